/*
 * Binds the load_file layout: a LinearLayout root with the canNoOpenTips and collection text
 * views, a progress bar, a share text view and a WebView, all required. inflate loads the layout
 * and calls bind, which resolves the children in a fixed order and returns the holder once every
 * one is found. The root appears twice, privately for getRoot and publicly as rootView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LoadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView canNoOpenTips;

  @NonNull
  public final TextView collection;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Same object as root; bind casts its argument once into rootView_ and passes it for this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final WebView webView;

  private LoadFileBinding(@NonNull LinearLayout root, @NonNull TextView canNoOpenTips,
      @NonNull TextView collection, @NonNull ProgressBar loadingProgressBar,
      @NonNull LinearLayout rootView, @NonNull TextView share, @NonNull WebView webView) {
    this.root = root;
    this.canNoOpenTips = canNoOpenTips;
    this.collection = collection;
    this.loadingProgressBar = loadingProgressBar;
    this.rootView = rootView;
    this.share = share;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Children are checked in the order canNoOpenTips, collection, loadingProgressBar, share,
    // webView, and the first null leaves its id in id. For example, with share and webView both
    // absent, the message names share.
    missingId: {
      id = R.id.canNoOpenTips;
      TextView canNoOpenTips = rootView.findViewById(id);
      if (canNoOpenTips == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a LinearLayout therefore raises
      // ClassCastException before share and webView are checked, even if they are missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new LoadFileBinding((LinearLayout) rootView, canNoOpenTips, collection,
          loadingProgressBar, rootView_, share, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
