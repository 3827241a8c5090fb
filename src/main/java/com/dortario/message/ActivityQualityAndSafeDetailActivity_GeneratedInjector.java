/*
 * Declares the method a Dagger component implements to inject the fields of
 * ActivityQualityAndSafeDetailActivity.
 */
package com.dortario.message;

public interface ActivityQualityAndSafeDetailActivity_GeneratedInjector {
  void injectActivityQualityAndSafeDetailActivity(
      ActivityQualityAndSafeDetailActivity activityQualityAndSafeDetailActivity);
}
