package com.bribezo.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.bribezo.common.base.AppCache;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    /**
     * 存活的Activity, 创建时加入, 销毁时移除
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        AppCache.setContext(this);
        Fresco.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 关闭所有Activity, 退出应用
     */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 全局唯一的Toast, 新消息替换正在显示的消息
     */
    public static class ToastMgr {

        public static final ToastMgr builder = new ToastMgr();

        private Toast toast;

        private ToastMgr() {
        }

        /**
         * @param duration 毫秒, 超过2000显示长Toast
         */
        public void display(String msg, int duration) {
            int length = duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            Context context = AppCache.getContext();
            if (toast == null) {
                toast = Toast.makeText(context, msg, length);
            } else {
                toast.setText(msg);
                toast.setDuration(length);
            }
            toast.show();
        }
    }
}
