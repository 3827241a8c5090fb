/*
 * Binds the cloud_confirm_order layout. inflate builds the tree, and bind looks up each required
 * id in a fixed order and passes the found views to the private constructor, which only stores
 * them. Every field is final and set once, so an instance always refers to the tree it was built
 * from. The first id that is not found stops the lookups and becomes the message of a
 * NullPointerException, so callers get either every view or none.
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

public final class CloudConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView cloudMemoryAdd;

  @NonNull
  public final ImageView cloudMemoryRemove;

  @NonNull
  public final TextView cloudMemoryText;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView renewalText;

  /**
   * No id lookup fills this field; bind sets it to the root layout itself, so it aliases
   * rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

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
   * Only bind calls this constructor. The argument order must match the call in bind, because many
   * arguments share the TextView or LinearLayout type and a swap would still compile.
   */
  private CloudConfirmOrderBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView cloudMemoryAdd,
      @NonNull ImageView cloudMemoryRemove, @NonNull TextView cloudMemoryText,
      @NonNull TextView discountPriceText, @NonNull TextView groupNameText,
      @NonNull TextView payBtn, @NonNull TextView price, @NonNull ImageView productIcon,
      @NonNull TextView renewalText, @NonNull LinearLayout rootView,
      @NonNull LinearLayout serverProject, @NonNull LinearLayout serviceTimeLayout,
      @NonNull TextView serviceTimeText, @NonNull TextView totalPrice, @NonNull TextView unitText,
      @NonNull TextView validityText, @NonNull TextView versionText) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.cloudMemoryAdd = cloudMemoryAdd;
    this.cloudMemoryRemove = cloudMemoryRemove;
    this.cloudMemoryText = cloudMemoryText;
    this.discountPriceText = discountPriceText;
    this.groupNameText = groupNameText;
    this.payBtn = payBtn;
    this.price = price;
    this.productIcon = productIcon;
    this.renewalText = renewalText;
    this.rootView = rootView;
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
    return rootView_;
  }

  @NonNull
  public static CloudConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its LayoutParams. With attachToParent true and a null parent, the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.cloud_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. findViewById also checks the root itself, so an id set on the
      // root would match the root.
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

      id = R.id.discountPriceText;
      TextView discountPriceText = rootView.findViewById(id);
      if (discountPriceText == null) {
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

      id = R.id.renewalText;
      TextView renewalText = rootView.findViewById(id);
      if (renewalText == null) {
        break missingId;
      }

      // The root is cast only after the first ten lookups. A missing view among those ten is
      // therefore reported before a root that is not a LinearLayout raises ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;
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

      // rootLayout is passed twice, first as the private root and then as the public rootView
      // field.
      return new CloudConfirmOrderBinding(rootLayout, bottomLayout, cloudMemoryAdd,
          cloudMemoryRemove, cloudMemoryText, discountPriceText, groupNameText, payBtn, price,
          productIcon, renewalText, rootLayout, serverProject, serviceTimeLayout, serviceTimeText,
          totalPrice, unitText, validityText, versionText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing payBtn
    // is reported by that full name. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
