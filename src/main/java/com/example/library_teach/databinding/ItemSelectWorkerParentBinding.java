/*
 * Binds the item_select_worker_parent layout, giving typed access to an expand image, an inner
 * ConstraintLayout and two text views under a ConstraintLayout root. Every creation path runs
 * through bind, which finds each child or throws before any holder exists, so the public fields
 * are never null.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;

public final class ItemSelectWorkerParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ConstraintLayout layoutTeam;

  @NonNull
  public final TextView txtForemanName;

  @NonNull
  public final TextView txtTeamName;

  private ItemSelectWorkerParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExpand, @NonNull ConstraintLayout layoutTeam,
      @NonNull TextView txtForemanName, @NonNull TextView txtTeamName) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.layoutTeam = layoutTeam;
    this.txtForemanName = txtForemanName;
    this.txtTeamName = txtTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWorkerParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWorkerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the optional addView below is the only attachment and bind receives the
    // item root rather than parent.
    View root = inflater.inflate(R.layout.item_select_worker_parent, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWorkerParentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run img_expand, layout_team, txt_foreman_name, txt_team_name; the first null jumps to
    // the error path with id still set to that entry, for example layout_team when only img_expand
    // exists.
    missingId: {
      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layout_team;
      ConstraintLayout layoutTeam = rootView.findViewById(id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.txt_foreman_name;
      TextView txtForemanName = rootView.findViewById(id);
      if (txtForemanName == null) {
        break missingId;
      }

      id = R.id.txt_team_name;
      TextView txtTeamName = rootView.findViewById(id);
      if (txtTeamName == null) {
        break missingId;
      }

      return new ItemSelectWorkerParentBinding((ConstraintLayout) rootView, imgExpand, layoutTeam,
          txtForemanName, txtTeamName);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
