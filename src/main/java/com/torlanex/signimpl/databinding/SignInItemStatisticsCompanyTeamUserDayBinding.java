/*
 * Binds the views of the sign_in_item_statistics_company_team_user_day layout, whose root is a
 * ConstraintLayout, to typed fields. inflate produces the tree and passes its root to bind. bind
 * resolves seven child views by ID, some into DrawableTextView and DrawableSizeTextView fields,
 * and constructs the binding only when all are found. Otherwise it throws naming the first absent
 * ID.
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

import com.torlanex.scaffold.textview.DrawableSizeTextView;
import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.signimpl.R;

public final class SignInItemStatisticsCompanyTeamUserDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView tvSupplementaryCard;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final DrawableSizeTextView tvWork1;

  @NonNull
  public final TextView tvWorkTime1;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopLine;

  private SignInItemStatisticsCompanyTeamUserDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView tvSupplementaryCard, @NonNull TextView tvTimeTitle,
      @NonNull DrawableSizeTextView tvWork1, @NonNull TextView tvWorkTime1,
      @NonNull View viewBottomLine, @NonNull View viewLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.tvSupplementaryCard = tvSupplementaryCard;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWork1 = tvWork1;
    this.tvWorkTime1 = tvWorkTime1;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false, so parent only contributes layout params. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.sign_in_item_statistics_company_team_user_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamUserDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so the error path can name the view that failed. Lookups run
      // top to bottom, so the first missing one in this order is the one reported.
      id = R.id.tv_supplementary_card;
      // The result of findViewById is inferred as DrawableTextView here. A view with this ID of
      // another class throws ClassCastException at this assignment rather than reaching the null
      // check.
      DrawableTextView tvSupplementaryCard = rootView.findViewById(id);
      if (tvSupplementaryCard == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_1;
      // The same typing rule holds here: the view found must be a DrawableSizeTextView.
      DrawableSizeTextView tvWork1 = rootView.findViewById(id);
      if (tvWork1 == null) {
        break missingId;
      }

      id = R.id.tv_work_time_1;
      TextView tvWorkTime1 = rootView.findViewById(id);
      if (tvWorkTime1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // rootView is cast only at this point, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here, even though every child was found.
      return new SignInItemStatisticsCompanyTeamUserDayBinding((ConstraintLayout) rootView,
          tvSupplementaryCard, tvTimeTitle, tvWork1, tvWorkTime1, viewBottomLine, viewLine,
          viewTopLine);
    }
    // For example, if view_line is absent while the views before it exist, id is R.id.view_line,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
