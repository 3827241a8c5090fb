/*
 * Binds one face-manager list item: a ConstraintLayout root with a head view, name, phone and
 * group-name TextViews, a deal TextView and a divider View. bind resolves six IDs in order and
 * constructs the holder only when all of them exist. The inflate overloads create the item and
 * route its root through bind, so a holder never has a null field.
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

import com.torlanex.signimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class SignInFaceManagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faceManagerItemDeal;

  @NonNull
  public final TextView faceManagerItemGroupName;

  /**
   * findViewById's generic result is cast to RoundImageHashCodeTextLayout on assignment, so a
   * different view class at this ID throws ClassCastException.
   */
  @NonNull
  public final RoundImageHashCodeTextLayout faceManagerItemHead;

  /**
   * Typed as plain View, so any view class declared at face_manager_item_line is accepted without
   * a cast failure.
   */
  @NonNull
  public final View faceManagerItemLine;

  @NonNull
  public final TextView faceManagerItemName;

  @NonNull
  public final TextView faceManagerItemPhone;

  /**
   * Private, so every instance has passed all six null checks in bind.
   */
  private SignInFaceManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faceManagerItemDeal, @NonNull TextView faceManagerItemGroupName,
      @NonNull RoundImageHashCodeTextLayout faceManagerItemHead, @NonNull View faceManagerItemLine,
      @NonNull TextView faceManagerItemName, @NonNull TextView faceManagerItemPhone) {
    this.rootView = rootView;
    this.faceManagerItemDeal = faceManagerItemDeal;
    this.faceManagerItemGroupName = faceManagerItemGroupName;
    this.faceManagerItemHead = faceManagerItemHead;
    this.faceManagerItemLine = faceManagerItemLine;
    this.faceManagerItemName = faceManagerItemName;
    this.faceManagerItemPhone = faceManagerItemPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFaceManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFaceManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout parameters and attaching afterwards keeps root as the
    // inflated ConstraintLayout. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sign_in_face_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFaceManagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is deal, group name, head, line, name, phone. If the first three resolve and
      // face_manager_item_line is missing, id stays at that ID and the message names it, while
      // name and phone are never searched.
      id = R.id.face_manager_item_deal;
      TextView faceManagerItemDeal = rootView.findViewById(id);
      if (faceManagerItemDeal == null) {
        break missingId;
      }

      id = R.id.face_manager_item_group_name;
      TextView faceManagerItemGroupName = rootView.findViewById(id);
      if (faceManagerItemGroupName == null) {
        break missingId;
      }

      id = R.id.face_manager_item_head;
      RoundImageHashCodeTextLayout faceManagerItemHead = rootView.findViewById(id);
      if (faceManagerItemHead == null) {
        break missingId;
      }

      id = R.id.face_manager_item_line;
      View faceManagerItemLine = rootView.findViewById(id);
      if (faceManagerItemLine == null) {
        break missingId;
      }

      id = R.id.face_manager_item_name;
      TextView faceManagerItemName = rootView.findViewById(id);
      if (faceManagerItemName == null) {
        break missingId;
      }

      id = R.id.face_manager_item_phone;
      TextView faceManagerItemPhone = rootView.findViewById(id);
      if (faceManagerItemPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a ConstraintLayout, even when all six
      // children were found.
      return new SignInFaceManagerItemBinding((ConstraintLayout) rootView, faceManagerItemDeal,
          faceManagerItemGroupName, faceManagerItemHead, faceManagerItemLine, faceManagerItemName,
          faceManagerItemPhone);
    }
    // Reached only through a break, so id always holds the ID of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
