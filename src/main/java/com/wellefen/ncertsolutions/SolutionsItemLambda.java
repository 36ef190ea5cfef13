/*
 * Item body emitting only ContextExtensionsKt.endOfListSpacer, like MainFragmentItemLambda, but
 * under key 1616284276, which SolutionsComposables also uses.
 */
package com.wellefen.ncertsolutions;

import R.n_2;
import R.q_2;

import kotlin.Unit;

import D.p_2;
import kotlin.jvm.internal.Intrinsics;

final class SolutionsItemLambda implements q6.q_2 {
   public static final SolutionsItemLambda INSTANCE;

   static {
      INSTANCE = new SolutionsItemLambda();
   }

   public final void renderSolutionsItem(p_2 itemScope, n_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // changed = 48 gives 48 & 17 = 16, so composer.t() decides whether to skip; changed = 49
      // gives 17 and always runs the body.
      if((changed & 17) != 16 || !composer.t()) {
         if(q_2.H()) {
            q_2.Q(1616284276, changed, -1, "com.wellefen.ncertsolutions.ComposableSingletons$SolutionsActivityKt.lambda-1.<anonymous> (SolutionsActivity.kt:110)");
         }

         ContextExtensionsKt.endOfListSpacer(0.0F, composer, 0, 1);
         if(q_2.H()) {
            q_2.P();
         }

      } else {
         composer.z();
      }
   }

   @Override
   public Object h(Object receiver, Object composer, Object changed) {
      // h is the entry point through q6.q_2; it unboxes changed and returns Unit.INSTANCE.
      this.renderSolutionsItem((p_2)receiver, (n_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
