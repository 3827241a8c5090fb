package com.jz.common;

/**
 * Build configuration of the common module (release build, like the other modules).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
