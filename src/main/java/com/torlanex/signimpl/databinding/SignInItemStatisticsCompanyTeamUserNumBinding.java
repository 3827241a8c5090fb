/*
 * Binds the three child views of the sign_in_item_statistics_company_team_user_num layout under a
 * ConstraintLayout root. inflate creates the tree and forwards its root to bind. bind resolves
 * tv_left_text, tv_right_text and view_line in that order. It returns a binding only if all three
 * exist; otherwise it throws naming the first one missing.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

public final class SignInItemStatisticsCompanyTeamUserNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final View viewLine;

  private SignInItemStatisticsCompanyTeamUserNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only. addView below
    // attaches the view, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_item_statistics_company_team_user_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The ID is recorded before the lookup so a later break can report it. If several views are
      // missing, the earliest in this sequence is named.
      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast after every child is found. A non-ConstraintLayout root therefore raises
      // ClassCastException at this line.
      return new SignInItemStatisticsCompanyTeamUserNumBinding((ConstraintLayout) rootView,
          tvLeftText, tvRightText, viewLine);
    }
    // For example, if view_line is the missing view, id equals R.id.view_line, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
