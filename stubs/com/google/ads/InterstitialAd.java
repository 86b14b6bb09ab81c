// Stand-in for the Google AdMob SDK's InterstitialAd: there is no ad network here, so every
// load ends in onFailedToReceiveAd with NO_FILL, posted to the main thread after loadAd returns.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private AdListener adListener;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onFailedToReceiveAd(InterstitialAd.this, AdRequest.ErrorCode.NO_FILL);
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Only logs, while the AdMob SDK would display the loaded interstitial.
     */
    public void show() {
        Log.i("InterstitialAd", "show");
    }
}
