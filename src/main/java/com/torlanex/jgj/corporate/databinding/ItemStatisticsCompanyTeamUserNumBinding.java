/*
 * Binds the item_statistics_company_team_user_num layout, whose ConstraintLayout root holds a left
 * text, a right text and a line view. inflate creates the tree and hands its root to bind. bind
 * finds the three children by ID and builds the instance only if none is missing; otherwise it
 * throws with the missing view's resource name.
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

public final class ItemStatisticsCompanyTeamUserNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final View viewLine;

  private ItemStatisticsCompanyTeamUserNumBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStatisticsCompanyTeamUserNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamUserNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the value handed to bind is always the
    // item's own root. A null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_statistics_company_team_user_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamUserNumBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // Lookups go left text, right text, then line. If tv_left_text is absent, the other two are
    // never searched for.
    missingId: {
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

      // Reached only with all three children found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemStatisticsCompanyTeamUserNumBinding((ConstraintLayout) rootView, tvLeftText,
          tvRightText, viewLine);
    }
    // Reports the one ID whose lookup failed, in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
