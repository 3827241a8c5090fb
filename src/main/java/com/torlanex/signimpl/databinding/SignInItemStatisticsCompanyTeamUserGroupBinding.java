/*
 * Binds the four child views of the sign_in_item_statistics_company_team_user_group layout to
 * typed fields under a ConstraintLayout root. inflate builds the tree and calls bind on its root.
 * bind looks up each ID in turn and either returns a fully populated binding or throws naming the
 * first ID it could not find.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

public final class SignInItemStatisticsCompanyTeamUserGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final View viewLine;

  private SignInItemStatisticsCompanyTeamUserGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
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
  public static SignInItemStatisticsCompanyTeamUserGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies layout params during
    // inflation. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_item_statistics_company_team_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id always holds the ID being looked up, so after a break it names the missing view. The
      // order iv_arrow, tv_left_text, tv_right_text, view_line decides which one is reported when
      // several are absent.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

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

      // The cast to ConstraintLayout comes last. A root of another type throws ClassCastException
      // here, not the missing-view error.
      return new SignInItemStatisticsCompanyTeamUserGroupBinding((ConstraintLayout) rootView,
          ivArrow, tvLeftText, tvRightText, viewLine);
    }
    // For example, with tv_right_text absent, id is R.id.tv_right_text here, and getResourceName
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
