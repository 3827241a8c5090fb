/*
 * Gives typed access to the six views of the item_message_quality_and_safe_check_list layout,
 * whose root is a LinearLayout. The inflate methods inflate that layout and pass it to bind, which
 * looks up a RadioButton and five TextViews by id and throws on the first one that is absent. The
 * holder keeps only these references, so callers read the fields to show each list row.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Each field is set once in the private constructor, and bind only calls that constructor after
 * every lookup succeeded.
 */
public final class ItemMessageQualityAndSafeCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rb_name element must be a RadioButton or a subclass, because the found view is assigned to
   * this type.
   */
  @NonNull
  public final RadioButton rbName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemMessageQualityAndSafeCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbName, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvProject, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rbName = rbName;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds LayoutParams for the parent's type but never attaches; attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.item_message_quality_and_safe_check_list, parent, false);
    // When this is true the parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break carries the missing id out of the block. For
    // example, a layout with rb_name, tv_level and tv_name but no tv_project stops at the fourth
    // check, and the exception names tv_project.
    missingId: {
      id = R.id.rb_name;
      RadioButton rbName = rootView.findViewById(id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only after all six children were found, so a root of
      // another type raises a ClassCastException.
      return new ItemMessageQualityAndSafeCheckListBinding((LinearLayout) rootView, rbName, tvLevel,
          tvName, tvProject, tvState, tvTime);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
