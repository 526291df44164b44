package com.bribezo.base;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;

/**
 * 所有界面的基类: 标题栏(ActionBar)、错误处理、提示与对话框
 */
public class BaseActivity extends AppCompatActivity {

    private static final int MENU_EDIT = Menu.FIRST;

    /**
     * 标题栏右侧按钮文字, 为null时不显示
     */
    private String editText;

    /**
     * 上次按返回键的时间, 用于两次返回退出
     */
    private long lastBackPressTime;

    /**
     * 设置标题栏
     *
     * @param showBack 是否显示返回按钮
     * @param title    标题
     * @param showEdit 是否显示右侧按钮, 点击回调onEditBtnClick
     * @param editText 右侧按钮文字
     */
    protected void resetTitle(boolean showBack, String title, boolean showEdit, String editText) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(showBack);
        actionBar.setTitle(title);
        this.editText = showEdit ? editText : null;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (editText != null) {
            menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, editText)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackBtnClick();
            return true;
        }
        if (item.getItemId() == MENU_EDIT) {
            onEditBtnClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 标题栏返回按钮
     */
    public void onBackBtnClick() {
        finish();
    }

    /**
     * 标题栏右侧按钮
     */
    public void onEditBtnClick() {
    }

    /**
     * 两秒内再按一次返回键退出应用
     */
    protected void doubleClickToExit() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000) {
            lastBackPressTime = now;
            ToastShowUtils.showMsg("再按一次退出程序");
        } else {
            ((BaseApplication) getApplication()).finishAll();
        }
    }

    public void processThrowable(Throwable throwable) {
        Utils.processThrowable(this, throwable);
    }

    public void showToast(String msg) {
        ToastShowUtils.showMsg(msg);
    }

    public void hideInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 确认对话框: 确定执行listener, 取消关闭
     */
    public static AlertDialog alertDialog(Context context, String title, String message, String ok,
                                          String cancel, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, listener)
                .setNegativeButton(cancel, null)
                .show();
    }

    /**
     * 两个按钮各有回调的对话框, 不可点外部取消
     */
    public static AlertDialog alertDialogWith2Btn(Context context, String title, String message,
                                                  String ok, String cancel,
                                                  DialogInterface.OnClickListener okListener,
                                                  DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ok, okListener)
                .setNegativeButton(cancel, cancelListener)
                .show();
    }
}
