package com.bribezo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Helper functions to interact with display elements such as keyboard
 */
public class DisplayUtils {

    private static Toast sToast;

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private DisplayUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    //------------------------------------------------------------
    // SIZE:
    //------------------------------------------------------------

    /**
     * Returns the dimensions of the display
     *
     * @param context - used to obtain the WindowManager whose default Display supplies the size
     */
    public static Point getDisplayDimensions(Context context) {

        Point result;

        // The size comes from the WindowManager's default display, which may not be the display a
        // given window is on.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        result = new Point();

        display.getSize(result);

        return result;
    }

    /**
     * Returns the pixel size of the height of the screen
     */
    public static int getScreenHeight(Resources resources) {
        // Reads the Resources display metrics, so the value follows the current orientation.
        return resources.getDisplayMetrics().heightPixels;
    }

    /**
     * Returns the pixel size of the width of the screen
     */
    public static int getScreenWidth(Resources resources) {
        return resources.getDisplayMetrics().widthPixels;
    }

    //------------------------------------------------------------
    // KEYBOARD:
    //------------------------------------------------------------

    /**
     * Helper function to hide the android keyboard
     * @param context - the activity whose window has the keyboard
     */
    public static void hideKeyboard(Context context) {
        // A null context only logs an error. Nothing is thrown.
        if (context != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        } else {
            Log.e("hideKeyboard", "Context is null. Could not hide keyboard.");
        }
    }

    /**
     * Uses the view's window token. A view not attached to a window has no token, and the call
     * then has no effect.
     */
    public static void hideSoftKeyboardForView(Context ctx, View v) {
        if (null == v || ctx == null) {
            Log.e("hideSoftKeyboardForView", "View or context is null. Could not hide keyboard.");
            return;
        }

        InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        // getSystemService can return null, so the call is guarded here.
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Helper function to show the android keyboard
     * @param context - context we are in
     * @param view - view to give input focus
     */
    public static void showSoftKeyboardForView(Context context, View view) {
        // The view must already hold input focus for showSoftInput to act. This method does not
        // request focus.
        if (view == null || context == null) {
            Log.e("showSoftKeyboardForView", "View or context is null. Could not show keyboard.");
            return;
        }

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
