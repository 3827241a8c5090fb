/*
 * Gives typed access to the views of the dialog_buy_kai_gong_dou layout, so callers use final
 * fields instead of repeated findViewById calls. Either inflate overload builds the layout and
 * passes its root to bind. bind can also wrap a view tree that was built elsewhere. bind looks up
 * twenty-two child IDs in a fixed order, stops at the first one that is absent and throws, so any
 * instance that gets constructed holds every view. An instance keeps its references for its whole
 * life and no static state is shared between instances.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class DialogBuyKaiGongDouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnCancel;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final ImageView imgAli;

  @NonNull
  public final ImageView imgTops;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final RelativeLayout layoutAliPay;

  @NonNull
  public final LinearLayout layoutExplain;

  @NonNull
  public final RelativeLayout layoutWxPay;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtConsume;

  @NonNull
  public final TextView txtExplain;

  @NonNull
  public final TextView txtMember;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtRemain;

  @NonNull
  public final TextView txtSelectBuy;

  @NonNull
  public final View viewRedBackground;

  /**
   * Within this class only bind calls the constructor, and it passes views that were already
   * checked for null. The constructor stores them as given and does no lookups of its own.
   */
  private DialogBuyKaiGongDouBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnCancel, @NonNull WrapGridview gridView,
      @NonNull ImageView imgAli, @NonNull ImageView imgTops, @NonNull ImageView imgWx,
      @NonNull RelativeLayout layoutAliPay, @NonNull LinearLayout layoutExplain,
      @NonNull RelativeLayout layoutWxPay, @NonNull View lineFour, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull RelativeLayout rlHead,
      @NonNull TextView txtBuy, @NonNull TextView txtConsume, @NonNull TextView txtExplain,
      @NonNull TextView txtMember, @NonNull TextView txtMoney, @NonNull TextView txtProTitle,
      @NonNull TextView txtRemain, @NonNull TextView txtSelectBuy, @NonNull View viewRedBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.gridView = gridView;
    this.imgAli = imgAli;
    this.imgTops = imgTops;
    this.imgWx = imgWx;
    this.layoutAliPay = layoutAliPay;
    this.layoutExplain = layoutExplain;
    this.layoutWxPay = layoutWxPay;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.rlHead = rlHead;
    this.txtBuy = txtBuy;
    this.txtConsume = txtConsume;
    this.txtExplain = txtExplain;
    this.txtMember = txtMember;
    this.txtMoney = txtMoney;
    this.txtProTitle = txtProTitle;
    this.txtRemain = txtRemain;
    this.txtSelectBuy = txtSelectBuy;
    this.viewRedBackground = viewRedBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyKaiGongDouBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root is therefore created without layout
    // parameters from any container, and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyKaiGongDouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. A given parent only supplies
    // layout parameters for the root. The explicit addView below does the attaching, which keeps
    // inflate returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_buy_kai_gong_dou, parent, false);
    // attachToParent true needs a non-null parent. With a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBuyKaiGongDouBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup leaves this labeled block through break and falls into the shared throw
    // below. The only other way out is the return at the end of the block.
    missingId: {
      // The lookups follow the constructor's parameter order and stop at the first null. When
      // several IDs are missing, only the earliest one in this sequence is reported.
      id = R.id.btn_cancel;
      TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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

      // For example, suppose the layout lacked img_tops. The lookups of btn_cancel, grid_view and
      // img_ali succeed, id holds R.id.img_tops at the break, and the exception names that
      // resource.
      id = R.id.img_tops;
      ImageView imgTops = rootView.findViewById(id);
      if (imgTops == null) {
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

      id = R.id.layout_explain;
      LinearLayout layoutExplain = rootView.findViewById(id);
      if (layoutExplain == null) {
        break missingId;
      }

      id = R.id.layout_wx_pay;
      RelativeLayout layoutWxPay = rootView.findViewById(id);
      if (layoutWxPay == null) {
        break missingId;
      }

      id = R.id.line_four;
      View lineFour = rootView.findViewById(id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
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
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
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

      id = R.id.txt_explain;
      TextView txtExplain = rootView.findViewById(id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_member;
      TextView txtMember = rootView.findViewById(id);
      if (txtMember == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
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

      id = R.id.txt_select_buy;
      TextView txtSelectBuy = rootView.findViewById(id);
      if (txtSelectBuy == null) {
        break missingId;
      }

      id = R.id.view_red_background;
      View viewRedBackground = rootView.findViewById(id);
      if (viewRedBackground == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two lookups succeed. A root that is not a LinearLayout
      // passes every check and then throws ClassCastException here.
      return new DialogBuyKaiGongDouBinding((LinearLayout) rootView, btnCancel, gridView, imgAli,
          imgTops, imgWx, layoutAliPay, layoutExplain, layoutWxPay, lineFour, lineOne, lineThree,
          lineTwo, rlHead, txtBuy, txtConsume, txtExplain, txtMember, txtMoney, txtProTitle,
          txtRemain, txtSelectBuy, viewRedBackground);
    }
    // This is reached only through a break, with id still holding the ID whose lookup returned
    // null. getResourceName turns that ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partial object, means callers never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
