/*
 * Binds the item_statistics_company_team_user_group layout: an arrow image, two text views and a
 * line view under a ConstraintLayout root. Inflating always goes through bind, which finds the
 * four children by ID in a fixed order. bind throws on the first one it cannot find, so a returned
 * binding always holds four non-null views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemStatisticsCompanyTeamUserGroupBinding implements ViewBinding {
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

  private ItemStatisticsCompanyTeamUserGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStatisticsCompanyTeamUserGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which bind expects. Attaching
    // happens afterwards only when asked, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_statistics_company_team_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamUserGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // iv_arrow is checked first, so a layout that is missing it and any later child reports
    // iv_arrow.
    missingId: {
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

      // Every lookup succeeded by this point. The root is then cast to ConstraintLayout.
      return new ItemStatisticsCompanyTeamUserGroupBinding((ConstraintLayout) rootView, ivArrow,
          tvLeftText, tvRightText, viewLine);
    }
    // Only a failed lookup reaches this, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
