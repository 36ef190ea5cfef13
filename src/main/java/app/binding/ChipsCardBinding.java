/*
 * Binds a card holding seventeen chips, a chip group, an image and a material check box, exposing
 * them under two sets of field names. bind takes an already inflated card, casts it, then looks up
 * twenty children in a fixed order and throws on the first one missing; only when all are present
 * does it call the private constructor. The constructor stores each view once under its positional
 * name and again under a second name, so both fields of a pair always point at the same object.
 * There is no inflate method, so the card must come from a parent layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.wellefen.ncertsolutions.IdResources;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

public final class ChipsCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root card; the constructor receives the root twice.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * chipOne to chipSeventeen follow the order of their id constants, and the second-name block
   * maps them by that position alone.
   */
  @NonNull
  public final Chip chipOne;

  @NonNull
  public final Chip chipTwo;

  @NonNull
  public final Chip chipThree;

  @NonNull
  public final Chip chipFour;

  @NonNull
  public final Chip chipFive;

  @NonNull
  public final Chip chipSix;

  @NonNull
  public final Chip chipSeven;

  @NonNull
  public final Chip chipEight;

  @NonNull
  public final Chip chipNine;

  @NonNull
  public final Chip chipTen;

  @NonNull
  public final Chip chipEleven;

  @NonNull
  public final Chip chipTwelve;

  @NonNull
  public final Chip chipThirteen;

  @NonNull
  public final Chip chipFourteen;

  @NonNull
  public final Chip chipFifteen;

  @NonNull
  public final Chip chipSixteen;

  @NonNull
  public final Chip chipSeventeen;

  /**
   * Binding checks for the group only after all seventeen chips are found, so a missing chip is
   * reported before a missing group. The lookups search every descendant of the root, so chips are
   * found whether or not they sit inside this group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Found by IdResources.cardImage, the same id CardRecyclerBinding uses for its image; each card
   * resolves the id within its own root.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Found by IdResources.chipsCheckBox, the last lookup in bind.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Names PdfActivity uses for the same views: the chips in layout order (defaultChip is chipOne,
   * darkChip chipTwo, colorChip1 to colorChip15 chipThree to chipSeventeen), the remember switch
   * (checkBox), the sheet (the root card) and its close button (imageView).
   */
  @NonNull
  public final Chip defaultChip;

  @NonNull
  public final Chip darkChip;

  @NonNull
  public final Chip colorChip1;

  @NonNull
  public final Chip colorChip2;

  @NonNull
  public final Chip colorChip3;

  @NonNull
  public final Chip colorChip4;

  @NonNull
  public final Chip colorChip5;

  @NonNull
  public final Chip colorChip6;

  @NonNull
  public final Chip colorChip7;

  @NonNull
  public final Chip colorChip8;

  @NonNull
  public final Chip colorChip9;

  @NonNull
  public final Chip colorChip10;

  @NonNull
  public final Chip colorChip11;

  @NonNull
  public final Chip colorChip12;

  @NonNull
  public final Chip colorChip13;

  @NonNull
  public final Chip colorChip14;

  @NonNull
  public final Chip colorChip15;

  @NonNull
  public final MaterialCheckBox rememberSwitch;

  @NonNull
  public final MaterialCardView chipsSheet;

  @NonNull
  public final ImageView closeButton;

  /**
   * Takes the root card twice, seventeen chips, the group, the image and the check box, twenty-two
   * arguments in all; bind's call must match this order exactly, since adjacent Chip parameters
   * accept a swapped chip without a compile error.
   */
  private ChipsCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final MaterialCardView cardView, @NonNull final Chip chipOne,
      @NonNull final Chip chipTwo, @NonNull final Chip chipThree, @NonNull final Chip chipFour,
      @NonNull final Chip chipFive, @NonNull final Chip chipSix, @NonNull final Chip chipSeven,
      @NonNull final Chip chipEight, @NonNull final Chip chipNine, @NonNull final Chip chipTen,
      @NonNull final Chip chipEleven, @NonNull final Chip chipTwelve,
      @NonNull final Chip chipThirteen, @NonNull final Chip chipFourteen,
      @NonNull final Chip chipFifteen, @NonNull final Chip chipSixteen,
      @NonNull final Chip chipSeventeen, @NonNull final ChipGroup chipGroup,
      @NonNull final ImageView imageView, @NonNull final MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.chipFour = chipFour;
    this.chipFive = chipFive;
    this.chipSix = chipSix;
    this.chipSeven = chipSeven;
    this.chipEight = chipEight;
    this.chipNine = chipNine;
    this.chipTen = chipTen;
    this.chipEleven = chipEleven;
    this.chipTwelve = chipTwelve;
    this.chipThirteen = chipThirteen;
    this.chipFourteen = chipFourteen;
    this.chipFifteen = chipFifteen;
    this.chipSixteen = chipSixteen;
    this.chipSeventeen = chipSeventeen;
    this.chipGroup = chipGroup;
    this.imageView = imageView;
    this.checkBox = checkBox;
    // These assignments copy references rather than looking anything up, so each alias is only as
    // correct as the positional field it copies; reordering the chip ids changes which chip each
    // alias names.
    this.defaultChip = chipOne;
    this.darkChip = chipTwo;
    this.colorChip1 = chipThree;
    this.colorChip2 = chipFour;
    this.colorChip3 = chipFive;
    this.colorChip4 = chipSix;
    this.colorChip5 = chipSeven;
    this.colorChip6 = chipEight;
    this.colorChip7 = chipNine;
    this.colorChip8 = chipTen;
    this.colorChip9 = chipEleven;
    this.colorChip10 = chipTwelve;
    this.colorChip11 = chipThirteen;
    this.colorChip12 = chipFourteen;
    this.colorChip13 = chipFifteen;
    this.colorChip14 = chipSixteen;
    this.colorChip15 = chipSeventeen;
    this.rememberSwitch = checkBox;
    this.chipsSheet = rootView;
    this.closeButton = imageView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsCardBinding bind(@NonNull final View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a MaterialCardView fails with
      // ClassCastException before any chip is checked.
      final MaterialCardView cardView = (MaterialCardView) rootView;

      // Each step overwrites id before its lookup, so at a break id names the absent view; with
      // chipFive missing, chipOne to chipFour are found and the error names chipFive.
      id = IdResources.chipOne;
      Chip chipOne = ViewBindings.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }

      id = IdResources.chipTwo;
      Chip chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      id = IdResources.chipThree;
      Chip chipThree = ViewBindings.findChildViewById(rootView, id);
      if (chipThree == null) {
        break missingId;
      }

      id = IdResources.chipFour;
      Chip chipFour = ViewBindings.findChildViewById(rootView, id);
      if (chipFour == null) {
        break missingId;
      }

      id = IdResources.chipFive;
      Chip chipFive = ViewBindings.findChildViewById(rootView, id);
      if (chipFive == null) {
        break missingId;
      }

      id = IdResources.chipSix;
      Chip chipSix = ViewBindings.findChildViewById(rootView, id);
      if (chipSix == null) {
        break missingId;
      }

      id = IdResources.chipSeven;
      Chip chipSeven = ViewBindings.findChildViewById(rootView, id);
      if (chipSeven == null) {
        break missingId;
      }

      id = IdResources.chipEight;
      Chip chipEight = ViewBindings.findChildViewById(rootView, id);
      if (chipEight == null) {
        break missingId;
      }

      id = IdResources.chipNine;
      Chip chipNine = ViewBindings.findChildViewById(rootView, id);
      if (chipNine == null) {
        break missingId;
      }

      id = IdResources.chipTen;
      Chip chipTen = ViewBindings.findChildViewById(rootView, id);
      if (chipTen == null) {
        break missingId;
      }

      id = IdResources.chipEleven;
      Chip chipEleven = ViewBindings.findChildViewById(rootView, id);
      if (chipEleven == null) {
        break missingId;
      }

      id = IdResources.chipTwelve;
      Chip chipTwelve = ViewBindings.findChildViewById(rootView, id);
      if (chipTwelve == null) {
        break missingId;
      }

      id = IdResources.chipThirteen;
      Chip chipThirteen = ViewBindings.findChildViewById(rootView, id);
      if (chipThirteen == null) {
        break missingId;
      }

      id = IdResources.chipFourteen;
      Chip chipFourteen = ViewBindings.findChildViewById(rootView, id);
      if (chipFourteen == null) {
        break missingId;
      }

      id = IdResources.chipFifteen;
      Chip chipFifteen = ViewBindings.findChildViewById(rootView, id);
      if (chipFifteen == null) {
        break missingId;
      }

      id = IdResources.chipSixteen;
      Chip chipSixteen = ViewBindings.findChildViewById(rootView, id);
      if (chipSixteen == null) {
        break missingId;
      }

      id = IdResources.chipSeventeen;
      Chip chipSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (chipSeventeen == null) {
        break missingId;
      }

      id = IdResources.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = IdResources.cardImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.chipsCheckBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new ChipsCardBinding(cardView, cardView, chipOne, chipTwo, chipThree, chipFour, 
          chipFive, chipSix, chipSeven, chipEight, chipNine, chipTen, chipEleven, chipTwelve, 
          chipThirteen, chipFourteen, chipFifteen, chipSixteen, chipSeventeen, chipGroup, 
          imageView, checkBox);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // message, and the failure is reported as a NullPointerException carrying that name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
