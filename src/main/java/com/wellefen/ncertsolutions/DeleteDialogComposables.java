/*
 * Builds the confirm and dismiss wrappers once, at class initialization, with keys matching their
 * lambdas; each getter returns that shared object.
 */
package com.wellefen.ncertsolutions;

import Z.c_2;

public final class DeleteDialogComposables {
   private static q6.q_2 confirmLambda = c_2.b(-1836327845, false, ConfirmButtonLambda.INSTANCE);
   public static final DeleteDialogComposables instance = new DeleteDialogComposables();
   private static q6.q_2 dismissLambda = c_2.b(-1472861347, false, DismissButtonLambda.INSTANCE);

   public final q6.q_2 getConfirmLambda() {
      return confirmLambda;
   }

   public final q6.q_2 getDismissLambda() {
      return dismissLambda;
   }
}
