/*
 * Binds the activity_my_edit_work_type layout, with a ConstraintLayout root, to a View, a Button,
 * a TextView, a RecyclerView and a nested HeadRightTextBinding. bind looks up the ids in field
 * order. For work_type_head it passes the found view to HeadRightTextBinding.bind and keeps the
 * returned binding rather than the raw view. The first id not found ends bind with a
 * NullPointerException naming it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityMyEditWorkTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final Button saveWorkType;

  @NonNull
  public final TextView workTypeDescribe;

  /**
   * Stores the result of HeadRightTextBinding.bind on the work_type_head view, not that view
   * itself.
   */
  @NonNull
  public final HeadRightTextBinding workTypeHead;

  @NonNull
  public final RecyclerView workTypeRecycle;

  private ActivityMyEditWorkTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull Button saveWorkType, @NonNull TextView workTypeDescribe,
      @NonNull HeadRightTextBinding workTypeHead, @NonNull RecyclerView workTypeRecycle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.saveWorkType = saveWorkType;
    this.workTypeDescribe = workTypeDescribe;
    this.workTypeHead = workTypeHead;
    this.workTypeRecycle = workTypeRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEditWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEditWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned root is the layout's own root; when
    // attaching is asked for, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_my_edit_work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEditWorkTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Typed as a plain View, so any view class under line1 satisfies this lookup.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.save_work_type;
      // findViewById takes its type from the variable, so a view under save_work_type that is not
      // a Button fails with ClassCastException rather than the missing-view exception.
      Button saveWorkType = rootView.findViewById(id);
      if (saveWorkType == null) {
        break missingId;
      }

      id = R.id.work_type_describe;
      TextView workTypeDescribe = rootView.findViewById(id);
      if (workTypeDescribe == null) {
        break missingId;
      }

      id = R.id.work_type_head;
      // Found as a plain View, since it is handed to HeadRightTextBinding.bind below instead of
      // being stored.
      View workTypeHead = rootView.findViewById(id);
      if (workTypeHead == null) {
        break missingId;
      }
      // Runs before work_type_recycle is looked up, so anything the nested bind throws surfaces
      // before a missing work_type_recycle could be reported.
      HeadRightTextBinding binding_workTypeHead = HeadRightTextBinding.bind(workTypeHead);

      id = R.id.work_type_recycle;
      RecyclerView workTypeRecycle = rootView.findViewById(id);
      if (workTypeRecycle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five lookups succeed.
      return new ActivityMyEditWorkTypeBinding((ConstraintLayout) rootView, line1, saveWorkType,
          workTypeDescribe, binding_workTypeHead, workTypeRecycle);
    }
    // id holds whichever of line1, save_work_type, work_type_describe, work_type_head or
    // work_type_recycle returned null first, and only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
