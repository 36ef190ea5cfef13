/*
 * Wraps an already inflated card layout and holds typed references to the card root and its image,
 * list and text children, so callers skip repeated lookups. bind is the only way to build an
 * instance: it checks that each required child exists, then passes them to the private
 * constructor, which also fills a second set of fields with the same references. There is no
 * inflate method here, so the card view must already exist, for example inside a layout that
 * includes it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellefen.ncertsolutions.IdResources;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class CardRecyclerBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Names PdfActivity uses for the same views: the sheet (the root card), its list, header and
   * close button.
   */
  @NonNull
  public final MaterialCardView bookmarksSheet;

  @NonNull
  public final RecyclerView pagesRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  /**
   * Each second-name field gets the exact reference of its first-name counterpart, so
   * bookmarksSheet, rootView and cardView are one object, and changing a view through either name
   * changes the same view.
   */
  private CardRecyclerBinding(@NonNull final MaterialCardView rootView,
      @NonNull final MaterialCardView cardView, @NonNull final ImageView imageView,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.bookmarksSheet = rootView;
    this.pagesRecycler = recyclerView;
    this.titleText = textView;
    this.closeButton = imageView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecyclerBinding bind(@NonNull final View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException instead of the missing-id error.
      final MaterialCardView cardView = (MaterialCardView) rootView;

      id = IdResources.cardImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.cardRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdResources.cardText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CardRecyclerBinding(cardView, cardView, imageView, recyclerView, textView);
    }
    // Reached only through a break, when id still holds the lookup that failed; with the list
    // missing, id is IdResources.cardRecycler and the message ends with that id's full resource
    // name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
