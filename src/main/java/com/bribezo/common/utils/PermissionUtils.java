/*
 * Wraps Android runtime permission checks, with read access to external storage as the only
 * permission it requests itself. `checkReadExternalStoragePermission` answers at once only when
 * access is already held. Otherwise it starts a request and returns false, and the outcome arrives
 * later in the Activity's permission-result callback under request code 100. Every field and
 * method except `getInstance` is static, so the instance it returns carries no state.
 */
package com.bribezo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.bribezo.R;

/**
 * 权限获取工具类(适配6.0以上的权限获取)
 */
public class PermissionUtils {
    private static final String PERMISSIONS_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Request code passed to `requestPermissions`; the Activity's result callback must match this
     * value to recognise the answer.
     */
    public static final int MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 100;

    private static PermissionUtils mPermissionUtils = null;

    /**
     * Lazily creates the single instance on first call and returns the same object afterwards.
     */
    public static PermissionUtils getInstance() {
        if (mPermissionUtils == null) {
            mPermissionUtils = new PermissionUtils();
        }

        return mPermissionUtils;
    }

    private static boolean isLackPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Returns true as soon as one permission is found denied; an empty argument list returns
     * false.
     */
    public static boolean isLackPermissions(Context ctx, String... permissions) {
        for (String permission : permissions) {
            if (isLackPermission(ctx, permission)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Below Android 6.0 (M) it returns true, because permissions there are granted at install. The
     * context must be an Activity, since it is cast to one on the request paths.
     */
    public static boolean checkReadExternalStoragePermission(final Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    PERMISSIONS_READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // True when the user has denied this permission before, so a dialog explains it
                // first instead of prompting straight away.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        (Activity) context, PERMISSIONS_READ_EXTERNAL_STORAGE)) {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(true);
                    builder.setTitle(context.getString(R.string.permission_necessary));
                    builder.setMessage(context.getString(R.string.external_storage_permission_is_necessary));
                    builder.setPositiveButton(context.getString(R.string.allow),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The system prompt is shown only after the user taps the
                                    // positive button; cancelling the dialog requests nothing.
                                    ActivityCompat.requestPermissions((Activity) context,
                                            new String[]{PERMISSIONS_READ_EXTERNAL_STORAGE},
                                            MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{PERMISSIONS_READ_EXTERNAL_STORAGE},
                            MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
                }
                // Both request paths return false because the user's answer is delivered
                // asynchronously, not through this return value.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

}
