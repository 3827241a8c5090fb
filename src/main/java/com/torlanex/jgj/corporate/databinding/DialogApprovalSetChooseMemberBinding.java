/*
 * Binds the dialog_approval_set_choose_member layout, a LinearLayout root with five TextView
 * children reached as public final fields. Both inflate overloads lead into bind, which resolves
 * tv_assign_person, tv_assign_role, tv_cancel, tv_initiate_director and tv_title in that order. It
 * throws on the first one that is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogApprovalSetChooseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssignPerson;

  @NonNull
  public final TextView tvAssignRole;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInitiateDirector;

  @NonNull
  public final TextView tvTitle;

  private DialogApprovalSetChooseMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAssignPerson, @NonNull TextView tvAssignRole, @NonNull TextView tvCancel,
      @NonNull TextView tvInitiateDirector, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAssignPerson = tvAssignPerson;
    this.tvAssignRole = tvAssignRole;
    this.tvCancel = tvCancel;
    this.tvInitiateDirector = tvInitiateDirector;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprovalSetChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprovalSetChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so that it returns the inflated root; the parent
    // only supplies layout params, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_approval_set_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalSetChooseMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is typed as TextView, so a view with a matching id that is not a TextView
      // throws ClassCastException instead of taking the missing-id path.
      id = R.id.tv_assign_person;
      TextView tvAssignPerson = rootView.findViewById(id);
      if (tvAssignPerson == null) {
        break missingId;
      }

      id = R.id.tv_assign_role;
      TextView tvAssignRole = rootView.findViewById(id);
      if (tvAssignRole == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_initiate_director;
      TextView tvInitiateDirector = rootView.findViewById(id);
      if (tvInitiateDirector == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all five lookups were non-null; the root must itself be a
      // LinearLayout, or this cast fails.
      return new DialogApprovalSetChooseMemberBinding((LinearLayout) rootView, tvAssignPerson,
          tvAssignRole, tvCancel, tvInitiateDirector, tvTitle);
    }
    // This line is reached only through a break, so id still holds the failed lookup; for a
    // missing tv_cancel the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
