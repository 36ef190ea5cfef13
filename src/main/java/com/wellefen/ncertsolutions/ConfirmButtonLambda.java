/*
 * Composable body that passes the text Confirm to g0_2.b; DeleteDialogComposables wraps INSTANCE
 * with c_2.b under key -1836327845, the same key given to q_2.Q here.
 */
package com.wellefen.ncertsolutions;

import B.P_2;

import O.g0_2;

import R.n_2;
import R.q_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ConfirmButtonLambda implements q6.q_2 {
   public static final ConfirmButtonLambda INSTANCE = new ConfirmButtonLambda();

   public final void renderConfirmButton(P_2 rowScope, n_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
      // For changed = 16, 16 & 17 is 16, so the body runs only when composer.t() is false; any
      // value with bit 0 set or bit 4 clear always runs it.
      if((changed & 17) != 16 || !composer.t()) {
         if(q_2.H()) {
            q_2.Q(-1836327845, changed, -1, "com.wellefen.ncertsolutions.ComposableSingletons$DeleteDailogKt.lambda-1.<anonymous> (DeleteDailog.kt:43)");
         }

         g0_2.b("Confirm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if(q_2.H()) {
            q_2.P();
         }

      } else {
         composer.z();
      }
   }

   @Override
   public Object h(Object receiver, Object composer, Object changed) {
      // h unboxes changed through Number.intValue and always returns Unit.INSTANCE.
      this.renderConfirmButton((P_2)receiver, (n_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
