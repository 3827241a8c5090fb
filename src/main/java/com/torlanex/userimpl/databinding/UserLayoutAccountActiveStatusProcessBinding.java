/*
 * Holds the "processing" status layout, a LinearLayout root with one TextView child. The layout is
 * inflated through either inflate overload, or an existing tree is passed to bind. Both paths end
 * in bind, which either finds the child and builds the object or throws.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.userimpl.R;

/**
 * <P>描述：账号开通状态 > 处理中
 *
 */
public final class UserLayoutAccountActiveStatusProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProcessTitle;

  private UserLayoutAccountActiveStatusProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProcessTitle) {
    this.rootView = rootView;
    this.tvProcessTitle = tvProcessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutAccountActiveStatusProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutAccountActiveStatusProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. If attachToParent is true, the next
    // step adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_layout_account_active_status_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutAccountActiveStatusProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only possible break is a missing tv_process_title, so the exception below always names
    // that id.
    missingId: {
      id = R.id.tv_process_title;
      TextView tvProcessTitle = rootView.findViewById(id);
      if (tvProcessTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast throws ClassCastException.
      return new UserLayoutAccountActiveStatusProcessBinding((LinearLayout) rootView,
          tvProcessTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, which is then placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
