package com.torlanex.library.core.interfaces;

/**
 * A loading indicator that screens show while a request runs.
 */
public interface LoadingView {

    void showLoading();

    void hideLoading();
}
