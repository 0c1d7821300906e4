// Stand-in for the AdMob SDK's AdListener (an ad service, not rebuilt here): only the close callback.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
