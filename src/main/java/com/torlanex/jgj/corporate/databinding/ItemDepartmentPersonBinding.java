/*
 * Binds an item_department_person row under a ConstraintLayout root to nine children: two images,
 * a RoundeImageHashCodeTextLayout, a Space, four text views and a line view. inflate builds the
 * tree and delegates to bind. bind finds the children by id in declaration order, and it creates
 * the binding only after all nine lookups have returned non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemDepartmentPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to ConstraintLayout, so the layout root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as the RoundeImageHashCodeTextLayout class from com.dortario.widget. The view with id
   * roundImageHashText must be that class or a subclass, or the assignment from findViewById fails
   * with ClassCastException.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  /**
   * Looked up and checked like the other children, so the layout must contain a Space with id
   * space even if nothing reads this field.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final View viewLine;

  private ItemDepartmentPersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRole,
      @NonNull ImageView ivSelect, @NonNull RoundeImageHashCodeTextLayout roundImageHashText,
      @NonNull Space space, @NonNull TextView tvDepartment, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRole, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivRole = ivRole;
    this.ivSelect = ivSelect;
    this.roundImageHashText = roundImageHashText;
    this.space = space;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attachment is left to addView below,
    // and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentPersonBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Nine lookups run in order, from iv_role through view_line. The first null breaks out of this
    // block, and id keeps that lookup's value for the message.
    missingId: {
      id = R.id.iv_role;
      ImageView ivRole = rootView.findViewById(id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so the layout must use exactly
      // roundImageHashText.
      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded, so every field is non-null,
      // matching the @NonNull annotations.
      return new ItemDepartmentPersonBinding((ConstraintLayout) rootView, ivRole, ivSelect,
          roundImageHashText, space, tvDepartment, tvName, tvPhone, tvRole, viewLine);
    }
    // If iv_role and iv_select are found but roundImageHashText is not, the message ends in
    // id/roundImageHashText, and later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
