/*
 * Binds the cloud_confirm_order_new layout in three steps. inflate creates the view tree, bind
 * walks a fixed list of ids and checks each result, and the private constructor stores the views.
 * Many fields share the TextView, LinearLayout or ImageView type, so only their ids tell them
 * apart. serviceTimeLayout is a RelativeLayout and renewalIcon is a library widget, so the layout
 * must declare those classes at those ids. Instances hold no state beyond these final references.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class CloudConfirmOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cloudEveryDayMoney;

  @NonNull
  public final ImageView cloudMemoryAdd;

  @NonNull
  public final ImageView cloudMemoryRemove;

  @NonNull
  public final TextView cloudMemoryText;

  @NonNull
  public final TextView cloudResult;

  @NonNull
  public final TextView cloudUnits;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView payBtn;

  /**
   * Declared with the com.dortario.widget class, unlike cloudMemoryAdd, cloudMemoryRemove and
   * serverTimeIcon, which are plain ImageView.
   */
  @NonNull
  public final ImageViewTouchChangeAlpha renewalIcon;

  @NonNull
  public final LinearLayout renewalLayout;

  @NonNull
  public final TextView renewalText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout serverProject;

  @NonNull
  public final ImageView serverTimeIcon;

  @NonNull
  public final LinearLayout serverTimeLayout;

  @NonNull
  public final TextView serverTimeResult;

  @NonNull
  public final TextView serverTimeText;

  /**
   * This is the only RelativeLayout reference. If the layout had another view type at this id, the
   * typed findViewById assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout serviceTimeLayout;

  @NonNull
  public final TextView serviceTimeText;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView validateResult;

  @NonNull
  public final TextView validityText;

  /**
   * Stores the arguments without any checks. bind has already ensured that none is null before it
   * calls this.
   */
  private CloudConfirmOrderNewBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cloudEveryDayMoney,
      @NonNull ImageView cloudMemoryAdd, @NonNull ImageView cloudMemoryRemove,
      @NonNull TextView cloudMemoryText, @NonNull TextView cloudResult,
      @NonNull TextView cloudUnits, @NonNull TextView groupNameText, @NonNull TextView payBtn,
      @NonNull ImageViewTouchChangeAlpha renewalIcon, @NonNull LinearLayout renewalLayout,
      @NonNull TextView renewalText, @NonNull LinearLayout rootView,
      @NonNull LinearLayout serverProject, @NonNull ImageView serverTimeIcon,
      @NonNull LinearLayout serverTimeLayout, @NonNull TextView serverTimeResult,
      @NonNull TextView serverTimeText, @NonNull RelativeLayout serviceTimeLayout,
      @NonNull TextView serviceTimeText, @NonNull TextView totalPrice,
      @NonNull TextView validateResult, @NonNull TextView validityText) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.cloudEveryDayMoney = cloudEveryDayMoney;
    this.cloudMemoryAdd = cloudMemoryAdd;
    this.cloudMemoryRemove = cloudMemoryRemove;
    this.cloudMemoryText = cloudMemoryText;
    this.cloudResult = cloudResult;
    this.cloudUnits = cloudUnits;
    this.groupNameText = groupNameText;
    this.payBtn = payBtn;
    this.renewalIcon = renewalIcon;
    this.renewalLayout = renewalLayout;
    this.renewalText = renewalText;
    this.rootView = rootView;
    this.serverProject = serverProject;
    this.serverTimeIcon = serverTimeIcon;
    this.serverTimeLayout = serverTimeLayout;
    this.serverTimeResult = serverTimeResult;
    this.serverTimeText = serverTimeText;
    this.serviceTimeLayout = serviceTimeLayout;
    this.serviceTimeText = serviceTimeText;
    this.totalPrice = totalPrice;
    this.validateResult = validateResult;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CloudConfirmOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root keeps only the LayoutParams the
    // layout itself gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudConfirmOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, and bind
    // needs that root. Attaching happens next, only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cloud_confirm_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudConfirmOrderNewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById. When a check fails, id therefore
      // still holds the id that was not found.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cloudEveryDayMoney;
      TextView cloudEveryDayMoney = rootView.findViewById(id);
      if (cloudEveryDayMoney == null) {
        break missingId;
      }

      id = R.id.cloudMemoryAdd;
      ImageView cloudMemoryAdd = rootView.findViewById(id);
      if (cloudMemoryAdd == null) {
        break missingId;
      }

      id = R.id.cloudMemoryRemove;
      ImageView cloudMemoryRemove = rootView.findViewById(id);
      if (cloudMemoryRemove == null) {
        break missingId;
      }

      id = R.id.cloudMemoryText;
      TextView cloudMemoryText = rootView.findViewById(id);
      if (cloudMemoryText == null) {
        break missingId;
      }

      id = R.id.cloudResult;
      TextView cloudResult = rootView.findViewById(id);
      if (cloudResult == null) {
        break missingId;
      }

      id = R.id.cloudUnits;
      TextView cloudUnits = rootView.findViewById(id);
      if (cloudUnits == null) {
        break missingId;
      }

      id = R.id.groupNameText;
      TextView groupNameText = rootView.findViewById(id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.renewalIcon;
      // The view under renewalIcon must be an ImageViewTouchChangeAlpha from
      // com.dortario.widget. A plain ImageView there fails this assignment.
      ImageViewTouchChangeAlpha renewalIcon = rootView.findViewById(id);
      if (renewalIcon == null) {
        break missingId;
      }

      id = R.id.renewalLayout;
      LinearLayout renewalLayout = rootView.findViewById(id);
      if (renewalLayout == null) {
        break missingId;
      }

      id = R.id.renewalText;
      TextView renewalText = rootView.findViewById(id);
      if (renewalText == null) {
        break missingId;
      }

      // The cast sits between the renewalText and serverProject lookups. A root that is not a
      // LinearLayout is detected only if the first twelve views are all found.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.serverProject;
      LinearLayout serverProject = rootView.findViewById(id);
      if (serverProject == null) {
        break missingId;
      }

      id = R.id.serverTimeIcon;
      ImageView serverTimeIcon = rootView.findViewById(id);
      if (serverTimeIcon == null) {
        break missingId;
      }

      id = R.id.serverTimeLayout;
      LinearLayout serverTimeLayout = rootView.findViewById(id);
      if (serverTimeLayout == null) {
        break missingId;
      }

      id = R.id.serverTimeResult;
      TextView serverTimeResult = rootView.findViewById(id);
      if (serverTimeResult == null) {
        break missingId;
      }

      id = R.id.serverTimeText;
      TextView serverTimeText = rootView.findViewById(id);
      if (serverTimeText == null) {
        break missingId;
      }

      id = R.id.serviceTimeLayout;
      // serviceTimeLayout and serverTimeLayout are separate ids with different view types, and
      // both must exist for bind to succeed.
      RelativeLayout serviceTimeLayout = rootView.findViewById(id);
      if (serviceTimeLayout == null) {
        break missingId;
      }

      id = R.id.serviceTimeText;
      TextView serviceTimeText = rootView.findViewById(id);
      if (serviceTimeText == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.validateResult;
      TextView validateResult = rootView.findViewById(id);
      if (validateResult == null) {
        break missingId;
      }

      // This is the last of 22 checks, so reaching the return below means every lookup found a
      // view.
      id = R.id.validityText;
      TextView validityText = rootView.findViewById(id);
      if (validityText == null) {
        break missingId;
      }

      // The call passes 24 arguments, with rootLayout in first and fourteenth position; the
      // fourteenth fills the public rootView field.
      return new CloudConfirmOrderNewBinding(rootLayout, bottomLayout,
          cloudEveryDayMoney, cloudMemoryAdd, cloudMemoryRemove, cloudMemoryText, cloudResult,
          cloudUnits, groupNameText, payBtn, renewalIcon, renewalLayout, renewalText, rootLayout,
          serverProject, serverTimeIcon, serverTimeLayout, serverTimeResult, serverTimeText,
          serviceTimeLayout, serviceTimeText, totalPrice, validateResult, validityText);
    }
    // For example, if validateResult is missing, the exception text is the fixed prefix followed
    // by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
