/*
 * Holds typed references to a checkable card layout's controls: a check box, two images, a linear
 * container, three texts and the card root. inflate creates the layout without attaching it,
 * optionally adds it to the parent, then delegates to bind, which looks up the seven children in a
 * fixed order and builds the binding only when all are found. The root card reaches the
 * constructor twice, as rootView and cardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellefen.ncertsolutions.IdResources;
import com.wellefen.ncertsolutions.LayoutResources;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class CheckableCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /** The same view as the root. */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView footerText;

  private CheckableCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final CheckBox checkBox, @NonNull final ImageView iconView,
      @NonNull final LinearLayout linearLayout, @NonNull final ImageView imageView,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final MaterialCardView cardView, @NonNull final TextView footerText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.footerText = footerText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    final View root = inflater.inflate(LayoutResources.checkableCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableCardBinding bind(@NonNull final View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Check order sets which id the error names: checkBox, iconView, linearLayout, imageView,
    // titleText, subtitleText, footerText; with both iconView and footerText absent, the exception
    // names iconView.
    missingId: {
      id = IdResources.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = IdResources.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = IdResources.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = IdResources.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdResources.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This cast sits between the subtitle and footer lookups, so a root that is not a
      // MaterialCardView throws ClassCastException only after the first six children are found; if
      // one of those is missing, the missing-id error comes first.
      final MaterialCardView cardView = (MaterialCardView) rootView;

      id = IdResources.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and cardView end up as the
      // same object.
      return new CheckableCardBinding((MaterialCardView) rootView, checkBox, iconView, linearLayout, 
          imageView, titleText, subtitleText, cardView, footerText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
