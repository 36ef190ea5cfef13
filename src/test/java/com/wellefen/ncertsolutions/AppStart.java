package com.wellefen.ncertsolutions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (not a test; surefire skips it by name): starts the manifest's launcher activity
 * the way Android does, or the activity named by -Dactivity with the extras of -Dextras
 * (name=text,name:int=3; a name that is a PreferenceKeys field stands for that key), prints the
 * texts of every window and saves screenshots under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        } else {
            intent = new Intent().setClassName(pkg, name.startsWith(".") ? pkg + name : name);
        }
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                String key = extra.substring(0, extra.indexOf('='));
                String value = extra.substring(extra.indexOf('=') + 1);
                boolean isInt = key.endsWith(":int");
                key = preferenceKey(isInt ? key.substring(0, key.length() - 4) : key);
                if (isInt) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + intent.getComponent().getClassName());
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        int n = 0;
        for (String root : windows.getViewRootNames()) {
            View view = windows.getRootView(root);
            if (view.getWidth() == 0) {
                continue;
            }
            boolean main = view == activity.getWindow().getDecorView();
            System.out.println("-- window " + (main ? "(activity)" : n + 1) + ": " + root);
            printTexts(view);
            File png = new File("target", main ? "app-start.png" : "app-start-window-" + ++n + ".png");
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("-- screenshot " + png.getAbsolutePath());
        }
    }

    private static String preferenceKey(String name) {
        try {
            return (String) PreferenceKeys.class.getField(name).get(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return name;
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            System.out.println("toolbar: " + ((Toolbar) view).getTitle());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && !(view.getParent() instanceof Toolbar)) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof RootForTest) {
            printSemantics(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printSemantics(SemanticsNode node) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            String key = entry.getKey().getName();
            if (key.equals("Text") || key.equals("EditableText") || key.equals("ContentDescription")) {
                System.out.println("compose " + key + ": " + entry.getValue());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            printSemantics(child);
        }
    }
}
