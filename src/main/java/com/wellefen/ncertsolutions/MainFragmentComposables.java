/*
 * Wraps MainFragmentItemLambda.INSTANCE once with c_2.b under key 1260821506 and returns that same
 * wrapper from getMainFragmentLambda.
 */
package com.wellefen.ncertsolutions;

import Z.c_2;

public final class MainFragmentComposables {
   private static q6.q_2 mainFragmentLambda = c_2.b(1260821506, false, MainFragmentItemLambda.INSTANCE);
   public static final MainFragmentComposables instance = new MainFragmentComposables();

   public final q6.q_2 getMainFragmentLambda() {
      return mainFragmentLambda;
   }
}
