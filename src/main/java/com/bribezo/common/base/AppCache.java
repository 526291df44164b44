package com.bribezo.common.base;

import android.content.Context;

/**
 * 应用级Context, 由BaseApplication在onCreate中设置
 */
public class AppCache {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppCache.context = context.getApplicationContext();
    }
}
