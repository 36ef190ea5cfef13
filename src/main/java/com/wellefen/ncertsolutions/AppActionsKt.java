/*
 * Activity helpers for picking a theme color, rating the app and sharing a screenshot of it.
 * showColorDialog inflates the color layout, marks the button for the stored index through
 * applyIconForColor and setButtonIcon, shows the dialog, then wires fourteen buttons to
 * selectColorZero through selectColorThirteen. Each of those passes its fixed index to
 * saveColorAndRecreate, which closes the dialog, writes the index under
 * PreferenceKeys.getThemeColorKey in the preferences file named by getPrefsFileName, and recreates
 * the activity. shareApp turns the content view into a bitmap, writes it as a PNG through
 * saveBitmapToFile and sends it with a FileProvider URI. rateApp shares no state with the color or
 * share paths.
 */
package com.wellefen.ncertsolutions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class AppActionsKt {
   /**
    * Click handler for the button wired to index 5; the two checks fail fast on a null dialog or
    * view before saveColorAndRecreate runs.
    */
   private static final void selectColorFive(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 5, dialog, view);
   }

   private static final void selectColorSix(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 6, dialog, view);
   }

   private static final void selectColorSeven(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 7, dialog, view);
   }

   private static final void selectColorEight(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 8, dialog, view);
   }

   private static final void selectColorNine(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 9, dialog, view);
   }

   /**
    * Scales dp by display density. For example, 24 dp at density 2.0 gives 48.0 before roundToInt turns
    * it into an int.
    */
   public static final int dpToPx(Context context, int dp) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Kotlin's roundToInt rounds a tie upward, so 10 dp at density 1.25 gives 12.5 and then 13.
      return MathKt.roundToInt((float)dp * context.getResources().getDisplayMetrics().density);
   }

   private static final File saveBitmapToFile(Activity activity, Bitmap bitmap) {
      // getExternalFilesDir returns null when shared storage is unavailable, and that case leaves
      // directoryPath null.
      File externalFilesDir = activity.getExternalFilesDir(null);
      String directoryPath;
      if (externalFilesDir != null) {
         directoryPath = externalFilesDir.getAbsolutePath();
      } else {
         directoryPath = null;
      }

      // The name is fixed, so each share overwrites the image left by the previous one in the same
      // directory.
      File file = new File(directoryPath + "/class 10 Ncert Solutions.png");

      try (FileOutputStream stream = new FileOutputStream(file)) {
         // PNG is lossless, so Android ignores the quality value 100; try-with-resources closes
         // the stream even if compress or flush throws.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         stream.flush();
      } catch (Exception ignored) {
      }

      // Returned whether or not the write succeeded, since any failure is swallowed above;
      // shareApp hands it straight to FileProvider.
      return file;
   }

   public static final void setButtonIcon(Activity activity, int buttonId, View customAlertDialogView) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(customAlertDialogView, "customAlertDialogView");
      // Precondition: buttonId must name a MaterialButton inside customAlertDialogView; another
      // view type fails the cast, and a missing id gives null, which fails on the next line.
      MaterialButton button = (MaterialButton)customAlertDialogView.findViewById(buttonId);
      button.setIconResource(DrawableResources.selectedIcon);
      // At density 3.0 the 24 dp icon comes out as 72 px.
      button.setIconSize(dpToPx(activity, 24));
      button.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
   }

   public static final void saveColorAndRecreate(Activity activity, int colorIndex, AlertDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(view, "view");
      // Closed first so the dialog is gone before recreate tears down the activity that shows it.
      dialog.dismiss();
      PreferenceKeys keys = PreferenceKeys.instance;
      SharedPreferences.Editor editor = activity.getSharedPreferences(keys.getPrefsFileName(), Context.MODE_PRIVATE).edit();
      editor.putInt(keys.getThemeColorKey(), colorIndex);
      // apply updates the in-memory preferences at once and writes to disk later, so the recreated
      // activity already sees the new index.
      editor.apply();
      activity.recreate();
   }

   public static final void applyIconForColor(Activity activity, int colorIndex, View customAlertDialogView) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(customAlertDialogView, "customAlertDialogView");
      // Index n marks colorButtonN; for example, a stored 5 puts the icon on colorButtonFive,
      // while values outside 0 to 13 match no case and leave every button unmarked.
      switch(colorIndex) {
      case 0:
         setButtonIcon(activity, IdResources.colorButtonZero, customAlertDialogView);
         break;
      case 1:
         setButtonIcon(activity, IdResources.colorButtonOne, customAlertDialogView);
         break;
      case 2:
         setButtonIcon(activity, IdResources.colorButtonTwo, customAlertDialogView);
         break;
      case 3:
         setButtonIcon(activity, IdResources.colorButtonThree, customAlertDialogView);
         break;
      case 4:
         setButtonIcon(activity, IdResources.colorButtonFour, customAlertDialogView);
         break;
      case 5:
         setButtonIcon(activity, IdResources.colorButtonFive, customAlertDialogView);
         break;
      case 6:
         setButtonIcon(activity, IdResources.colorButtonSix, customAlertDialogView);
         break;
      case 7:
         setButtonIcon(activity, IdResources.colorButtonSeven, customAlertDialogView);
         break;
      case 8:
         setButtonIcon(activity, IdResources.colorButtonEight, customAlertDialogView);
         break;
      case 9:
         setButtonIcon(activity, IdResources.colorButtonNine, customAlertDialogView);
         break;
      case 10:
         setButtonIcon(activity, IdResources.colorButtonTen, customAlertDialogView);
         break;
      case 11:
         setButtonIcon(activity, IdResources.colorButtonEleven, customAlertDialogView);
         break;
      case 12:
         setButtonIcon(activity, IdResources.colorButtonTwelve, customAlertDialogView);
         break;
      case 13:
         setButtonIcon(activity, IdResources.colorButtonThirteen, customAlertDialogView);
      }

   }

   public static final void rateApp(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // The market URI carries this app's own package name, so it points at this app's listing.
      Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // NO_HISTORY keeps the store page out of the back stack once the user leaves it, and
      // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

      // Try the Play Store app first, then any market handler, then the web page
      try {
         // The copy constructor leaves intent itself without a package, so the first fallback can
         // still reach any market handler.
         activity.startActivity(new Intent(intent).setPackage("com.android.vending"));
      } catch (Exception storeException) {
         try {
            // The broad catch above also takes ActivityNotFoundException from the Play Store
            // attempt; this second attempt catches only that type, so any other failure here
            // propagates.
            activity.startActivity(intent);
         } catch (ActivityNotFoundException marketException) {
            try {
               // The web fallback is a plain VIEW intent without the flags above; if no app
               // handles it, the failure is ignored and nothing happens.
               activity.startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            } catch (Exception ignored) {
            }
         }
      }
   }

   public static final void shareApp(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // android.R.id.content is the frame that holds the layout the activity set as its content.
      View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
      MainActivity.Companion companion = MainActivity.Companion;
      Intrinsics.checkNotNull(contentView);
      // The bitmap comes from MainActivity.Companion.getViewBitmap on that view and is written to
      // disk before the intent is built.
      File file = saveBitmapToFile(activity, companion.getViewBitmap(contentView));
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_SEND);
      intent.setType("image/*");
      // setFlags replaces any flags with only the read grant, which lets the receiving app open
      // the content URI.
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

      try {
         // The authority must match a FileProvider declared as the package name plus .provider; a
         // mismatch or a file outside its configured paths throws IllegalArgumentException, which
         // the last catch only logs.
         Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
         intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(StringResources.shareSubject));
         intent.putExtra(Intent.EXTRA_TEXT,
                 "Download This App-\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
         intent.putExtra(Intent.EXTRA_STREAM, uri);
         // The chooser lets the user pick the target app; the text extra adds a store link beside
         // the image stream.
         activity.startActivity(Intent.createChooser(intent, "Share this App :-"));
      } catch (ActivityNotFoundException notFound) {
         // Reached when no activity can handle the share.
         Toast.makeText(activity.getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
      } catch (Exception exception) {
         Log.d("Exception", exception.toString());
      }
   }

   public static final void showColorDialog(final Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // Inflated with no parent, so the dialog supplies the layout parameters when setView
      // attaches it.
      View view = LayoutInflater.from(activity).inflate(LayoutResources.colorDialogLayout, null, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      PreferenceKeys keys = PreferenceKeys.instance;
      // A missing value reads as 0, so on first use the button for index 0 is marked.
      applyIconForColor(activity, activity.getSharedPreferences(keys.getPrefsFileName(), Context.MODE_PRIVATE).getInt(keys.getThemeColorKey(), 0), view);
      // show returns the dialog before the listeners are set; each listener captures it so its
      // handler can dismiss it.
      final AlertDialog dialog = new MaterialAlertDialogBuilder(activity, StyleResources.dialogTheme).setTitle("Change Color").setIcon(DrawableResources.dialogIcon).setView(view).show();
      ((Button) view.findViewById(IdResources.colorButtonZero)).setOnClickListener(clicked -> selectColorZero(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonOne)).setOnClickListener(clicked -> selectColorOne(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonTwo)).setOnClickListener(clicked -> selectColorTwo(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonThree)).setOnClickListener(clicked -> selectColorThree(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonFour)).setOnClickListener(clicked -> selectColorFour(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonFive)).setOnClickListener(clicked -> selectColorFive(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonSix)).setOnClickListener(clicked -> selectColorSix(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonSeven)).setOnClickListener(clicked -> selectColorSeven(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonEight)).setOnClickListener(clicked -> selectColorEight(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonNine)).setOnClickListener(clicked -> selectColorNine(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonTen)).setOnClickListener(clicked -> selectColorTen(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonEleven)).setOnClickListener(clicked -> selectColorEleven(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonTwelve)).setOnClickListener(clicked -> selectColorTwelve(activity, dialog, clicked));
      ((Button) view.findViewById(IdResources.colorButtonThirteen)).setOnClickListener(clicked -> selectColorThirteen(activity, dialog, clicked));
   }

   /**
    * All fourteen selectColor handlers share this shape and differ only in the constant, which
    * must equal the number in the button id they are attached to in showColorDialog, or the dialog
    * would mark one color and save another.
    */
   private static final void selectColorZero(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 0, dialog, view);
   }

   private static final void selectColorOne(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 1, dialog, view);
   }

   private static final void selectColorTen(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 10, dialog, view);
   }

   private static final void selectColorEleven(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 11, dialog, view);
   }

   private static final void selectColorTwelve(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 12, dialog, view);
   }

   private static final void selectColorThirteen(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 13, dialog, view);
   }

   private static final void selectColorTwo(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 2, dialog, view);
   }

   private static final void selectColorThree(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 3, dialog, view);
   }

   private static final void selectColorFour(Activity activity, AlertDialog dialog, View view) {
      Intrinsics.checkNotNull(dialog);
      Intrinsics.checkNotNull(view);
      saveColorAndRecreate(activity, 4, dialog, view);
   }
}
