/*
 * Thin wrappers over android.util.Log at debug, error, verbose and warning levels; the
 * one-argument forms log under TAG, the two-argument forms under the caller's tag.
 */
package com.bribezo.common.utils;

import android.util.Log;

public class CommonLOG {
    public static final String TAG = "INFO_LOG";
    public static final String TAG_FILE_UTILS = "tag_file_utils";

    public static void d(String msg) {
        // A null message is replaced by a single space before logging, and every method here does
        // the same.
        if (msg == null) {
            msg = " ";
        }
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (msg == null) {
            msg = " ";
        }
        Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (msg == null) {
            msg = " ";
        }
        Log.v(TAG, msg);
    }

    public static void w(String msg) {
        if (msg == null) {
            msg = " ";
        }
        Log.w(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (msg == null) {
            msg = " ";
        }
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (msg == null) {
            msg = " ";
        }
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (msg == null) {
            msg = " ";
        }
        Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (msg == null) {
            msg = " ";
        }
        Log.w(tag, msg);
    }
}
