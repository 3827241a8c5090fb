/*
 * Binds a LinearLayout-rooted layout holding a ClearEmojiEditText and a WrapGridview and exposes
 * both as typed fields. Callers either inflate the layout or pass an existing root to bind. bind
 * resolves ed_remark, then wrap_grid, and stops at the first one absent, so a constructed binding
 * has no null child.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class LayoutAccountRemarkBottomBanEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEmojiEditText edRemark;

  @NonNull
  public final WrapGridview wrapGrid;

  private LayoutAccountRemarkBottomBanEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEmojiEditText edRemark, @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountRemarkBottomBanEmojiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountRemarkBottomBanEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. Attaching happens through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_remark_bottom_ban_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountRemarkBottomBanEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The order decides the message: if both views are missing, only ed_remark is reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.ed_remark;
      ClearEmojiEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAccountRemarkBottomBanEmojiBinding((LinearLayout) rootView, edRemark,
          wrapGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
