/*
 * Gives typed access to the activity_preview_standar_information layout: a bridged web view, a
 * bottom RelativeLayout with a download label, and two plain background views. inflate creates the
 * tree and delegates to bind, which resolves five ids in turn and returns a binding only if all
 * exist. The first id that cannot be found is reported in a NullPointerException, so a layout edit
 * that drops one of these views fails at bind time.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.torlanex.jgj.corporate.R;

public final class ActivityPreviewStandarInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final View viewBottomDownloadBg;

  @NonNull
  public final View viewBottomGrayBg;

  @NonNull
  public final BridgeX5WebView webView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityPreviewStandarInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView txtDownload,
      @NonNull View viewBottomDownloadBg, @NonNull View viewBottomGrayBg,
      @NonNull BridgeX5WebView webView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.txtDownload = txtDownload;
    this.viewBottomDownloadBg = viewBottomDownloadBg;
    this.viewBottomGrayBg = viewBottomGrayBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewStandarInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewStandarInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_preview_standar_information, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewStandarInformationBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so after a break it holds the id whose view
    // was null; the order here decides which one is reported when several are missing.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = (TextView) rootView.findViewById(id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.view_bottom_download_bg;
      // No cast is needed since the field is a plain View, so any view type carrying this id is
      // accepted.
      View viewBottomDownloadBg = rootView.findViewById(id);
      if (viewBottomDownloadBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_gray_bg;
      View viewBottomGrayBg = rootView.findViewById(id);
      if (viewBottomGrayBg == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeX5WebView webView = (BridgeX5WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound tree has a
      // different root type.
      return new ActivityPreviewStandarInformationBinding((LinearLayout) rootView, bottomLayout,
          txtDownload, viewBottomDownloadBg, viewBottomGrayBg, webView);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
