/*
 * Binds the tree of layout_voice_tip, holding the ivArrow ImageView, the tvRecomTip Button and the
 * root LinearLayout, which is exposed a second time as tipFrame. inflate builds the tree and
 * passes it to bind; bind can wrap an existing tree of this layout too. Missing children are
 * reported by resource name through a NullPointerException.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class LayoutVoiceTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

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
    // Passing parent with false lets the root take layout params from it without being attached;
    // addView then attaches it only on request and throws if parent is null.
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

      // tipFrame is the root view cast, not a child lookup, so it cannot be missing; id keeps
      // R.id.iv_arrow until the next assignment.
      LinearLayout tipFrame = (LinearLayout) rootView;

      id = R.id.tv_recom_tip;
      Button tvRecomTip = rootView.findViewById(id);
      if (tvRecomTip == null) {
        break missingId;
      }

      return new LayoutVoiceTipBinding((LinearLayout) rootView, ivArrow, tipFrame, tvRecomTip);
    }
    // For example, if tv_recom_tip is absent, id is R.id.tv_recom_tip here and the message ends in
    // its name, such as package:id/tv_recom_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
