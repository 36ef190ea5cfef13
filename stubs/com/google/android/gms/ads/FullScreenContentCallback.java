package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: events of a full-screen ad; every one defaults to nothing. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
