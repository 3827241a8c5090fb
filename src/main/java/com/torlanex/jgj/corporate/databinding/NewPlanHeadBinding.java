/*
 * Holds typed references to the root and five children of the new_plan_head layout, so callers
 * read fields instead of repeating lookups. Both inflate overloads end in bind, and bind can also
 * be given an already inflated view. bind looks up each child by ID, fails on the first one it
 * cannot find, and otherwise returns a binding whose fields are all final.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class NewPlanHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapGridview executeGridView;

  @NonNull
  public final TextView executeTime;

  @NonNull
  public final RelativeLayout executeTimeLayout;

  @NonNull
  public final TextView executeTimeTips;

  @NonNull
  public final AppCursorEditText planNameEdit;

  private NewPlanHeadBinding(@NonNull LinearLayout rootView,
      @NonNull WrapGridview executeGridView, @NonNull TextView executeTime,
      @NonNull RelativeLayout executeTimeLayout, @NonNull TextView executeTimeTips,
      @NonNull AppCursorEditText planNameEdit) {
    this.rootView = rootView;
    this.executeGridView = executeGridView;
    this.executeTime = executeTime;
    this.executeTimeLayout = executeTimeLayout;
    this.executeTimeTips = executeTimeTips;
    this.planNameEdit = planNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPlanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root. A given parent still
    // supplies that root's layout params. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.new_plan_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlanHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // absent view. For example, if executeTime is missing, the grid check passes, the second check
    // breaks, and the message below ends in id/executeTime.
    missingId: {
      id = R.id.executeGridView;
      WrapGridview executeGridView = rootView.findViewById(id);
      if (executeGridView == null) {
        break missingId;
      }

      id = R.id.executeTime;
      TextView executeTime = rootView.findViewById(id);
      if (executeTime == null) {
        break missingId;
      }

      id = R.id.executeTimeLayout;
      RelativeLayout executeTimeLayout = rootView.findViewById(id);
      if (executeTimeLayout == null) {
        break missingId;
      }

      id = R.id.executeTimeTips;
      TextView executeTimeTips = rootView.findViewById(id);
      if (executeTimeTips == null) {
        break missingId;
      }

      id = R.id.planNameEdit;
      AppCursorEditText planNameEdit = rootView.findViewById(id);
      if (planNameEdit == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root passed in is not a LinearLayout.
      return new NewPlanHeadBinding((LinearLayout) rootView, executeGridView, executeTime,
          executeTimeLayout, executeTimeTips, planNameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
