package l4;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.c_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Adapter: MaterialAlertDialogBuilder under the short name and method names the decompiled code
 * uses. Each method hands on to the real one.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public b_2 l(CharSequence title) {
        setTitle(title);
        return this;
    }

    public b_2 t(int iconId) {
        setIcon(iconId);
        return this;
    }

    public b_2 B(View view) {
        setView(view);
        return this;
    }

    public b_2 v(int messageId) {
        setMessage(messageId);
        return this;
    }

    public b_2 w(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public b_2 y(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public c_2 n() {
        return new c_2(show());
    }
}
