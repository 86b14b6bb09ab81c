// Stand-in for the home interstitial ad SDK: no ad is ever ready; show() only logs.
package com.lorbemex.interstitial;

import android.app.Activity;
import android.util.Log;

public class HomeInterstitial {
    public static final int DEFAULT_MODE = 0;

    public HomeInterstitial(Activity activity, String appId, int mode) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void show() {
        Log.i("HomeInterstitial", "show");
    }
}
