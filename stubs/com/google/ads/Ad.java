// Stand-in for the Google AdMob SDK's Ad type: no ad network is reachable here.
package com.google.ads;

public interface Ad {
}
