package androidx.appcompat.app;

/**
 * Adapter: the shown androidx.appcompat.app.AlertDialog under the short name the decompiled code
 * uses.
 */
public final class c_2 {
    private final android.app.Dialog dialog;

    public c_2(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
