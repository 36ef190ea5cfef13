/*
 * Binds the PDF screen: a coordinator layout root holding an ad view, an app bar, a toolbar, a
 * PDFView and two included card sheets. bind finds each child in order, and for each included
 * sheet it locates the sheet's root by id and hands it to that sheet's own bind, nesting a
 * ChipsCardBinding and a CardRecyclerBinding inside this one. A failure inside a nested bind
 * propagates unchanged, so the error may name an id from the sheet rather than from this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.wellefen.ncertsolutions.IdResources;
import com.wellefen.ncertsolutions.LayoutResources;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class PdfAdBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of the included chips sheet; its getRoot is the view found by IdResources.chipsLayout.
   */
  @NonNull
  public final ChipsCardBinding chipsLayout;

  @NonNull
  public final CardRecyclerBinding listLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MaterialToolbar toolbar;

  /** Names PdfActivity uses for the two nested sheets: listLayout and chipsLayout. */
  @NonNull
  public final CardRecyclerBinding bookmarksCard;

  @NonNull
  public final ChipsCardBinding chipsCard;

  /**
   * bookmarksCard and chipsCard receive the same nested binding objects as listLayout and
   * chipsLayout, not new bindings.
   */
  private PdfAdBinding(@NonNull final CoordinatorLayout rootView, @NonNull final AdView adView,
      @NonNull final AppBarLayout appBar, @NonNull final ChipsCardBinding chipsLayout,
      @NonNull final CardRecyclerBinding listLayout,
      @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final PDFView pdfView,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.chipsLayout = chipsLayout;
    this.listLayout = listLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.bookmarksCard = listLayout;
    this.chipsCard = chipsLayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfAdBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfAdBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutResources.pdfAd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfAdBinding bind(@NonNull final View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = IdResources.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdResources.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = IdResources.chipsLayout;
      // The included sheet is first found as a plain View, then bound; ChipsCardBinding.bind casts
      // it to MaterialCardView and checks its twenty children before the list sheet is even looked
      // up.
      View view_chips = ViewBindings.findChildViewById(rootView, id);
      if (view_chips == null) {
        break missingId;
      }
      final ChipsCardBinding chipsLayout = ChipsCardBinding.bind(view_chips);

      id = IdResources.listLayout;
      View view_list = ViewBindings.findChildViewById(rootView, id);
      if (view_list == null) {
        break missingId;
      }
      // Nested bindings built here are discarded if a later lookup such as pdfView fails, because
      // the exception skips the constructor.
      final CardRecyclerBinding listLayout = CardRecyclerBinding.bind(view_list);

      // The root cast follows both sheets, so a wrong root type is reported only after they bind.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = IdResources.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = IdResources.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PdfAdBinding((CoordinatorLayout) rootView, adView, appBar, chipsLayout, 
          listLayout, coordinatorLayout, pdfView, toolbar);
    }
    // id still holds this layout's last attempted id; failures inside ChipsCardBinding.bind or
    // CardRecyclerBinding.bind never reach here, since they throw from within those methods.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
