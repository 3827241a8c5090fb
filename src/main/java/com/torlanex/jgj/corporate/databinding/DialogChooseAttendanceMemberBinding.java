/*
 * Gives typed access to the three TextViews of the dialog_choose_attendance_member layout under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind looks each view
 * up by ID and throws on the first missing one, so a returned binding never holds a null field.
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

public final class DialogChooseAttendanceMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final fields set once from lookups that bind verified, so they stay non-null and unchanged.
   */
  @NonNull
  public final TextView tvAddFromOrganization;

  @NonNull
  public final TextView tvAddFromProject;

  @NonNull
  public final TextView tvCancel;

  private DialogChooseAttendanceMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddFromOrganization, @NonNull TextView tvAddFromProject,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAddFromOrganization = tvAddFromOrganization;
    this.tvAddFromProject = tvAddFromProject;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAttendanceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAttendanceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. The addView below attaches only
    // when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_choose_attendance_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAttendanceMemberBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw below, and only success on all three reaches the
    // return.
    missingId: {
      id = R.id.tv_add_from_organization;
      TextView tvAddFromOrganization = rootView.findViewById(id);
      if (tvAddFromOrganization == null) {
        break missingId;
      }

      id = R.id.tv_add_from_project;
      TextView tvAddFromProject = rootView.findViewById(id);
      if (tvAddFromProject == null) {
        break missingId;
      }

      // tv_cancel is also looked up by DialogCheckMoreBinding. Each binding searches only under
      // its own root, so the shared ID does not mix their views.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogChooseAttendanceMemberBinding((LinearLayout) rootView,
          tvAddFromOrganization, tvAddFromProject, tvCancel);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
