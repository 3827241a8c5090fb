/*
 * Binds head_center_gray, a header with the same shape as head_center but a plain TextView title,
 * plus a back text and a DrawableTextView on the right. layoutHeadTitle is the root itself cast to
 * RelativeLayout, not a looked-up child, so it and rootView refer to one view. bind checks
 * right_title, tv_back and tv_title in that order and throws naming the first missing one.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class HeadCenterGrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so setting properties through either field changes the same
   * header view.
   */
  @NonNull
  public final RelativeLayout layoutHeadTitle;

  @NonNull
  public final DrawableTextView rightTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private HeadCenterGrayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHeadTitle, @NonNull DrawableTextView rightTitle,
      @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHeadTitle = layoutHeadTitle;
    this.rightTitle = rightTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCenterGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCenterGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_center_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCenterGrayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than a missing-view error.
      RelativeLayout layoutHeadTitle = (RelativeLayout) rootView;

      id = R.id.right_title;
      DrawableTextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Only a TextView is required here, so any TextView subclass in the layout satisfies this
      // lookup.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadCenterGrayBinding((RelativeLayout) rootView, layoutHeadTitle, rightTitle,
          tvBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
