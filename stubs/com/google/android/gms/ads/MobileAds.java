// Stand-in for the ads SDK (com.google.android.gms:play-services-ads), which is not served here:
// initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
