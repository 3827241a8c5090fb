/*
 * Wraps the web-load-failure layout, which holds a single refresh image inside a root
 * RelativeLayout. The inflate overloads build the tree and call bind, which requires that one
 * child.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutWebLoadfialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child exposed, and bind guarantees it is non-null.
   */
  @NonNull
  public final ImageView btnRefresh;

  private LayoutWebLoadfialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebLoadfialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebLoadfialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false keeps addView as the only way the root gets
    // attached.
    View root = inflater.inflate(R.layout.layout_web_loadfial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebLoadfialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      // findViewById searches the root and all of its descendants, so btn_refresh may sit at any
      // depth.
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      return new LayoutWebLoadfialBinding((RelativeLayout) rootView, btnRefresh);
    }
    // Because there is only one lookup, id always holds R.id.btn_refresh here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
