/*
 * Exposes the views of contract_list_drawer_layout, a ConstraintLayout panel. It holds a search
 * input, a RecyclerView list area, a filter section with contract type and pro selectors, a
 * ChooseFiltrateTime picker and three untyped View fields. The views are created by inflate and
 * resolved by bind, which runs nineteen id lookups in field order. bind returns a binding only
 * when all of them succeed. A failed lookup exits the labeled block with id still set to that
 * view, and the method throws a NullPointerException carrying its resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.ChooseFiltrateTime;
import com.torlanex.jgj.corporate.R;

public final class ContractListDrawerLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ChooseFiltrateTime chooseTime;

  public final FrameLayout fmBtnLayout;

  public final ImageView imgBackTop;

  public final ImageView imgFilterBackTop;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; it is looked up by id, unlike the
   * root, which bind only casts.
   */
  public final ConstraintLayout layoutFilter;

  /**
   * Typed as AppSearchEdittextView, unlike the AppSearchEdittextViewNotInputEmoji in
   * ContractListBinding; the XML tag decides which class the lookup returns.
   */
  public final AppSearchEdittextView layoutInput;

  public final RelativeLayout layoutListview;

  public final LinearLayout linaSelectContractType;

  public final LinearLayout linaSelectPro;

  /**
   * Field and id keep the spelling recylerview, which must match the layout XML because R.id names
   * are generated from it.
   */
  public final RecyclerView recylerview;

  public final TextView txtFilterTitle;

  public final TextView txtSelectContractType;

  public final TextView txtSelectContractTypeValue;

  public final TextView txtSelectPro;

  public final TextView txtSelectProValue;

  public final TextView txtTitle;

  /**
   * view4, view5 and viewBottomDiver are plain View fields, so bind checks only that they exist,
   * never their type.
   */
  public final View view4;

  public final View view5;

  public final View viewBottomDiver;

  /**
   * Argument order must follow the call in bind: six TextViews sit in a row, so a swap among them
   * would still compile.
   */
  private ContractListDrawerLayoutBinding(ConstraintLayout rootView, ChooseFiltrateTime chooseTime,
      FrameLayout fmBtnLayout, ImageView imgBackTop, ImageView imgFilterBackTop,
      ConstraintLayout layoutFilter, AppSearchEdittextView layoutInput,
      RelativeLayout layoutListview, LinearLayout linaSelectContractType,
      LinearLayout linaSelectPro, RecyclerView recylerview, TextView txtFilterTitle,
      TextView txtSelectContractType, TextView txtSelectContractTypeValue, TextView txtSelectPro,
      TextView txtSelectProValue, TextView txtTitle, View view4, View view5, View viewBottomDiver) {
    this.rootView = rootView;
    this.chooseTime = chooseTime;
    this.fmBtnLayout = fmBtnLayout;
    this.imgBackTop = imgBackTop;
    this.imgFilterBackTop = imgFilterBackTop;
    this.layoutFilter = layoutFilter;
    this.layoutInput = layoutInput;
    this.layoutListview = layoutListview;
    this.linaSelectContractType = linaSelectContractType;
    this.linaSelectPro = linaSelectPro;
    this.recylerview = recylerview;
    this.txtFilterTitle = txtFilterTitle;
    this.txtSelectContractType = txtSelectContractType;
    this.txtSelectContractTypeValue = txtSelectContractTypeValue;
    this.txtSelectPro = txtSelectPro;
    this.txtSelectProValue = txtSelectProValue;
    this.txtTitle = txtTitle;
    this.view4 = view4;
    this.view5 = view5;
    this.viewBottomDiver = viewBottomDiver;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use the root without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContractListDrawerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater only supplies layout params; the root is attached by the
   * explicit addView below, and only when asked.
   */
  public static ContractListDrawerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_list_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole subtree of rootView, so views nested at any depth are found,
   * not just direct children.
   */
  public static ContractListDrawerLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chooseTime;
      ChooseFiltrateTime chooseTime = rootView.findViewById(id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.fm_btn_layout;
      FrameLayout fmBtnLayout = rootView.findViewById(id);
      if (fmBtnLayout == null) {
        break missingId;
      }

      id = R.id.img_back_top;
      ImageView imgBackTop = rootView.findViewById(id);
      if (imgBackTop == null) {
        break missingId;
      }

      id = R.id.img_filter_back_top;
      ImageView imgFilterBackTop = rootView.findViewById(id);
      if (imgFilterBackTop == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      RelativeLayout layoutListview = rootView.findViewById(id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.lina_select_contract_type;
      LinearLayout linaSelectContractType = rootView.findViewById(id);
      if (linaSelectContractType == null) {
        break missingId;
      }

      id = R.id.lina_select_pro;
      LinearLayout linaSelectPro = rootView.findViewById(id);
      if (linaSelectPro == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.txt_filter_title;
      TextView txtFilterTitle = rootView.findViewById(id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txt_select_contract_type;
      TextView txtSelectContractType = rootView.findViewById(id);
      if (txtSelectContractType == null) {
        break missingId;
      }

      // Two ids share the txt_select_contract_type prefix; each is looked up separately, and a
      // missing _value view is reported under its own name.
      id = R.id.txt_select_contract_type_value;
      TextView txtSelectContractTypeValue = rootView.findViewById(id);
      if (txtSelectContractTypeValue == null) {
        break missingId;
      }

      id = R.id.txt_select_pro;
      TextView txtSelectPro = rootView.findViewById(id);
      if (txtSelectPro == null) {
        break missingId;
      }

      id = R.id.txt_select_pro_value;
      TextView txtSelectProValue = rootView.findViewById(id);
      if (txtSelectProValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      return new ContractListDrawerLayoutBinding((ConstraintLayout) rootView, chooseTime,
          fmBtnLayout, imgBackTop, imgFilterBackTop, layoutFilter, layoutInput, layoutListview,
          linaSelectContractType, linaSelectPro, recylerview, txtFilterTitle, txtSelectContractType,
          txtSelectContractTypeValue, txtSelectPro, txtSelectProValue, txtTitle, view4, view5,
          viewBottomDiver);
    }
    // Example: if only view5 is missing, seventeen lookups succeed, id is R.id.view5 when the
    // block exits, and view_bottom_diver is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
