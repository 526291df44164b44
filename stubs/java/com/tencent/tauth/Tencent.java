// Stand-in for the QQ SDK's Tencent (served by no registry): there is no QQ to hand the share to,
// so shareToQQ keeps the params it was given in memory (tests read them) and reports the share
// completed at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {

    private static Bundle lastShare;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public String getOpenId() {
        return null;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        listener.onComplete(new JSONObject());
    }

    public static Bundle getLastShare() {
        return lastShare;
    }
}
