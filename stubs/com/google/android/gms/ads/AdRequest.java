// Stand-in for the ads SDK (com.google.android.gms:play-services-ads), which is not served here:
// a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
