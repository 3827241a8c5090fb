/*
 * Interface with one method that injects fields into a UclientApplication.
 */
package com.dortario.application;

public interface UclientApplication_GeneratedInjector {
  void injectUclientApplication(UclientApplication uclientApplication);
}
