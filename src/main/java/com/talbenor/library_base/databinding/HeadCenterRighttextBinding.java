/*
 * Binds head_center_righttext, a RelativeLayout header with back, title and right-side texts plus
 * a small View named view_red_circle. inflate creates the tree and optionally attaches it. bind
 * fetches the four children in order, returning a holder only when each one exists and otherwise
 * throwing with the resource name of the first missing id.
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

public final class HeadCenterRighttextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept only as a plain View, so callers can set its visibility or background but nothing
   * text-specific.
   */
  @NonNull
  public final View viewRedCircle;

  private HeadCenterRighttextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle, @NonNull View viewRedCircle) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.viewRedCircle = viewRedCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCenterRighttextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCenterRighttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.head_center_righttext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCenterRighttextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For instance, if view_red_circle is the only absent child, the three text views are found
    // and the last lookup breaks with id set to R.id.view_red_circle. That name then ends up in
    // the message.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_red_circle;
      View viewRedCircle = rootView.findViewById(id);
      if (viewRedCircle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new HeadCenterRighttextBinding((RelativeLayout) rootView, tvBack, tvRightTitle,
          tvTitle, viewRedCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
