/*
 * Gives callers typed references to the children of the item_statistics_company_team_user_day
 * layout, so they need no lookups of their own. Both inflate overloads end in bind. bind finds
 * seven children by ID and passes them to the private constructor, so an instance exists only when
 * every child was found. The root is kept as a ConstraintLayout, so the layout's top view must be
 * one. All references are final and set once, which ties each binding to the single view tree it
 * was built from.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ItemStatisticsCompanyTeamUserDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView tvSupplementaryCard;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvWork1;

  @NonNull
  public final TextView tvWorkTime1;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopLine;

  private ItemStatisticsCompanyTeamUserDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView tvSupplementaryCard, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvWork1, @NonNull TextView tvWorkTime1, @NonNull View viewBottomLine,
      @NonNull View viewLine, @NonNull View viewTopLine) {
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
  public static ItemStatisticsCompanyTeamUserDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamUserDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment is done by
    // hand below, so bind always receives the item's own root and not the parent. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_statistics_company_team_user_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamUserDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only one absent child is ever
    // reported. For example, if tv_work_1 and view_line are both missing, the error names
    // tv_work_1 because it is checked first.
    missingId: {
      id = R.id.tv_supplementary_card;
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
      TextView tvWork1 = rootView.findViewById(id);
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

      // Reached only after all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemStatisticsCompanyTeamUserDayBinding((ConstraintLayout) rootView,
          tvSupplementaryCard, tvTimeTitle, tvWork1, tvWorkTime1, viewBottomLine, viewLine,
          viewTopLine);
    }
    // Turns the numeric ID into its full resource name, so the exception names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
