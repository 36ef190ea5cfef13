package com.wellefen.ncertsolutions.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.content.ActivityHelper;

import com.wellefen.ncertsolutions.OnlinePdfActivity;
import com.wellefen.ncertsolutions.PreferenceKeys;

import java.util.ArrayList;

/**
 * The older screens' hooks: the three theme hooks apply the saved theme colour, and the two chapter
 * hooks open a chapter by its address on the content server.
 */
public final class ChapterNavigator {
    private ChapterNavigator() {
    }

    public static void applyPreference(Activity activity, int themeIndex) {
        ActivityHelper.INSTANCE.applyTheme(activity, themeIndex);
    }

    public static void applySettings(Activity activity, int themeIndex) {
        ActivityHelper.INSTANCE.applyTheme(activity, themeIndex);
    }

    public static void showPrompt(Activity activity, int themeIndex) {
        ActivityHelper.INSTANCE.applyTheme(activity, themeIndex);
    }

    /**
     * Shows the chapter at url in the online reader, titled with the chapter's title, under the
     * extras ActivityHelper.openPdfActivity writes for that screen.
     */
    public static void openChapter(View view, int position, String url, ArrayList<ChapterItem> chapters) {
        Context context = view.getContext();
        PreferenceKeys keys = PreferenceKeys.instance;
        Intent intent = new Intent(context, OnlinePdfActivity.class);
        intent.putExtra(keys.getUrlKey(), url);
        intent.putExtra(keys.getTitleKey(), chapters.get(position).getTitle());
        context.startActivity(intent);
    }

    public static void startDownload(View view, int position, String url, ArrayList<ChapterItem> chapters) {
        openChapter(view, position, url, chapters);
    }
}
