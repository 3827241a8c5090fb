/*
 * Callbacks that presenters and observers use to report API failures and to show or hide a loading
 * dialog.
 */
package com.dortario.mvp.base;

public interface AbstractView {
    void showApiError(String str, String api);
    void showApiParseException(String api, String code, String message);
    void showLoadDialog();
    void dismissLoadDialog();
}
