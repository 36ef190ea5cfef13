/*
 * Shows the chapters of one folder, lets the user open or download each chapter's PDF, and records
 * download progress on the Chapter objects themselves. onCreate reads the folder name and page
 * index from the launching intent, fixes the cache directory, hands the compose view a lambda that
 * calls renderScreen, and starts loadInterstitialAd. renderScreen keeps the screen's remembered
 * state and passes it down to renderChapterList and the per-item render methods. Each render
 * method registers a restart lambda that comes back through a static restart and recompose pair.
 * Tapping goes through showPdfOrAd or showAdThenOpen, which take a different path depending on
 * whether interstitialAd is null, while downloadFile reports progress and the result onto the
 * Chapter, whose progress value decides what renderItemRow draws.
 */
package com.wellefen.ncertsolutions.sol10;

import A0.H_2;

import B.F_2;
import B.M_2;
import B.O_2;
import B.Q_2;

import C.A_2;
import C.z_2;

import C6.K_2;

import I2.l_2;
import I2.s_2;
import I2.v_2;
import I2.x_2;

import O.G_2;
import O.b0_2;
import O.g0_2;

import R.K1_2;
import R.N0_2;
import R.R0_2;
import R.d1_2;
import R.n_2;
import R.q_2;
import R.u1_2;
import R.v0_2;

import V0.i_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.P_2;

import b0.r_2;

import com.wellefen.ncertsolutions.AppTypography;
import com.wellefen.ncertsolutions.AttrResources;
import com.wellefen.ncertsolutions.PdfActivity;
import com.wellefen.ncertsolutions.PreferenceKeys;
import com.wellefen.ncertsolutions.TopBarDefaults;

import d0.h_2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.content.ActivityHelper;
import data.Chapter;
import data.DownloadStatus;

import databinding.ActivityClass10Binding;

import e3.g_2;
import e3.k_2;

import h6.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k0.w0_2;

import kotlin.jvm.internal.Intrinsics;

import ui.ChapterListBuilder;
import ui.ComposableSingletons;

public final class Class10Activity extends AppCompatActivity {
    /**
     * Set once in onCreate from the intent's folder extra. getFolderName throws while it is still
     * null, so cacheFile, getItemFile and openPdfViewer all depend on onCreate having run that
     * step first.
     */
    public String folderName;
    /**
     * Page index read from the intent in onCreate, 0 when the extra is absent; other code reads it
     * only through accessItemIndex.
     */
    private int itemIndex;
    /**
     * Null until the success callback in loadInterstitialAd stores a value. It is set back to null
     * by a failed load, by a failed show in showPdfOrAd and by that callback's e(). Whether it is
     * null picks the branch in both showPdfOrAd and showAdThenOpen.
     */
    private r3.a_2 interstitialAd;
    /**
     * Directory built in onCreate from the files path plus the cache folder name joined to
     * folderName; exposed only through accessCacheFile.
     */
    private File cacheFile;
    /**
     * Assigned in onCreate before setContentView; every read goes through a null check that throws
     * the uninitialized-property exception.
     */
    private ActivityClass10Binding binding;

    /**
     * Returns a chapter to the idle state after a failed download: progress 0 makes renderItemRow
     * show the idle icon and hide the progress text. The downloaded flag is left as it was.
     */
    private final void resetProgress(Chapter item) {
        item.setProgress(0);
        item.setDownloading(false);
    }

    /**
     * Public entry that forwards to fillChapterList, which adds one list entry per chapter
     * followed by a footer.
     */
    public static C_2 buildChapterList(List chapters, v0_2 loading, v0_2 pageIndex, Class10Activity activity,
            b0_2 snackbarHostState, K_2 coroutineScope, A_2 listScope) {
        return fillChapterList(chapters, loading, pageIndex, activity, snackbarHostState, coroutineScope, listScope);
    }

    /**
     * Restart bridge for renderChapterList: the lambda registered at the end of that method calls
     * this, and recomposeChapters then re-runs renderChapterList with the same arguments.
     */
    public static C_2 restartChapterList(Class10Activity activity, List chapters, v0_2 loading, v0_2 pageIndex,
            b0_2 snackbarHostState, K_2 coroutineScope, int changed, n_2 composer, int flags) {
        return recomposeChapters(activity, chapters, loading, pageIndex, snackbarHostState, coroutineScope, changed,
                composer, flags);
    }

    /**
     * Restart bridge for renderItemRow, reached from the lambda that method registers at its end.
     */
    public static C_2 restartItemRow(Class10Activity activity, Context context, Chapter item, int changed,
            n_2 composer, int flags) {
        return recomposeItemRow(activity, context, item, changed, composer, flags);
    }

    /**
     * Restart bridge for renderScreen; the defaults mask captured at the first call is passed back
     * unchanged.
     */
    public static C_2 restartScreen(Class10Activity activity, boolean isDarkTheme, int changed, int defaults,
            n_2 composer, int flags) {
        return recomposeScreen(activity, isDarkTheme, changed, defaults, composer, flags);
    }

    /**
     * Restart bridge for renderItemCard, reached from the lambda that method registers at its end.
     */
    public static C_2 restartItemCard(Class10Activity activity, Chapter item, b0_2 snackbarHostState,
            K_2 coroutineScope, int changed, n_2 composer, int flags) {
        return recomposeItemCardStub(activity, item, snackbarHostState, coroutineScope, changed, composer, flags);
    }

    /**
     * Progress target for the lambda given to z() in downloadFile; forwards both byte counts to
     * updateProgress.
     */
    public static C_2 onProgress(Chapter item, long downloaded, long total) {
        return updateProgress(item, downloaded, total);
    }

    /**
     * Restart bridge for renderItem, carrying its callback, item and index back into
     * recomposeItemContent.
     */
    public static C_2 restartItem(Class10Activity activity, q6.a_2 callback, Chapter item, int index, int changed,
            n_2 composer, int flags) {
        return recomposeItemContent(activity, callback, item, index, changed, composer, flags);
    }

    /**
     * Result target for the lambda given to o() in downloadFile; forwards to handleDownloadResult.
     */
    public static C_2 onDownloadResult(Chapter item, Class10Activity activity, P2.a_2 result) {
        return handleDownloadResult(item, activity, result);
    }

    /**
     * Restart bridge for renderStatusMap.
     */
    public static C_2 restartStatusMap(Class10Activity activity, List chapters, int changed, n_2 composer,
            int flags) {
        return recomposeStatusMap(activity, chapters, changed, composer, flags);
    }

    /**
     * Destination target for the lambda given to x() in downloadFile; it answers with the caller's
     * file.
     */
    public static File toDestination(File file, x_2 response, s_2 request) {
        return passThroughFile(file, response, request);
    }

    /**
     * Runs the no-argument callback and returns Unit, so it can be stored as the remembered click
     * lambda of the first button in renderItem.
     */
    private static final C_2 invokeCallback(q6.a_2 callback) {
        callback.e();
        return Unit.INSTANCE;
    }

    /**
     * Click target of the second button in renderItem. It goes through showAdThenOpen, so whether
     * interstitialAd is null decides between the ad path and a direct download.
     */
    private static final C_2 openPdfWithAd(Class10Activity activity, Chapter item, int index, Context context) {
        activity.showAdThenOpen(item, index, context);
        return Unit.INSTANCE;
    }

    /**
     * changed | 1 sets the lowest bit before the value passes through R0_2.a and becomes the
     * changed argument of the repeated renderItem call.
     */
    private static final C_2 recomposeItemContent(Class10Activity activity, q6.a_2 callback, Chapter item,
            int index, int changed, n_2 composer, int flags) {
        activity.renderItem(callback, item, index, composer, R0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * c() receives the chapter count, a content-type lambda and an item lambda. The item lambda
     * holds the chapters, loading, pageIndex, this, the snackbar host and the scope, so it is the
     * only way this state reaches each row. The footer call comes after, so the footer always
     * follows the last chapter.
     */
    private static final C_2 fillChapterList(List chapters, v0_2 loading, v0_2 pageIndex, Class10Activity activity,
            b0_2 snackbarHostState, K_2 coroutineScope, A_2 listScope) {
        Intrinsics.checkNotNullParameter(listScope, O6.a_2.a(-88605571525255L));
        listScope.c(chapters.size(), null, new Class10Activity$ChapterContentType(chapters),
                Z.c_2.b(-1091073711, true, new Class10Activity$ChapterItemContent(chapters, loading, pageIndex,
                        activity, snackbarHostState, coroutineScope)));
        // Trailing item below the chapter rows
        z_2.a(listScope, null, null, ComposableSingletons.INSTANCE.getListFooter(), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Same replay step as recomposeItemContent, applied to renderChapterList.
     */
    private static final C_2 recomposeChapters(Class10Activity activity, List chapters, v0_2 loading,
            v0_2 pageIndex, b0_2 snackbarHostState, K_2 coroutineScope, int changed, n_2 composer, int flags) {
        activity.renderChapterList(chapters, loading, pageIndex, snackbarHostState, coroutineScope, composer,
                R0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes defaults through untouched, so the repeated renderScreen sees the same
     * default-argument bits as the original call.
     */
    private static final C_2 recomposeScreen(Class10Activity activity, boolean isDarkTheme, int changed,
            int defaults, n_2 composer, int flags) {
        activity.renderScreen(isDarkTheme, composer, R0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final C_2 recomposeItemCardStub(Class10Activity activity, Chapter item, b0_2 snackbarHostState,
            K_2 coroutineScope, int changed, n_2 composer, int flags) {
        activity.renderItemCard(item, snackbarHostState, coroutineScope, composer, R0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final C_2 recomposeItemRow(Class10Activity activity, Context context, Chapter item, int changed,
            n_2 composer, int flags) {
        activity.renderItemRow(context, item, composer, R0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final C_2 recomposeStatusMap(Class10Activity activity, List chapters, int changed, n_2 composer,
            int flags) {
        activity.renderStatusMap(chapters, composer, R0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public static bridges from here down reach private methods and fields from outside instance
     * code. In this file, only the anonymous ad callbacks use setInterstitialAd,
     * accessOpenPdfViewer and accessLoadInterstitialAd.
     */
    public static final void accessDownloadFile(Class10Activity activity, Chapter item, File file, String pdfName) {
        activity.downloadFile(item, file, pdfName);
    }

    public static final File accessItemFile(Class10Activity activity, Chapter item) {
        return activity.getItemFile(item);
    }

    public static final File accessCacheFile(Class10Activity activity) {
        return activity.cacheFile;
    }

    public static final int accessItemIndex(Class10Activity activity) {
        return activity.itemIndex;
    }

    public static final void accessLoadInterstitialAd(Class10Activity activity) {
        activity.loadInterstitialAd();
    }

    public static final void accessOpenPdfViewer(Class10Activity activity, Chapter item) {
        activity.openPdfViewer(item);
    }

    public static final void accessShowPdfOrAd(Class10Activity activity, Chapter item) {
        activity.showPdfOrAd(item);
    }

    /**
     * Lets the ad callbacks store or clear the held value; storing null here sends later taps down
     * the direct, no-ad paths.
     */
    public static final void setInterstitialAd(Class10Activity activity, r3.a_2 interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    public static final void accessResetProgress(Class10Activity activity, Chapter item) {
        activity.resetProgress(item);
    }

    /**
     * Builds the request from pdfName and attaches three lambdas. The destination lambda always
     * answers with file, the progress lambda writes into item through updateProgress, and the
     * result lambda settles item through handleDownloadResult. The Long casts unbox the progress
     * arguments, so a null count would throw there.
     */
    private final void downloadFile(Chapter item, File file, String pdfName) {
        v_2.a_2.a(H2.a_2.c, pdfName, null, null, 6, null)
                .x((response, request) -> toDestination(file, (x_2) response, (s_2) request))
                .z((downloaded, total) -> onProgress(item, (Long) downloaded, (Long) total))
                .o(result -> onDownloadResult(item, this, (P2.a_2) result));
    }

    /**
     * Null-checks both arguments and then ignores them: the target file never depends on the
     * response or the request.
     */
    private static final File passThroughFile(File file, x_2 response, s_2 request) {
        Intrinsics.checkNotNullParameter(response, O6.a_2.a(-88678585969287L));
        Intrinsics.checkNotNullParameter(request, O6.a_2.a(-88734420544135L));
        return file;
    }

    private static final C_2 updateProgress(Chapter item, long downloaded, long total) {
        // Float division keeps the fraction before the multiply: 512 of 2048 bytes gives 0.25 *
        // 100 = 25. With integer division, 512 / 2048 would be 0, and every partial download would
        // read 0%.
        int percent = (int) ((float) downloaded / total * 100);
        // Below one percent the cast gives 0: 10 of 2048 bytes is about 0.49, which becomes 0.
        // Then none of the three setters run, so the row stays on its idle icon until at least one
        // whole percent has arrived, since renderItemRow treats progress 0 as idle.
        if (percent != 0) {
            item.setDownloadedBytes((int) downloaded);
            item.setTotalBytes((int) total);
            item.setProgress(percent);
        }
        return Unit.INSTANCE;
    }

    private static final C_2 handleDownloadResult(Chapter item, Class10Activity activity, P2.a_2 result) {
        Intrinsics.checkNotNullParameter(result, O6.a_2.a(-88790255118983L));
        // Only the two result subtypes are handled, and any other subtype throws NoWhenBranchMatchedException. On success
        // the item is marked downloaded and its progress returns to 0, which puts its row back on
        // the idle icon.
        if (result instanceof P2.a_2.c_2) {
            byte[] bytes = (byte[]) ((P2.a_2.c_2) result).a();
            item.setDownloading(false);
            item.setDownloaded(true);
            item.setProgress(0);
        } else {
            if (!(result instanceof P2.a_2.b_2)) {
                throw new NoWhenBranchMatchedException();
            }
            l_2 error = (l_2) ((P2.a_2.b_2) result).a();
            // A failure goes through resetProgress, which clears downloading and progress but,
            // unlike the success branch, does not touch the downloaded flag.
            activity.resetProgress(item);
        }
        return Unit.INSTANCE;
    }

    private final File getItemFile(Chapter item) {
        // Joined by plain string concatenation, with a slash only before the file name and none
        // after the files path. The result lies inside cacheFile's directory, which onCreate
        // builds with the two-argument File constructor, only when the cache folder name carries
        // its own leading separator.
        return new File(getFilesDir().getPath() + PreferenceKeys.instance.getCacheFolderName() + getFolderName()
                + "/" + item.getFileName());
    }

    /**
     * A load is requested only when keys.isEnabled() returns true. The outcome reaches
     * interstitialAd only through the callback below, so the field can still be null right after
     * this returns.
     */
    private final void loadInterstitialAd() {
        g_2 config = new g_2.a_2().g();
        Intrinsics.checkNotNullExpressionValue(config, O6.a_2.a(-88558326884999L));
        PreferenceKeys keys = PreferenceKeys.instance;
        if (keys.isEnabled()) {
            r3.a_2.b(getApplicationContext(), keys.getAdUnitId(), config, new r3.b_2() {
                @Override
                public void a(e3.l_2 error) {
                    Intrinsics.checkNotNullParameter(error, O6.a_2.a(-90057270471303L));
                    Class10Activity.setInterstitialAd(Class10Activity.this, null);
                }

                @Override
                public void b(Object ad) {
                    c((r3.a_2) ad);
                }

                public void c(r3.a_2 ad) {
                    Intrinsics.checkNotNullParameter(ad, O6.a_2.a(-89992845961863L));
                    Class10Activity.setInterstitialAd(Class10Activity.this, ad);
                }
            });
        }
    }

    /**
     * Shaped like showPdfOrAd, but the no-ad path starts the download through ActivityHelper
     * instead of opening the viewer. With a value held, c() receives a
     * Class10Activity$DownloadAdCallback carrying context, index and item, and then e(this) is
     * called.
     */
    private final void showAdThenOpen(Chapter item, int index, Context context) {
        r3.a_2 ad = this.interstitialAd;
        if (ad != null) {
            if (ad != null) {
                ad.c(new Class10Activity$DownloadAdCallback(context, index, item, this));
            }
            // The field is read again instead of reusing ad, so e(this) runs only if the field is
            // still non-null at this point.
            r3.a_2 currentAd = this.interstitialAd;
            if (currentAd != null) {
                currentAd.e(this);
            }
        } else {
            // The URL is three strings concatenated as they are, remote base URL then remote path
            // then file name, with no separators added here.
            ActivityHelper.INSTANCE.download(context, index,
                    PreferenceKeys.instance.getRemoteBaseUrl() + item.getRemotePath() + item.getFileName(), item);
        }
    }

    /**
     * Puts the file name, folder, title and downloaded flag into the intent under the keys from
     * PreferenceKeys; PdfActivity can read them back only with those same keys.
     */
    private final void openPdfViewer(Chapter item) {
        Intent intent = new Intent(this, PdfActivity.class);
        PreferenceKeys keys = PreferenceKeys.instance;
        intent.putExtra(keys.getPdfNameKey(), item.getFileName());
        intent.putExtra(keys.getFolderKey(), getFolderName());
        intent.putExtra(keys.getTitleKey(), item.getTitle());
        intent.putExtra(keys.getDownloadedKey(), item.isDownloaded());
        startActivity(intent);
    }

    private final void showPdfOrAd(Chapter item) {
        r3.a_2 ad = this.interstitialAd;
        // With an ad held, the viewer opens from b() or, when the ad fails to show, from c(); both
        // also request a new ad. e() clears the field, so later calls take the no-ad path until a
        // load succeeds.
        if (ad != null) {
            if (ad != null) {
                ad.c(new k_2() {
                    @Override
                    public void b() {
                        Class10Activity.accessOpenPdfViewer(Class10Activity.this, item);
                        Class10Activity.accessLoadInterstitialAd(Class10Activity.this);
                    }

                    @Override
                    public void c(e3.b_2 error) {
                        Intrinsics.checkNotNullParameter(error, O6.a_2.a(-96521196251783L));
                        // An ad that fails to show is dropped, and the viewer opens as if none
                        // were held.
                        Class10Activity.setInterstitialAd(Class10Activity.this, null);
                        Class10Activity.accessOpenPdfViewer(Class10Activity.this, item);
                        Class10Activity.accessLoadInterstitialAd(Class10Activity.this);
                    }

                    @Override
                    public void e() {
                        Class10Activity.setInterstitialAd(Class10Activity.this, null);
                    }
                });
            }
            r3.a_2 currentAd = this.interstitialAd;
            if (currentAd != null) {
                currentAd.e(this);
            }
        } else {
            openPdfViewer(item);
            loadInterstitialAd();
        }
    }

    /**
     * Draws one chapter's action row. An unsaved chapter gets two buttons 35 units high, weighted
     * 0.6 and 0.4: the first runs callback and the second goes through openPdfWithAd. A saved
     * chapter gets the Class10Activity$SavedItemActions content instead. Like the other render
     * methods it builds a dirty mask, may skip its body, and registers a restart lambda at the
     * end.
     */
    public final void renderItem(q6.a_2 callback, Chapter item, int index, n_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(callback, O6.a_2.a(-81140918364807L));
        Intrinsics.checkNotNullParameter(item, O6.a_2.a(-81218227776135L));
        n_2 p2 = composer.p(-1716868929);
        // changed is read in three-bit slots, one per parameter: bits 1-3 for callback, 4-6 for
        // item, 7-9 for index and 10-12 for this. An empty slot is filled here by comparing the
        // argument: 4 when l() or i() returns true, otherwise 2. Code below treats 4 as changed.
        if ((changed & 6) == 0) {
            dirty = (p2.l(callback) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= p2.l(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= p2.i(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= p2.l(this) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the low bit of every slot. The result equals 1170 (0x492) only
        // when every slot reads 2 and bit 0 is clear: dirty 0x492 matches, but 0x494, where the
        // callback slot reads 4, does not. Only then, and only if t() also returns true, z() runs
        // instead of the body.
        if ((dirty & 0x493) == 1170 && p2.t()) {
            p2.z();
        } else {
            if (q_2.H()) {
                q_2.Q(-1716868929, dirty, -1, O6.a_2.a(-81274062350983L));
            }
            // 6 units of spacing, reused for the outer spacing of both buttons.
            float spacing = i_2.m(6);
            N0_2 localContext = P_2.g();
            O6.a_2.a(-81652019473031L);
            Context context = (Context) p2.y(localContext);
            h_2.a_2 modifierCompanion = h_2.a_5;
            h_2 fillMaxWidth = androidx.compose.foundation.layout.l_2.e(modifierCompanion, 0.0F, 1, null);
            B.b_2.e_2 spacedBy = B.b_2.a.l(i_2.m(12));
            O6.a_2.a(-81780868491911L);
            H_2 measurePolicy = M_2.b(spacedBy, d0.b_2.a.l(), p2, 6);
            O6.a_2.a(-82008501758599L);
            // From here to the modifier update the row node is prepared. The factory goes to f()
            // when m() is true, otherwise E() is called. Then the measure policy, the locals map
            // and the materialized modifier are applied, and the key hash is written again only
            // when m() is true or the value from g() differs. The same sequence repeats for every
            // nested layout in renderItemRow.
            int compositeKeyHash = R.k_2.a(p2, 0);
            R.z_2 localMap = p2.C();
            h_2 materialized = d0.f_2.e(p2, fillMaxWidth);
            C0.g_2.a_2 nodeCompanion = C0.g_2.a_5;
            q6.a_2 factory = nodeCompanion.a();
            O6.a_2.a(-82253314894471L);
            if (!(p2.v() instanceof R.g_2)) {
                R.k_2.c();
            }
            p2.s();
            if (p2.m()) {
                p2.f(factory);
            } else {
                p2.E();
            }
            n_2 updater = K1_2.a(p2);
            K1_2.b(updater, measurePolicy, nodeCompanion.c());
            K1_2.b(updater, localMap, nodeCompanion.e());
            q6.p_2 setHash = nodeCompanion.b();
            if (updater.m() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.r(compositeKeyHash, setHash);
            }
            K1_2.b(updater, materialized, nodeCompanion.d());
            O6.a_2.a(-82523897834119L);
            Q_2 rowScope = Q_2.a;
            // Each branch is bracketed by P() with its own key and a closing F(), so the
            // two-button form and the saved form are kept in separate groups when isSaved flips.
            if (!item.isSaved()) {
                p2.P(-1623842500);
                float verticalDp = 4;
                F_2 verticalPadding = androidx.compose.foundation.layout.i_2.c(0.0F, i_2.m(verticalDp), 1, null);
                h_2 fillMaxWidth3 = androidx.compose.foundation.layout.l_2.e(
                        O_2.a(rowScope, modifierCompanion, 0.6F, false, 2, null), 0.0F, 1, null);
                boolean flag = true;
                // Mask 6 marks the second and third of the four values as defaulted, so only the
                // first and fourth, both spacing, are in force.
                h_2 margins3 = androidx.compose.foundation.layout.i_2.m(fillMaxWidth3, spacing, 0.0F, 0.0F, spacing,
                        6, null);
                float buttonHeight = 35;
                h_2 size = androidx.compose.foundation.layout.l_2.f(margins3, i_2.m(buttonHeight));
                p2.P(-1992043868);
                // callbackChanged is 1 only when callback's slot in dirty reads 4. Otherwise the
                // lambda cached through g() is kept, unless it still equals the sentinel from
                // n_2.a.a(), in which case a new one is built and stored with G().
                int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object cached = p2.g();
                if (callbackChanged != 0 || cached == n_2.a.a()) {
                    cached = (q6.a_2) () -> invokeCallback(callback);
                    p2.G(cached);
                }
                q6.a_2 onOpen = (q6.a_2) cached;
                p2.F();
                ComposableSingletons singletons = ComposableSingletons.INSTANCE;
                O.i_2.a(onOpen, size, false, null, null, null, null, verticalPadding, null,
                        singletons.getOpenButtonContent(), p2, 817889280, 380);
                F_2 downloadPadding = androidx.compose.foundation.layout.i_2.c(0.0F, i_2.m(verticalDp), 1, null);
                h_2 downloadSize = androidx.compose.foundation.layout.l_2.f(androidx.compose.foundation.layout.i_2.m(
                        androidx.compose.foundation.layout.l_2.e(O_2.a(rowScope, modifierCompanion, 0.4F, false, 2,
                                null), 0.0F, 1, null), spacing, 0.0F, spacing, spacing, 2, null),
                        i_2.m(buttonHeight));
                p2.P(-1992026993);
                boolean instancesChanged = p2.l(this) | p2.l(item);
                Context buttonContext = context;
                // flag is always true here, so the middle term is just the test that index's slot
                // reads 256 (4 moved into bits 7-9). Together with the l() checks on this, item
                // and the context, any change rebuilds the download lambda.
                boolean changedInstance = instancesChanged | ((dirty & 0x380) != 256 ? false : flag)
                        | p2.l(buttonContext);
                Object cachedDownload = p2.g();
                if (changedInstance || cachedDownload == n_2.a.a()) {
                    Class10Activity activity = this;
                    // activity and buttonContext are captured, so the lambda calls showAdThenOpen
                    // with the values current when it was built, not when it is clicked.
                    cachedDownload = (q6.a_2) () -> openPdfWithAd(activity, item, index, buttonContext);
                    p2.G(cachedDownload);
                }
                q6.a_2 onDownload = (q6.a_2) cachedDownload;
                p2.F();
                O.i_2.a(onDownload, downloadSize, false, null, null, null, null, downloadPadding, null,
                        singletons.getDownloadButtonContent(), p2, 817889280, 380);
                p2.F();
            } else {
                p2.P(-1622786175);
                // item.isSaved() is passed as the visibility flag, and inside this branch it is
                // always true.
                v.c_2.e(rowScope, item.isSaved(), null, null, null, null,
                        Z.c_2.d(-905202209, true,
                                new Class10Activity$SavedItemActions(context, rowScope, spacing, this, item), p2, 54),
                        p2, 1572870, 30);
                p2.F();
            }
            p2.M();
            if (q_2.H()) {
                q_2.P();
            }
        }
        // The restart lambda replays the call with the original changed value, not with the dirty
        // mask computed above.
        d1_2 restartScope = p2.x();
        if (restartScope != null) {
            restartScope.a((restartComposer, flags) -> restartItem(this, callback, item, index, changed,
                    (n_2) restartComposer, (Integer) flags));
        }
    }

    /**
     * Lays out the list with a small top offset and feeds it a remembered ChapterListBuilder, so
     * the list content object survives recompositions until one of its inputs compares as changed.
     */
    public final void renderChapterList(List chapters, v0_2 loading, v0_2 pageIndex, b0_2 snackbarHostState,
            K_2 coroutineScope, n_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(chapters, O6.a_2.a(-80483788368519L));
        Intrinsics.checkNotNullParameter(loading, O6.a_2.a(-80509558172295L));
        Intrinsics.checkNotNullParameter(pageIndex, O6.a_2.a(-80582572616327L));
        Intrinsics.checkNotNullParameter(snackbarHostState, O6.a_2.a(-80651292093063L));
        Intrinsics.checkNotNullParameter(coroutineScope, O6.a_2.a(-80728601504391L));
        n_2 p7 = composer.p(1769880912);
        // Six slots here: chapters, the scope and this are compared with l(), while loading,
        // pageIndex and the snackbar host are compared with O().
        if ((changed & 6) == 0) {
            dirty = (p7.l(chapters) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= p7.O(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= p7.O(pageIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= p7.O(snackbarHostState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= p7.l(coroutineScope) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= p7.l(this) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 and the low bit of all six slots; 74898 is 0x12492 = 2 + 16 + 128 +
        // 1024 + 8192 + 65536, which is every slot at 2.
        if ((0x12493 & dirty) == 74898 && p7.t()) {
            p7.z();
        } else {
            if (q_2.H()) {
                q_2.Q(1769880912, dirty, -1, O6.a_2.a(-80754371308167L));
            }
            // Mask 13 (binary 1101) marks the first, third and fourth values as defaulted, leaving
            // only the second, 4 units, in force.
            h_2 paddingModifier = androidx.compose.foundation.layout.i_2.m(
                    androidx.compose.foundation.layout.l_2.e(h_2.a_5, 0.0F, 1, null), 0.0F, i_2.m(4), 0.0F, 0.0F,
                    13, null);
            p7.P(-1256413654);
            // The rebuild test mixes l() comparisons for chapters, this and the scope with slot
            // tests for pageIndex (256), loading (32) and the snackbar host (2048). The builder
            // takes pageIndex before loading, the reverse of this method's parameter order.
            boolean changedAny = p7.l(chapters) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | p7.l(this)
                    | (dirty & 0x1c00) == 2048 | p7.l(coroutineScope);
            Object cached = p7.g();
            if (changedAny || cached == n_2.a.a()) {
                ChapterListBuilder builder = new ChapterListBuilder(chapters, pageIndex, loading, this,
                        snackbarHostState, coroutineScope);
                p7.G(builder);
                cached = builder;
            }
            q6.l_2 listContent = (q6.l_2) cached;
            p7.F();
            C.b_2.a(paddingModifier, null, null, false, null, null, null, false, listContent, p7, 6, 254);
            if (q_2.H()) {
                q_2.P();
            }
        }
        d1_2 restartScope = p7.x();
        if (restartScope != null) {
            restartScope.a((restartComposer, flags) -> restartChapterList(this, chapters, loading, pageIndex,
                    snackbarHostState, coroutineScope, changed, (n_2) restartComposer, (Integer) flags));
        }
    }

    /**
     * Top of the screen. It settles the theme flag, builds the color scheme, remembers the
     * screen's shared state, and wraps everything in G_2.a with the app typography. Defaults bit 0
     * stands for a missing isDarkTheme, and bit 1 for a missing this.
     */
    public final void renderScreen(boolean isDarkTheme, n_2 composer, int changed, int defaults) {
        int dirty = changed;
        n_2 p5 = composer.p(57047625);
        // When defaults bit 0 is set, the theme slot is written as 2 without looking at the value
        // passed in, since that value is replaced below.
        if ((changed & 6) == 0) {
            int themeFlag;
            if ((defaults & 1) == 0 && p5.c(isDarkTheme)) {
                themeFlag = 4;
            } else {
                themeFlag = 2;
            }
            dirty = themeFlag | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= p5.l(this) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && p5.t()) {
            p5.z();
        } else {
            p5.o();
            // Trace for the call in onCreate, renderScreen(false, composer, 0, 1): changed bit 0
            // is clear and defaults bit 0 is set. The second branch therefore runs, the passed
            // false is replaced by x.i_2.a(p5, 0), and ~0xe clears the theme slot (bits 1-3).
            if ((changed & 1) != 0 && !p5.D()) {
                p5.z();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // Default argument: follow the system dark theme setting
                isDarkTheme = x.i_2.a(p5, 0);
                dirty &= ~0xe;
            }
            p5.N();
            if (q_2.H()) {
                q_2.Q(57047625, dirty, -1, O6.a_2.a(-79564665367175L));
            }
            N0_2 localContext = P_2.g();
            O6.a_2.a(-79972687260295L);
            // Moves the theme slot from bits 1-3 to bits 4-6, the slot of colorScheme's second
            // argument: dirty 0x2 becomes 0x10.
            O.n_2 colorScheme = TopBarDefaults.colorScheme((Context) p5.y(localContext), isDarkTheme, p5,
                    dirty << 3 & 0x70);
            p5.P(210875026);
            // Each remembered value below is created only when g() returns the sentinel and is
            // never re-keyed. After the first run, the same chapter list, loading and pageIndex
            // states, snackbar host, scope and filter flag come back on every recomposition.
            Object cachedChapters = p5.g();
            n_2.a_2 composerCompanion = n_2.a;
            if (cachedChapters == composerCompanion.a()) {
                cachedChapters = u1_2.d();
                p5.G(cachedChapters);
            }
            r_2 chapters = (r_2) cachedChapters;
            p5.F();
            // The status map sees the remembered list before the list is drawn. The list slot in
            // the flags is forced to 6, and the this slot is copied from dirty & 0x70.
            renderStatusMap(chapters, p5, dirty & 0x70 | 6);
            p5.P(210878437);
            Object cachedLoading = p5.g();
            if (cachedLoading == composerCompanion.a()) {
                cachedLoading = u1_2.f(Boolean.FALSE, null, 2, null);
                p5.G(cachedLoading);
            }
            v0_2 loading = (v0_2) cachedLoading;
            p5.F();
            p5.P(210880531);
            Object cachedPageIndex = p5.g();
            if (cachedPageIndex == composerCompanion.a()) {
                cachedPageIndex = u1_2.f(null, null, 2, null);
                p5.G(cachedPageIndex);
            }
            v0_2 pageIndex = (v0_2) cachedPageIndex;
            p5.F();
            p5.P(210883139);
            Object cachedHostState = p5.g();
            if (cachedHostState == composerCompanion.a()) {
                cachedHostState = new b0_2();
                p5.G(cachedHostState);
            }
            b0_2 snackbarHostState = (b0_2) cachedHostState;
            p5.F();
            O6.a_2.a(-80101536279175L);
            O6.a_2.a(-80350644382343L);
            Object cachedScope = p5.g();
            if (cachedScope == composerCompanion.a()) {
                // The scope is stored wrapped in R.C_2 and unwrapped with a() on every run, so the
                // same scope is handed to every row.
                K_2 createdScope = R.Q_2.h(j_2.B, p5);
                R.C_2 scopeHolder = new R.C_2(createdScope);
                p5.G(scopeHolder);
                cachedScope = scopeHolder;
            }
            K_2 coroutineScope = ((R.C_2) cachedScope).a();
            p5.P(210886725);
            Object cachedFilter = p5.g();
            if (cachedFilter == composerCompanion.a()) {
                cachedFilter = u1_2.f(Boolean.FALSE, null, 2, null);
                p5.G(cachedFilter);
            }
            v0_2 savedOnly = (v0_2) cachedFilter;
            p5.F();
            List filteredChapters;
            // With savedOnly true, a new ArrayList of saved chapters is built in list order on
            // every body run; otherwise chapters.H() is used as it is. Both the full list and this
            // filtered one go to the content lambda.
            if ((Boolean) savedOnly.getValue_2()) {
                filteredChapters = new ArrayList<>();
                Iterator iterator = chapters.iterator();
                while (iterator.hasNext()) {
                    Object chapter = iterator.next();
                    if (((Chapter) chapter).isSaved()) {
                        filteredChapters.add(chapter);
                    }
                }
            } else {
                filteredChapters = chapters.H();
            }
            // The color scheme and the app typography wrap the content lambda. Inside it, the same
            // skip test as elsewhere runs on a single slot: (screenChanged & 3) == 2.
            G_2.a(colorScheme, null, AppTypography.getTypography(), Z.c_2.d(-1799652619, true, new q6.p_2() {
                public final void b(n_2 screenComposer, int screenChanged) {
                    if ((screenChanged & 3) == 2 && screenComposer.t()) {
                        screenComposer.z();
                    } else {
                        if (q_2.H()) {
                            q_2.Q(-1799652619, screenChanged, -1, O6.a_2.a(-74788661734023L));
                        }
                        // Three lambdas are passed into O.Q_2.a: the top bar gets the activity,
                        // the snackbar host gets the host state, and the content gets both lists
                        // together with all remembered state.
                        O.Q_2.a(null,
                                Z.c_2.d(440671417, true, new Class10Activity$Screen$TopBar(Class10Activity.this),
                                        screenComposer, 54),
                                null,
                                Z.c_2.d(1598203707, true, new Class10Activity$Screen$SnackbarHost(snackbarHostState),
                                        screenComposer, 54),
                                null, 0, 0L, 0L, null,
                                Z.c_2.d(-1585673404, true,
                                        new Class10Activity$Screen$Content(Class10Activity.this, chapters,
                                                filteredChapters, loading, pageIndex, snackbarHostState,
                                                coroutineScope),
                                        screenComposer, 54),
                                screenComposer, 805309488, 501);
                        if (q_2.H()) {
                            q_2.P();
                        }
                    }
                }

                @Override
                public Object o(Object screenComposer, Object screenChanged) {
                    b((n_2) screenComposer, ((Number) screenChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, p5, 54), p5, 3456, 2);
            if (q_2.H()) {
                q_2.P();
            }
        }
        d1_2 restartScope = p5.x();
        if (restartScope != null) {
            // The copy is needed because isDarkTheme may have been reassigned above; the lambda
            // captures the value after any default substitution and passes defaults again.
            boolean darkTheme = isDarkTheme;
            restartScope.a((restartComposer, flags) -> restartScreen(this, darkTheme, changed, defaults,
                    (n_2) restartComposer, ((Integer) flags).intValue()));
        }
    }

    /**
     * Has no layout of its own. It remembers a nullable message state and passes
     * item.getDownloadState() with a Class10Activity$ItemStateEffect block to R.Q_2.e. The message
     * then goes to TopBarDefaults.showSnackbar with the host and scope.
     */
    public final void renderItemCard(Chapter item, b0_2 snackbarHostState, K_2 coroutineScope, n_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(item, O6.a_2.a(-87458815257223L));
        Intrinsics.checkNotNullParameter(snackbarHostState, O6.a_2.a(-87514649832071L));
        Intrinsics.checkNotNullParameter(coroutineScope, O6.a_2.a(-87591959243399L));
        n_2 p6 = composer.p(2016547650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (p6.l(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= p6.O(snackbarHostState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= p6.l(coroutineScope) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= p6.l(this) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && p6.t()) {
            p6.z();
        } else {
            if (q_2.H()) {
                q_2.Q(2016547650, dirty, -1, O6.a_2.a(-87617729047175L));
            }
            p6.P(-1426930086);
            Object cachedMessage = p6.g();
            n_2.a_2 composerCompanion = n_2.a;
            if (cachedMessage == composerCompanion.a()) {
                // Created once with null and never re-keyed; the effect block and showSnackbar
                // share this same state object.
                cachedMessage = u1_2.f(null, null, 2, null);
                p6.G(cachedMessage);
            }
            v0_2 message = (v0_2) cachedMessage;
            p6.F();
            N0_2 localContext = P_2.g();
            O6.a_2.a(-88034340874887L);
            Context context = (Context) p6.y(localContext);
            Boolean downloadState = item.getDownloadState();
            p6.P(-1426924547);
            // The effect block is rebuilt whenever item, the context or this compares as changed,
            // so the block always holds the current item.
            boolean changedAny = p6.l(item) | p6.l(context) | p6.l(this);
            Object cachedEffect = p6.g();
            if (changedAny || cachedEffect == composerCompanion.a()) {
                Class10Activity$ItemStateEffect effect = new Class10Activity$ItemStateEffect(item, context, this,
                        message, null);
                p6.G(effect);
                cachedEffect = effect;
            }
            q6.p_2 effectBlock = (q6.p_2) cachedEffect;
            p6.F();
            R.Q_2.e(downloadState, effectBlock, p6, 0);
            // Flags keep the snackbar slot (0x70) and the scope slot (0x380) where they are and
            // force the message slot to 6.
            TopBarDefaults.showSnackbar(message, snackbarHostState, coroutineScope, p6,
                    dirty & 0x380 | (dirty & 0x70 | 6));
            if (q_2.H()) {
                q_2.P();
            }
        }
        d1_2 restartScope = p6.x();
        if (restartScope != null) {
            restartScope.a((restartComposer, flags) -> restartItemCard(this, item, snackbarHostState, coroutineScope,
                    changed, (n_2) restartComposer, (Integer) flags));
        }
    }

    /**
     * Draws one chapter's status area with five nested layouts: an outer column centered across, a
     * row, a weighted box, an inner column, and a text row holding the title and, during a
     * download, the progress text. Below the text row either the idle icon or the progress
     * indicator is shown, chosen by progress.
     */
    public final void renderItemRow(Context context, Chapter item, n_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(context, O6.a_2.a(-82635566983815L));
        Intrinsics.checkNotNullParameter(item, O6.a_2.a(-82669926722183L));
        n_2 p6 = composer.p(-806313108);
        if ((changed & 6) == 0) {
            dirty = (p6.l(context) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= p6.l(item) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && p6.t()) {
            p6.z();
        } else {
            if (q_2.H()) {
                q_2.Q(-806313108, dirty, -1, O6.a_2.a(-82725761297031L));
            }
            long themeColor = TopBarDefaults.themeColor(AttrResources.INSTANCE, context);
            // Derived from themeColor with 0.2 as the first of four values; mask 14 marks the
            // other three as defaulted.
            long fadedColor = w0_2.l(themeColor, 0.2F, 0.0F, 0.0F, 0.0F, 14, null);
            // Both byte strings are formatted on every run, even when progress is 0 and they are
            // not shown.
            String downloadedText = TopBarDefaults.formatBytes(item.getDownloadedBytes(), true);
            String totalText = TopBarDefaults.formatBytes(item.getTotalBytes(), true);
            h_2.a_2 modifierCompanion = h_2.a_5;
            h_2 fillMaxWidth = androidx.compose.foundation.layout.l_2.e(modifierCompanion, 0.0F, 1, null);
            d0.b_2.a_2 alignment = d0.b_2.a;
            d0.b_2.b_3 centerHorizontally = alignment.g();
            O6.a_2.a(-83120898288263L);
            B.b_2 arrangement = B.b_2.a;
            H_2 columnPolicy = B.l_2.a(arrangement.e(), centerHorizontally, p6, 48);
            O6.a_2.a(-83370006391431L);
            int columnHash = R.k_2.a(p6, 0);
            R.z_2 columnLocals = p6.C();
            h_2 columnModifier = d0.f_2.e(p6, fillMaxWidth);
            C0.g_2.a_2 nodeCompanion = C0.g_2.a_5;
            q6.a_2 columnFactory = nodeCompanion.a();
            O6.a_2.a(-83614819527303L);
            if (!(p6.v() instanceof R.g_2)) {
                R.k_2.c();
            }
            p6.s();
            if (p6.m()) {
                p6.f(columnFactory);
            } else {
                p6.E();
            }
            n_2 columnUpdater = K1_2.a(p6);
            K1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            K1_2.b(columnUpdater, columnLocals, nodeCompanion.e());
            q6.p_2 columnSetHash = nodeCompanion.b();
            if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                columnUpdater.G(columnHash);
                columnUpdater.r(columnHash, columnSetHash);
            }
            K1_2.b(columnUpdater, columnModifier, nodeCompanion.d());
            O6.a_2.a(-83885402466951L);
            B.o_2 columnScope = B.o_2.a;
            h_2 rowFillWidth = androidx.compose.foundation.layout.l_2.e(modifierCompanion, 0.0F, 1, null);
            B.b_2.e_2 rowArrangement = arrangement.b();
            O6.a_2.a(-84005661551239L);
            H_2 rowPolicy = M_2.b(rowArrangement, alignment.l(), p6, 6);
            O6.a_2.a(-84233294817927L);
            int rowHash = R.k_2.a(p6, 0);
            R.z_2 rowLocals = p6.C();
            h_2 rowModifier = d0.f_2.e(p6, rowFillWidth);
            q6.a_2 rowFactory = nodeCompanion.a();
            O6.a_2.a(-84478107953799L);
            if (!(p6.v() instanceof R.g_2)) {
                R.k_2.c();
            }
            p6.s();
            if (p6.m()) {
                p6.f(rowFactory);
            } else {
                p6.E();
            }
            n_2 rowUpdater = K1_2.a(p6);
            K1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            K1_2.b(rowUpdater, rowLocals, nodeCompanion.e());
            q6.p_2 rowSetHash = nodeCompanion.b();
            if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                rowUpdater.G(rowHash);
                rowUpdater.r(rowHash, rowSetHash);
            }
            K1_2.b(rowUpdater, rowModifier, nodeCompanion.d());
            O6.a_2.a(-84748690893447L);
            h_2 weighted = O_2.a(Q_2.a, modifierCompanion, 1.0F, false, 2, null);
            float startPadding = i_2.m(10);
            float endPadding = i_2.m(5);
            float smallDp = 4;
            // The box is offset 10 units at the start, 4 at the top, 5 at the end and 15 at the
            // bottom, inside a 1.0 weight of the row.
            h_2 boxPadding = androidx.compose.foundation.layout.i_2.l(weighted, startPadding, i_2.m(smallDp),
                    endPadding, i_2.m(15));
            O6.a_2.a(-84860360043143L);
            H_2 boxPolicy = B.f_2.h(alignment.o(), false);
            O6.a_2.a(-85036453702279L);
            int boxHash = R.k_2.a(p6, 0);
            R.z_2 boxLocals = p6.C();
            h_2 boxModifier = d0.f_2.e(p6, boxPadding);
            q6.a_2 boxFactory = nodeCompanion.a();
            O6.a_2.a(-85281266838151L);
            if (!(p6.v() instanceof R.g_2)) {
                R.k_2.c();
            }
            p6.s();
            if (p6.m()) {
                p6.f(boxFactory);
            } else {
                p6.E();
            }
            n_2 boxUpdater = K1_2.a(p6);
            K1_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
            K1_2.b(boxUpdater, boxLocals, nodeCompanion.e());
            q6.p_2 boxSetHash = nodeCompanion.b();
            if (boxUpdater.m() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
                boxUpdater.G(boxHash);
                boxUpdater.r(boxHash, boxSetHash);
            }
            K1_2.b(boxUpdater, boxModifier, nodeCompanion.d());
            O6.a_2.a(-85551849777799L);
            B.h_2 boxScope = B.h_2.a;
            B.b_2.l_2 innerArrangement = arrangement.e();
            d0.b_2.b_3 innerAlignment = alignment.k();
            O6.a_2.a(-85659223960199L);
            H_2 innerColumnPolicy = B.l_2.a(innerArrangement, innerAlignment, p6, 54);
            O6.a_2.a(-85908332063367L);
            int innerColumnHash = R.k_2.a(p6, 0);
            R.z_2 innerColumnLocals = p6.C();
            h_2 innerColumnModifier = d0.f_2.e(p6, modifierCompanion);
            q6.a_2 innerColumnFactory = nodeCompanion.a();
            O6.a_2.a(-86153145199239L);
            if (!(p6.v() instanceof R.g_2)) {
                R.k_2.c();
            }
            p6.s();
            if (p6.m()) {
                p6.f(innerColumnFactory);
            } else {
                p6.E();
            }
            n_2 innerColumnUpdater = K1_2.a(p6);
            K1_2.b(innerColumnUpdater, innerColumnPolicy, nodeCompanion.c());
            K1_2.b(innerColumnUpdater, innerColumnLocals, nodeCompanion.e());
            q6.p_2 innerColumnSetHash = nodeCompanion.b();
            if (innerColumnUpdater.m() || !Intrinsics.areEqual(innerColumnUpdater.g(), innerColumnHash)) {
                innerColumnUpdater.G(innerColumnHash);
                innerColumnUpdater.r(innerColumnHash, innerColumnSetHash);
            }
            K1_2.b(innerColumnUpdater, innerColumnModifier, nodeCompanion.d());
            O6.a_2.a(-86423728138887L);
            O6.a_2.a(-86543987223175L);
            H_2 textRowPolicy = M_2.b(arrangement.d(), alignment.l(), p6, 0);
            O6.a_2.a(-86771620489863L);
            int textRowHash = R.k_2.a(p6, 0);
            R.z_2 textRowLocals = p6.C();
            h_2 textRowModifier = d0.f_2.e(p6, modifierCompanion);
            q6.a_2 textRowFactory = nodeCompanion.a();
            O6.a_2.a(-87016433625735L);
            if (!(p6.v() instanceof R.g_2)) {
                R.k_2.c();
            }
            p6.s();
            if (p6.m()) {
                p6.f(textRowFactory);
            } else {
                p6.E();
            }
            n_2 textRowUpdater = K1_2.a(p6);
            K1_2.b(textRowUpdater, textRowPolicy, nodeCompanion.c());
            K1_2.b(textRowUpdater, textRowLocals, nodeCompanion.e());
            q6.p_2 textRowSetHash = nodeCompanion.b();
            if (textRowUpdater.m() || !Intrinsics.areEqual(textRowUpdater.g(), textRowHash)) {
                textRowUpdater.G(textRowHash);
                textRowUpdater.r(textRowHash, textRowSetHash);
            }
            K1_2.b(textRowUpdater, textRowModifier, nodeCompanion.d());
            O6.a_2.a(-87287016565383L);
            // The heading comes from a constant argument, not from item, so it is the same for
            // every chapter.
            String title = O6.a_2.a(-87398685715079L);
            h_2 titleModifier = androidx.compose.foundation.layout.i_2.m(modifierCompanion, i_2.m(smallDp), 0.0F,
                    0.0F, 0.0F, 14, null);
            O.F_2 theme = O.F_2.a;
            int themeKey = O.F_2.b;
            g0_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.c(p6, themeKey).j(), p6, 54, 0, 65532);
            p6.P(1785303628);
            // Progress text is only shown while a download is running
            if (item.getProgress() != 0) {
                // The progress text combines the context, the percent and the two formatted byte
                // strings from above.
                g0_2.b(TopBarDefaults.progressText(context, item.getProgress(), downloadedText, totalText),
                        androidx.compose.foundation.layout.i_2.m(modifierCompanion, i_2.m(smallDp), 0.0F, 0.0F, 0.0F,
                                14, null),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.c(p6, themeKey).j(), p6, 48, 0, 65532);
            }
            p6.F();
            p6.M();
            // The two visibility flags are exact opposites (progress == 0 and progress != 0), so
            // exactly one of the idle icon and the progress indicator is shown at any time.
            v.c_2.d(columnScope, item.getProgress() == 0, null, null, null, null,
                    Z.c_2.d(2064219518, true, new Class10Activity$IdleIcon(themeColor, fadedColor), p6, 54), p6,
                    1572870, 30);
            v.c_2.d(columnScope, item.getProgress() != 0, null, null, null, null,
                    Z.c_2.d(65529895, true, new Class10Activity$ProgressIndicator(item, themeColor, fadedColor), p6,
                            54),
                    p6, 1572870, 30);
            // Together with the M() that closes the text row, these four close the inner column,
            // box, row and outer column. Every opened layout has exactly one M(), and adding or
            // removing a nesting level needs a matching change here.
            p6.M();
            p6.M();
            p6.M();
            p6.M();
            if (q_2.H()) {
                q_2.P();
            }
        }
        d1_2 restartScope = p6.x();
        if (restartScope != null) {
            restartScope.a((restartComposer, flags) -> restartItemRow(this, context, item, changed,
                    (n_2) restartComposer, ((Integer) flags).intValue()));
        }
    }

    /**
     * Runs Class10Activity$StatusMapEffect against the chapter list, keyed on the map returned by
     * DownloadStatus.getStatusMap().
     */
    public final void renderStatusMap(List chapters, n_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(chapters, O6.a_2.a(-88163189893767L));
        n_2 p7 = composer.p(1901288115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (p7.l(chapters) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= p7.l(this) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && p7.t()) {
            p7.z();
        } else {
            if (q_2.H()) {
                q_2.Q(1901288115, dirty, -1, O6.a_2.a(-88184664730247L));
            }
            // Fetched on every run and passed as the key to R.Q_2.e, so a different map object
            // reaches the effect machinery as a new key.
            Map statusMap = DownloadStatus.getStatusMap();
            p7.P(1609830268);
            // The block is rebuilt when the chapter list or this compares as changed.
            boolean changedAny = p7.l(chapters) | p7.l(this);
            Object cached = p7.g();
            if (changedAny || cached == n_2.a.a()) {
                cached = new Class10Activity$StatusMapEffect(chapters, this, null);
                p7.G(cached);
            }
            q6.p_2 effectBlock = (q6.p_2) cached;
            p7.F();
            R.Q_2.e(statusMap, effectBlock, p7, 0);
            if (q_2.H()) {
                q_2.P();
            }
        }
        d1_2 restartScope = p7.x();
        if (restartScope != null) {
            restartScope.a((restartComposer, flags) -> restartStatusMap(this, chapters, changed,
                    (n_2) restartComposer, (Integer) flags));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PreferenceKeys keys = PreferenceKeys.instance;
        // The theme index is read before super.onCreate and before the layout is inflated, with 0
        // used when nothing was stored.
        SharedPreferences preferences = getSharedPreferences(keys.getPrefsFileName(), Context.MODE_PRIVATE);
        ActivityHelper.INSTANCE.applyTheme(this, preferences.getInt(keys.getThemeColorKey(), 0));
        super.onCreate(savedInstanceState);
        ActivityClass10Binding inflated = ActivityClass10Binding.inflate(getLayoutInflater());
        this.binding = inflated;
        ActivityClass10Binding contentBinding = null;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-79495945890439L));
            inflated = null;
        }
        setContentView(inflated.getRoot());
        // getStringExtra returns null when the extra is absent, and String.valueOf then produces
        // the text "null", so folderName is never null after this line.
        setFolderName(String.valueOf(getIntent().getStringExtra(keys.getFolderKey())));
        itemIndex = getIntent().getIntExtra(keys.getPageKey(), 0);
        // Must come after setFolderName, because getFolderName throws while the field is unset.
        cacheFile = new File(getFilesDir().getPath(), keys.getCacheFolderName() + getFolderName());
        ActivityClass10Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-79530305628807L));
        } else {
            contentBinding = currentBinding;
        }
        // The content lambda runs the same single-slot skip test as in renderScreen and otherwise
        // draws renderScreen.
        contentBinding.composeView.setContent(Z.c_2.b(215089990, true, new q6.p_2() {
            public final void b(n_2 composer, int changed) {
                if ((changed & 3) == 2 && composer.t()) {
                    composer.z();
                } else {
                    if (q_2.H()) {
                        q_2.Q(215089990, changed, -1, O6.a_2.a(-89584824068743L));
                    }
                    // false is passed with defaults 1, so renderScreen replaces it with its own
                    // dark-theme value (see the trace there).
                    Class10Activity.this.renderScreen(false, composer, 0, 1);
                    if (q_2.H()) {
                        q_2.P();
                    }
                }
            }

            @Override
            public Object o(Object composer, Object changed) {
                b((n_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
        // Requested after the content is set; until the callback stores a value, taps take the
        // direct paths in showPdfOrAd and showAdThenOpen.
        loadInterstitialAd();
    }

    /**
     * Returns the field or throws the uninitialized-property exception; the trailing return null
     * is never reached.
     */
    public final String getFolderName() {
        String folderName = this.folderName;
        if (folderName != null) {
            return folderName;
        }
        Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-79435816348295L));
        return null;
    }

    /**
     * Rejects null through the Kotlin null check before storing.
     */
    public final void setFolderName(String folderName) {
        Intrinsics.checkNotNullParameter(folderName, O6.a_2.a(-79461586152071L));
        this.folderName = folderName;
    }
}
