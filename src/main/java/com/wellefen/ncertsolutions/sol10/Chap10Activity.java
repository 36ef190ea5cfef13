/*
 * Lists the chapters of one section and subsection of a book, lets the user fetch chapter files
 * into the app's private storage and opens stored ones in PdfActivity, showing an interstitial ad
 * before some of these actions. onCreate reads title, section and subsection from the launching
 * intent and derives the storage directory from them. It then builds the adapter with a click
 * listener, fills the shared chapter list from ChapterFilters, hands that list to
 * ChapterDownloader.prepare and requests an ad. The interstitialAd field is shared state:
 * loadInterstitialAd fills it asynchronously, the click handlers show it, and the ad callbacks
 * clear it and usually request the next one.
 */
package com.wellefen.ncertsolutions.sol10;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellefen.ncertsolutions.ChapterDownloader;
import com.wellefen.ncertsolutions.ChapterFilters;
import com.wellefen.ncertsolutions.CONSTANT;
import com.wellefen.ncertsolutions.PdfActivity;
import com.wellefen.ncertsolutions.ToolbarUtils;
import com.wellefen.ncertsolutions.adapter.ChapterAdapter;
import com.wellefen.ncertsolutions.databinding.ActivityValue10Binding;
import com.wellefen.ncertsolutions.model.ChapterItem;
import com.wellefen.ncertsolutions.model.ChapterNavigator;

import app.content.ActivityHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.util.ArrayList;

public final class Chap10Activity extends AppCompatActivity {
    /**
     * Resolves to filesDir/<storage path><title> once readIntentExtras has run, so it is null
     * before that point in onCreate.
     */
    public File directory;
    private ActivityValue10Binding binding;
    /**
     * Single list shared with the adapter, ChapterDownloader and ChapterNavigator; it is filled in
     * place, never replaced, so all of them see the same items.
     */
    private final ArrayList<ChapterItem> chapters = new ArrayList<>();
    public ChapterAdapter adapter;

    public boolean getEnabled() {
        return enabled;
    }

    public ArrayList<ChapterItem> getChapters() {
        return this.chapters;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // When false, the next download click skips the interstitial ad
    private boolean enabled = true;

    /**
     * Taken from the intent's model-name extra and reused as the storage folder name and as the
     * title passed on to PdfActivity.
     */
    public String title;
    private int section;
    private int subsection;

    public int getSubsection() {
        return subsection;
    }

    public int getSection() {
        return section;
    }

    private InterstitialAd interstitialAd;

    /**
     * Builds the file path the same way downloadChapter does, so a chapter stored by the
     * downloader is found here; the page count comes from the chapter item at the same position.
     */
    private void openPdf(int position) {
        Intent intent = new Intent(this, PdfActivity.class);
        CONSTANT constants = CONSTANT.INSTANCE;
        intent.putExtra(constants.getPdfPathKey(),
            new File(directory, chapters.get(position).getFileName()).getPath());
        intent.putExtra(constants.getModelName(), title);
        intent.putExtra(constants.getPagesKey(), chapters.get(position).getPageCount());
        startActivity(intent);
    }

    private void downloadChapter(int position) {
        File rootFilesDir = getFilesDir();
        String localFilesDir = rootFilesDir.getPath();
        String pathToCheck = CONSTANT.INSTANCE.getStoragePath() + title + "/" + chapters.get(position).getFileName();
        File localFile = new File (localFilesDir, pathToCheck);
        ArrayList<ChapterItem> chaptersList = chapters;
        ChapterAdapter chapterAdapter = adapter;
        File dir = directory;
        ChapterDownloader.download(this, chaptersList, position, localFile, chapterAdapter, dir);
    }

    /**
     * Static wrappers give the anonymous listener and ad callbacks access to private members
     * through one call path.
     */
    public static void openPdfAt(Chap10Activity activity, int position) {
        activity.openPdf(position);
    }

    public static void downloadAt(Chap10Activity activity, int position) {
        activity.downloadChapter(position);
    }

    public static InterstitialAd getInterstitialAd(Chap10Activity activity) {
        return activity.interstitialAd;
    }

    public static void loadAdFrom(Chap10Activity activity) {
        activity.loadInterstitialAd();
    }

    public static void setInterstitialAd(Chap10Activity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    public static void reportError(Chap10Activity activity, Exception ex) {
        activity.showError(ex);
    }

    private void setupToolbar() {
        ActivityValue10Binding binding = this.binding;
        MaterialToolbar toolbar = binding.toolbar;
        ToolbarUtils.setupActionBar(this, toolbar);
        binding.toolbarTitle.setText(getIntent().
            getStringExtra(CONSTANT.INSTANCE.getModelName()));
    }

    /**
     * Missing section or subsection extras default to 0, which selects the section 0, subsection 0
     * chapter list.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        CONSTANT constants = CONSTANT.INSTANCE;
        title = intent.getStringExtra(constants.getModelName());
        section = getIntent().getIntExtra(constants.getSectionKey(), 0);
        subsection = getIntent().getIntExtra(constants.getSubsectionKey(), 0);
        File rootFilesDir = getFilesDir();
        String localFilesDir = rootFilesDir.getPath();
        // Directory name is the storage path and title joined directly, so any separator between
        // them must already be part of the storage path.
        directory = new File (localFilesDir, constants.getStoragePath() + title);
    }

    private void setupRecyclerView() {
        ArrayList<ChapterItem> chaptersList = chapters;
        String bookTitle = title;
        ChapterAdapter.ChapterClickListener listener = new ChapterAdapter.ChapterClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The chapter opens only when isLocked() returns true; for any other item this
                    // click does nothing.
                    if (chapters.get(position).isLocked()) {
                        // With an ad held, the PDF is not opened here; opening happens in the
                        // dismiss or failed-show callback, so the callback must be attached before
                        // show() is called.
                        if (getInterstitialAd(Chap10Activity.this) != null) {
                            InterstitialAd interstitialAd = getInterstitialAd(Chap10Activity.this);
                            if (interstitialAd != null) {
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback () {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // An ad that fails to show is dropped, and the chapter
                                        // opens as if none were held.
                                        setInterstitialAd(Chap10Activity.this, null);
                                        openPdfAt(Chap10Activity.this, position);
                                        loadAdFrom(Chap10Activity.this);
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        openPdfAt(Chap10Activity.this, position);
                                        // After a dismissed ad, a new ad is requested unless
                                        // section and subsection are both 1; in that case later
                                        // clicks open chapters directly until something else loads
                                        // an ad.
                                        if (getSection() != 1 || getSubsection() != 1) {
                                            loadAdFrom(Chap10Activity.this);
                                        }
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing the field once the ad is on screen keeps it
                                        // from being shown twice; a new ad is requested only from
                                        // the dismiss or failed-show callback.
                                        setInterstitialAd(Chap10Activity.this, null);
                                    }
                                });
                            }
                            InterstitialAd interstitialAd1 = getInterstitialAd(Chap10Activity.this);
                            if (interstitialAd1 != null) {
                                interstitialAd1.show(Chap10Activity.this);
                            }
                        } else {
                            // No ad held: open at once and request one, so a later click can show
                            // it.
                            openPdfAt(Chap10Activity.this, position);
                            loadAdFrom(Chap10Activity.this);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception in the click path, such as an out-of-range position, is shown
                    // as a toast instead of propagating.
                    reportError(Chap10Activity.this, ex);
                }
            }

            @Override
            public void onOpenClick(View view, int position) {
                try {
                    // Runs downloadChapter for the clicked position; exceptions surface as a
                    // toast.
                    downloadAt(Chap10Activity.this, position);
                } catch (Exception ex) {
                    reportError(Chap10Activity.this, ex);
                }
            }

            @Override
            public void onDownloadClick(View view, int position) {
                // URL is base URL + "class10/" + chapter folder + file name; with folder "ch1/"
                // and file "a.pdf" it ends in "class10/ch1/a.pdf", so the folder value must carry
                // its own trailing slash.
                String folder = "class10/";
                String url = CONSTANT.INSTANCE.getBaseUrl() +
                        folder +
                        chapters.get(position).getFolder() +
                        chapters.get(position).getFileName();
                // Same ad gating as onItemClick, but every dismissal here requests a new ad, with
                // no section check.
                if (getEnabled()) {
                    if (getInterstitialAd(Chap10Activity.this) != null) {
                        InterstitialAd interstitialAd = getInterstitialAd(Chap10Activity.this);
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback () {
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    setInterstitialAd(Chap10Activity.this, null);
                                    ChapterNavigator.openChapter(view, position, url, chapters);
                                    loadAdFrom(Chap10Activity.this);
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    ChapterNavigator.openChapter(view, position, url, chapters);
                                    loadAdFrom(Chap10Activity.this);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    setInterstitialAd(Chap10Activity.this, null);
                                }
                            });
                        }
                        InterstitialAd interstitialAd1 = getInterstitialAd(Chap10Activity.this);
                        if (interstitialAd1 != null) {
                            interstitialAd1.show(Chap10Activity.this);
                        }
                    } else {
                        ChapterNavigator.openChapter(view, position, url, chapters);
                        loadAdFrom(Chap10Activity.this);
                    }
                } else {
                    // Ad skipped once: the chapter opens directly and the flag is reset to true,
                    // so only this single click bypasses the ad.
                    ChapterNavigator.openChapter(view, position, url, chapters);
                    setEnabled(true);
                }
            }
        };
        String filesDir = "class10/";
        // The adapter is built before the list is filled, which is why notifyDataSetChanged runs
        // after the filters below.
        adapter = new ChapterAdapter(chaptersList, bookTitle, filesDir, this, listener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewMain.setHasFixedSize(true);
        binding.recyclerViewMain.setLayoutManager(layoutManager);
        binding.recyclerViewMain.setNestedScrollingEnabled(true);
        binding.recyclerViewMain.setAdapter(adapter);

        // Fill the list once with the chapters of the chosen section and subsection
        if (this.chapters.isEmpty()) {
            switch (section) {
                case 0:
                    switch (subsection) {
                        case 0: ChapterFilters.ChapterFilter.filterSection0Subsection0(chapters); break;
                        case 1: ChapterFilters.ChapterFilter.filterSection0Subsection1(chapters); break;
                    }
                    break;
                case 1:
                    switch (subsection) {
                        case 0: ChapterFilters.ChapterFilter.filterSection1Subsection0(chapters); break;
                        case 1: ChapterFilters.ChapterFilter.filterSection1Subsection1(chapters); break;
                    }
                    break;
                case 2:
                    switch (subsection) {
                        case 0: ChapterFilters.ChapterFilter.filterSection2Subsection0(chapters); break;
                        case 1: ChapterFilters.ChapterFilter.filterSection2Subsection1(chapters); break;
                        case 2: ChapterFilters.ChapterFilter.filterSection2Subsection2(chapters); break;
                        case 3: ChapterFilters.ChapterFilter.filterSection2Subsection3(chapters); break;
                    }
                    break;
                case 3:
                    switch (subsection) {
                        case 0: ChapterFilters.ChapterFilter.filterSection3Subsection0(chapters); break;
                        case 1: ChapterFilters.ChapterFilter.filterSection3Subsection1(chapters); break;
                        case 2: ChapterFilters.ChapterFilter.filterSection3Subsection2(chapters); break;
                        case 3: ChapterFilters.ChapterFilter.filterSection3Subsection3(chapters); break;
                    }
                    break;
                case 4:
                    switch (subsection) {
                        case 0: ChapterFilters.ChapterFilter.filterSection4Subsection0(chapters); break;
                        case 1: ChapterFilters.ChapterFilter.filterSection4Subsection1(chapters); break;
                        case 2: ChapterFilters.ChapterFilter.filterSection4Subsection2(chapters); break;
                        case 3: ChapterFilters.ChapterFilter.filterSection4Subsection3(chapters); break;
                    }
                    break;
                case 5:
                    if (subsection == 0) {
                        ChapterFilters.ChapterFilter.filterSection5Subsection0(chapters);
                    }
                    break;
            }
        }
        adapter.notifyDataSetChanged();
    }



    /**
     * When ads are disabled nothing is requested and the field keeps its current value. Clicks
     * then fall to the no-ad branches, whose loadAdFrom calls also do nothing.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        CONSTANT constants = CONSTANT.INSTANCE;
        if (constants.isAdsEnabled()) {
            String adUnitId = constants.getAdUnitId();
            // Loading uses the application context. The result arrives later through the callback,
            // so a click made before then finds no ad and opens the chapter directly.
            InterstitialAd.load(getApplicationContext(), adUnitId, adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // A failed load leaves the field null, so the next click opens without an ad
                    // and triggers another load attempt.
                    setInterstitialAd(Chap10Activity.this, null);
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    setInterstitialAd(Chap10Activity.this, ad);
                }
            });
        }
    }

    private void showError(Exception ex) {
        Context context = getApplicationContext();
        // The message is the exception's toString(), which includes the class name and message.
        Toast toast = Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing first-run flag counts as false, so the theme is applied with the stored colour
        // index, or 0 if none is saved.
        if (!getSharedPreferences(CONSTANT.INSTANCE.getPrefsName(),
                MODE_PRIVATE).getBoolean(CONSTANT.INSTANCE.getFirstRunKey(), false))
            ActivityHelper.INSTANCE.applyTheme(this, getSharedPreferences(CONSTANT.INSTANCE.getPrefsName(), MODE_PRIVATE).getInt(CONSTANT.INSTANCE.getThemeColorKey(), 0));
        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // inflated views use it.
        super.onCreate(savedInstanceState);
        binding = ActivityValue10Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Order matters: readIntentExtras sets title, section, subsection and directory, which the
        // adapter, the filters and ChapterDownloader.prepare all read; prepare also needs the list
        // already filled by setupRecyclerView.
        readIntentExtras();
        setupToolbar();
        setupRecyclerView();
        ChapterDownloader.prepare(this, chapters, directory);
        loadInterstitialAd();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // The adapter is released on every stop; an IllegalArgumentException from release is
            // ignored so onStop completes.
            adapter.release();
        } catch (IllegalArgumentException ignored) {}
    }
}
