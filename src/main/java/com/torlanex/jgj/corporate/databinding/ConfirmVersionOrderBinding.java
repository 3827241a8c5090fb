/*
 * Binds confirm_version_order, a LinearLayout root with twenty-one required children found by id.
 * The root is also held a second time: privately in root, which getRoot returns, and publicly in
 * rootView, and bind passes the same object to both. The inflate overloads go through bind, which
 * checks each id in order and throws on the first one missing, so any instance it builds has every
 * field filled. Callers use the public fields directly, for example the add and remove ImageViews
 * next to their count TextViews.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ConfirmVersionOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, since bind
   * supplies the root view for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView cloudMemoryAdd;

  @NonNull
  public final ImageView cloudMemoryRemove;

  @NonNull
  public final TextView cloudMemoryText;

  @NonNull
  public final TextView cloudMoneyText;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView giveAsCloudMemory;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productIcon;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so for any
   * instance built by bind, rootView and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView serverMemberAdd;

  @NonNull
  public final TextView serverMemberCountText;

  @NonNull
  public final ImageView serverMemberRemove;

  @NonNull
  public final LinearLayout serverProject;

  @NonNull
  public final LinearLayout serviceTimeLayout;

  @NonNull
  public final TextView serviceTimeText;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView versionText;

  /**
   * The parameter order must match the arguments in bind exactly: root comes first and rootView
   * thirteenth, and both receive the same view. Every other parameter is a TextView, ImageView or
   * LinearLayout, so swapping two of the same type would compile but bind the wrong views.
   */
  private ConfirmVersionOrderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView cloudMemoryAdd,
      @NonNull ImageView cloudMemoryRemove, @NonNull TextView cloudMemoryText,
      @NonNull TextView cloudMoneyText, @NonNull TextView discountPriceText,
      @NonNull TextView giveAsCloudMemory, @NonNull TextView groupNameText,
      @NonNull TextView payBtn, @NonNull TextView price, @NonNull ImageView productIcon,
      @NonNull LinearLayout rootView, @NonNull ImageView serverMemberAdd,
      @NonNull TextView serverMemberCountText, @NonNull ImageView serverMemberRemove,
      @NonNull LinearLayout serverProject, @NonNull LinearLayout serviceTimeLayout,
      @NonNull TextView serviceTimeText, @NonNull TextView totalPrice, @NonNull TextView unitText,
      @NonNull TextView validityText, @NonNull TextView versionText) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.cloudMemoryAdd = cloudMemoryAdd;
    this.cloudMemoryRemove = cloudMemoryRemove;
    this.cloudMemoryText = cloudMemoryText;
    this.cloudMoneyText = cloudMoneyText;
    this.discountPriceText = discountPriceText;
    this.giveAsCloudMemory = giveAsCloudMemory;
    this.groupNameText = groupNameText;
    this.payBtn = payBtn;
    this.price = price;
    this.productIcon = productIcon;
    this.rootView = rootView;
    this.serverMemberAdd = serverMemberAdd;
    this.serverMemberCountText = serverMemberCountText;
    this.serverMemberRemove = serverMemberRemove;
    this.serverProject = serverProject;
    this.serviceTimeLayout = serviceTimeLayout;
    this.serviceTimeText = serviceTimeText;
    this.totalPrice = totalPrice;
    this.unitText = unitText;
    this.validityText = validityText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private root rather than the public rootView; for instances built by bind these
    // are identical.
    return root;
  }

  @NonNull
  public static ConfirmVersionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmVersionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the inflated LinearLayout rather than the parent,
    // which bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.confirm_version_order, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmVersionOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. The first missing id stops the sequence, and that id, not any
      // later one, appears in the exception.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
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

      id = R.id.cloudMoneyText;
      TextView cloudMoneyText = rootView.findViewById(id);
      if (cloudMoneyText == null) {
        break missingId;
      }

      id = R.id.discountPriceText;
      TextView discountPriceText = rootView.findViewById(id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.giveAsCloudMemory;
      TextView giveAsCloudMemory = rootView.findViewById(id);
      if (giveAsCloudMemory == null) {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = rootView.findViewById(id);
      if (productIcon == null) {
        break missingId;
      }

      // The cast happens partway through the lookups, after productIcon. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining ids are checked, so for
      // such a root a later missing view is never reported. Missing views before this point still
      // produce the missing-view exception first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.serverMemberAdd;
      ImageView serverMemberAdd = rootView.findViewById(id);
      if (serverMemberAdd == null) {
        break missingId;
      }

      id = R.id.serverMemberCountText;
      TextView serverMemberCountText = rootView.findViewById(id);
      if (serverMemberCountText == null) {
        break missingId;
      }

      id = R.id.serverMemberRemove;
      ImageView serverMemberRemove = rootView.findViewById(id);
      if (serverMemberRemove == null) {
        break missingId;
      }

      // serverProject and serviceTimeLayout are LinearLayouts inside the root; the assignment
      // casts each found view, so another class with that id throws ClassCastException here.
      id = R.id.serverProject;
      LinearLayout serverProject = rootView.findViewById(id);
      if (serverProject == null) {
        break missingId;
      }

      id = R.id.serviceTimeLayout;
      LinearLayout serviceTimeLayout = rootView.findViewById(id);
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

      id = R.id.unitText;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = rootView.findViewById(id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The first argument casts rootView again to the LinearLayout already held in rootLayout, so
      // root and rootView end up referring to one object.
      return new ConfirmVersionOrderBinding((LinearLayout) rootView, bottomLayout, cloudMemoryAdd,
          cloudMemoryRemove, cloudMemoryText, cloudMoneyText, discountPriceText, giveAsCloudMemory,
          groupNameText, payBtn, price, productIcon, rootLayout, serverMemberAdd,
          serverMemberCountText, serverMemberRemove, serverProject, serviceTimeLayout,
          serviceTimeText, totalPrice, unitText, validityText, versionText);
    }
    // If every view except validityText exists, id holds R.id.validityText here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
