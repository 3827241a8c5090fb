/*
 * Ties item_sign_detail to typed fields: a ConstraintLayout root with an ImageView iv_sing_picture
 * and three TextViews for remarks, time and type. inflate builds the tree, attaches it only if
 * asked, and hands the root to bind. bind checks the four ids in order and throws for the first
 * one it cannot find.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ItemSignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSingPicture;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemSignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSingPicture, @NonNull TextView tvRemarks, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSingPicture = ivSingPicture;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams without attaching it; addView below attaches when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the current lookup; if tv_time is the first absent view, the break leaves id at
    // R.id.tv_time.
    missingId: {
      id = R.id.iv_sing_picture;
      ImageView ivSingPicture = rootView.findViewById(id);
      if (ivSingPicture == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached with all four children found; the root cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ItemSignDetailBinding((ConstraintLayout) rootView, ivSingPicture, tvRemarks, tvTime,
          tvType);
    }
    // The message names the full resource, such as package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
