/*
 * Binds the group_learn_item layout, whose root is a DrawableConstraintLayout, exposing one image
 * and four text views. Creation goes through inflate, which always ends in bind; bind resolves the
 * five children in turn and throws on the first one missing.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.DrawableConstraintLayout;

public final class GroupLearnItemBinding implements ViewBinding {
  @NonNull
  private final DrawableConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView groupLabor;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView learnStatus;

  @NonNull
  public final TextView testStatus;

  private GroupLearnItemBinding(@NonNull DrawableConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView groupLabor, @NonNull TextView groupName,
      @NonNull TextView learnStatus, @NonNull TextView testStatus) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.groupLabor = groupLabor;
    this.groupName = groupName;
    this.learnStatus = learnStatus;
    this.testStatus = testStatus;
  }

  @Override
  @NonNull
  public DrawableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps bind working on the item's own root
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.group_learn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLearnItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order arrow, group_labor, group_name, learn_status, test_status,
    // each setting id first so the error path knows which failed; if only test_status is missing,
    // four lookups pass and the message names test_status.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.group_labor;
      TextView groupLabor = rootView.findViewById(id);
      if (groupLabor == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.learn_status;
      TextView learnStatus = rootView.findViewById(id);
      if (learnStatus == null) {
        break missingId;
      }

      id = R.id.test_status;
      TextView testStatus = rootView.findViewById(id);
      if (testStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a DrawableConstraintLayout; any other root type throws
      // ClassCastException.
      return new GroupLearnItemBinding((DrawableConstraintLayout) rootView, arrow, groupLabor,
          groupName, learnStatus, testStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
