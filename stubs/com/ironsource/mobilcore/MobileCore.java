// Stand-in for the MobileCore offer-wall SDK: it logs what it is asked and shows nothing.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
    public enum LOG_TYPE {
        PRODUCTION
    }

    public static void init(Activity activity, String devHash, LOG_TYPE logType) {
        Log.i("MobileCore", "init " + devHash);
    }

    public static void showOfferWall(Activity activity, Object callback) {
        Log.i("MobileCore", "showOfferWall");
    }
}
