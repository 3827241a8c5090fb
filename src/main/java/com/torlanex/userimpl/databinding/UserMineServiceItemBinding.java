/*
 * Binds the user_mine_service_item layout, with the same five fields and IDs as
 * UserMineOtherItemBinding but read from a different layout resource. inflate creates the view
 * tree and hands it to bind, which looks up four children by ID, treats the root itself as the
 * fifth, and builds the instance through the private constructor only once every lookup has
 * succeeded. Callers therefore get either an object whose final fields are all non-null or an
 * exception.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.userimpl.R;

public final class UserMineServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUserMineTop;

  @NonNull
  public final AppCompatTextView tvUserMineRedDot;

  @NonNull
  public final TextView userMineBottomText;

  /**
   * Refers to the root view, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout userMineRoot;

  @NonNull
  public final ImageView userMineTopImage;

  private UserMineServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUserMineTop, @NonNull AppCompatTextView tvUserMineRedDot,
      @NonNull TextView userMineBottomText, @NonNull RelativeLayout userMineRoot,
      @NonNull ImageView userMineTopImage) {
    this.rootView = rootView;
    this.llUserMineTop = llUserMineTop;
    this.tvUserMineRedDot = tvUserMineRedDot;
    this.userMineBottomText = userMineBottomText;
    this.userMineRoot = userMineRoot;
    this.userMineTopImage = userMineTopImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMineServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent only supplies layout params; the manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_mine_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure path: a null lookup jumps past the return, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.ll_user_mine_top;
      LinearLayout llUserMineTop = rootView.findViewById(id);
      if (llUserMineTop == null) {
        break missingId;
      }

      id = R.id.tv_user_mine_red_dot;
      AppCompatTextView tvUserMineRedDot = rootView.findViewById(id);
      if (tvUserMineRedDot == null) {
        break missingId;
      }

      id = R.id.user_mine_bottom_text;
      TextView userMineBottomText = rootView.findViewById(id);
      if (userMineBottomText == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it; the cast throws ClassCastException if the
      // root is another class.
      RelativeLayout userMineRoot = (RelativeLayout) rootView;

      id = R.id.user_mine_top_image;
      ImageView userMineTopImage = rootView.findViewById(id);
      if (userMineTopImage == null) {
        break missingId;
      }

      return new UserMineServiceItemBinding((RelativeLayout) rootView, llUserMineTop,
          tvUserMineRedDot, userMineBottomText, userMineRoot, userMineTopImage);
    }
    // Converts the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
