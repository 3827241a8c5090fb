/*
 * Gives typed access to the views of the activity_department_select layout: an included
 * empty-state layout, a header with title texts and a left control, two RecyclerViews and
 * separator lines. inflate creates the layout and hands its root to bind. bind checks each
 * required view in field order and throws on the first missing one. The included layout is first
 * located as a plain View and then bound by its own binding class. Only a fully resolved set
 * produces an instance, so the public fields are never null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityDepartmentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included empty-state layout, letting callers reach the views inside it.
   */
  @NonNull
  public final EmptyViewLayBinding emptyLayout;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final View navigationBottomLine;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutTouchChangeAlpha tvLeft;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityDepartmentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewLayBinding emptyLayout, @NonNull RelativeLayout layoutHead,
      @NonNull View navigationBottomLine, @NonNull TextView rightTitle,
      @NonNull RecyclerView rvDepartment, @NonNull RecyclerView rvLevel, @NonNull TextView title,
      @NonNull LinearLayoutTouchChangeAlpha tvLeft, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.layoutHead = layoutHead;
    this.navigationBottomLine = navigationBottomLine;
    this.rightTitle = rightTitle;
    this.rvDepartment = rvDepartment;
    this.rvLevel = rvLevel;
    this.title = title;
    this.tvLeft = tvLeft;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given: the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, with attach false. addView below attaches on
    // request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_department_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentSelectBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    // Labeled block: a null lookup exits to the throw, and only full success reaches the
    // constructor call.
    missingId: {
      id = R.id.empty_layout;
      // The include's root must exist before the nested binding runs. The nested bind may itself
      // throw for a missing child inside the included layout.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyViewLayBinding binding_emptyLayout = EmptyViewLayBinding.bind(emptyLayout);

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.navigationBottomLine;
      View navigationBottomLine = rootView.findViewById(id);
      if (navigationBottomLine == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // rv_department and rv_level are distinct lists; either one being absent stops binding at
      // that point.
      id = R.id.rv_department;
      RecyclerView rvDepartment = rootView.findViewById(id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_left;
      LinearLayoutTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast demands that the top element is a LinearLayout.
      return new ActivityDepartmentSelectBinding((LinearLayout) rootView, binding_emptyLayout,
          layoutHead, navigationBottomLine, rightTitle, rvDepartment, rvLevel, title, tvLeft,
          viewLine);
    }
    // For example, when empty_layout resolves but layout_head does not, id is layout_head and the
    // message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
