/*
 * Draws a delete confirmation for a downloaded chapter file, shown only while the openDialog state
 * holds true. DeleteDialog works out which of its three inputs changed and skips when none did.
 * Otherwise it builds the dialog from four nested composable lambdas: a button that deletes, a
 * button that closes, a line with the delete message and chapter name, and a second fixed string.
 * Dismissing, closing and deleting all write false into the shared openDialog state. After each
 * run it registers deleteDialogUpdate, so the same call can be replayed with its original
 * arguments.
 */
package com.wellefen.ncertsolutions;

import R.R0_2;
import R.d1_2;
import R.n_2;
import R.v0_2;

import V0.i_2;

import Z.c_2;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.content.ChapterModel;

import kotlin.Unit;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeleteDialogKt {
    public static final void DeleteDialog(File file, ChapterModel chapterModel, v0_2 openDialog, n_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(chapterModel, "chapterModel");
        Intrinsics.checkNotNullParameter(openDialog, "openDialog");
        n_2 restartComposer = composer.p(1499524433);
        // dirty packs flags for each input. When an input's bits in changed are zero, it takes the
        // higher bit if the check reports a change and the lower bit if not: file 4/2,
        // chapterModel 32/16, openDialog 256/128. If none changed, dirty is 2 + 16 + 128 = 146,
        // the value the skip test below compares against under mask 147.
        int dirty = (changed & 6) == 0 ? changed | (restartComposer.l(file) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(chapterModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.O(openDialog) ? 256 : 128;
        }
        // Skip only when no input changed and the composer allows skipping
        if ((dirty & 147) != 146 || !restartComposer.t()) {
            if (R.q_2.H()) {
                R.q_2.Q(1499524433, dirty, -1, "com.wellefen.ncertsolutions.DeleteDialog (DeleteDailog.kt:20)");
            }
            Context context = (Context) restartComposer.y(AndroidCompositionLocals_androidKt.getLocalContext());
            // When openDialog holds false nothing is drawn, but the code after this block still
            // runs, so the replay lambda is registered either way.
            if (((Boolean) openDialog.getValue_2()).booleanValue()) {
                O.F_2 theme = O.F_2.a;
                int themeFlags = O.F_2.b;
                // Color and shape are worked out once here and passed to the dialog as the
                // trailing arguments after the four content lambdas.
                long containerColor = O.o_2.k(theme.a(restartComposer, themeFlags), i_2.m(6));
                G.a_2 shape = theme.b(restartComposer, themeFlags).a();
                restartComposer.P(-206470639);
                // The dismiss lambda is rebuilt only when openDialog was flagged as changed
                // ((dirty & 896) == 256, not 128) or when the value read back equals n_2.a.a().
                // Otherwise the stored instance is reused on each pass.
                boolean dialogStateChanged = (dirty & 896) == 256;
                Object rememberedDismiss = restartComposer.g();
                if (dialogStateChanged || rememberedDismiss == n_2.a.a()) {
                    rememberedDismiss = (q6.a_2) () -> dismissDialog(openDialog);
                    restartComposer.G(rememberedDismiss);
                }
                q6.a_2 onDismissRequest = (q6.a_2) rememberedDismiss;
                restartComposer.F();
                // The arguments run in this order: the dismiss callback, a button from
                // confirmButtonContent that deletes, null, a button from dismissButtonContent that
                // closes, null, then the message lambda and the second text lambda.
                O.c_2.a(onDismissRequest, c_2.d(-1232068770, true, new q6.p_2() {
                    // The downloaded and available flags are cleared only when File.delete returns
                    // true, so a failed delete leaves the model unchanged. Any exception is
                    // logged, and the dialog state is set to false either way.
                    private static final C_2 deleteFile(File target, ChapterModel model, v0_2 dialogState) {
                        try {
                            if (target.delete()) {
                                model.setDownloaded(false);
                                model.setAvailable(false);
                                model.setDownloaded(false);
                            }
                        } catch (Exception e) {
                            Log.d("Error in delete", e.toString());
                        }
                        dialogState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }

                    public final void content(n_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.t()) {
                            innerComposer.z();
                        } else {
                            if (R.q_2.H()) {
                                R.q_2.Q(-1232068770, innerChanged, -1,
                                        "com.wellefen.ncertsolutions.DeleteDialog.<anonymous> (DeleteDailog.kt:28)");
                            }
                            innerComposer.P(1227128113);
                            // Uses | rather than || so all three comparisons run on every pass.
                            // The delete lambda is rebuilt if any input changed, so it acts on the
                            // current file, model and state.
                            boolean invalid = innerComposer.l(file) | innerComposer.l(chapterModel) | innerComposer.O(openDialog);
                            File target = file;
                            ChapterModel model = chapterModel;
                            v0_2 dialogState = openDialog;
                            Object rememberedDelete = innerComposer.g();
                            if (invalid || rememberedDelete == n_2.a.a()) {
                                rememberedDelete = (q6.a_2) () -> deleteFile(target, model, dialogState);
                                innerComposer.G(rememberedDelete);
                            }
                            q6.a_2 onClick = (q6.a_2) rememberedDelete;
                            innerComposer.F();
                            O.i_2.b(onClick, null, false, null, null, null, null, null, null,
                                    DeleteDialogSingletons.Labels.confirmButtonContent(), innerComposer, 805306368, 510);
                            if (R.q_2.H()) {
                                R.q_2.P();
                            }
                        }
                    }

                    @Override
                    public Object o(Object composerArg, Object changedArg) {
                        content((n_2) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }, restartComposer, 54), null, c_2.d(-868602272, true, new q6.p_2() {
                    private static final C_2 closeDialog(v0_2 dialogState) {
                        dialogState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }

                    public final void content(n_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.t()) {
                            innerComposer.z();
                        } else {
                            if (R.q_2.H()) {
                                R.q_2.Q(-868602272, innerChanged, -1,
                                        "com.wellefen.ncertsolutions.DeleteDialog.<anonymous> (DeleteDailog.kt:49)");
                            }
                            innerComposer.P(1227151708);
                            // Only openDialog feeds the close lambda, so a new file or model does
                            // not rebuild it.
                            boolean invalid = innerComposer.O(openDialog);
                            v0_2 dialogState = openDialog;
                            Object rememberedClose = innerComposer.g();
                            if (invalid || rememberedClose == n_2.a.a()) {
                                rememberedClose = (q6.a_2) () -> closeDialog(dialogState);
                                innerComposer.G(rememberedClose);
                            }
                            q6.a_2 onClick = (q6.a_2) rememberedClose;
                            innerComposer.F();
                            O.i_2.b(onClick, null, false, null, null, null, null, null, null,
                                    DeleteDialogSingletons.Labels.dismissButtonContent(), innerComposer, 805306368, 510);
                            if (R.q_2.H()) {
                                R.q_2.P();
                            }
                        }
                    }

                    @Override
                    public Object o(Object composerArg, Object changedArg) {
                        content((n_2) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }, restartComposer, 54), null, c_2.d(-505135774, true, new q6.p_2() {
                    public final void content(n_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.t()) {
                            innerComposer.z();
                        } else {
                            if (R.q_2.H()) {
                                R.q_2.Q(-505135774, innerChanged, -1,
                                        "com.wellefen.ncertsolutions.DeleteDialog.<anonymous> (DeleteDailog.kt:57)");
                            }
                            // The text is the deleteMessage string, a space, then the chapter
                            // name, so a chapter named Polynomials ends the line with "
                            // Polynomials".
                            O.g0_2.b(context.getString(StringResources.deleteMessage) + " " + chapterModel.getName(), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                            if (R.q_2.H()) {
                                R.q_2.P();
                            }
                        }
                    }

                    @Override
                    public Object o(Object composerArg, Object changedArg) {
                        content((n_2) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }, restartComposer, 54), c_2.d(-323402525, true, new q6.p_2() {
                    public final void content(n_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.t()) {
                            innerComposer.z();
                        } else {
                            if (R.q_2.H()) {
                                R.q_2.Q(-323402525, innerChanged, -1,
                                        "com.wellefen.ncertsolutions.DeleteDialog.<anonymous> (DeleteDailog.kt:58)");
                            }
                            String message;
                            Intrinsics.checkNotNullExpressionValue(message = context.getString(StringResources.getStringPlaceholder), "getString(...)");
                            O.g0_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, innerComposer, 0, 0, 131070);
                            if (R.q_2.H()) {
                                R.q_2.P();
                            }
                        }
                    }

                    @Override
                    public Object o(Object composerArg, Object changedArg) {
                        content((n_2) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }, restartComposer, 54), shape, containerColor, 0L, 0L, 0L, 0.0F, null, restartComposer, 1772592, 0, 15892);
            }
            if (R.q_2.H()) {
                R.q_2.P();
            }
        } else {
            // This is the skip path: nothing is drawn here, but the replay lambda below is still
            // registered.
            restartComposer.z();
        }
        // A non-null scope gets a lambda that calls DeleteDialog again with the same file, model
        // and state. It passes the original changed value with bit 1 set, run through R0_2.a. Bit
        // 1 lies inside the 147 skip mask, so if it reaches dirty the replay cannot take the skip
        // path.
        d1_2 updateScope = restartComposer.x();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> deleteDialogUpdate(file, chapterModel, openDialog, changed, (n_2) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    /**
     * Writes false into the shared state; the dialog is drawn only while that state is true.
     */
    private static final C_2 dismissDialog(v0_2 openDialog) {
        openDialog.setValue(false);
        return Unit.INSTANCE;
    }

    /**
     * Replays DeleteDialog with the arguments captured when the scope was registered, with bit 1
     * forced into changed.
     */
    private static final C_2 deleteDialogUpdate(File file, ChapterModel chapterModel, v0_2 openDialog, int changed, n_2 composer, int updatedChanged) {
        DeleteDialog(file, chapterModel, openDialog, composer, R0_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
