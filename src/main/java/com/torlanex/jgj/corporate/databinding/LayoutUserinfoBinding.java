/*
 * Wraps the user-info layout, which holds a title bar, a web view and a load-failure panel. The
 * inflate overloads build the tree and hand the root to bind. bind runs the required lookups in
 * order and throws for the first ID it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LJWebView;
import com.torlanex.jgj.corporate.R;

public final class LayoutUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgT;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * This is the root LinearLayout itself, not a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout reaWebfail;

  @NonNull
  public final TextView title;

  @NonNull
  public final LJWebView webview;

  private LayoutUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgT,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout main,
      @NonNull RelativeLayout reaWebfail, @NonNull TextView title, @NonNull LJWebView webview) {
    this.rootView = rootView;
    this.imgT = imgT;
    this.layoutTitle = layoutTitle;
    this.main = main;
    this.reaWebfail = reaWebfail;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but attached only when the caller asks, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_t;
      ImageView imgT = rootView.findViewById(id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // No lookup is done here, because the root is this view. id keeps the layout_title value,
      // but nothing reads it unless a later lookup breaks and overwrites it first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rea_webfail;
      RelativeLayout reaWebfail = rootView.findViewById(id);
      if (reaWebfail == null) {
        break missingId;
      }

      // R.id.title belongs to the app's own R class, not to the framework, so findViewById only
      // matches views that carry this app's ID.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      LJWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is passed twice on purpose, once as rootView and once as main. Both casts need
      // the layout root to be a LinearLayout.
      return new LayoutUserinfoBinding((LinearLayout) rootView, imgT, layoutTitle, main,
          reaWebfail, title, webview);
    }
    // The name of whichever ID failed most recently goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
