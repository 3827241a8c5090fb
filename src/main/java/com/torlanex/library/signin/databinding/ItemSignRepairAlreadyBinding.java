/*
 * Holds typed references to the views of the item_sign_repair_already layout so a caller can fill
 * in a row without repeated lookups. inflate builds the tree and passes it to bind, or a caller
 * hands an existing tree straight to bind. bind finds each child by id, and the private
 * constructor only stores what bind found. The root also serves as layoutItem, so getRoot() and
 * layoutItem return the same ConstraintLayout.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.signin.R;

public final class ItemSignRepairAlreadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemSignRepairAlreadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView tvApplyDate, @NonNull TextView tvCreateDate, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layoutItem = layoutItem;
    this.tvApplyDate = tvApplyDate;
    this.tvCreateDate = tvCreateDate;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRepairAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is attached nowhere,
    // so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRepairAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies LayoutParams here. Attaching is done by the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_repair_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRepairAlreadyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first absent id is reported: with tv_date and
      // tv_name both missing, the message names tv_date.
      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // layoutItem needs no lookup because it is the root cast to ConstraintLayout; any other root
      // type throws ClassCastException here.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemSignRepairAlreadyBinding((ConstraintLayout) rootView, imgHead, layoutItem,
          tvApplyDate, tvCreateDate, tvDate, tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
