/*
 * Wraps SolutionsItemLambda.INSTANCE with c_2.b under key 1616284276; that field initializer runs
 * before the static block that sets instance.
 */
package com.wellefen.ncertsolutions;

import Z.c_2;

public final class SolutionsComposables {
   public static final SolutionsComposables instance;
   private static q6.q_2 solutionsLambda = c_2.b(1616284276, false, SolutionsItemLambda.INSTANCE);

   static {
      instance = new SolutionsComposables();
   }

   public final q6.q_2 getSolutionsLambda() {
      return solutionsLambda;
   }
}
