/*
 * Gives typed access to the views of the activity_department_manage layout: a header with title
 * texts and a left control, an add area, two RecyclerViews and separator lines. inflate creates
 * the layout and passes its root to bind. bind looks up all nine children by id in a fixed order
 * and stops at the first that is absent. Only a complete set yields an instance, so every public
 * field is non-null for the instance's lifetime. The root must be a LinearLayout because bind
 * casts it.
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

public final class ActivityDepartmentManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is the view that findViewById
   * searched for all other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final View navigationBottomLine;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutTouchChangeAlpha tvLeft;

  @NonNull
  public final View viewLine;

  /**
   * Private. Instances come only from bind, after every argument has passed its null check.
   */
  private ActivityDepartmentManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout llAdd,
      @NonNull View navigationBottomLine, @NonNull TextView rightTitle, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvLevel, @NonNull TextView title,
      @NonNull LinearLayoutTouchChangeAlpha tvLeft, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.llAdd = llAdd;
    this.navigationBottomLine = navigationBottomLine;
    this.rightTitle = rightTitle;
    this.rv = rv;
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
  public static ActivityDepartmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to derive layout params, with attach forced false.
    // The explicit addView below attaches when requested, and relies on parent being non-null.
    View root = inflater.inflate(R.layout.activity_department_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentManageBinding bind(@NonNull View rootView) {
    // Holds the most recently looked-up id, so that after a break the error names exactly the
    // missing view.
    int id;
    // Labeled block: any null result breaks straight to the error path, skipping the constructor.
    missingId: {
      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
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

      // The two RecyclerViews, rv and rv_level, are separate lookups; either missing aborts
      // binding.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      // Reached only when all nine lookups succeeded. The cast fails if the layout's top element
      // is not a LinearLayout.
      return new ActivityDepartmentManageBinding((LinearLayout) rootView, layoutHead, llAdd,
          navigationBottomLine, rightTitle, rv, rvLevel, title, tvLeft, viewLine);
    }
    // For example, if every view up to rv exists but rv_level does not, id is rv_level here and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
