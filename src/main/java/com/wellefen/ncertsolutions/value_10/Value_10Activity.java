/*
 * Shows a list of chapters for one title and, per row, opens the saved chapter PDF, starts
 * ChapterNavigator.startDownload with its class10/ URL, or downloads the file, putting a loaded
 * interstitial ad in front of the first two actions. onCreate reads the intent into title,
 * sourceType and the chapter directory, builds the toolbar and RecyclerView, fills the list, then
 * calls ChapterDownloader.prepare and starts an ad load. The chapters list is one shared object
 * handed to the adapter, ChapterDownloader and ChapterNavigator. interstitialAd is set by the load
 * callback, read and cleared by the click handlers, and reloaded after ad-gated actions.
 */
package com.wellefen.ncertsolutions.value_10;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellefen.ncertsolutions.CONSTANT;
import com.wellefen.ncertsolutions.ChapterDownloader;
import com.wellefen.ncertsolutions.PdfActivity;
import com.wellefen.ncertsolutions.ToolbarUtils;
import com.wellefen.ncertsolutions.adapter.ChapterAdapter;
import com.wellefen.ncertsolutions.databinding.BarbarianFragwithoutpageBinding;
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

public final class Value_10Activity extends AppCompatActivity {

    /**
     * Starts empty and is filled once in setupRecycler according to sourceType.
     */
    private ArrayList<ChapterItem> chapters = new ArrayList<>();
    private int position;

    /**
     * Folder for this title's PDFs, built in readIntentExtras; openPdf resolves chapter file names
     * against it.
     */
    public File directory;
    private int sourceType;

    /**
     * Starts true; when false, the next URL tap skips the ad and sets it back to true.
     */
    private boolean adEnabled = true;

    /**
     * Holds at most one loaded interstitial; null until a load succeeds, and null again after the
     * ad shows, fails to show, or a load fails.
     */
    private InterstitialAd interstitialAd;
    private BarbarianFragwithoutpageBinding binding;
    public String title;
    public ChapterAdapter chapterAdapter;

    /**
     * Starts PdfActivity with three extras: the chapter's file inside directory, the screen title
     * under the model-name key, and the chapter's own title. For title T and file name f the path
     * is directory/f, that is, the external storage root, then storagePath followed by T, then f.
     */
    private final void openPdf(int position) {
        Intent intent = new Intent(this, PdfActivity.class);
        CONSTANT constants = CONSTANT.INSTANCE;

        intent.putExtra(constants.getPdfPathKey(), new File(this.directory, this.chapters.get(position).getFileName()).getPath());

        String modelNameKey = constants.getModelName();
        String currentTitle = this.title;
        intent.putExtra(modelNameKey, currentTitle);
        intent.putExtra(constants.getChapterTitleKey(), this.chapters.get(position).getTitle());

        startActivity(intent);
    }

    /**
     * Builds the target file from the external storage root joined with storagePath, the title, a
     * slash and the file name, the same location openPdf reads. It passes that file with the list,
     * position, adapter and directory to ChapterDownloader.download.
     */
    private final void downloadChapter(int position) {
        String externalStorage = Environment.getExternalStorageDirectory().toString();

        StringBuilder fileBuilder = new StringBuilder();
        CONSTANT constants = CONSTANT.INSTANCE;
        fileBuilder.append(constants.getStoragePath());

        String currentTitle = this.title;
        fileBuilder.append(currentTitle);
        fileBuilder.append("/");
        fileBuilder.append(this.chapters.get(position).getFileName());

        File pdfFile = new File(externalStorage, fileBuilder.toString());

        ArrayList<ChapterItem> chapters = this.chapters;
        ChapterAdapter adapter = this.chapterAdapter;
        File file = this.directory;

        ChapterDownloader.download(this, chapters, position, pdfFile, adapter, file);
    }

    /**
     * Static bridges that the anonymous listener and ad callbacks call to reach this instance's
     * private methods and interstitialAd field.
     */
    public static final void openPdfAt(Value_10Activity activity, int index) {
        activity.openPdf(index);
    }

    public static final void downloadAt(Value_10Activity activity, int index) {
        activity.downloadChapter(index);
    }

    public static final InterstitialAd getInterstitialAd(Value_10Activity activity) {
        return activity.interstitialAd;
    }

    public static final void loadNextInterstitial(Value_10Activity activity) {
        activity.loadInterstitialAd();
    }

    public static final void setInterstitialAd(Value_10Activity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    public static final void reportError(Value_10Activity activity, Exception exception) {
        activity.showError(exception);
    }

    /**
     * ToolbarUtils.setup configures the toolbar; the title TextView then shows the intent's
     * model-name extra, the same string kept as title.
     */
    private final void setupToolbar() {
        BarbarianFragwithoutpageBinding activityBinding = this.binding;

        MaterialToolbar toolbar = activityBinding.toolbar;

        ToolbarUtils.setup(this, toolbar);

        BarbarianFragwithoutpageBinding activityBinding2 = this.binding;
        TextView toolbarTitle = activityBinding2.toolbarTitle;

        toolbarTitle.setText(getIntent().getStringExtra(CONSTANT.INSTANCE.getModelName()));
    }

    /**
     * Must run before setupRecycler, openPdf and downloadChapter, which use title and directory.
     * Missing int extras default to 0, so a bare intent selects sourceType 0 and the primary
     * chapter list.
     */
    private final void readIntentExtras() {

        String titleExtra = getIntent().getStringExtra(CONSTANT.INSTANCE.getModelName());

        this.title = titleExtra;
        this.position = getIntent().getIntExtra(CONSTANT.INSTANCE.getPositionKey(), 0);
        this.sourceType = getIntent().getIntExtra(CONSTANT.INSTANCE.getSourceTypeKey(), 0);

        String externalStorage = Environment.getExternalStorageDirectory().toString();
        StringBuilder fileBuilder = new StringBuilder();

        CONSTANT constants = CONSTANT.INSTANCE;
        fileBuilder.append(constants.getStoragePath());

        String currentTitle = this.title;
        fileBuilder.append(currentTitle);

        // The title is appended to storagePath with no separator added here; if the extra is
        // missing, StringBuilder appends the text null in its place.
        this.directory = new File(externalStorage, fileBuilder.toString());
    }

    private final void setupRecycler() {

        ArrayList<ChapterItem> chapters = this.chapters;

        String currentTitle = this.title;

        // All three handlers take an adapter position and use it directly as an index into the
        // chapters list.
        ChapterAdapter.ChapterClickListener chapterClickListener = new ChapterAdapter.ChapterClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Only chapters whose isLocked returns true are acted on; a tap on any other
                    // row returns without opening anything. An exception thrown synchronously,
                    // such as a bad index, becomes a toast through the catch below. Exceptions
                    // inside the ad callbacks occur after this try has exited and are not caught
                    // here.
                    if (Value_10Activity.this.getChapters().get(position).isLocked()) {
                        // Show a loaded interstitial first and open the PDF once it is dismissed
                        if (Value_10Activity.getInterstitialAd(Value_10Activity.this) != null) {

                            InterstitialAd interstitialAd = Value_10Activity.getInterstitialAd(Value_10Activity.this);
                            if (interstitialAd != null) {
                                // The callback is attached before show so that the dismiss or
                                // failure event can open the PDF for this position.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Value_10Activity.openPdfAt(Value_10Activity.this, position);
                                        Value_10Activity.loadNextInterstitial(Value_10Activity.this);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // An ad that fails to show is dropped, and the PDF opens
                                        // as if none were held.
                                        Value_10Activity.setInterstitialAd(Value_10Activity.this, null);
                                        Value_10Activity.openPdfAt(Value_10Activity.this, position);
                                        Value_10Activity.loadNextInterstitial(Value_10Activity.this);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing the field once the ad appears means taps made
                                        // before the next load completes go straight to the PDF
                                        // instead of reusing a shown ad.
                                        Value_10Activity.setInterstitialAd(Value_10Activity.this, null);
                                    }
                                });
                            }

                            InterstitialAd interstitialAd2 = Value_10Activity.getInterstitialAd(Value_10Activity.this);
                            if (interstitialAd2 != null) {
                                interstitialAd2.show(Value_10Activity.this);
                            }
                            return;
                        }
                        // With no ad held, the PDF opens at once and a new load is requested so a
                        // later tap can be gated.
                        Value_10Activity.openPdfAt(Value_10Activity.this, position);
                        Value_10Activity.loadNextInterstitial(Value_10Activity.this);
                    }
                } catch (Exception exception) {
                    Value_10Activity.reportError(Value_10Activity.this, exception);
                }
            }

            @Override
            public void onUrlClick(View view, int position) {
                CONSTANT constants = CONSTANT.INSTANCE;
                // For folder d and file name f the URL is baseUrl, then class10/, then d directly
                // followed by f, with no separator added between d and f.
                String url = constants.getBaseUrl() + "class10/" + Value_10Activity.this.getChapters().get(position).getFolder() + Value_10Activity.this.getChapters().get(position).getFileName();

                // The ad gate mirrors onItemClick, except that it depends on adEnabled and acts on
                // every row, locked or not.
                if (Value_10Activity.this.isAdEnabled()) {

                    if (Value_10Activity.getInterstitialAd(Value_10Activity.this) != null) {

                        InterstitialAd interstitialAd = Value_10Activity.getInterstitialAd(Value_10Activity.this);
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    ChapterNavigator.startDownload(view, position, url, Value_10Activity.this.getChapters());
                                    Value_10Activity.loadNextInterstitial(Value_10Activity.this);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Value_10Activity.setInterstitialAd(Value_10Activity.this, null);
                                    ChapterNavigator.startDownload(view, position, url, Value_10Activity.this.getChapters());
                                    Value_10Activity.loadNextInterstitial(Value_10Activity.this);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Value_10Activity.setInterstitialAd(Value_10Activity.this, null);
                                }
                            });
                        }

                        InterstitialAd interstitialAd2 = Value_10Activity.getInterstitialAd(Value_10Activity.this);
                        if (interstitialAd2 != null) {
                            interstitialAd2.show(Value_10Activity.this);
                        }
                        return;
                    }
                    ChapterNavigator.startDownload(view, position, url, Value_10Activity.this.getChapters());
                    Value_10Activity.loadNextInterstitial(Value_10Activity.this);
                    return;
                }

                // When adEnabled is false, the ad is skipped for this one tap and no new ad load
                // is requested; the flag is turned back on so the next URL tap is gated again.
                ChapterNavigator.startDownload(view, position, url, Value_10Activity.this.getChapters());
                Value_10Activity.this.setAdEnabled(true);

            }

            @Override
            public void onDownloadClick(View view, int position) {
                // The catch turns any exception thrown while starting the download into a toast.
                try {
                    Value_10Activity.downloadAt(Value_10Activity.this, position);
                } catch (Exception exception) {
                    Value_10Activity.reportError(Value_10Activity.this, exception);
                }
            }
        };
        // The adapter gets the same list object that is filled below, plus the title and the
        // class10/ folder prefix.
        this.chapterAdapter = new ChapterAdapter(chapters, currentTitle, "class10/", this, chapterClickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        BarbarianFragwithoutpageBinding activityBinding = this.binding;
        // setHasFixedSize tells RecyclerView that adapter changes don't alter its own size, so it
        // can skip a full relayout.
        activityBinding.recyclerViewMain.setHasFixedSize(true);

        BarbarianFragwithoutpageBinding activityBinding2 = this.binding;
        RecyclerView recyclerView = activityBinding2.recyclerViewMain;
        recyclerView.setLayoutManager(linearLayoutManager);

        BarbarianFragwithoutpageBinding activityBinding3 = this.binding;
        RecyclerView recyclerView2 = activityBinding3.recyclerViewMain;
        recyclerView2.setNestedScrollingEnabled(true);

        BarbarianFragwithoutpageBinding activityBinding4 = this.binding;
        RecyclerView recyclerView3 = activityBinding4.recyclerViewMain;
        ChapterAdapter adapter = this.chapterAdapter;
        recyclerView3.setAdapter(adapter);

        // Fill the list from the selected source only on first load
        if (this.chapters.isEmpty()) {
            // sourceType 0 loads the primary chapters, 1 the secondary ones, and any other value
            // leaves the list empty.
            int type = this.sourceType;
            if (type != 0) {
                if (type == 1) {
                    ChapterDataSource.INSTANCE.loadSecondaryChapters(this.chapters);
                }
            } else {
                ChapterDataSource.INSTANCE.loadPrimaryChapters(this.chapters);
            }
        }
        RecyclerView.Adapter<?> adapter2 = this.chapterAdapter;
        // Tells the adapter the whole list may have changed, so the rows filled above are drawn.
        adapter2.notifyDataSetChanged();
    }

    /**
     * Nothing is loaded when isAdsEnabled is false, so interstitialAd keeps its current value and
     * taps proceed without an ad. The load is asynchronous; the field changes only when a callback
     * fires.
     */
    private final void loadInterstitialAd() {

        AdRequest request = new AdRequest.Builder().build();
        CONSTANT constants = CONSTANT.INSTANCE;

        if (constants.isAdsEnabled()) {

            InterstitialAd.load(
                    getApplicationContext(),
                    constants.getAdUnitId(),
                    request,
                    new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // A failed load leaves no ad, so the next gated tap runs its action
                            // directly.
                            Value_10Activity.setInterstitialAd(Value_10Activity.this, null);
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Value_10Activity.setInterstitialAd(Value_10Activity.this, interstitialAd);

                        }
                    }
            );

        }
    }

    /**
     * The text is the exception's toString, which includes the
     * exception's class name.
     */
    private final void showError(Exception exception) {
        Toast.makeText(
                getApplicationContext(),
                exception.toString(),
                Toast.LENGTH_SHORT).show();
    }

    public final boolean isAdEnabled() {
        return this.adEnabled;
    }

    /**
     * Returns the live list, not a copy, so callers see and share the adapter's data.
     */
    public final ArrayList<ChapterItem> getChapters() {
        return this.chapters;
    }

    public final void setAdEnabled(boolean enabled) {
        this.adEnabled = enabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CONSTANT constants = CONSTANT.INSTANCE;

        // Apply the saved setting before the activity is created unless the flag is set
        if (!getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE).getBoolean(constants.getFirstRunKey(), false)) {
            // Since the flag defaults to false, a device with no saved flag also gets applyTheme,
            // with 0 when no theme value was stored.
            ActivityHelper.INSTANCE.applyTheme(this, getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE).getInt(constants.getThemeColorKey(), 0));
        }

        // Calling applyTheme before super.onCreate and inflation puts its effect in place before
        // any view is built.
        super.onCreate(savedInstanceState);

        BarbarianFragwithoutpageBinding activityBinding = BarbarianFragwithoutpageBinding.inflate(getLayoutInflater());

        this.binding = activityBinding;
        setContentView(activityBinding.getRoot());

        // readIntentExtras must come first, since setupToolbar, setupRecycler and prepare all use
        // the title or directory it sets.
        readIntentExtras();
        setupToolbar();
        setupRecycler();

        // prepare receives the list after setupRecycler has filled it.
        ChapterDownloader.prepare(this, this.chapters, this.directory);

        // The first ad load starts only after the list is shown; until it finishes, taps open
        // content without an ad.
        loadInterstitialAd();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only IllegalArgumentException from release is ignored; any other exception still
        // propagates out of onStop.
        try {
            ChapterAdapter adapter = this.chapterAdapter;
            adapter.release();
        }
        catch (IllegalArgumentException ignored) {
        }
    }
}
