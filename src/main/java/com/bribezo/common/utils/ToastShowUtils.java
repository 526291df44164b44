/*
 * Shows toasts through BaseApplication.ToastMgr.builder. The three common-message methods fetch a
 * string resource from the context and go through showErrorMessage, which displays with duration
 * 2000; showMsg(String) uses 200.
 */
package com.bribezo.common.utils;

import android.content.Context;

import com.bribezo.R;
import com.bribezo.base.BaseApplication;

/**
 * DESC: 统一显示Toast
 */
public class ToastShowUtils {


    public static void showErrorMessage(Context mContext, String errorMessage) {
        showMsg(errorMessage, 2000);
    }

    public static void showCommonErrorMsg(Context mContext) {
        showErrorMessage(mContext, mContext.getString(R.string.common_error_message));
    }

    public static void showCommonTimeout(Context mContext) {
        showErrorMessage(mContext, mContext.getString(R.string.common_error_timeout));
    }

    public static void showDataParseErrorMsg(Context mContext) {
        showErrorMessage(mContext, mContext.getString(R.string.common_error_data_parse));
    }

    /**
     * 显示提示信息
     *
     * @param duration :时间
     * @param msg      :内容
     */
    public static void showMsg(String msg, int duration) {
        // A null message returns before reaching the builder, so nothing is shown.
        if (msg == null) {
            return;
        }
        BaseApplication.ToastMgr.builder.display(msg, duration);
    }

    public static void showMsg(String msg) {
        if (msg == null) {
            return;
        }
        BaseApplication.ToastMgr.builder.display(msg, 200);
    }

}
