/*
 * Inflates or binds the dialog_new_version layout and holds typed references to its root
 * ConstraintLayout and five child views. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind looks up closeBtn, forcedTips, img_background,
 * updateDesc and updateNow in that order. It then either builds the instance or throws, naming the
 * first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.makeramen.roundedimageview.RoundedImageViewUnRect;

public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeBtn;

  @NonNull
  public final TextView forcedTips;

  @NonNull
  public final RoundedImageViewUnRect imgBackground;

  @NonNull
  public final TextView updateDesc;

  @NonNull
  public final AppCompatTextView updateNow;

  private DialogNewVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeBtn, @NonNull TextView forcedTips,
      @NonNull RoundedImageViewUnRect imgBackground, @NonNull TextView updateDesc,
      @NonNull AppCompatTextView updateNow) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.forcedTips = forcedTips;
    this.imgBackground = imgBackground;
    this.updateDesc = updateDesc;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws NullPointerException, so a
   * parent is required whenever attaching is requested.
   */
  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root, which bind must
    // search and cast.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks out. For example, if closeBtn is
    // present but forcedTips is missing, id holds R.id.forcedTips and the remaining three views
    // are never looked up.
    missingId: {
      id = R.id.closeBtn;
      ImageViewTouchChangeAlpha closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.forcedTips;
      TextView forcedTips = rootView.findViewById(id);
      if (forcedTips == null) {
        break missingId;
      }

      id = R.id.img_background;
      RoundedImageViewUnRect imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.updateDesc;
      TextView updateDesc = rootView.findViewById(id);
      if (updateDesc == null) {
        break missingId;
      }

      id = R.id.updateNow;
      AppCompatTextView updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout here, or the cast throws ClassCastException
      // after all five lookups have succeeded.
      return new DialogNewVersionBinding((ConstraintLayout) rootView, closeBtn, forcedTips,
          imgBackground, updateDesc, updateNow);
    }
    // The message uses the resource name of the failing id, so it reads as a named id instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
