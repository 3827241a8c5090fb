/*
 * Binds a dialog layout whose root is a LinearLayout to twenty-seven of its child views. Many
 * child ids are shared with DialogBuyAppServerBinding, such as btn_cancel, csl_bottom and
 * grid_view, but the root type differs and there are extra views, including a ConstraintLayout
 * Group, a head container and plus and subtract image views. inflate builds the tree and calls
 * bind. bind resolves every child by id in a fixed order and returns only when all twenty-seven
 * are found; otherwise it throws a NullPointerException naming the first absent id. All references
 * are fixed at construction, and the root is reachable only through getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.DrawableTextView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;

public final class DialogBuyCloudServerBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout. DialogBuyAppServerBinding's root is a
   * ConstraintLayout, so neither class can bind the other's layout without failing the root cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnCancel;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so callers can show or hide that whole set through this one field.
   */
  @NonNull
  public final Group cloudGroup;

  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final ImageView imgAli;

  /**
   * imgCloudPlus and imgCloudSubtract are typed as ImageViewTouchChangeAlpha from a separate
   * library package. Their layout entries must be of that class or a subclass for the typed
   * lookups in bind to succeed.
   */
  @NonNull
  public final ImageViewTouchChangeAlpha imgCloudPlus;

  @NonNull
  public final ImageViewTouchChangeAlpha imgCloudSubtract;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final RelativeLayout layoutAliPay;

  @NonNull
  public final RelativeLayout layoutWxPay;

  @NonNull
  public final AppDiverView lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final AppDiverView lineTwo;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtCloudBuyDetail;

  /**
   * Typed as DrawableTextView rather than TextView, so the layout entry for txt_cloud_buy_value
   * must use that class or a subclass of it.
   */
  @NonNull
  public final DrawableTextView txtCloudBuyValue;

  @NonNull
  public final TextView txtCloudReduceTips;

  @NonNull
  public final TextView txtCloudUnit;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtRemain;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewRedBackground;

  /**
   * Private, so it runs only after bind has checked every argument against null.
   */
  private DialogBuyCloudServerBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnCancel, @NonNull Group cloudGroup,
      @NonNull ConstraintLayout cslBottom, @NonNull WrapGridview gridView,
      @NonNull ImageView imgAli, @NonNull ImageViewTouchChangeAlpha imgCloudPlus,
      @NonNull ImageViewTouchChangeAlpha imgCloudSubtract, @NonNull ImageView imgWx,
      @NonNull RelativeLayout layoutAliPay, @NonNull RelativeLayout layoutWxPay,
      @NonNull AppDiverView lineFour, @NonNull View lineOne, @NonNull View lineThree,
      @NonNull AppDiverView lineTwo, @NonNull RelativeLayout rlHead, @NonNull ScrollView scView,
      @NonNull TextView txtBuy, @NonNull TextView txtCloudBuyDetail,
      @NonNull DrawableTextView txtCloudBuyValue, @NonNull TextView txtCloudReduceTips,
      @NonNull TextView txtCloudUnit, @NonNull TextView txtPriceTitle,
      @NonNull TextView txtPriceValue, @NonNull TextView txtProTitle, @NonNull TextView txtRemain,
      @NonNull TextView txtTitle, @NonNull View viewRedBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cloudGroup = cloudGroup;
    this.cslBottom = cslBottom;
    this.gridView = gridView;
    this.imgAli = imgAli;
    this.imgCloudPlus = imgCloudPlus;
    this.imgCloudSubtract = imgCloudSubtract;
    this.imgWx = imgWx;
    this.layoutAliPay = layoutAliPay;
    this.layoutWxPay = layoutWxPay;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.rlHead = rlHead;
    this.scView = scView;
    this.txtBuy = txtBuy;
    this.txtCloudBuyDetail = txtCloudBuyDetail;
    this.txtCloudBuyValue = txtCloudBuyValue;
    this.txtCloudReduceTips = txtCloudReduceTips;
    this.txtCloudUnit = txtCloudUnit;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPriceValue = txtPriceValue;
    this.txtProTitle = txtProTitle;
    this.txtRemain = txtRemain;
    this.txtTitle = txtTitle;
    this.viewRedBackground = viewRedBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyCloudServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCloudServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent only supplies layout params. The root is
    // added below by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy_cloud_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyCloudServerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, so the first absent id in that
      // order is the one reported.
      id = R.id.btn_cancel;
      TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cloud_group;
      // If cloud_group is missing, the search stops here, and no later id, from csl_bottom
      // onwards, is looked up.
      Group cloudGroup = rootView.findViewById(id);
      if (cloudGroup == null) {
        break missingId;
      }

      id = R.id.csl_bottom;
      ConstraintLayout cslBottom = rootView.findViewById(id);
      if (cslBottom == null) {
        break missingId;
      }

      id = R.id.grid_view;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_ali;
      ImageView imgAli = rootView.findViewById(id);
      if (imgAli == null) {
        break missingId;
      }

      id = R.id.img_cloud_plus;
      ImageViewTouchChangeAlpha imgCloudPlus = rootView.findViewById(id);
      if (imgCloudPlus == null) {
        break missingId;
      }

      id = R.id.img_cloud_subtract;
      ImageViewTouchChangeAlpha imgCloudSubtract = rootView.findViewById(id);
      if (imgCloudSubtract == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.layout_ali_pay;
      RelativeLayout layoutAliPay = rootView.findViewById(id);
      if (layoutAliPay == null) {
        break missingId;
      }

      id = R.id.layout_wx_pay;
      RelativeLayout layoutWxPay = rootView.findViewById(id);
      if (layoutWxPay == null) {
        break missingId;
      }

      id = R.id.line_four;
      AppDiverView lineFour = rootView.findViewById(id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
      // line_one and line_three accept a view of any class, while line_four above and line_two
      // below must be AppDiverView.
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      AppDiverView lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.sc_view;
      ScrollView scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = rootView.findViewById(id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_cloud_buy_detail;
      TextView txtCloudBuyDetail = rootView.findViewById(id);
      if (txtCloudBuyDetail == null) {
        break missingId;
      }

      id = R.id.txt_cloud_buy_value;
      // A view with id txt_cloud_buy_value that is a plain TextView, not a DrawableTextView,
      // passes no null check. It fails this assignment with ClassCastException, which bypasses the
      // missing-id path entirely.
      DrawableTextView txtCloudBuyValue = rootView.findViewById(id);
      if (txtCloudBuyValue == null) {
        break missingId;
      }

      id = R.id.txt_cloud_reduce_tips;
      TextView txtCloudReduceTips = rootView.findViewById(id);
      if (txtCloudReduceTips == null) {
        break missingId;
      }

      id = R.id.txt_cloud_unit;
      TextView txtCloudUnit = rootView.findViewById(id);
      if (txtCloudUnit == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      TextView txtPriceTitle = rootView.findViewById(id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_price_value;
      TextView txtPriceValue = rootView.findViewById(id);
      if (txtPriceValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = R.id.txt_remain;
      TextView txtRemain = rootView.findViewById(id);
      if (txtRemain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_red_background;
      View viewRedBackground = rootView.findViewById(id);
      if (viewRedBackground == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type fails here only after all
      // twenty-seven lookups have passed.
      return new DialogBuyCloudServerBinding((LinearLayout) rootView, btnCancel, cloudGroup,
          cslBottom, gridView, imgAli, imgCloudPlus, imgCloudSubtract, imgWx, layoutAliPay,
          layoutWxPay, lineFour, lineOne, lineThree, lineTwo, rlHead, scView, txtBuy,
          txtCloudBuyDetail, txtCloudBuyValue, txtCloudReduceTips, txtCloudUnit, txtPriceTitle,
          txtPriceValue, txtProTitle, txtRemain, txtTitle, viewRedBackground);
    }
    // Worked case: if every view except txt_title is present, the labeled block exits on the
    // twenty-sixth lookup with id equal to R.id.txt_title. The exception message is then the fixed
    // prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the name in package:type/entry form, so the message identifies the
    // id even when several packages declare the same entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
