/*
 * Binds the common_dialog_voice layout to eight typed fields: a LinearLayout root plus two plain
 * Views, three TextViews, an ImageView and an SDKAnimationView. inflate creates the tree detached,
 * adds it to parent only when asked, and passes the root to bind. bind looks up the seven children
 * in a fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. An instance therefore exists only when all seven were found.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.common.R;
import com.jz.common.widget.baiduuasr.SDKAnimationView;

public final class CommonDialogVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView edContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SDKAnimationView sdkAnimationView;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private CommonDialogVoiceBinding(@NonNull LinearLayout rootView, @NonNull View bg,
      @NonNull TextView edContent, @NonNull ImageView ivClose,
      @NonNull SDKAnimationView sdkAnimationView, @NonNull TextView tvOver,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.edContent = edContent;
    this.ivClose = ivClose;
    this.sdkAnimationView = sdkAnimationView;
    this.tvOver = tvOver;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which id is reported when several views are missing: only the first
    // failing lookup, starting with bg, is named.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ed_content;
      TextView edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sdkAnimationView;
      // findViewById casts to the declared type, so a view with this id that is not an
      // SDKAnimationView throws ClassCastException here rather than breaking out.
      SDKAnimationView sdkAnimationView = rootView.findViewById(id);
      if (sdkAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed.
      return new CommonDialogVoiceBinding((LinearLayout) rootView, bg, edContent, ivClose,
          sdkAnimationView, tvOver, tvTitle, viewBg);
    }
    // Reached only through a break, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
