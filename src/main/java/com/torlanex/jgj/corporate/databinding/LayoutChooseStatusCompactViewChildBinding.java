/*
 * Gives typed access to the status chooser child layout, whose FrameLayout root doubles as the tag
 * view. inflate creates the layout and hands its root to bind. bind looks up four child ids and
 * casts the root for the tag view. It throws if a child id is missing or the root is not a
 * FrameLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutChooseStatusCompactViewChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Holds the same object as the root, so llTagView and getRoot() refer to one view and changes to
   * either show on both.
   */
  @NonNull
  public final FrameLayout llTagView;

  @NonNull
  public final LinearLayout llTempBg;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckNameBg;

  private LayoutChooseStatusCompactViewChildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull FrameLayout llTagView,
      @NonNull LinearLayout llTempBg, @NonNull TextView tvCheckName,
      @NonNull TextView tvCheckNameBg) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llTagView = llTagView;
    this.llTempBg = llTempBg;
    this.tvCheckName = tvCheckName;
    this.tvCheckNameBg = tvCheckNameBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseStatusCompactViewChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent or attaching, the caller decides where the returned FrameLayout goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseStatusCompactViewChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_choose_status_compact_view_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseStatusCompactViewChildBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // iv_check is looked up before the root is cast: if it is missing, the NullPointerException
      // names it; if it is found and the root is not a FrameLayout, the cast throws
      // ClassCastException before ll_temp_bg is searched.
      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root itself is the tag view.
      FrameLayout llTagView = (FrameLayout) rootView;

      id = R.id.ll_temp_bg;
      LinearLayout llTempBg = rootView.findViewById(id);
      if (llTempBg == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = rootView.findViewById(id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_check_name_bg;
      TextView tvCheckNameBg = rootView.findViewById(id);
      if (tvCheckNameBg == null) {
        break missingId;
      }

      // llTagView is passed twice, once as the root and once as the tag view field.
      return new LayoutChooseStatusCompactViewChildBinding(llTagView, ivCheck, llTagView, llTempBg,
          tvCheckName, tvCheckNameBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
