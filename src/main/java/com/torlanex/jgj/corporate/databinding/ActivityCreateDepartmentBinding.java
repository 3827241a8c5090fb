/*
 * Binds the create-department layout by inflating it, or by taking an existing root, and resolving
 * four required children by id. bind checks them in a fixed order and throws at the first absent
 * view, so a binding with null fields is never returned.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ContainsEmojiEditText;

public final class ActivityCreateDepartmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ContainsEmojiEditText etDepartment;

  public final LinearLayout llAdd;

  public final TextView tvCharge;

  public final TextView tvParentDepartment;

  private ActivityCreateDepartmentBinding(LinearLayout rootView, ContainsEmojiEditText etDepartment,
      LinearLayout llAdd, TextView tvCharge, TextView tvParentDepartment) {
    this.rootView = rootView;
    this.etDepartment = etDepartment;
    this.llAdd = llAdd;
    this.tvCharge = tvCharge;
    this.tvParentDepartment = tvParentDepartment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCreateDepartmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself, so parent must be non-null when
   * attachToParent is true.
   */
  public static ActivityCreateDepartmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateDepartmentBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view.
    missingId: {
      id = R.id.et_department;
      ContainsEmojiEditText etDepartment = rootView.findViewById(id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_parent_department;
      TextView tvParentDepartment = rootView.findViewById(id);
      if (tvParentDepartment == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout.
      return new ActivityCreateDepartmentBinding((LinearLayout) rootView, etDepartment, llAdd,
          tvCharge, tvParentDepartment);
    }
    // For example, a layout without tv_charge breaks on the third lookup, and the message carries
    // tv_charge's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
