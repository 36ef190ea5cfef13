/*
 * Passes the text Delete File to g0_2.b; DeleteButtonComposables wraps INSTANCE with c_2.b under
 * key -57197300, the key also given to q_2.Q.
 */
package com.wellefen.ncertsolutions;

import O.g0_2;
import O.j0_2;

import R.n_2;
import R.q_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class DeleteButtonLambda implements q6.q_2 {
   public static final DeleteButtonLambda INSTANCE = new DeleteButtonLambda();

   /**
    * Has no branch on changed, so unlike the other lambdas every call reaches g0_2.b and
    * composer.z() is never called.
    */
   public final void renderDeleteButton(j0_2 tooltipScope, n_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(tooltipScope, "$this$TooltipBox");
      // q_2.Q and q_2.P run as a pair, each gated by its own q_2.H() check.
      if(q_2.H()) {
         q_2.Q(-57197300, changed, -1, "com.wellefen.ncertsolutions.ComposableSingletons$DeleteButtonKt.lambda-1.<anonymous> (DeleteButton.kt:27)");
      }

      g0_2.b("Delete File", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      if(q_2.H()) {
         q_2.P();
      }

   }

   @Override
   public Object h(Object receiver, Object composer, Object changed) {
      this.renderDeleteButton((j0_2)receiver, (n_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
