/*
 * Holds the "passed" status layout, a LinearLayout root with a single DrawableTextView child. The
 * inflate overloads inflate the layout resource and pass the root to bind. bind either finds that
 * child or throws, so an instance always carries a non-null tvUse.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.userimpl.R;

/**
 * <P>描述：账号开通状态 > 已通过
 *
 */
public final class UserLayoutAccountActiveStatusPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView tvUse;

  private UserLayoutAccountActiveStatusPassBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView tvUse) {
    this.rootView = rootView;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutAccountActiveStatusPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutAccountActiveStatusPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate step, and it dereferences
    // parent.
    View root = inflater.inflate(R.layout.user_layout_account_active_status_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutAccountActiveStatusPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, a break always means tv_use was missing, and that is the id reported below.
    missingId: {
      id = R.id.tv_use;
      DrawableTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Casts the given root, so binding a view tree whose root is not a LinearLayout throws
      // ClassCastException here.
      return new UserLayoutAccountActiveStatusPassBinding((LinearLayout) rootView, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
