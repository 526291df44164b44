package com.bribezo.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribezo.common.base.AppCache;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;

/**
 * Fragment基类: 错误处理、提示、收起键盘
 */
public class BaseFragment extends Fragment {

    public void processThrowable(Throwable throwable) {
        Utils.processThrowable(AppCache.getContext(), throwable);
    }

    public void showMessage(String msg) {
        ToastShowUtils.showMsg(msg);
    }

    public void hideInputKeyboard() {
        View view = getView();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
