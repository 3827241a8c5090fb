/*
 * Gives typed access to the twelve child views of the item_company layout and to its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up each child
 * by ID in a fixed order and throws on the first one missing. Only when all twelve are found does
 * bind call the private constructor. The fields are public final, so callers read them directly
 * and the bound views cannot change afterwards.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ItemCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView admin;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView effectDate;

  @NonNull
  public final AppCompatImageView imgSelectState;

  @NonNull
  public final DrawableTextView imin;

  @NonNull
  public final ConstraintLayout layoutCompany;

  @NonNull
  public final DrawableTextView payed;

  @NonNull
  public final DrawableTextView tvModify;

  @NonNull
  public final DrawableTextView txtClose;

  @NonNull
  public final TextView txtCompanyAll;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final DrawableTextView txtGroupStatus;

  /**
   * Private, so an instance exists only after bind has found every one of the twelve children;
   * none of the arguments is ever null.
   */
  private ItemCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView admin,
      @NonNull ConstraintLayout consItem, @NonNull TextView effectDate,
      @NonNull AppCompatImageView imgSelectState, @NonNull DrawableTextView imin,
      @NonNull ConstraintLayout layoutCompany, @NonNull DrawableTextView payed,
      @NonNull DrawableTextView tvModify, @NonNull DrawableTextView txtClose,
      @NonNull TextView txtCompanyAll, @NonNull TextView txtCompanyName,
      @NonNull DrawableTextView txtGroupStatus) {
    this.rootView = rootView;
    this.admin = admin;
    this.consItem = consItem;
    this.effectDate = effectDate;
    this.imgSelectState = imgSelectState;
    this.imin = imin;
    this.layoutCompany = layoutCompany;
    this.payed = payed;
    this.tvModify = tvModify;
    this.txtClose = txtClose;
    this.txtCompanyAll = txtCompanyAll;
    this.txtCompanyName = txtCompanyName;
    this.txtGroupStatus = txtGroupStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's top view rather than the parent,
    // which bind requires; the parent, if given, still supplies layout params, and it must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all twelve lookups one failure path: a null result breaks out with
    // id still set to the failing ID and skips the constructor call.
    missingId: {
      id = R.id.admin;
      // findViewById searches rootView and its descendants; the assignment casts implicitly, so a
      // view of another class under this ID raises ClassCastException instead of the missing-view
      // error.
      DrawableTextView admin = rootView.findViewById(id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.cons_item;
      ConstraintLayout consItem = rootView.findViewById(id);
      if (consItem == null) {
        break missingId;
      }

      id = R.id.effect_date;
      TextView effectDate = rootView.findViewById(id);
      if (effectDate == null) {
        break missingId;
      }

      id = R.id.img_select_state;
      AppCompatImageView imgSelectState = rootView.findViewById(id);
      if (imgSelectState == null) {
        break missingId;
      }

      id = R.id.imin;
      DrawableTextView imin = rootView.findViewById(id);
      if (imin == null) {
        break missingId;
      }

      id = R.id.layout_company;
      ConstraintLayout layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.payed;
      DrawableTextView payed = rootView.findViewById(id);
      if (payed == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      DrawableTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.txt_close;
      DrawableTextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_company_all;
      TextView txtCompanyAll = rootView.findViewById(id);
      if (txtCompanyAll == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_group_status;
      DrawableTextView txtGroupStatus = rootView.findViewById(id);
      if (txtGroupStatus == null) {
        break missingId;
      }

      // The root is cast only now, so a root of the wrong type fails after all lookups have
      // already succeeded.
      return new ItemCompanyBinding((ConstraintLayout) rootView, admin, consItem, effectDate,
          imgSelectState, imin, layoutCompany, payed, tvModify, txtClose, txtCompanyAll,
          txtCompanyName, txtGroupStatus);
    }
    // getResourceName returns the package:type/entry form, so if payed were the first missing view
    // the message would end with id/payed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
