/*
 * Gives typed, final access to the views of a layout rooted in a ConstraintLayout: text fields,
 * dividers, grouping layouts, a WrapGridview, a RecyclerView, a NestedScrollView, a
 * DrawableButton, and one nested binding for the titleLayout include. Both inflate overloads
 * produce the root and call bind. Bind looks up every child in a fixed order, wraps the
 * titleLayout view in a NavigationLongRightTextBinding and passes everything to the private
 * constructor. If any lookup returns null, bind throws with that id's resource name, so the views
 * it found are never null in a returned binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.WrapGridview;

public final class ActivityStockDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clManForIn;

  @NonNull
  public final TextView date;

  /**
   * The four divider fields are plain View, so their lookups accept any widget type carrying these
   * ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final WrapGridview image;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llManForOut;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final FrameLayout man;

  @NonNull
  public final DrawableButton modify;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView re;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final RecyclerView recyclerLog;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView size;

  /**
   * Holds a binding object, not a view. Bind finds the included root under titleLayout and wraps
   * it with NavigationLongRightTextBinding.bind, so callers reach the included views through that
   * binding.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvAcceptanceForIn;

  @NonNull
  public final TextView tvBuyerForIn;

  @NonNull
  public final TextView tvManagerForIn;

  @NonNull
  public final TextView tvManagerForOut;

  @NonNull
  public final TextView tvMaterialOrigin;

  @NonNull
  public final TextView tvOwnerChildItemForOut;

  @NonNull
  public final TextView tvOwnerGroupForOut;

  @NonNull
  public final TextView tvOwnerItemForOut;

  @NonNull
  public final TextView tvReceiverForOut;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView type;

  /**
   * The parameter order follows the lookup order in bind and must stay in step with the call at
   * its end. Many neighbouring parameters share the type TextView or LinearLayout, so a swap would
   * still compile while wiring fields to the wrong views.
   */
  private ActivityStockDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clManForIn, @NonNull TextView date, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull WrapGridview image, @NonNull LinearLayout l, @NonNull LinearLayout llItemLayout,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llManForOut, @NonNull LinearLayout llSize,
      @NonNull LinearLayout llSupplier, @NonNull FrameLayout man, @NonNull DrawableButton modify,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView price,
      @NonNull TextView re, @NonNull ConstraintLayout recordLayout,
      @NonNull RecyclerView recyclerLog, @NonNull TextView remark,
      @NonNull ConstraintLayout remarkLayout, @NonNull NestedScrollView scroll,
      @NonNull TextView size, @NonNull NavigationLongRightTextBinding titleLayout,
      @NonNull TextView totalPrice, @NonNull TextView tvAcceptanceForIn,
      @NonNull TextView tvBuyerForIn, @NonNull TextView tvManagerForIn,
      @NonNull TextView tvManagerForOut, @NonNull TextView tvMaterialOrigin,
      @NonNull TextView tvOwnerChildItemForOut, @NonNull TextView tvOwnerGroupForOut,
      @NonNull TextView tvOwnerItemForOut, @NonNull TextView tvReceiverForOut,
      @NonNull TextView tvSupplier, @NonNull TextView type) {
    // Each field is final and assigned exactly once here, so a binding keeps the views found by
    // its bind call for its whole life.
    this.rootView = rootView;
    this.clManForIn = clManForIn;
    this.date = date;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.image = image;
    this.l = l;
    this.llItemLayout = llItemLayout;
    this.llLine1 = llLine1;
    this.llManForOut = llManForOut;
    this.llSize = llSize;
    this.llSupplier = llSupplier;
    this.man = man;
    this.modify = modify;
    this.name = name;
    this.number = number;
    this.price = price;
    this.re = re;
    this.recordLayout = recordLayout;
    this.recyclerLog = recyclerLog;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.scroll = scroll;
    this.size = size;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
    this.tvAcceptanceForIn = tvAcceptanceForIn;
    this.tvBuyerForIn = tvBuyerForIn;
    this.tvManagerForIn = tvManagerForIn;
    this.tvManagerForOut = tvManagerForOut;
    this.tvMaterialOrigin = tvMaterialOrigin;
    this.tvOwnerChildItemForOut = tvOwnerChildItemForOut;
    this.tvOwnerGroupForOut = tvOwnerGroupForOut;
    this.tvOwnerItemForOut = tvOwnerItemForOut;
    this.tvReceiverForOut = tvReceiverForOut;
    this.tvSupplier = tvSupplier;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, the type bind casts it to, so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but false keeps the root detached.
    // Attachment happens below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run top to bottom in this order. The first null breaks out and leaves id naming
      // it, so later children are not searched; a layout lacking both size and type, for example,
      // is reported as missing size.
      id = R.id.cl_man_for_in;
      ConstraintLayout clManForIn = rootView.findViewById(id);
      if (clManForIn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.image;
      // Each assignment from findViewById casts to the declared type. A child present under the
      // right id but of another class therefore throws ClassCastException here, not the
      // missing-view exception.
      WrapGridview image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.ll_item_layout;
      LinearLayout llItemLayout = rootView.findViewById(id);
      if (llItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = rootView.findViewById(id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_man_for_out;
      LinearLayout llManForOut = rootView.findViewById(id);
      if (llManForOut == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.man;
      FrameLayout man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.modify;
      DrawableButton modify = rootView.findViewById(id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.re;
      TextView re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      id = R.id.record_layout;
      ConstraintLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recycler_log;
      // Only the view is found here; the binding sets nothing on this list, so whatever fills it
      // comes from the code that owns the binding.
      RecyclerView recyclerLog = rootView.findViewById(id);
      if (recyclerLog == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      ConstraintLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      // findViewById searches all descendants of the root, so children nested inside the scroll or
      // any other container are found from rootView directly.
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View and checked for null before the nested bind below, so a missing
      // include is reported under titleLayout itself.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding, not the raw view, goes to the constructor. The views inside the
      // include are resolved by NavigationLongRightTextBinding.bind, not by the checks in this
      // method.
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_acceptance_for_in;
      TextView tvAcceptanceForIn = rootView.findViewById(id);
      if (tvAcceptanceForIn == null) {
        break missingId;
      }

      id = R.id.tv_buyer_for_in;
      TextView tvBuyerForIn = rootView.findViewById(id);
      if (tvBuyerForIn == null) {
        break missingId;
      }

      id = R.id.tv_manager_for_in;
      TextView tvManagerForIn = rootView.findViewById(id);
      if (tvManagerForIn == null) {
        break missingId;
      }

      id = R.id.tv_manager_for_out;
      TextView tvManagerForOut = rootView.findViewById(id);
      if (tvManagerForOut == null) {
        break missingId;
      }

      id = R.id.tv_material_origin;
      TextView tvMaterialOrigin = rootView.findViewById(id);
      if (tvMaterialOrigin == null) {
        break missingId;
      }

      id = R.id.tv_owner_child_item_for_out;
      TextView tvOwnerChildItemForOut = rootView.findViewById(id);
      if (tvOwnerChildItemForOut == null) {
        break missingId;
      }

      id = R.id.tv_owner_group_for_out;
      TextView tvOwnerGroupForOut = rootView.findViewById(id);
      if (tvOwnerGroupForOut == null) {
        break missingId;
      }

      id = R.id.tv_owner_item_for_out;
      TextView tvOwnerItemForOut = rootView.findViewById(id);
      if (tvOwnerItemForOut == null) {
        break missingId;
      }

      id = R.id.tv_receiver_for_out;
      TextView tvReceiverForOut = rootView.findViewById(id);
      if (tvReceiverForOut == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout. It runs only after every lookup has
      // succeeded, so a missing child is reported first, and a wrong root type with all children
      // present throws ClassCastException.
      return new ActivityStockDetailBinding((ConstraintLayout) rootView, clManForIn, date, divider,
          divider2, divider3, divider4, image, l, llItemLayout, llLine1, llManForOut, llSize,
          llSupplier, man, modify, name, number, price, re, recordLayout, recyclerLog, remark,
          remarkLayout, scroll, size, binding_titleLayout, totalPrice, tvAcceptanceForIn,
          tvBuyerForIn, tvManagerForIn, tvManagerForOut, tvMaterialOrigin, tvOwnerChildItemForOut,
          tvOwnerGroupForOut, tvOwnerItemForOut, tvReceiverForOut, tvSupplier, type);
    }
    // id here is the first unresolved entry in lookup order. getResourceName gives its
    // package:type/entry form, so a layout without tv_supplier, for example, yields a message
    // ending in id/tv_supplier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
