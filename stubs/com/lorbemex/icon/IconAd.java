// Stand-in for the icon ad SDK: there is no ad network here, so the ImageView is left as it is.
package com.lorbemex.icon;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

public class IconAd {
    public IconAd(Context context, String appId, ImageView imageView) {
        Log.i("IconAd", "icon ad for " + appId);
    }
}
