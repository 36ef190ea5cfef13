/*
 * Lists the chapters of one book in a RecyclerView. A tap opens a chapter's PDF in PdfActivity,
 * and a long press or the row's download control fetches the file, with an interstitial ad shown
 * first on some of these paths. onCreate sets the theme and layout, then readIntentExtras fixes
 * the title, exam type and storage directory. setupToolbar, setupRecyclerView and
 * ChapterDownloader.prepare all depend on those values, so that call order must hold. The chapters
 * list, the adapter and the single interstitialAd field are shared by the click callbacks; an ad
 * is requested in onCreate and again after each one is dismissed or fails to show, and the field
 * is cleared once an ad shows.
 */
package com.wellefen.ncertsolutions.exemplar_10;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellefen.ncertsolutions.CONSTANT;
import com.wellefen.ncertsolutions.ChapterDownloader;
import com.wellefen.ncertsolutions.PdfActivity;
import com.wellefen.ncertsolutions.R;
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

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class Exemplar10Activity extends AppCompatActivity {

    /**
     * Backing list shared with ChapterAdapter and ChapterDownloader. Every position argument in
     * this class indexes into it, so an out-of-range position throws IndexOutOfBoundsException.
     */
    private ArrayList<ChapterItem> chapters = new ArrayList<>();

    private ActivityValue10Binding binding;

    private int position;

    /**
     * Folder for this book's files, <filesDir>/<storagePath><title>, set in readIntentExtras;
     * openPdf and the downloader resolve chapter files against it.
     */
    public File directory;

    /**
     * Book title from the modelName extra; it forms part of the directory path and is passed to
     * the adapter and to PdfActivity.
     */
    public String title;

    public ChapterAdapter chapterAdapter ;

    /**
     * When false, the next download from the row control skips the ad, and that download sets the
     * flag back to true.
     */
    private boolean adEnabled = true;

    /**
     * The loaded interstitial, or null when none is ready; the click handlers check it to decide
     * whether to show an ad before acting.
     */
    private InterstitialAd interstitialAd;

    /**
     * Chooses which data set fills the list: 0 the regular chapters, 1 the exemplar chapters.
     */
    private int examType;

    /**
     * Sends PdfActivity the full path of the chapter's file inside directory, the book title and
     * the chapter's start page. For example, file name ch1.pdf under directory D gives the path
     * D/ch1.pdf.
     */
    private final void openPdf(int position) {
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra(CONSTANT.INSTANCE.getPdfPathKey(), new File(this.directory, this.chapters.get(position).getFileName()).getPath());
        String modelNameKey = CONSTANT.INSTANCE.getModelName();
        String title = this.title;
        if (title != null) {
            intent.putExtra(modelNameKey, title);
            intent.putExtra(CONSTANT.INSTANCE.getPageKey(), this.chapters.get(position).getPage());
            startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }

    /**
     * Builds the target file from filesDir, storagePath, title and the chapter's file name. Title
     * Science and file ch1.pdf give <filesDir>/<storagePath>Science/ch1.pdf, the same path openPdf
     * builds from directory. ChapterDownloader receives that file with the list, adapter and
     * directory, so setupRecyclerView must already have created the adapter.
     */
    private final void downloadChapter(int position) {
        File filesDir = getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "filesDir");
        String filesDir2 = filesDir.getPath();
        CONSTANT constants = CONSTANT.INSTANCE;
        StringBuilder append = new StringBuilder().append(constants.getStoragePath());
        String title = this.title;
        if (title != null) {
            String str = append.append(title).append("/").append(this.chapters.get(position).getFileName()).toString();
            File dest = new File(filesDir2, str);
            ArrayList<ChapterItem> arrayList = this.chapters;
            ChapterAdapter chapterAdapter = this.chapterAdapter;
            if (chapterAdapter != null) {
                File file = this.directory;
                if (file != null) {
                    ChapterDownloader.downloadChapter(this, arrayList, position, dest, chapterAdapter, file);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("directory");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }


    /**
     * ToolbarUtils does the toolbar setup; this method then fills the title view from the
     * modelName extra.
     */
    private final void setupToolbar() {
        ActivityValue10Binding binding = this.binding;
        if (binding != null) {
            MaterialToolbar materialToolbar = binding.toolbar;

            ToolbarUtils.setup(this, materialToolbar );
            ActivityValue10Binding binding2 = this.binding;
            if (binding2 != null) {
                TextView textView = binding2.toolbarTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.toolbarTitle");
                textView.setText(getIntent().getStringExtra(CONSTANT.INSTANCE.getModelName()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Fills title, position, examType and directory, so it must run before the other setup steps.
     * If the modelName extra is missing, checkNotNullExpressionValue throws a NullPointerException
     * here.
     */
    private final void readIntentExtras() {
        String stringExtra = getIntent().getStringExtra(CONSTANT.INSTANCE.getModelName());
        Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(CONSTANT.modelName)");
        this.title = stringExtra;
        this.position = getIntent().getIntExtra(CONSTANT.INSTANCE.getPositionKey(), 0);
        this.examType = getIntent().getIntExtra(CONSTANT.INSTANCE.getExamTypeKey(), 0);
        File filesDir = getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "filesDir");
        String filesDir2 = filesDir.getPath();
        CONSTANT constants = CONSTANT.INSTANCE;
        StringBuilder append = new StringBuilder().append(constants.getStoragePath());
        String title = this.title;
        if (title != null) {
            String str = append.append(title).toString();
            File file = new File(filesDir2, str);
            this.directory = file;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    /**
     * Creates the adapter with the click callbacks below and attaches it with a vertical
     * LinearLayoutManager. It then fills the list on first use and refreshes the rows. title must
     * already be set, or this throws before anything is built.
     */
    private final void setupRecyclerView() {
        ArrayList<ChapterItem> arrayList = this.chapters;
        String str = this.title;
        if (str != null) {
            // The same class10/ prefix is passed to the adapter and used in the download URL
            // below.
            this.chapterAdapter = new ChapterAdapter(arrayList, str, "class10/", this, new ChapterAdapter.ChapterClickListener() {
                @Override
                public void onDownloadClick(View view, int position) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // The URL is plain concatenation of baseUrl, class10/, the chapter's folder
                    // and its file name. For example, folder sci/ and file ch1.pdf give baseUrl +
                    // class10/sci/ch1.pdf. No separator is added, so any slash has to be part of
                    // folder.
                    String str = CONSTANT.INSTANCE.getBaseUrl() + "class10/" + chapters.get(position).getFolder() + chapters.get(position).getFileName();
                    // There are three outcomes. With an ad loaded, the download waits until the ad
                    // closes. With no ad loaded, it starts at once and another ad is requested.
                    // With the flag off, it starts at once and the flag is turned back on.
                    if (adEnabled ) {
                        if (interstitialAd != null) {
                            InterstitialAd interstitialAdLocal = interstitialAd;
                            if (interstitialAdLocal != null) {
                                // The callback is attached before show, so dismissal or a failure
                                // to show is what starts the download, followed by a request for a
                                // new ad.
                                interstitialAdLocal.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        ChapterNavigator.startDownload(view, position, str, getChapters());
                                        reloadAd(Exemplar10Activity.this);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // An ad that fails to show is dropped, and the download
                                        // starts as if none were held.
                                        setInterstitialAdHolder(Exemplar10Activity.this, null);
                                        ChapterNavigator.startDownload(view, position, str, getChapters());
                                        reloadAd(Exemplar10Activity.this);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing the holder as soon as the ad appears means this
                                        // ad is not shown again; a second click during it finds no
                                        // ad and downloads directly.
                                        Exemplar10Activity.this.setInterstitialAdHolder(Exemplar10Activity.this , null);
                                    }
                                });
                            }
                            // The field is read again after the callback is attached, and show
                            // uses this activity as the host.
                            InterstitialAd adLocal = interstitialAd;
                            if (adLocal != null) {
                                adLocal.show(Exemplar10Activity.this);
                            }
                        } else {
                            // No ad loaded: the download starts immediately, and another ad is
                            // requested for the next click.
                            ChapterNavigator.startDownload(view, position, str, getChapters());
                            reloadAd(Exemplar10Activity.this);
                        }
                    } else {
                        ChapterNavigator.startDownload(view, position, str, getChapters());
                        // Setting the flag back to true limits the skipped ad to this single
                        // download.
                        setAdEnabled(true);
                    }
                }

                // Only chapters whose isPaid is true are opened, after an ad when one is loaded.
                // Any exception raised here, such as an index outside the list, is shown as a
                // toast rather than thrown.
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        if (chapters.get(position).isPaid()) {
                            if(interstitialAd != null) {
                                InterstitialAd interstitialAdLocal = interstitialAd;
                                if (interstitialAdLocal != null) {
                                    interstitialAdLocal.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // The PDF opens only after the ad is closed; the next
                                            // ad is then requested.
                                            openPdfAfterAd(Exemplar10Activity.this, position);
                                            reloadAd(Exemplar10Activity.this);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            setInterstitialAdHolder(Exemplar10Activity.this, null);
                                            openPdfAfterAd(Exemplar10Activity.this, position);
                                            reloadAd(Exemplar10Activity.this);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            setInterstitialAdHolder(Exemplar10Activity.this , null);
                                        }
                                    });
                                }
                                InterstitialAd adLocal = interstitialAd;
                                if (adLocal != null) {
                                    adLocal.show(Exemplar10Activity.this);
                                }
                            }
                            else {
                                // Without a loaded ad, the PDF opens immediately and a new ad is
                                // requested.
                                openPdfAfterAd(Exemplar10Activity.this, position);
                                reloadAd(Exemplar10Activity.this);
                            }
                        }
                    } catch (Exception e) {
                        showErrorFromAd(Exemplar10Activity.this ,e);
                    }
                }

                // A long press downloads straight away with no ad; any exception from the download
                // setup is shown as a toast.
                @Override
                public void onItemLongClick(View view, int position) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    try {
                        downloadChapterAfterAd(Exemplar10Activity.this, position);
                    } catch (Exception e) {
                        showErrorFromAd(Exemplar10Activity.this, e);
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ActivityValue10Binding binding = this.binding;
            if (binding != null) {
                // Tells RecyclerView that content changes do not alter its own size, so it can
                // skip relaying out the whole view.
                binding.recyclerViewMain.setHasFixedSize(true);
                ActivityValue10Binding binding2 = this.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView = binding2.recyclerViewMain;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerViewMain");
                    recyclerView.setLayoutManager(layoutManager);
                    ActivityValue10Binding binding3 = this.binding;
                    if (binding3 != null) {
                        RecyclerView recyclerViewMain2 = binding3.recyclerViewMain;
                        Intrinsics.checkNotNullExpressionValue(recyclerViewMain2, "binding.recyclerViewMain");
                        recyclerViewMain2.setNestedScrollingEnabled(true);
                        ActivityValue10Binding binding4 = this.binding;
                        if (binding4 != null) {
                            RecyclerView recyclerView2 = binding4.recyclerViewMain;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerViewMain");
                            ChapterAdapter chapterAdapter = this.chapterAdapter;
                            if (chapterAdapter != null) {
                                recyclerView2.setAdapter(chapterAdapter);
                                // The list is filled only when it is empty, so
                                // running this again does not duplicate entries. Exam type 0 loads
                                // the regular chapters and 1 the exemplar ones; any other value
                                // leaves the list empty.
                                if (this.chapters.isEmpty()) {
                                    int type = this.examType;
                                    if (type != 0) {
                                        if (type == 1) {
                                            Exemplar10Data.INSTANCE.populateExemplarChapters(this.chapters);
                                        }
                                    } else {
                                        Exemplar10Data.INSTANCE.populateChapters(this.chapters);
                                    }

                                }
                                // Runs even when the list was already filled, redrawing every row
                                // from the current list.
                                ChapterAdapter chapterAdapterMain = this.chapterAdapter;
                                if (chapterAdapterMain != null) {
                                    chapterAdapterMain.notifyDataSetChanged();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }

    /**
     * Requests an interstitial only when CONSTANT.isAdsEnabled() is true; otherwise nothing is
     * loaded and the field is left unchanged. A failed load clears the field, and a successful
     * load stores the new ad. The request uses the application context.
     */
    private final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (CONSTANT.INSTANCE.isAdsEnabled()) {
            InterstitialAd.load(getApplicationContext(), CONSTANT.INSTANCE.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    Exemplar10Activity.this.setInterstitialAdHolder(Exemplar10Activity.this, null);
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd , "interstitialAd");
                    Exemplar10Activity.setInterstitialAdHolder(Exemplar10Activity.this , interstitialAd);
                }
            });
        }
    }

    /**
     * Shows the exception's toString, its class name and message, in a short toast on the
     * application context.
     */
    private final void showError(Exception e) {
        Context context = getApplicationContext();
        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
    }

    public final boolean getAdEnabled() {
        return this.adEnabled;
    }

    /**
     * Returns the live list rather than a copy; the download callbacks pass it to
     * ChapterNavigator.
     */
    public final ArrayList<ChapterItem> getChapters() {
        return this.chapters;
    }

    public final void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme is applied only while the first-run flag is false; the stored colour index
        // defaults to 0. It runs before super.onCreate, so it comes before the layout is set.
        if (!getSharedPreferences(CONSTANT.INSTANCE.getPrefsName(), MODE_PRIVATE).getBoolean(CONSTANT.INSTANCE.getFirstRunKey(), false)) {
            ActivityHelper.INSTANCE.applyTheme(this, getSharedPreferences(CONSTANT.INSTANCE.getPrefsName(), MODE_PRIVATE).getInt(CONSTANT.INSTANCE.getThemeColorKey(), 0));
        }
        super.onCreate(bundle);
        // bind takes the first child of the content frame, which is the root of the layout just
        // set. The binding must exist before setupToolbar and setupRecyclerView read it.
        setContentView(R.layout.barbarian_fragwithoutpager);
        binding = ActivityValue10Binding.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        readIntentExtras();
        setupToolbar();
        setupRecyclerView();
        // prepare runs after the list is filled and directory is set, and it receives both.
        ChapterDownloader.prepare(this, chapters, directory);
        // The first ad is requested last, so a click before it loads finds interstitialAd null and
        // acts without an ad.
        loadInterstitialAd();
    }

    /**
     * Releases the adapter each time the activity stops; an IllegalArgumentException from release
     * is ignored, so it does not leave onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            ChapterAdapter chapterAdapter = this.chapterAdapter;
            if (chapterAdapter != null) {
                chapterAdapter.release();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
                throw null;
            }
        } catch (IllegalArgumentException unused) {
        }
    }

    /**
     * These static helpers let the anonymous callbacks call this activity's private methods
     * through an explicit instance.
     */
    public static final void openPdfAfterAd(Exemplar10Activity activityMain, int position) {
        activityMain.openPdf(position);
    }

    public static final void downloadChapterAfterAd(Exemplar10Activity activityMain, int position) {
        activityMain.downloadChapter(position);
    }

    public static final void reloadAd(Exemplar10Activity activityMain) {
        activityMain.loadInterstitialAd();
    }

    public static final InterstitialAd getInterstitialAd(Exemplar10Activity activityMain) {
        return activityMain.interstitialAd;
    }

    /**
     * The only place interstitialAd is written: a load stores the new ad, while a failed load, a
     * failed show and an ad that has shown reset it to null.
     */
    public static final void setInterstitialAdHolder(Exemplar10Activity activityMain, InterstitialAd interstitialAdLocal) {
        activityMain.interstitialAd = interstitialAdLocal;
    }

    public static final void showErrorFromAd(Exemplar10Activity activityMain, Exception e) {
        activityMain.showError(e);
    }
}
