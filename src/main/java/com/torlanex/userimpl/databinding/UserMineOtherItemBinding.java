/*
 * Binds the user_mine_other_item layout to typed fields: inflate builds the view tree and then
 * calls bind, which finds four child views by ID, reuses the root as a fifth, and passes all of
 * them to the private constructor. An instance is only produced by bind, and bind returns only
 * when every lookup succeeded, so no field of a returned object is null. Fields are final and set
 * once.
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

public final class UserMineOtherItemBinding implements ViewBinding {
  /**
   * Same object as userMineRoot, because bind passes the cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUserMineTop;

  @NonNull
  public final AppCompatTextView tvUserMineRedDot;

  @NonNull
  public final TextView userMineBottomText;

  @NonNull
  public final RelativeLayout userMineRoot;

  @NonNull
  public final ImageView userMineTopImage;

  private UserMineOtherItemBinding(@NonNull RelativeLayout rootView,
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
  public static UserMineOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params, with
    // attachment left off; when attachToParent is true the root is added by hand, so parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_mine_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineOtherItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so breaking out leaves id on the first missing
    // view.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout userMineRoot = (RelativeLayout) rootView;

      id = R.id.user_mine_top_image;
      ImageView userMineTopImage = rootView.findViewById(id);
      if (userMineTopImage == null) {
        break missingId;
      }

      return new UserMineOtherItemBinding((RelativeLayout) rootView, llUserMineTop,
          tvUserMineRedDot, userMineBottomText, userMineRoot, userMineTopImage);
    }
    // Converts the numeric ID to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
