package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: why an ad did not load. */
public class LoadAdError extends AdError {
    /** The code the ad service gives when it has no ad to serve. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
