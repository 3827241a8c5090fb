/*
 * Gives typed access to the item_app_server_status layout: a LinearLayout named layout_item and
 * three text views under a ConstraintLayout root. inflate creates the tree and hands it to bind,
 * which must find all four IDs before the holder exists. Callers therefore need no null checks on
 * the public fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemAppServerStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtTeamRemainTime;

  @NonNull
  public final TextView txtTeamStatus;

  @NonNull
  public final TextView txtTitle;

  private ItemAppServerStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView txtTeamRemainTime,
      @NonNull TextView txtTeamStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.txtTeamRemainTime = txtTeamRemainTime;
    this.txtTeamStatus = txtTeamStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance passed to the constructor; this is what a caller
    // attaches when inflate was told not to attach.
    return rootView;
  }

  @NonNull
  public static ItemAppServerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppServerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_server_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppServerStatusBinding bind(@NonNull View rootView) {
    // Every required view must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants. If layout_item is absent, the
      // later lookups are skipped and the exception names layout_item.
      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.txt_team_remain_time;
      TextView txtTeamRemainTime = rootView.findViewById(id);
      if (txtTeamRemainTime == null) {
        break missingId;
      }

      id = R.id.txt_team_status;
      TextView txtTeamStatus = rootView.findViewById(id);
      if (txtTeamStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException, even though all four
      // children were found.
      return new ItemAppServerStatusBinding((ConstraintLayout) rootView, layoutItem,
          txtTeamRemainTime, txtTeamStatus, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
