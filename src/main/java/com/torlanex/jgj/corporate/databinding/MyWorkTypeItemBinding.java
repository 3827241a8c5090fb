/*
 * Binds the my_work_type_item layout, a ConstraintLayout root holding a plain View and two
 * TextViews, into a typed holder. inflate builds the layout and passes its root to bind, which can
 * also be called on an existing view. bind finds line1, work_content and work_delete in that order
 * and throws naming the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class MyWorkTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView workContent;

  @NonNull
  public final TextView workDelete;

  private MyWorkTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull TextView workContent, @NonNull TextView workDelete) {
    this.rootView = rootView;
    this.line1 = line1;
    this.workContent = workContent;
    this.workDelete = workDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorkTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorkTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without adding the view.
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_work_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id records the view being sought, so after a break it names the failed lookup. If
    // work_content is missing, work_delete is never searched.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.work_content;
      TextView workContent = rootView.findViewById(id);
      if (workContent == null) {
        break missingId;
      }

      id = R.id.work_delete;
      TextView workDelete = rootView.findViewById(id);
      if (workDelete == null) {
        break missingId;
      }

      return new MyWorkTypeItemBinding((ConstraintLayout) rootView, line1, workContent,
          workDelete);
    }
    // Turns the id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
