/*
 * Shows a PDF file named by the launching Intent, with a saved reading position per document,
 * bookmarks, full-screen mode and a selectable colour mode. onCreate reads the path from the
 * Intent, restores the last page from preferences, loads bookmarks and prepares two bottom sheets;
 * the document is first loaded later, from onCreateOptionsMenu through restoreSelection, which
 * picks the colour mode and calls loadPdf. Chip taps arrive at onCheckedChanged, which sets
 * selectedMode, tints the viewer background and reloads at currentPage, while the remember switch
 * decides whether that mode is written to preferences. Page changes update currentPage and the
 * bookmark menu item; onPause writes currentPage back, and onSaveInstanceState keeps the mode and
 * the full-screen flag across recreation. Back first leaves full screen and only then finishes.
 */
package com.wellefen.ncertsolutions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.MenuCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ThumbnailAdapter;
import app.binding.CardRecyclerBinding;
import app.binding.ChipsCardBinding;
import app.binding.PdfAdBinding;
import app.content.ActivityHelper;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own page-change, load-error and check-change listener, so the viewer and every
 * colour chip call back into this one instance and share its fields.
 */
public final class PdfActivity extends AppCompatActivity
        implements com.github.barteksc.pdfviewer.listener.OnPageChangeListener, com.github.barteksc.pdfviewer.listener.OnErrorListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Companion has no fields or methods; it exists only as a holder with a private constructor
     * and a public one taking a marker argument.
     */
    public static final Companion companion = new Companion(null);
    public static final String intentKeyName = O6.a_2.a(-18056438721159L);
    public static final String intentKeyFile = O6.a_2.a(-18095093426823L);

    /**
     * Root layout binding, assigned in onCreate; every access goes through a null check that
     * throws UninitializedPropertyAccessException if it runs before then.
     */
    private PdfAdBinding binding;
    /**
     * Bookmark sheet binding, taken in onCreate from the root binding's bookmarksCard, so it is
     * valid as soon as the root is inflated.
     */
    private CardRecyclerBinding sheetBinding;
    /**
     * Colour chip sheet binding, taken in onCreate from chipsCard; it holds the chips, the
     * remember switch and the sheet's close button.
     */
    private ChipsCardBinding chipBinding;
    /**
     * Path of the PDF from the Intent extra; loadPdf opens it as a File and loadBookmarks derives
     * the bookmark preference file name from its hashCode.
     */
    private String pdfPath;
    /**
     * Zero-based page index: read from preferences in onCreate, updated by onPageChanged, written
     * back in onPause, and used as the target page whenever a chip change reloads the document.
     */
    private int currentPage;
    /**
     * Replaced by pdfPath in onCreate, then used both as the preference key for the saved page and
     * as the Bundle key for the full-screen flag.
     */
    private String lastPageKey = O6.a_2.a(-2607441357447L);
    /**
     * Colour mode string handed to the viewer's colorMode on every reload; set by chip taps,
     * setupBottomSheets and restoreSelection, and persisted only while the remember switch is on.
     */
    private String selectedMode = O6.a_2.a(-2611736324743L);
    /**
     * Behavior of the colour chip sheet; hidden during setup and expanded from the colour-mode
     * menu item.
     */
    private BottomSheetBehavior chipSheetBehavior;
    /**
     * String form of pdfPath.hashCode(), used as the name of the bookmark preference file.
     */
    private String prefKey;
    /**
     * Last toast shown, kept so showToast can cancel it before showing the next one.
     */
    private Toast toast;
    /**
     * One-based page labels for the bookmark grid, built in the same order as bookmarkedPages so
     * one grid position indexes both lists.
     */
    private ArrayList pageLabels = new ArrayList();
    /**
     * Zero-based bookmarked page indices, sorted ascending after loading and after every addition;
     * the contains check in toggleBookmark keeps duplicates out.
     */
    private ArrayList bookmarkedPages = new ArrayList();
    /**
     * Created only when the bookmark list is first opened; toggleBookmark refreshes it only if it
     * already exists.
     */
    private ThumbnailAdapter thumbnailAdapter;
    /**
     * Behavior of the bookmark sheet; hidden at setup, expanded each time the bookmark list is
     * opened.
     */
    private BottomSheetBehavior pageSheetBehavior;
    /**
     * Per-document preference file holding the bookmark list; opened in loadBookmarks and written
     * in toggleBookmark.
     */
    private SharedPreferences bookmarkPrefs;
    /**
     * Assigned in onCreateOptionsMenu before the first load; onPageChanged and toggleBookmark
     * throw if they run before it is set.
     */
    private Menu optionsMenu;
    /**
     * True between enterFullScreen and exitFullScreen; decides whether back leaves full screen or
     * finishes, and is saved across recreation.
     */
    private boolean isFullScreen;
    /**
     * Bundle passed to onCreate, kept so restoreSelection can read a saved mode later, after the
     * menu is created; null on a first launch.
     */
    private Bundle savedState;

    /**
     * Installs the toolbar as the action bar with an up arrow, sets its title from the Intent, and
     * routes system back presses through handleBack. It reads binding.toolbar, so it must run
     * after binding is assigned and the content view is set.
     */
    private final void setupToolbar() {
        PdfAdBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-3088477694599L));
        }
        setSupportActionBar(binding.toolbar);
        PdfAdBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-3122837432967L));
        }
        PdfActivity activity = this;
        // The navigation icon finishes directly, whereas the system back button goes through
        // exitFullScreen and may only leave full screen.
        binding2.toolbar.setNavigationOnClickListener((v) -> onToolbarNavigate(activity, v));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            // This fixed title is overwritten a few lines below, where the toolbar itself takes
            // the Intent's title extra.
            actionBar3.setTitle(O6.a_2.a(-3157197171335L));
        }
        PdfAdBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-3161492138631L));
        }
        binding3.toolbar.setTitle(getIntent().getStringExtra(PreferenceKeys.instance.getTitleKey()));
        // The callback is tied to this activity's lifecycle and enabled from creation, so every
        // back press is intercepted here rather than finishing the activity by default.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                PdfActivity.handleBack(PdfActivity.this);
            }
        });
    }

    /**
     * Closes the screen regardless of full-screen state; the clicked view is not consulted.
     */
    private static final void onToolbarNavigate(PdfActivity activity, View it) {
        activity.finish();
    }

    /**
     * Chooses a colour mode and reloads the PDF at pageNumber. A mode remembered in preferences
     * takes precedence; otherwise the dark-mode setting picks a base mode, which a mode found in
     * the saved-state Bundle then replaces. Example: nothing remembered, dark mode off, Bundle
     * holding the mode chosen before a rotation: the Bundle's mode is used.
     */
    private final void restoreSelection(int pageNumber) {
        PreferenceKeys prefKeys = PreferenceKeys.instance;
        // Two preference files are involved: the app's dark-mode setting and the file holding the
        // remembered colour mode, the same file onCheckedChanged and the remember switch write to.
        SharedPreferences settings = getSharedPreferences(prefKeys.getDarkModePrefsName(), MODE_PRIVATE);
        SharedPreferences bookmarkedSettings = getSharedPreferences(O6.a_2.a(-3307521026695L), MODE_PRIVATE);
        if (bookmarkedSettings.contains(O6.a_2.a(-3384830438023L))) {
            ChipsCardBinding localBinding = this.chipBinding;
            if (localBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-3440665012871L));
            }

            localBinding.rememberSwitch.isChecked();

            // The key was just found, so getString returns the stored value; String.valueOf turns
            // a null value into the text "null" instead of passing null on.
            this.selectedMode = String.valueOf(bookmarkedSettings.getString(O6.a_2.a(-3384830438023L), O6.a_2.a(-3573808999047L)));

            loadPdf(pageNumber, this.selectedMode);
        } else {
            // Dark mode defaults to false when the setting was never written, which selects the
            // non-dark base mode.
            boolean isDark = settings.getBoolean(prefKeys.getDarkModeKey(), false);

            String baseMode = isDark ? O6.a_2.a(-3599578802823L) : O6.a_2.a(-3621053639303L);
            this.selectedMode = baseMode;

            // savedState is non-null only after recreation, so a first launch without a remembered
            // mode always uses the base mode.
            Bundle state = this.savedState;
            // Reads the same Bundle key onSaveInstanceState writes selectedMode under.
            if (state != null && state.getString(O6.a_2.a(-3646823443079L)) != null) {
                this.selectedMode = String.valueOf(state.getString(O6.a_2.a(-3646823443079L)));
            }

            String modeToUse = this.selectedMode;
            loadPdf(pageNumber, modeToUse);
        }
    }

    /**
     * Handles check changes from every colour chip. An uncheck clears the tint and reloads with
     * the stored or default mode; a check clears all chips, then the matching branch sets
     * selectedMode, tints the viewer from the chip, disables that chip and reloads at currentPage.
     * Last, the remember switch decides whether selectedMode is saved or removed.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (view != null) {
            view.getId();

            // An uncheck removes any background tint and lets restoreSelection choose the mode
            // again from preferences, the dark-mode setting or the saved Bundle.
            if (!isChecked) {
                PdfAdBinding mainBinding = this.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-9230280927879L));
                }
                mainBinding.pdfView.setBackground((Drawable) null);
                restoreSelection(this.currentPage);
                return;
            }
        }

        ChipsCardBinding chipBinding = this.chipBinding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-9264640666247L));
        }

        // Every chip is registered with this listener, so any of these calls that changes a chip's
        // state re-enters this method for that chip with isChecked false before the remaining
        // chips are cleared.
        chipBinding.defaultChip.setChecked(false);
        chipBinding.darkChip.setChecked(false);
        chipBinding.colorChip8.setChecked(false);
        chipBinding.colorChip9.setChecked(false);
        chipBinding.colorChip10.setChecked(false);
        chipBinding.colorChip11.setChecked(false);
        chipBinding.colorChip12.setChecked(false);
        chipBinding.colorChip13.setChecked(false);
        chipBinding.colorChip14.setChecked(false);
        chipBinding.colorChip15.setChecked(false);
        chipBinding.colorChip1.setChecked(false);
        chipBinding.colorChip2.setChecked(false);
        chipBinding.colorChip3.setChecked(false);
        chipBinding.colorChip4.setChecked(false);
        chipBinding.colorChip5.setChecked(false);
        chipBinding.colorChip6.setChecked(false);
        chipBinding.colorChip7.setChecked(false);

        // selectedId is null only when view is null, which skips every id branch and ends in the
        // final else.
        Integer selectedId = view != null ? Integer.valueOf(view.getId()) : null;

        // Each branch pairs one chip id with a mode; the value stored in selectedMode and the one
        // passed to loadPdf are written separately, so a change to a mode has to be made in both
        // places of that branch.
        if (selectedId != null && selectedId.intValue() == IdResources.defaultChip) {
            this.selectedMode = O6.a_2.a(-9341950077575L);
            ChipsCardBinding safeBinding = this.chipBinding;
            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-9367719881351L));
            }
            Chip chip = safeBinding.defaultChip;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-9445029292679L));
            // setChipChecked tints the viewer background with this chip's colour, checks it again
            // after the reset above, and disables it so it cannot be tapped while selected.
            setChipChecked(chip, isChecked);
            // Reloads the whole document at currentPage so the new mode applies without losing the
            // reader's place.
            loadPdf(this.currentPage, O6.a_2.a(-9470799096455L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.darkChip) {
            this.selectedMode = O6.a_2.a(-9496568900231L);
            ChipsCardBinding safeBinding = this.chipBinding;
            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-9518043736711L));
            }
            Chip chip = safeBinding.darkChip;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-9595353148039L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-9621122951815L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip8) {
            this.selectedMode = O6.a_2.a(-9642597788295L);
            ChipsCardBinding safeBinding = this.chipBinding;
            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-9668367592071L));
            }
            Chip chip = safeBinding.colorChip8;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-9745677003399L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-9771446807175L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip9) {
            this.selectedMode = O6.a_2.a(-9797216610951L);
            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-9840166283911L));
            }

            Chip chip = safeBinding.colorChip9;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-9917475695239L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-9943245499015L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip10) {
            this.selectedMode = O6.a_2.a(-9986195171975L);
            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-10024849877639L));
            }

            Chip chip = safeBinding.colorChip10;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-10102159288967L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-10127929092743L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip11) {
            this.selectedMode = O6.a_2.a(-10166583798407L);
            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-10183763667591L));
            }

            Chip chip = safeBinding.colorChip11;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-10261073078919L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-10286842882695L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip12) {
            this.selectedMode = O6.a_2.a(-10304022751879L);
            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-10346972424839L));
            }

            Chip chip = safeBinding.colorChip12;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-10424281836167L));

            setChipChecked(chip, isChecked);

            loadPdf(this.currentPage, O6.a_2.a(-10450051639943L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip13) {
            this.selectedMode = O6.a_2.a(-10493001312903L);

            ChipsCardBinding safeBinding = this.chipBinding;
            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-10514476149383L));
            }

            Chip chip = safeBinding.colorChip13;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-10591785560711L));

            setChipChecked(chip, isChecked);

            loadPdf(this.currentPage, O6.a_2.a(-10617555364487L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip14) {
            this.selectedMode = O6.a_2.a(-10639030200967L);

            ChipsCardBinding safeBinding = this.chipBinding;
            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-10669094972039L));
            }

            Chip chip = safeBinding.colorChip14;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-10746404383367L));

            setChipChecked(chip, isChecked);

            loadPdf(this.currentPage, O6.a_2.a(-10772174187143L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip15) {
            this.selectedMode = O6.a_2.a(-10802238958215L);

            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-10828008761991L));
            }

            Chip chip = safeBinding.colorChip15;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-10905318173319L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-10931087977095L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip1) {
            this.selectedMode = O6.a_2.a(-10956857780871L);

            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-11004102421127L));
            }

            Chip chip = safeBinding.colorChip1;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-11081411832455L));

            setChipChecked(chip, isChecked);

            loadPdf(this.currentPage, O6.a_2.a(-11111476603527L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip2) {
            this.selectedMode = O6.a_2.a(-11158721243783L);

            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-11184491047559L));
            }

            Chip chip = safeBinding.colorChip2;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-11261800458887L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-11291865229959L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip3) {
            this.selectedMode = O6.a_2.a(-11317635033735L);

            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-11364879673991L));
            }

            Chip chip = safeBinding.colorChip3;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-11442189085319L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-11472253856391L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip4) {
            this.selectedMode = O6.a_2.a(-11519498496647L);
            ChipsCardBinding safeBinding = this.chipBinding;
            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-11566743136903L));
            }
            Chip chip = safeBinding.colorChip4;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-11644052548231L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-11674117319303L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip5) {
            this.selectedMode = O6.a_2.a(-11721361959559L);
            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-11772901567111L));
            }

            Chip chip = safeBinding.colorChip5;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-11850210978439L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-11880275749511L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip6) {
            this.selectedMode = O6.a_2.a(-11931815357063L);

            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-11953290193543L));
            }

            Chip chip = safeBinding.colorChip6;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-12030599604871L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-12060664375943L));

        } else if (selectedId != null && selectedId.intValue() == IdResources.colorChip7) {
            this.selectedMode = O6.a_2.a(-12082139212423L);
            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-12125088885383L));
            }

            Chip chip = safeBinding.colorChip7;
            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-12202398296711L));
            setChipChecked(chip, isChecked);
            loadPdf(this.currentPage, O6.a_2.a(-12232463067783L));

        } else {
            // Unknown chip: check the default chip and reload with the stored selection.
            ChipsCardBinding safeBinding = this.chipBinding;

            if (safeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-12275412740743L));
            }

            // defaultChip was just unchecked above, so checking it here reaches this listener
            // again as a check of the default chip.
            safeBinding.defaultChip.setChecked(true);

            PdfAdBinding pdfAdBinding = this.binding;
            if (pdfAdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-12352722152071L));
            }

            pdfAdBinding.pdfView.setBackground((Drawable) null);
            // Mode selection then falls back to preferences, dark mode or the saved Bundle, as for
            // an uncheck.
            restoreSelection(this.currentPage);
        }

        // Runs after every checked chip, fallback included, using the same file and key that
        // restoreSelection and setupBottomSheets read.
        SharedPreferences preferences = getSharedPreferences(O6.a_2.a(-3307521026695L), MODE_PRIVATE);
        ChipsCardBinding check = this.chipBinding;
        if (check == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-12464391301767L));
        }

        // Switch on: selectedMode is saved and a toast of the mode followed by a fixed suffix
        // confirms it. Switch off: the key is removed, so the next start falls back to the
        // dark-mode setting.
        if (check.rememberSwitch.isChecked()) {
            preferences.edit().putString(O6.a_2.a(-3384830438023L), this.selectedMode).apply();
            String message = this.selectedMode + O6.a_2.a(-12597535287943L);
            showToast(message);
        } else {
            preferences.edit().remove(O6.a_2.a(-3384830438023L)).apply();
        }
    }

    /**
     * Builds the screen in a fixed order: theme before super.onCreate, then bindings, content
     * view, toolbar, the saved page, bookmarks and the sheets. The PDF is not loaded here;
     * onCreateOptionsMenu starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PreferenceKeys prefKeys = PreferenceKeys.instance;
        SharedPreferences prefs = getSharedPreferences(prefKeys.getPrefsFileName(), MODE_PRIVATE);
        // Stored theme value, 0 when none was saved; applied before super.onCreate so the theme is
        // in place when the layout is inflated.
        int theme = prefs.getInt(prefKeys.getThemeColorKey(), 0);
        ActivityHelper.INSTANCE.applyTheme(this, theme);

        super.onCreate(savedInstanceState);
        PdfAdBinding binding = PdfAdBinding.inflate(getLayoutInflater());
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-2671865866887L));
        }

        // Both sheet bindings come from cards included in the root layout, so they are available
        // as soon as the root is inflated.
        this.sheetBinding = binding.bookmarksCard;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-2706225605255L));
        }

        this.chipBinding = binding.chipsCard;
        // Kept for restoreSelection, which runs later from onCreateOptionsMenu and no longer has
        // the onCreate argument.
        this.savedState = savedInstanceState;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-2740585343623L));
        }

        setContentView(binding.getRoot());
        // Must follow setContentView and the binding assignment, since it reads binding.toolbar
        // and registers the back callback.
        setupToolbar();
        // A missing extra becomes the text "null", which then serves as both file path and
        // preference key.
        String stringExtra = String.valueOf(getIntent().getStringExtra(prefKeys.getPdfNameKey()));
        this.pdfPath = stringExtra;
        // The path doubles as the preference key for the saved page and the Bundle key for the
        // full-screen flag, so it must be set before either is read below.
        this.lastPageKey = stringExtra;
        SharedPreferences settings = getSharedPreferences(O6.a_2.a(-2813599787655L), MODE_PRIVATE);

        // 0 both when nothing was saved and when the first page was last open; the snackbar
        // appears only for any other saved page.
        this.currentPage = settings.getInt(this.lastPageKey, 0);
        if (this.currentPage != 0) {
            PdfAdBinding pageBinding = this.binding;
            if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-2852254493319L));
            }

            CoordinatorLayout coordinator = pageBinding.coordinatorLayout;
            Intrinsics.checkNotNullExpressionValue(coordinator, O6.a_2.a(-2886614231687L));
            ContextExtensionsKt.showSnackbarMessage(this, coordinator, O6.a_2.a(-2938153839239L));
        }

        // Bookmarks are loaded before the sheets are set up; both depend on pdfPath assigned
        // above.
        loadBookmarks();
        setupBottomSheets();
        // Reopens full screen after recreation if it was active when state was saved; the key is
        // the same path used in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.getBoolean(this.lastPageKey, false)) {
            enterFullScreen();
        }
    }

    /**
     * Inflates the menu, keeps it for bookmark updates, starts the first PDF load and tints the
     * item icons.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, O6.a_2.a(-4016190630535L));
        // MenuBuilder is AppCompat's menu implementation; enabling optional icons makes icons show
        // for items placed in the overflow list too.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        MenuInflater menuInflater = this.getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, O6.a_2.a(-4037665467015L));
        menuInflater.inflate(MenuResources.pdfMenu, menu);
        // Draws dividers between menu groups.
        MenuCompat.setGroupDividerEnabled(menu, true);
        // Stored before restoreSelection, because the load it starts fires onPageChanged, which
        // reads optionsMenu and would otherwise throw.
        this.optionsMenu = menu;
        this.restoreSelection(this.currentPage);
        int i = 0;

        // Tints every item icon with the theme's colorPrimary; items without an icon are skipped.
        for (int size = menu.size(); i < size; ++i) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setTint(ContextExtensionsKt.getThemeAttribute(this, R.attr.colorPrimary));
            }
        }

        // Returning true lets the menu be displayed.
        return true;
    }

    /**
     * Dispatches menu items by id; handled items return true and any other id goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem v) {
        Intrinsics.checkNotNullParameter(v, O6.a_2.a(-4127859780231L));
        int itemId = v.getItemId();

        if (itemId == IdResources.shareItem) {
            AppActionsKt.shareApp(this);
        } else if (itemId == IdResources.fullScreenItem) {
            this.enterFullScreen();
        } else if (itemId == IdResources.bookmarkListItem) {
            this.showBookmarkList();
        } else if (itemId == IdResources.bookmarkItem) {
            this.toggleBookmark();
        } else if (itemId == IdResources.colorModeItem) {
            BottomSheetBehavior behavior = this.chipSheetBehavior;
            if (behavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-4149334616711L));
            }

            // Expands the colour chip sheet; its close button hides it again.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            return super.onOptionsItemSelected(v);
        }

        return true;
    }

    /**
     * Applies a chip picked by the user: viewer background from the chip's default background
     * colour, checked state, then enableChips so only this chip is disabled. Without a background
     * ColorStateList the viewer background is left as it was.
     */
    private final void setChipChecked(Chip view, boolean isChecked) {
        ColorStateList chipColor = view.getChipBackgroundColor();
        if (chipColor != null) {
            int color = chipColor.getDefaultColor();
            PdfAdBinding pdfAdBinding = this.binding;
            if (pdfAdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-12838053456519L));
            }
            pdfAdBinding.pdfView.setBackgroundColor(color);
        }

        view.setChecked(isChecked);
        enableChips(view);
    }

    /**
     * Same visual result as setChipChecked but without re-enabling the other chips; used during
     * setup, before listeners are attached, when every chip is still enabled.
     */
    private final void selectChip(Chip chip) {
        ColorStateList chipColor = chip.getChipBackgroundColor();
        if (chipColor != null) {
            PdfAdBinding pdfAdBinding = this.binding;
            if (pdfAdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-12803693718151L));
            }
            pdfAdBinding.pdfView.setBackgroundColor(chipColor.getDefaultColor());
        }

        chip.setChecked(true);
        chip.setEnabled(false);
    }

    /**
     * Among the chips listed, only the selected one ends up disabled, so it cannot send another
     * check event while it is the active mode.
     */
    private final void enableChips(Chip selected) {
        ChipsCardBinding chipsBinding = this.chipBinding;
        if (chipsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-12872413194887L));
        }

        // Re-enable every chip, then disable the selected one.
        chipsBinding.defaultChip.setEnabled(true);
        chipsBinding.darkChip.setEnabled(true);
        chipsBinding.colorChip8.setEnabled(true);
        chipsBinding.colorChip9.setEnabled(true);
        chipsBinding.colorChip10.setEnabled(true);
        chipsBinding.colorChip11.setEnabled(true);
        chipsBinding.colorChip12.setEnabled(true);
        chipsBinding.colorChip13.setEnabled(true);
        chipsBinding.colorChip14.setEnabled(true);
        chipsBinding.colorChip15.setEnabled(true);
        chipsBinding.colorChip1.setEnabled(true);
        chipsBinding.colorChip2.setEnabled(true);
        chipsBinding.colorChip3.setEnabled(true);
        chipsBinding.colorChip4.setEnabled(true);
        chipsBinding.colorChip5.setEnabled(true);
        chipsBinding.colorChip6.setEnabled(true);
        chipsBinding.colorChip7.setEnabled(true);
        // Disabled after the others are enabled, so the selected chip stays disabled even though
        // it was just enabled with the rest.
        selected.setEnabled(false);
    }

    /**
     * Error callback from the viewer. Only UnsatisfiedLinkError, a native library that failed to
     * load, gets a response: a long toast and an Intent built from a fixed action and a URI ending
     * in this app's package name. Any other Throwable produces no visible response here.
     */
    @Override
    public void onError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, O6.a_2.a(-16836668009095L));
        if (it instanceof UnsatisfiedLinkError) {
            Toast.makeText(this, O6.a_2.a(-16845257943687L), Toast.LENGTH_LONG).show();

            Uri uri = Uri.parse(O6.a_2.a(-17214625131143L) + getPackageName());
            String action = O6.a_2.a(-17304819444359L);
            Intent intent = new Intent(action, uri);

            // The target opens in its own task and document, and is left out of the history stack
            // once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // Any exception from startActivity, such as no activity matching the Intent, is caught
            // and dropped so the error path itself cannot crash the screen.
            try {
                startActivity(intent);
            } catch (Exception ignored) { }
        }
    }

    /**
     * page is zero-based and becomes currentPage. contains boxes it to an Integer, so it matches
     * stored values by equality. Throws if the menu has not been created yet.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        this.currentPage = page;

        if (this.bookmarkedPages.contains(page)) {
            Menu menu = this.optionsMenu;
            if (menu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16312681998983L));
            }

            // Checked state and title show whether the new page is bookmarked; toggleBookmark sets
            // the same pair after a change.
            menu.findItem(IdResources.bookmarkItem).setChecked(true);
            Menu titleMenu = this.optionsMenu;
            if (titleMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16342746770055L));
            }

            titleMenu.findItem(IdResources.bookmarkItem).setTitle(O6.a_2.a(-16372811541127L));
        } else {
            Menu menu = this.optionsMenu;
            if (menu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16420056181383L));
            }

            menu.findItem(IdResources.bookmarkItem).setChecked(false);
            Menu titleMenu = this.optionsMenu;
            if (titleMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16450120952455L));
            }

            titleMenu.findItem(IdResources.bookmarkItem).setTitle(O6.a_2.a(-16480185723527L));
        }
    }

    /**
     * Shows a snackbar, hides the toolbar and status bar, and records the state for back handling
     * and saved state.
     */
    private final void enterFullScreen() {
        PdfAdBinding binging = this.binding;
        if (binging == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16531725331079L));
        }

        CoordinatorLayout coordinator = binging.coordinatorLayout;
        Intrinsics.checkNotNullExpressionValue(coordinator, O6.a_2.a(-16566085069447L));
        ContextExtensionsKt.showSnackbarMessage(this, coordinator, O6.a_2.a(-16617624676999L));
        PdfAdBinding pdfAdBinding = this.binding;
        if (pdfAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16724998859399L));
        }

        // GONE, so the toolbar takes no space while in full screen.
        pdfAdBinding.toolbar.setVisibility(View.GONE);
        hideSystemUi();

        this.isFullScreen = true;
    }

    private final void hideSystemUi() {
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, O6.a_2.a(-16759358597767L));
        // SYSTEM_UI_FLAG_FULLSCREEN replaces the decor view's visibility flags and hides only the
        // status bar; the navigation bar stays visible.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Target of every system back press. In full screen it restores the toolbar and system UI and
     * stays open; otherwise it finishes, so leaving from full screen takes two presses.
     */
    private final void exitFullScreen() {
        if (this.isFullScreen) {
            PdfAdBinding adBinding = this.binding;
            if (adBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-3195851876999L));
            }

            adBinding.toolbar.setVisibility(View.VISIBLE);
            View decorView = this.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, O6.a_2.a(-3230211615367L));
            // SYSTEM_UI_FLAG_VISIBLE clears the flag set by hideSystemUi.
            int defaultVisibility =
                    View.SYSTEM_UI_FLAG_VISIBLE;
            decorView.setSystemUiVisibility(defaultVisibility);
            this.isFullScreen = false;
        } else {
            this.finish();
        }
    }

    /**
     * Saves selectedMode so restoreSelection can reuse it after recreation when no mode is
     * remembered, and the full-screen state that onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, O6.a_2.a(-14186673187463L));
        outState.putString(O6.a_2.a(-3646823443079L), this.selectedMode);
        // lastPageKey holds the path, so the flag is stored under the key onCreate reads it back
        // with after recreation.
        outState.putBoolean(this.lastPageKey, this.isFullScreen);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves currentPage under the path key on every pause, so the last page survives the
        // activity being destroyed; apply writes asynchronously.
        SharedPreferences.Editor editor = this.getSharedPreferences(O6.a_2.a(-2813599787655L), MODE_PRIVATE).edit();
        editor.putInt(this.lastPageKey, this.currentPage);
        editor.apply();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Cancels the previous toast first, so quick chip or switch changes replace the message
     * instead of queueing several.
     */
    private final void showToast(String message) {
        Toast oldToast = this.toast;
        if (oldToast != null) {
            oldToast.cancel();
        }

        this.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        Toast newToast = this.toast;
        if (newToast != null) {
            newToast.show();
        }
    }

    /**
     * Builds a fresh scroll handle and reloads the file at pdfPath with the given colour mode,
     * jumping to pageNumber once loading finishes. Each call replaces the current document, so
     * every chip change costs a full reload.
     */
    private final void loadPdf(int pageNumber, String mode) {
        com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle scrollHandle = new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this);
        // Alpha 51 of 255 gives the theme's handle colour about 20 percent opacity over the handle
        // background drawable.
        ContextExtensionsKt.setBackgroundWithColor(
                scrollHandle,
                ColorUtils.setAlphaComponent(ContextExtensionsKt.getThemeAttribute(this, AttrResources.handleColor), 51),
                DrawableResources.scrollHandleBackground
        );
        PreferenceKeys key = PreferenceKeys.instance;
        SharedPreferences preferences = getSharedPreferences(key.getDarkModePrefsName(), MODE_PRIVATE);
        boolean isDark = preferences.getBoolean(key.getDarkModeKey(), false);
        // The handle's text colour follows the app's dark-mode setting, not the selected colour
        // mode.
        if (isDark) {
            scrollHandle.setTextColor(-3355444);
        } else {
            if (isDark) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            scrollHandle.setTextColor(-16777216);
        }

        PdfAdBinding adBinging = this.binding;
        if (adBinging == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-3741312723591L));
        }

        PDFView viewer = adBinging.pdfView;
        String filePath = this.pdfPath;
        // pdfPath is set in onCreate, so this throws only if a load starts before then.
        if (filePath == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-3775672461959L));
        }

        PdfActivity action = this;

        // Load a PDF, then execute a follow-up action after loading finishes.
        viewer
                .fromFile(new java.io.File(filePath))
                .onLoad((loadedPages) ->
                        jumpToPage(action, pageNumber, loadedPages)
                )
                .password(O6.a_2.a(-3814327167623L))
                .onPageChange(this)
                .colorMode(mode)
                .onError(this)
                .enableAnnotationRendering(true)
                .scrollHandle(scrollHandle)
                .load();
    }

    /**
     * Jumps to the zero-based pageNumber with animation after the document has loaded.
     */
    private static final void jumpToPage(PdfActivity activity, int pageNumber, int loadedPages) {
        PdfAdBinding adBinging = activity.binding;
        if (adBinging == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-17459438267015L));
        }

        adBinging.pdfView.jumpTo(pageNumber, true);
    }

    /**
     * Opens a per-document preference file named by the path's hash and reads the bookmark list
     * from it. Example: a path whose hashCode is -123 uses the file named "-123". The sort keeps
     * the list ascending, which the grid labels and positions follow.
     */
    private final void loadBookmarks() {
        String filePath = this.pdfPath;
        if (filePath == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-4230938995335L));
        }

        this.prefKey = String.valueOf(filePath.hashCode());


        SharedPreferences sharedPreferences = getSharedPreferences(this.prefKey, MODE_PRIVATE);
        bookmarkPrefs = sharedPreferences;

        // Same key toggleBookmark writes the list under.
        bookmarkedPages = ContextExtensionsKt.getIntegerList(bookmarkPrefs, O6.a_2.a(-4364082981511L));
        kotlin.collections.CollectionsKt.sort(bookmarkedPages);
    }

    /**
     * Hides both sheets, puts the chips into the state that matches the starting mode, then
     * attaches listeners. Listeners come last so the setChecked calls during setup do not reach
     * onCheckedChanged or the remember switch handler, which would reload the PDF or rewrite
     * preferences.
     */
    private final void setupBottomSheets() {
        CardRecyclerBinding localBinding = this.sheetBinding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-4402737687175L));
        }

        // BottomSheetBehavior.from throws if the view is not a CoordinatorLayout child using a
        // BottomSheetBehavior, so the layout must keep that structure.
        this.pageSheetBehavior = BottomSheetBehavior.from(localBinding.bookmarksSheet);
        BottomSheetBehavior behavior = this.pageSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-4458572262023L));
        }

        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ChipsCardBinding localChipBinding = this.chipBinding;
        if (localChipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-4518701804167L));
        }

        this.chipSheetBehavior = BottomSheetBehavior.from(localChipBinding.chipsSheet);
        behavior = this.chipSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-4596011215495L));
        }

        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        PreferenceKeys prefKeys = PreferenceKeys.instance;
        SharedPreferences settings = getSharedPreferences(prefKeys.getDarkModePrefsName(), MODE_PRIVATE);
        SharedPreferences bookmarkedSettings = getSharedPreferences(O6.a_2.a(-3307521026695L), MODE_PRIVATE);
        // Restore the remembered mode, else pick the dark or default chip.
        modeSelection:
        {
            // A stored mode exists only while the user asked to remember it, so the switch is
            // shown on.
            if (bookmarkedSettings.contains(O6.a_2.a(-3384830438023L))) {
                ChipsCardBinding chipsBinding = this.chipBinding;
                if (chipsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-4810759580295L));
                }

                chipsBinding.rememberSwitch.setChecked(true);
                // Loads the remembered mode into selectedMode; restoreSelection later reads the
                // same key and arrives at the same mode.
                this.selectedMode = String.valueOf(bookmarkedSettings.getString(O6.a_2.a(-3384830438023L), O6.a_2.a(-4943903566471L)));


                String pdfTheme = this.selectedMode;

                // Switch on the string's hashCode, then equals, as Java does for string switches:
                // the hash picks a case, equals confirms it, and a miss in either step falls
                // through to the default chip below.
                switch (pdfTheme.hashCode()) {
                    case -2134893087:
                        if (pdfTheme.equals(O6.a_2.a(-5008328075911L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6898113686151L));
                            }

                            Chip chip = localChipBinding2.colorChip4;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6975423097479L));
                            // selectChip checks and disables the chip and tints the viewer; break
                            // modeSelection skips the fallback below.
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case -1650372460:
                        if (pdfTheme.equals(O6.a_2.a(-5210191538823L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6369832708743L));
                            }

                            Chip chip = localChipBinding2.colorChip14;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6447142120071L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case -1605861776:
                        if (pdfTheme.equals(O6.a_2.a(-5364810361479L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7220236233351L));
                            }

                            Chip chip = localChipBinding2.colorChip7;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-7297545644679L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case -1605447796:
                        if (pdfTheme.equals(O6.a_2.a(-5055572716167L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6163674278535L));
                            }

                            Chip chip = localChipBinding2.colorChip12;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6240983689863L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case -930863022:
                        if (pdfTheme.equals(O6.a_2.a(-5287500950151L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7005487868551L));
                            }

                            Chip chip = localChipBinding2.colorChip5;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-7082797279879L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 82033:
                        if (pdfTheme.equals(O6.a_2.a(-5171536833159L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6060595063431L));
                            }

                            Chip chip = localChipBinding2.colorChip11;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6137904474759L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 2122646:
                        if (pdfTheme.equals(O6.a_2.a(-5266026113671L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-5648278203015L));
                            }

                            Chip chip = localChipBinding2.darkChip;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-5725587614343L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 2227967:
                        if (pdfTheme.equals(O6.a_2.a(-5523724151431L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7112862050951L));
                            }

                            Chip chip = localChipBinding2.colorChip6;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-7190171462279L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 2368501:
                        if (pdfTheme.equals(O6.a_2.a(-5188716702343L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6266753493639L));
                            }

                            Chip chip = localChipBinding2.colorChip13;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6344062904967L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 63373507:
                        if (pdfTheme.equals(O6.a_2.a(-5098522389127L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6472911923847L));
                            }

                            Chip chip = localChipBinding2.colorChip15;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6550221335175L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 69066467:
                        if (pdfTheme.equals(O6.a_2.a(-5497954347655L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6683365321351L));
                            }

                            Chip chip = localChipBinding2.colorChip2;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6760674732679L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 73417974:
                        if (pdfTheme.equals(O6.a_2.a(-5240256309895L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-5545198987911L));
                            }

                            Chip chip = localChipBinding2.defaultChip;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-5622508399239L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 79772118:
                        if (pdfTheme.equals(O6.a_2.a(-5339040557703L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-5751357418119L));
                            }

                            Chip chip = localChipBinding2.colorChip8;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-5828666829447L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 324051339:
                        if (pdfTheme.equals(O6.a_2.a(-5407760034439L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-5854436633223L));
                            }

                            Chip chip = localChipBinding2.colorChip9;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-5931746044551L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 1056591803:
                        if (pdfTheme.equals(O6.a_2.a(-4969673370247L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-5957515848327L));
                            }

                            Chip chip = localChipBinding2.colorChip10;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6034825259655L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 1758066144:
                        if (pdfTheme.equals(O6.a_2.a(-5124292192903L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6790739503751L));
                            }

                            Chip chip = localChipBinding2.colorChip3;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6868048915079L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    case 1762673581:
                        if (pdfTheme.equals(O6.a_2.a(-5450709707399L))) {
                            ChipsCardBinding localChipBinding2 = this.chipBinding;
                            if (localChipBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-6575991138951L));
                            }

                            Chip chip = localChipBinding2.colorChip1;
                            Intrinsics.checkNotNullExpressionValue(chip, O6.a_2.a(-6653300550279L));
                            this.selectChip(chip);
                            break modeSelection;
                        }
                        break;
                    default:
                        break;
                }

                // No chip matched the stored mode: check the default chip.
                ChipsCardBinding fallbackBinding = this.chipBinding;
                if (fallbackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7327610415751L));
                }

                // The fallback checks the default chip but leaves it enabled and leaves
                // selectedMode holding the stored string.
                fallbackBinding.defaultChip.setChecked(true);
            } else if (settings.getBoolean(prefKeys.getDarkModeKey(), false)) {
                this.selectedMode = O6.a_2.a(-7404919827079L);
                ChipsCardBinding chipsBinding = this.chipBinding;
                if (chipsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7426394663559L));
                }

                chipsBinding.darkChip.setChecked(true);
                chipsBinding = this.chipBinding;
                if (chipsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7503704074887L));
                }

                chipsBinding.darkChip.setEnabled(false);
            } else {
                this.selectedMode = O6.a_2.a(-7581013486215L);
                ChipsCardBinding chipsBinding = this.chipBinding;
                if (chipsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7606783289991L));
                }

                chipsBinding.defaultChip.setChecked(true);
                chipsBinding = this.chipBinding;
                if (chipsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7684092701319L));
                }

                chipsBinding.defaultChip.setEnabled(false);
            }
        }

        ChipsCardBinding chipsBinding = this.chipBinding;
        if (chipsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-7761402112647L));
        }

        // All chips share this activity as listener, so onCheckedChanged tells them apart by view
        // id.
        chipsBinding.defaultChip.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.darkChip.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip8.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip9.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip10.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip11.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip12.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip13.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip14.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip15.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip1.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip2.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip3.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip4.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip5.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip6.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        chipsBinding.colorChip7.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        // The close button hides the chip sheet.
        chipsBinding.closeButton.setOnClickListener((v) -> collapseChipSheet(this, v));
        PdfActivity activity = this;
        // The switch writes to the same preference file checked at the top of this method;
        // attached last, so setting it on above caused no write or toast.
        chipsBinding.rememberSwitch.setOnCheckedChangeListener(
                (CompoundButton.OnCheckedChangeListener) (
                        (checkBox, isChecked) -> onAutoThemeToggled(bookmarkedSettings, activity, checkBox, isChecked)
                )
        );
    }

    /**
     * Hides the chip sheet completely rather than collapsing it.
     */
    private static final void collapseChipSheet(PdfActivity activity, View it) {
        BottomSheetBehavior behavior = activity.chipSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-17493798005383L));
        }

        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Runs when the remember switch changes. On saves the current selectedMode, off removes it;
     * both show a toast built from the mode and a fixed suffix. Example: switching off keeps the
     * current mode for this session, but the next start falls back to the dark-mode setting.
     */
    private static final void onAutoThemeToggled(SharedPreferences preferences, PdfActivity activity, CompoundButton checkbox, boolean isChecked) {
        if (isChecked) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(O6.a_2.a(-3384830438023L), activity.selectedMode);
            editor.apply();
            String mode = activity.selectedMode;
            String message = mode + O6.a_2.a(-17631236958855L);
            activity.showToast(message);
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(O6.a_2.a(-3384830438023L));
            editor.apply();
            String mode = activity.selectedMode;
            String message = mode + O6.a_2.a(-17837395389063L);
            activity.showToast(message);
        }
    }

    /**
     * Rebuilds pageLabels from bookmarkedPages as one-based text, then builds a fresh adapter and
     * opens the sheet. Example: bookmarks [0, 4, 9] give labels "1", "5" and "10".
     */
    private final void showBookmarkList() {
        // A new list rather than clearing the old one, since a new adapter is built from it below.
        this.pageLabels = new ArrayList();
        Iterator iterator = this.bookmarkedPages.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, O6.a_2.a(-14272572533383L));

        while (iterator.hasNext()) {
            Object page = iterator.next();
            Intrinsics.checkNotNullExpressionValue(page, O6.a_2.a(-14332702075527L));
            int pageIndex = ((Number) page).intValue();
            this.pageLabels.add(String.valueOf(pageIndex + 1));
        }

        this.setupBookmarkAdapter();
    }

    /**
     * Creates the grid adapter, shows it in four columns, expands the sheet, and sets its header
     * and close button.
     */
    private final void setupBookmarkAdapter() {
        this.thumbnailAdapter = new ThumbnailAdapter(
                this.pageLabels,
                this,
                new ThumbnailAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intrinsics.checkNotNullParameter(view, O6.a_2.a(-18125158197895L));
                        // Any exception from the lookup or the jump is swallowed, so a position
                        // that no longer matches a bookmark leaves the page unchanged.
                        try {
                            PdfAdBinding pdfAdBinding = PdfActivity.this.binding;
                            if (pdfAdBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-18146633034375L));
                            }

                            PDFView viewer = pdfAdBinding.pdfView;
                            // The grid position indexes bookmarkedPages directly, which works
                            // because pageLabels was built from it in the same order.
                            Object page = PdfActivity.this.bookmarkedPages.get(position);
                            Intrinsics.checkNotNullExpressionValue(page, O6.a_2.a(-18180992772743L));
                            viewer.jumpTo(((Number) page).intValue(), true);
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
        // 4 spans, so bookmarks fill rows of four.
        GridLayoutManager grip = new GridLayoutManager(this, 4);
        CardRecyclerBinding sheetBinding = this.sheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-14375651748487L));
        }

        // Fixed size tells the RecyclerView its own size does not depend on the adapter's
        // contents.
        sheetBinding.pagesRecycler.setHasFixedSize(true);
        sheetBinding = this.sheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-14431486323335L));
        }

        sheetBinding.pagesRecycler.setLayoutManager(grip);
        sheetBinding = this.sheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-14487320898183L));
        }

        RecyclerView pageList = sheetBinding.pagesRecycler;
        ThumbnailAdapter adapter = this.thumbnailAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-14543155473031L));
        }

        pageList.setAdapter(adapter);
        BottomSheetBehavior behavior = this.pageSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-14624759851655L));
        }

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The header differs for an empty and a non-empty list; each is formatted from a fixed
        // pattern with one fixed argument.
        boolean isEmpty = this.pageLabels.isEmpty();
        String str;
        if (isEmpty) {
            sheetBinding = this.sheetBinding;
            if (sheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-14684889393799L));
            }

            TextView txtHeader = sheetBinding.titleText;
            str = String.format(O6.a_2.a(-14740723968647L),
                    Arrays.copyOf(new Object[]{O6.a_2.a(-14753608870535L)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, O6.a_2.a(-14809443445383L));
            txtHeader.setText(str);
        } else {
            sheetBinding = this.sheetBinding;
            if (sheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-14860983052935L));
            }

            TextView txtHeader = sheetBinding.titleText;
            str = String.format(O6.a_2.a(-14916817627783L),
                    Arrays.copyOf(new Object[]{O6.a_2.a(-14929702529671L)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, O6.a_2.a(-15015601875591L));
            txtHeader.setText(str);
        }

        behavior = this.pageSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15067141483143L));
        }

        // Dragging the sheet down to its collapsed height hides it completely, so it is either
        // fully shown or gone.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View sheet, int newState) {
                Intrinsics.checkNotNullParameter(sheet, O6.a_2.a(-13281110663L));
                // Reacts only to STATE_COLLAPSED; every other state change is left alone. This
                // callback is added again each time the list is shown.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior sheetBehavior = PdfActivity.this.pageSheetBehavior;
                    if (sheetBehavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-26166012551L));
                    }

                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onSlide(View sheet, float slideOffset) {
                Intrinsics.checkNotNullParameter(sheet, O6.a_2.a(-396208775L));
            }
        });
        sheetBinding = this.sheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15127271025287L));
        }

        PdfActivity activity = this;
        // The close button hides the bookmark sheet.
        sheetBinding.closeButton.setOnClickListener((v) -> collapseBookmarkSheet(activity, v));
    }

    /**
     * Hides the bookmark sheet completely rather than collapsing it.
     */
    private static final void collapseBookmarkSheet(PdfActivity activity, View v) {
        BottomSheetBehavior pageSheetBehavior = activity.pageSheetBehavior;

        if (pageSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-17996309179015L));
        }

        pageSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Adds or removes the viewer's current page, rebuilds the labels, refreshes the grid if shown,
     * reports with a snackbar, updates the bookmark menu item and saves the list. The page comes
     * from the viewer rather than currentPage; removal passes Integer.valueOf so the value is
     * removed, not the element at that index.
     */
    private final void toggleBookmark() {
        PdfAdBinding bindingvar = this.binding;
        if (bindingvar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15183105600135L));
        }

        // Zero-based index of the page on screen.
        int currentPage = bindingvar.pdfView.getCurrentPage();

        // Check if current page is already bookmarked to decide whether to remove or add
        if (this.bookmarkedPages.contains(currentPage)) {

            // Remove current page from the bookmarked list
            this.bookmarkedPages.remove(Integer.valueOf(currentPage));

            // Clear existing labels before rebuilding
            this.pageLabels.clear();

            // Rebuild labels for all remaining bookmarked pages
            Iterator bookmarkIterator = this.bookmarkedPages.iterator();
            Intrinsics.checkNotNullExpressionValue(bookmarkIterator, O6.a_2.a(-15217465338503L));

            while (bookmarkIterator.hasNext()) {

                Object pageObject = bookmarkIterator.next();
                Intrinsics.checkNotNullExpressionValue(pageObject, O6.a_2.a(-15277594880647L));

                int pageNumber = ((Number) pageObject).intValue();

                // Add label using 1-based page index
                this.pageLabels.add(String.valueOf(pageNumber + 1));
            }

            // Refresh thumbnail list if adapter is available
            if (this.thumbnailAdapter != null) {

                RecyclerView.Adapter adapter = this.thumbnailAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15320544553607L));
                }

                adapter.notifyDataSetChanged();
            }

            // Show a snackbar for the removed page
            PdfAdBinding coordinatorBinding = this.binding;
            if (coordinatorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15402148932231L));
            }

            CoordinatorLayout coordinatorLayout = coordinatorBinding.coordinatorLayout;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, O6.a_2.a(-15436508670599L));

            // The message shows the one-based page, so viewer page 4 appears as 5.
            String removeMessage = O6.a_2.a(-15488048278151L) +
                    (currentPage + 1) +
                    O6.a_2.a(-15513818081927L);

            ContextExtensionsKt.showSnackbarMessage(this, coordinatorLayout, removeMessage);

            // Uncheck the bookmark menu item
            Menu optionsMenu = this.optionsMenu;
            if (optionsMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15591127493255L));
            }

            MenuItem bookmarkItem = optionsMenu.findItem(IdResources.bookmarkItem);
            bookmarkItem.setChecked(false);

            // Update the bookmark item's title
            Menu updateMenu = this.optionsMenu;
            if (updateMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15621192264327L));
            }

            MenuItem updatedItem = updateMenu.findItem(IdResources.bookmarkItem);
            updatedItem.setTitle(O6.a_2.a(-15651257035399L));

        } else {

            // Add current page to bookmarked list
            this.bookmarkedPages.add(currentPage);

            // Sorting after each add keeps the list ascending, so a new bookmark lands in its
            // place in the grid. Example: [2, 9] plus 5 becomes [2, 5, 9].
            kotlin.collections.CollectionsKt.sort(this.bookmarkedPages);

            // Clear old labels to rebuild list
            this.pageLabels.clear();

            // Rebuild label list with newly added item
            Iterator bookmarkIterator = this.bookmarkedPages.iterator();
            Intrinsics.checkNotNullExpressionValue(bookmarkIterator, O6.a_2.a(-15702796642951L));

            while (bookmarkIterator.hasNext()) {

                Object pageObject = bookmarkIterator.next();
                Intrinsics.checkNotNullExpressionValue(pageObject, O6.a_2.a(-15762926185095L));

                int pageNumber = ((Number) pageObject).intValue();
                this.pageLabels.add(String.valueOf(pageNumber + 1));
            }

            // Refresh adapter to display updated bookmarks
            if (this.thumbnailAdapter != null) {

                RecyclerView.Adapter adapter = this.thumbnailAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15805875858055L));
                }

                adapter.notifyDataSetChanged();
            }

            // Show a snackbar for the added page
            PdfAdBinding coordinatorBinding = this.binding;
            if (coordinatorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-15887480236679L));
            }

            CoordinatorLayout coordinatorLayout = coordinatorBinding.coordinatorLayout;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, O6.a_2.a(-15921839975047L));

            String addMessage = O6.a_2.a(-15973379582599L) +
                    (currentPage + 1) +
                    O6.a_2.a(-15999149386375L);

            ContextExtensionsKt.showSnackbarMessage(this, coordinatorLayout, addMessage);

            // Check the bookmark menu item
            Menu menu = this.optionsMenu;
            if (menu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16067868863111L));
            }

            MenuItem item = menu.findItem(IdResources.bookmarkItem);
            item.setChecked(true);

            // Update menu title for bookmark state
            Menu updateMenu = this.optionsMenu;
            if (updateMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16097933634183L));
            }

            MenuItem updatedItem = updateMenu.findItem(IdResources.bookmarkItem);
            updatedItem.setTitle(O6.a_2.a(-16127998405255L));
        }

        // Persist updated bookmark list to SharedPreferences
        SharedPreferences prefs = this.bookmarkPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(O6.a_2.a(-16175243045511L));
        }

        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, O6.a_2.a(-16231077620359L));

        // putIntegerList returns the editor; apply saves the whole list under the key
        // loadBookmarks reads on the next start.
        ContextExtensionsKt.putIntegerList(editor, O6.a_2.a(-4364082981511L), this.bookmarkedPages).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * Back-press target registered in setupToolbar; exitFullScreen decides whether to leave full
     * screen or finish.
     */
    private static final void handleBack(PdfActivity activity) {
        activity.exitFullScreen();
    }
}
