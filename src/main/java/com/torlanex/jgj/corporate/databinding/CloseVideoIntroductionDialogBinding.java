/*
 * Binds the close_video_introduction_dialog layout to typed view references. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up the close icon and the
 * text view and stores them, with the ConstraintLayout root, in an instance whose fields never
 * change. If any required view is absent, bind throws instead of returning a partial binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class CloseVideoIntroductionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha ivClose;

  @NonNull
  public final TextViewTouchChangeAlpha tvKnown;

  private CloseVideoIntroductionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewTouchChangeAlpha ivClose, @NonNull TextViewTouchChangeAlpha tvKnown) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvKnown = tvKnown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseVideoIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseVideoIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent, when given, only supplies LayoutParams.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.close_video_introduction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseVideoIntroductionDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageViewTouchChangeAlpha ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TextViewTouchChangeAlpha tvKnown = rootView.findViewById(id);
      if (tvKnown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after both lookups have passed.
      return new CloseVideoIntroductionDialogBinding((ConstraintLayout) rootView, ivClose, tvKnown);
    }
    // This is reached only through a break, so id names the first view in lookup order that
    // findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
