/*
 * Binds the my_work_type_head layout, a ConstraintLayout root holding a RelativeLayout and an
 * ImageView, into a typed holder. inflate creates the layout and passes its root to bind. bind
 * looks up add_work_type and then edit_icon and throws naming the first one missing, so edit_icon
 * is not searched when add_work_type is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class MyWorkTypeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addWorkType;

  @NonNull
  public final ImageView editIcon;

  private MyWorkTypeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addWorkType, @NonNull ImageView editIcon) {
    this.rootView = rootView;
    this.addWorkType = addWorkType;
    this.editIcon = editIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorkTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorkTypeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. When attachToParent is true the view is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.my_work_type_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkTypeHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup leaves the failing id in place when the code breaks out of the
    // block.
    missingId: {
      id = R.id.add_work_type;
      RelativeLayout addWorkType = rootView.findViewById(id);
      if (addWorkType == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new MyWorkTypeHeadBinding((ConstraintLayout) rootView, addWorkType, editIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
