/*
 * Holds typed references for a default-state layout: two TextViews and a RelativeLayout inside a
 * LinearLayout root. Both inflate overloads route the new root through bind. bind requires all
 * three IDs to resolve and otherwise throws naming the first missing one.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

public final class SignInDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRedDefault;

  /**
   * Found by its own ID, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout redDefaultLayout;

  @NonNull
  public final TextView tvDefault;

  /**
   * Private, so every instance has passed the three null checks in bind.
   */
  private SignInDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRedDefault, @NonNull RelativeLayout redDefaultLayout,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.btnRedDefault = btnRedDefault;
    this.redDefaultLayout = redDefaultLayout;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root as the inflated LinearLayout
    // for bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sign_in_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInDefaultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order btn_red_default, red_default_layout, tv_default. If the first two
      // resolve and tv_default does not, id is left at tv_default and the exception names it.
      id = R.id.btn_red_default;
      TextView btnRedDefault = rootView.findViewById(id);
      if (btnRedDefault == null) {
        break missingId;
      }

      id = R.id.red_default_layout;
      RelativeLayout redDefaultLayout = rootView.findViewById(id);
      if (redDefaultLayout == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all three
      // children exist.
      return new SignInDefaultLayoutBinding((LinearLayout) rootView, btnRedDefault,
          redDefaultLayout, tvDefault);
    }
    // Reached only by a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
