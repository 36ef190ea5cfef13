/*
 * Holds one wrapper built once by c_2.b from DeleteButtonLambda.INSTANCE; getDeleteButtonLambda
 * returns that same object on each call.
 */
package com.wellefen.ncertsolutions;

import Z.c_2;

public final class DeleteButtonComposables {
   private static q6.q_2 deleteButtonLambda = c_2.b(-57197300, false, DeleteButtonLambda.INSTANCE);
   public static final DeleteButtonComposables instance = new DeleteButtonComposables();

   public final q6.q_2 getDeleteButtonLambda() {
      return deleteButtonLambda;
   }
}
