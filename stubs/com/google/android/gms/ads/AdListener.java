// Stand-in for Google Mobile Ads' AdListener: an ad service is not rebuilt here. AdView calls it
// when a load ends; with no ad service every load ends in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
