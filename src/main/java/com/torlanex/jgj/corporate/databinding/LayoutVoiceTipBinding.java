/*
 * Wraps the voice-tip layout, which holds an arrow image and a button inside a root LinearLayout.
 * As in the other bindings, both inflate overloads end in bind, and bind stops at the first
 * missing child.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutVoiceTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This is the root view itself, so it always refers to the same object as getRoot.
   */
  @NonNull
  public final LinearLayout tipFrame;

  @NonNull
  public final Button tvRecomTip;

  private LayoutVoiceTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout tipFrame, @NonNull Button tvRecomTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tipFrame = tipFrame;
    this.tvRecomTip = tvRecomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The root is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // No lookup is done here. If the root is not a LinearLayout, this cast throws
      // ClassCastException before tv_recom_tip is ever searched.
      LinearLayout tipFrame = (LinearLayout) rootView;

      id = R.id.tv_recom_tip;
      // The view with this ID must be a Button or a subclass of it, or the assignment fails with
      // ClassCastException.
      Button tvRecomTip = rootView.findViewById(id);
      if (tvRecomTip == null) {
        break missingId;
      }

      return new LayoutVoiceTipBinding((LinearLayout) rootView, ivArrow, tipFrame, tvRecomTip);
    }
    // This is reached only by a break, and id then holds either iv_arrow or tv_recom_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
