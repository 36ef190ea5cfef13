package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads: the (empty) initialization result. */
public class InitializationStatus {
}
