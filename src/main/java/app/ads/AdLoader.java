/*
 * Starts ad loads, either on the calling thread or on an executor, and separately wraps an AdInfo
 * to expose its value through getVersion. The public load entry always passes a null adUnitId to
 * the private overload.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Af;
import com.google.android.gms.internal.ads.Ag;
import com.google.android.gms.internal.ads.ho;

import e3.AdConfig;
import e3.AdRequest;

import m3.AdSettings;
import m3.AdInfo;

import q3.ThreadPool;

public class AdLoader {
    public static void load(Context context, AdRequest adRequest, AdConfig adConfig, AdCallback adCallback) {
        load(context, adRequest, adConfig, null, adCallback);
    }

    // Runs on the background executor when the flags enable it, otherwise on the calling thread.
    private static void load(Context context, AdRequest adRequest, AdConfig adConfig, String adUnitId, AdCallback adCallback) {
        Af.a(context);
        // Both flags must be true for the executor path; if either is false the load runs
        // synchronously in the else branch. Because of the short-circuit &&, AdSettings is
        // consulted only when the first flag is true, and Af.a(context) has already run on both
        // paths.
        if (((Boolean) Ag.j.e()).booleanValue() && ((Boolean) AdSettings.c().a(Af.bb)).booleanValue()) {
            ThreadPool.b.execute(new AdLoadTask(context, adRequest, adConfig, adUnitId, adCallback));
        } else {
            new ho(context, adRequest, adConfig == null ? null : adConfig.a(), adUnitId).b(adCallback);
        }
    }

    private final AdInfo adInfo;

    public AdLoader(AdInfo info) {
        this.adInfo = info;
    }

    public String getVersion() {
        return adInfo.a();
    }
}
