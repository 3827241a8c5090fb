/*
 * Binds dialog_voice: a LinearLayout root holding two background views, a content text, a close
 * image, an SDKAnimationView, a finish text and a title. inflate creates the tree, attaches it
 * only when asked, and hands it to bind. bind checks seven ids in turn and throws on the first
 * absent one. Every public field is final and non-null once construction succeeds.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.baiduasr.SDKAnimationView;

public final class DialogVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Declared as a TextView, so the view at ed_content must be a TextView or a subclass. Because
   * findViewById's result is cast at the assignment, any other type throws ClassCastException
   * there.
   */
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

  private DialogVoiceBinding(@NonNull LinearLayout rootView, @NonNull View bg,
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
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below attaches, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order from bg to view_bg, and the first null stops the search. A layout
    // missing both iv_close and view_bg is therefore reported as missing iv_close.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogVoiceBinding((LinearLayout) rootView, bg, edContent, ivClose,
          sdkAnimationView, tvOver, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
