/*
 * Holds the arguments of one ad load so AdLoader can run that load on a background executor
 * instead of the calling thread; the fields are set once in the constructor and read only by run.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ho;

import e3.AdConfig;
import e3.AdRequest;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdRequest adRequest;
    public final AdConfig adConfig;
    public final String adUnitId;
    public final AdCallback callback;

    public AdLoadTask(Context context, AdRequest adRequest, AdConfig adConfig, String adUnitId, AdCallback callback) {
        this.context = context;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AdRequest adRequest = this.adRequest;
        AdConfig adConfig = this.adConfig;
        String adUnitId = this.adUnitId;
        // Mirrors the inline branch of AdLoader.load, so both paths pass the same values; a null
        // adConfig sends null rather than calling a() on it.
        new ho(context, adRequest, adConfig == null ? null : adConfig.a(), adUnitId).b(this.callback);
    }
}
