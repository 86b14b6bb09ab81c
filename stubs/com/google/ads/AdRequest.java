// Stand-in for the Google AdMob SDK's AdRequest: no ad network is reachable here.
package com.google.ads;

public class AdRequest {
    public enum ErrorCode {
        /**
         * Only NO_FILL exists here, while the AdMob enum also has other error codes.
         */
        NO_FILL
    }
}
