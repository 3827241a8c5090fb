/*
 * Null guards that return their argument so checks nest inline; a null throws
 * NullPointerException.
 */
package com.soldenor;

/**
 *  Implements of {@link com.soldenor.Preconditions}
 */
public class Preconditions {

  static <T> T checkNotNull (T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * A null errorMessage becomes the text "null" through String.valueOf.
   */
  static  <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }
}
