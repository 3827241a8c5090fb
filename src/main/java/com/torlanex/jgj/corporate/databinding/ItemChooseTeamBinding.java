/*
 * Binds the item_choose_team layout, exposing five child views as public fields, including a
 * ScaffoldAvatarView and an AppCompatImageView, and its LinearLayout root through getRoot. The
 * inflate overloads hand their result to bind. Bind resolves the five ids in a fixed order and
 * returns a holder only if all exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

public final class ItemChooseTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final AppCompatImageView imgQrRight;

  /**
   * Typed as ScaffoldAvatarView, so the teamHeads id must refer to that widget type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScaffoldAvatarView teamHeads;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView txtGroupName;

  private ItemChooseTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomDesc,
      @NonNull AppCompatImageView imgQrRight, @NonNull ScaffoldAvatarView teamHeads,
      @NonNull TextView tvPersonCount, @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.bottomDesc = bottomDesc;
    this.imgQrRight = imgQrRight;
    this.teamHeads = teamHeads;
    this.tvPersonCount = tvPersonCount;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the layout root by never letting inflate attach; a true
    // attachToParent then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_choose_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bottomDesc;
      TextView bottomDesc = rootView.findViewById(id);
      if (bottomDesc == null) {
        break missingId;
      }

      id = R.id.img_qr_right;
      AppCompatImageView imgQrRight = rootView.findViewById(id);
      if (imgQrRight == null) {
        break missingId;
      }

      id = R.id.teamHeads;
      ScaffoldAvatarView teamHeads = rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      // Reached only with all five children non-null, which is why every field can be marked
      // @NonNull.
      return new ItemChooseTeamBinding((LinearLayout) rootView, bottomDesc, imgQrRight, teamHeads,
          tvPersonCount, txtGroupName);
    }
    // Error path: with img_qr_right missing, id still equals R.id.img_qr_right, and that name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
