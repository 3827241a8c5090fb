/*
 * Binds R.layout.layout_jsbrage: a LinearLayout root holding a RelativeLayout with id rea_top and
 * a ProgressWebView with id webView. Both inflate overloads end in bind, which returns a binding
 * only after both lookups succeed.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ProgressWebView;
import com.torlanex.jgj.corporate.R;

public final class LayoutJsbrageBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's outermost view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reaTop;

  @NonNull
  public final ProgressWebView webView;

  private LayoutJsbrageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout reaTop,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.reaTop = reaTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJsbrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJsbrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attachToRoot is false; attaching happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_jsbrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJsbrageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // rea_top is checked first, so a tree lacking both views reports rea_top and never gets to
      // webView.
      id = R.id.rea_top;
      RelativeLayout reaTop = rootView.findViewById(id);
      if (reaTop == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // If both views exist but the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutJsbrageBinding((LinearLayout) rootView, reaTop, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
