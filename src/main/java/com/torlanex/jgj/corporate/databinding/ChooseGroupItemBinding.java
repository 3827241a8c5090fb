/*
 * Holds direct references to the views of the choose_group_item layout: a ConstraintLayout root
 * with a CheckBox and a TextView inside it. Both inflate overloads build the layout and pass the
 * root to bind. bind looks up each child by id and fails fast with the name of the missing id.
 * bind can also wrap a root that was inflated elsewhere.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ChooseGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself and does not look up a
   * child.
   */
  @NonNull
  public final ConstraintLayout chooseParent;

  @NonNull
  public final CheckBox groupCheck;

  @NonNull
  public final TextView groupNameTxt;

  private ChooseGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseParent, @NonNull CheckBox groupCheck,
      @NonNull TextView groupNameTxt) {
    this.rootView = rootView;
    this.chooseParent = chooseParent;
    this.groupCheck = groupCheck;
    this.groupNameTxt = groupNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. addView then attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.choose_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break out of this labeled block therefore leaves
    // id on the first child that was not found, e.g. group_check when both are absent.
    missingId: {
      ConstraintLayout chooseParent = (ConstraintLayout) rootView;

      id = R.id.group_check;
      CheckBox groupCheck = rootView.findViewById(id);
      if (groupCheck == null) {
        break missingId;
      }

      id = R.id.group_name_txt;
      TextView groupNameTxt = rootView.findViewById(id);
      if (groupNameTxt == null) {
        break missingId;
      }

      return new ChooseGroupItemBinding((ConstraintLayout) rootView, chooseParent, groupCheck,
          groupNameTxt);
    }
    // The message carries the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
