package com.wellefen.ncertsolutions.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.wellefen.ncertsolutions.OnlinePdfActivity;
import com.wellefen.ncertsolutions.PreferenceKeys;

import java.util.ArrayList;

/**
 * The older screens' chapter hooks: both open a chapter by its address on the content server.
 */
public final class ChapterNavigator {
    private ChapterNavigator() {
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
