/*
 * Binds a dialog layout whose root is a ConstraintLayout to twenty-one of its child views. Callers
 * get an instance from one of the inflate overloads or by calling bind on a tree they already
 * have. inflate only builds the root and then delegates to bind. bind resolves every child by id
 * in a fixed order. It either returns a binding in which every public field is non-null or throws
 * a NullPointerException naming the first id it could not resolve. The fields are final and set
 * only in the private constructor, so a binding never changes which views it points to after
 * creation.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class DialogBuyAppServerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ConstraintLayout rather than
   * View, so callers can use ConstraintLayout methods on it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnCancel;

  @NonNull
  public final ConstraintLayout cslBottom;

  /**
   * The layout entry for grid_view must be a WrapGridview or a subclass of it. Any other class
   * passes the null check in bind but fails the typed local assignment with ClassCastException.
   */
  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final ImageView imgAli;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final RelativeLayout layoutAliPay;

  @NonNull
  public final RelativeLayout layoutWxPay;

  @NonNull
  public final AppDiverView lineFour;

  /**
   * lineOne and lineThree are typed as plain View, while lineTwo and lineFour are AppDiverView.
   * Only the latter two can be used as AppDiverView without a cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final AppDiverView lineTwo;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtConsume;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtMember;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtRemain;

  @NonNull
  public final View viewRedBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogBuyAppServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnCancel, @NonNull ConstraintLayout cslBottom,
      @NonNull WrapGridview gridView, @NonNull ImageView imgAli, @NonNull ImageView imgWx,
      @NonNull RelativeLayout layoutAliPay, @NonNull RelativeLayout layoutWxPay,
      @NonNull AppDiverView lineFour, @NonNull View lineOne, @NonNull View lineThree,
      @NonNull AppDiverView lineTwo, @NonNull ScrollView scView, @NonNull TextView txtBuy,
      @NonNull TextView txtConsume, @NonNull TextView txtFree, @NonNull TextView txtMember,
      @NonNull TextView txtPriceTitle, @NonNull TextView txtPriceValue,
      @NonNull TextView txtProTitle, @NonNull TextView txtRemain, @NonNull View viewRedBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cslBottom = cslBottom;
    this.gridView = gridView;
    this.imgAli = imgAli;
    this.imgWx = imgWx;
    this.layoutAliPay = layoutAliPay;
    this.layoutWxPay = layoutWxPay;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.scView = scView;
    this.txtBuy = txtBuy;
    this.txtConsume = txtConsume;
    this.txtFree = txtFree;
    this.txtMember = txtMember;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPriceValue = txtPriceValue;
    this.txtProTitle = txtProTitle;
    this.txtRemain = txtRemain;
    this.viewRedBackground = viewRedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyAppServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyAppServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root. Attaching is left to the addView call below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy_app_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyAppServerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent:
      // btn_cancel is checked first and view_red_background last.
      id = R.id.btn_cancel;
      // findViewById searches the whole subtree, including the root itself, so a child may be
      // nested at any depth and not only directly under the root.
      TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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
      // Because the local is typed View, a view of any class with id line_one is accepted here,
      // whereas line_four above must be an AppDiverView.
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

      id = R.id.txt_consume;
      TextView txtConsume = rootView.findViewById(id);
      if (txtConsume == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = rootView.findViewById(id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_member;
      TextView txtMember = rootView.findViewById(id);
      if (txtMember == null) {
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

      id = R.id.view_red_background;
      View viewRedBackground = rootView.findViewById(id);
      if (viewRedBackground == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. A tree whose root is
      // another type throws ClassCastException here even when every child id exists.
      return new DialogBuyAppServerBinding((ConstraintLayout) rootView, btnCancel, cslBottom,
          gridView, imgAli, imgWx, layoutAliPay, layoutWxPay, lineFour, lineOne, lineThree, lineTwo,
          scView, txtBuy, txtConsume, txtFree, txtMember, txtPriceTitle, txtPriceValue, txtProTitle,
          txtRemain, viewRedBackground);
    }
    // Reached only by a break, with id holding the failed lookup. For example, if only txt_free is
    // absent, every earlier lookup succeeds and the message ends with the resource name of
    // txt_free. getResourceName itself throws Resources.NotFoundException if id is not a resource
    // known to this root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
