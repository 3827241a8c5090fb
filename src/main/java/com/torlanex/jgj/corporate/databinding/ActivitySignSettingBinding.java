/*
 * Gives typed access to the views of the activity_sign_setting layout: two ImageViews, a
 * ConstraintLayout and four TextViews under a LinearLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind resolves the seven ids in a fixed order and returns a
 * holder only when every view exists; otherwise it throws with the first missing id's resource
 * name. Fields are final, so one instance stays tied to one view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * class note 考勤方式设置定位编辑页面
 */
public final class ActivitySignSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressEnter;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSignAddress;

  @NonNull
  public final TextView tvSignType;

  /**
   * Only bind calls this, and only after every argument was found non-null.
   */
  private ActivitySignSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressEnter, @NonNull ImageView ivClearAddress,
      @NonNull ConstraintLayout llAddress, @NonNull TextView tvAddressText,
      @NonNull TextView tvSave, @NonNull TextView tvSignAddress, @NonNull TextView tvSignType) {
    this.rootView = rootView;
    this.ivAddressEnter = ivAddressEnter;
    this.ivClearAddress = ivClearAddress;
    this.llAddress = llAddress;
    this.tvAddressText = tvAddressText;
    this.tvSave = tvSave;
    this.tvSignAddress = tvSignAddress;
    this.tvSignType = tvSignType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the optional parent only influences LayoutParams.
    // Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: only the first missing view is named. If both
    // tv_save and tv_sign_type are absent, for example, the message names tv_save.
    missingId: {
      id = R.id.iv_address_enter;
      ImageView ivAddressEnter = rootView.findViewById(id);
      if (ivAddressEnter == null) {
        break missingId;
      }

      id = R.id.iv_clear_address;
      ImageView ivClearAddress = rootView.findViewById(id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ConstraintLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      TextView tvAddressText = rootView.findViewById(id);
      if (tvAddressText == null) {
        break missingId;
      }

      // findViewById only searches this root's subtree, so the id matches the save text in this
      // layout even if other layouts use the same id.
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sign_address;
      TextView tvSignAddress = rootView.findViewById(id);
      if (tvSignAddress == null) {
        break missingId;
      }

      id = R.id.tv_sign_type;
      TextView tvSignType = rootView.findViewById(id);
      if (tvSignType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root cast happens here last.
      return new ActivitySignSettingBinding((LinearLayout) rootView, ivAddressEnter, ivClearAddress,
          llAddress, tvAddressText, tvSave, tvSignAddress, tvSignType);
    }
    // id still holds the value from the failed step, so the exception message identifies exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
