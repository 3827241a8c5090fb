/*
 * Binds the views of the expenditure_list_drawer_layout resource to typed, final fields, so
 * callers can reach them without doing their own lookups. Callers get an instance from inflate,
 * which builds the view tree and passes its root to bind, or they call bind directly on a tree
 * that already exists. bind looks up each required id in a fixed order. On the first absent id it
 * throws a NullPointerException naming that id; otherwise it hands every found view to the private
 * constructor. After that the object only holds references: getRoot returns the tree's root, and
 * every field points into that same tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.receive_payment.weight.ChooseStatusCompactView;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.ChooseFiltrateTime;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ExpenditureListDrawerLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilterConfirm;

  @NonNull
  public final ChooseStatusCompactView chooseStatus;

  @NonNull
  public final ChooseFiltrateTime chooseTime;

  /**
   * A ConstraintLayout reached by its own id inside the tree, separate from rootView even though
   * both have the same type; the root itself is only available through getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * toggling it can override visibility that was set directly on those views.
   */
  @NonNull
  public final Group groupMultipartSelect;

  @NonNull
  public final ImageView imgBackTop;

  @NonNull
  public final ImageView imgFilterBackTop;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final RelativeLayout layoutListview;

  /**
   * The lina* containers and the txt* and txt*Value text views are each bound from their own id;
   * this class does not link a container to any text view, so each field is an independent
   * reference.
   */
  @NonNull
  public final LinearLayout linaSelectChildSubitem;

  @NonNull
  public final LinearLayout linaSelectFee;

  @NonNull
  public final LinearLayout linaSelectGroupContractName;

  @NonNull
  public final LinearLayout linaSelectGroupName;

  @NonNull
  public final LinearLayout linaSelectOperater;

  @NonNull
  public final LinearLayout linaSelectSubitem;

  @NonNull
  public final LinearLayout linaSelectUnit;

  @NonNull
  public final RecyclerView recylerview;

  /**
   * The class sets no adapter, layout manager or refresh listener, so callers must configure these
   * list and refresh fields themselves before use.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView txtFilterTitle;

  @NonNull
  public final TextViewTouchChangeAlpha txtSelectAll;

  @NonNull
  public final TextView txtSelectChildSubitem;

  @NonNull
  public final TextView txtSelectChildSubitemValue;

  @NonNull
  public final TextView txtSelectFee;

  @NonNull
  public final TextView txtSelectFeeValue;

  @NonNull
  public final TextView txtSelectGroupContractName;

  @NonNull
  public final TextView txtSelectGroupName;

  @NonNull
  public final TextView txtSelectGroupNameContractValue;

  @NonNull
  public final TextView txtSelectGroupNameValue;

  @NonNull
  public final TextView txtSelectOperater;

  @NonNull
  public final TextView txtSelectOperaterValue;

  @NonNull
  public final TextView txtSelectSubitem;

  @NonNull
  public final TextView txtSelectSubitemValue;

  @NonNull
  public final TextView txtSelectUnit;

  @NonNull
  public final TextView txtSelectUnitValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * view4, view5 and view6 are typed as plain View, so bind accepts any view class under those
   * ids, and callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so bind is the only way to create an instance. Each parameter is assigned to the
   * field of the same name with no checks. bind passes 40 arguments by position and most of them
   * are TextView, so swapping two same-typed ones in either list still compiles but binds those
   * fields to the wrong views; this parameter list and the call at the end of bind must change
   * together.
   */
  private ExpenditureListDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFilterConfirm, @NonNull ChooseStatusCompactView chooseStatus,
      @NonNull ChooseFiltrateTime chooseTime, @NonNull ConstraintLayout content,
      @NonNull Group groupMultipartSelect, @NonNull ImageView imgBackTop,
      @NonNull ImageView imgFilterBackTop, @NonNull ConstraintLayout layoutFilter,
      @NonNull AppSearchEdittextView layoutInput, @NonNull RelativeLayout layoutListview,
      @NonNull LinearLayout linaSelectChildSubitem, @NonNull LinearLayout linaSelectFee,
      @NonNull LinearLayout linaSelectGroupContractName, @NonNull LinearLayout linaSelectGroupName,
      @NonNull LinearLayout linaSelectOperater, @NonNull LinearLayout linaSelectSubitem,
      @NonNull LinearLayout linaSelectUnit, @NonNull RecyclerView recylerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView txtFilterTitle,
      @NonNull TextViewTouchChangeAlpha txtSelectAll, @NonNull TextView txtSelectChildSubitem,
      @NonNull TextView txtSelectChildSubitemValue, @NonNull TextView txtSelectFee,
      @NonNull TextView txtSelectFeeValue, @NonNull TextView txtSelectGroupContractName,
      @NonNull TextView txtSelectGroupName, @NonNull TextView txtSelectGroupNameContractValue,
      @NonNull TextView txtSelectGroupNameValue, @NonNull TextView txtSelectOperater,
      @NonNull TextView txtSelectOperaterValue, @NonNull TextView txtSelectSubitem,
      @NonNull TextView txtSelectSubitemValue, @NonNull TextView txtSelectUnit,
      @NonNull TextView txtSelectUnitValue, @NonNull TextView txtTitle, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btnFilterConfirm = btnFilterConfirm;
    this.chooseStatus = chooseStatus;
    this.chooseTime = chooseTime;
    this.content = content;
    this.groupMultipartSelect = groupMultipartSelect;
    this.imgBackTop = imgBackTop;
    this.imgFilterBackTop = imgFilterBackTop;
    this.layoutFilter = layoutFilter;
    this.layoutInput = layoutInput;
    this.layoutListview = layoutListview;
    this.linaSelectChildSubitem = linaSelectChildSubitem;
    this.linaSelectFee = linaSelectFee;
    this.linaSelectGroupContractName = linaSelectGroupContractName;
    this.linaSelectGroupName = linaSelectGroupName;
    this.linaSelectOperater = linaSelectOperater;
    this.linaSelectSubitem = linaSelectSubitem;
    this.linaSelectUnit = linaSelectUnit;
    this.recylerview = recylerview;
    this.smartRefresh = smartRefresh;
    this.txtFilterTitle = txtFilterTitle;
    this.txtSelectAll = txtSelectAll;
    this.txtSelectChildSubitem = txtSelectChildSubitem;
    this.txtSelectChildSubitemValue = txtSelectChildSubitemValue;
    this.txtSelectFee = txtSelectFee;
    this.txtSelectFeeValue = txtSelectFeeValue;
    this.txtSelectGroupContractName = txtSelectGroupContractName;
    this.txtSelectGroupName = txtSelectGroupName;
    this.txtSelectGroupNameContractValue = txtSelectGroupNameContractValue;
    this.txtSelectGroupNameValue = txtSelectGroupNameValue;
    this.txtSelectOperater = txtSelectOperater;
    this.txtSelectOperaterValue = txtSelectOperaterValue;
    this.txtSelectSubitem = txtSelectSubitem;
    this.txtSelectSubitemValue = txtSelectSubitemValue;
    this.txtSelectUnit = txtSelectUnit;
    this.txtSelectUnitValue = txtSelectUnitValue;
    this.txtTitle = txtTitle;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, which Java allows for an
   * overriding method, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the tree is returned detached, and with no parent the
   * root's own layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ExpenditureListDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenditureListDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a non-null parent only supplies LayoutParams
    // for the root. Inflating with true would return parent instead of the new root, and bind
    // would then run on the wrong view; attaching afterwards with addView avoids that.
    View root = inflater.inflate(R.layout.expenditure_list_drawer_layout, parent, false);
    // A true flag needs a non-null parent; with null, parent.addView throws NullPointerException
    // after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenditureListDrawerLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value can still be read after a break; at
    // that point it holds the id whose lookup returned null.
    int id;
    // Each break leaves this block and skips the return, falling through to the throw below, so
    // the block only completes by returning a binding with every field set.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only one missing id
      // is reported even when several are absent. Example: if the tree has btn_filter_confirm and
      // chooseStatus but no chooseTime, the third check breaks with id equal to R.id.chooseTime.
      // findViewById searches rootView and all its descendants, so how deeply a view is nested
      // does not matter.
      id = R.id.btn_filter_confirm;
      TextView btnFilterConfirm = rootView.findViewById(id);
      if (btnFilterConfirm == null) {
        break missingId;
      }

      id = R.id.chooseStatus;
      // The result is cast to the declared type on assignment, so a view of a different class
      // under chooseStatus throws ClassCastException here instead of taking the missing-id path;
      // the same holds for every lookup below.
      ChooseStatusCompactView chooseStatus = rootView.findViewById(id);
      if (chooseStatus == null) {
        break missingId;
      }

      id = R.id.chooseTime;
      ChooseFiltrateTime chooseTime = rootView.findViewById(id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_multipart_select;
      Group groupMultipartSelect = rootView.findViewById(id);
      if (groupMultipartSelect == null) {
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

      id = R.id.lina_select_child_subitem;
      LinearLayout linaSelectChildSubitem = rootView.findViewById(id);
      if (linaSelectChildSubitem == null) {
        break missingId;
      }

      id = R.id.lina_select_fee;
      LinearLayout linaSelectFee = rootView.findViewById(id);
      if (linaSelectFee == null) {
        break missingId;
      }

      id = R.id.lina_select_group_contract_name;
      LinearLayout linaSelectGroupContractName = rootView.findViewById(id);
      if (linaSelectGroupContractName == null) {
        break missingId;
      }

      id = R.id.lina_select_group_name;
      LinearLayout linaSelectGroupName = rootView.findViewById(id);
      if (linaSelectGroupName == null) {
        break missingId;
      }

      id = R.id.lina_select_operater;
      LinearLayout linaSelectOperater = rootView.findViewById(id);
      if (linaSelectOperater == null) {
        break missingId;
      }

      id = R.id.lina_select_subitem;
      LinearLayout linaSelectSubitem = rootView.findViewById(id);
      if (linaSelectSubitem == null) {
        break missingId;
      }

      id = R.id.lina_select_unit;
      LinearLayout linaSelectUnit = rootView.findViewById(id);
      if (linaSelectUnit == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.txt_filter_title;
      TextView txtFilterTitle = rootView.findViewById(id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txt_select_all;
      TextViewTouchChangeAlpha txtSelectAll = rootView.findViewById(id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txt_select_child_subitem;
      TextView txtSelectChildSubitem = rootView.findViewById(id);
      if (txtSelectChildSubitem == null) {
        break missingId;
      }

      id = R.id.txt_select_child_subitem_value;
      TextView txtSelectChildSubitemValue = rootView.findViewById(id);
      if (txtSelectChildSubitemValue == null) {
        break missingId;
      }

      id = R.id.txt_select_fee;
      TextView txtSelectFee = rootView.findViewById(id);
      if (txtSelectFee == null) {
        break missingId;
      }

      id = R.id.txt_select_fee_value;
      TextView txtSelectFeeValue = rootView.findViewById(id);
      if (txtSelectFeeValue == null) {
        break missingId;
      }

      id = R.id.txt_select_group_contract_name;
      TextView txtSelectGroupContractName = rootView.findViewById(id);
      if (txtSelectGroupContractName == null) {
        break missingId;
      }

      id = R.id.txt_select_group_name;
      TextView txtSelectGroupName = rootView.findViewById(id);
      if (txtSelectGroupName == null) {
        break missingId;
      }

      id = R.id.txt_select_group_name_contract_value;
      TextView txtSelectGroupNameContractValue = rootView.findViewById(id);
      if (txtSelectGroupNameContractValue == null) {
        break missingId;
      }

      id = R.id.txt_select_group_name_value;
      TextView txtSelectGroupNameValue = rootView.findViewById(id);
      if (txtSelectGroupNameValue == null) {
        break missingId;
      }

      id = R.id.txt_select_operater;
      TextView txtSelectOperater = rootView.findViewById(id);
      if (txtSelectOperater == null) {
        break missingId;
      }

      id = R.id.txt_select_operater_value;
      TextView txtSelectOperaterValue = rootView.findViewById(id);
      if (txtSelectOperaterValue == null) {
        break missingId;
      }

      id = R.id.txt_select_subitem;
      TextView txtSelectSubitem = rootView.findViewById(id);
      if (txtSelectSubitem == null) {
        break missingId;
      }

      id = R.id.txt_select_subitem_value;
      TextView txtSelectSubitemValue = rootView.findViewById(id);
      if (txtSelectSubitemValue == null) {
        break missingId;
      }

      id = R.id.txt_select_unit;
      TextView txtSelectUnit = rootView.findViewById(id);
      if (txtSelectUnit == null) {
        break missingId;
      }

      id = R.id.txt_select_unit_value;
      TextView txtSelectUnitValue = rootView.findViewById(id);
      if (txtSelectUnitValue == null) {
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

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all 39 lookups have found a view. The cast means bind only accepts a
      // root that is a ConstraintLayout, and any other root type throws ClassCastException even
      // when every id is present. The arguments must stay in the constructor's order.
      return new ExpenditureListDrawerLayoutBinding((ConstraintLayout) rootView, btnFilterConfirm,
          chooseStatus, chooseTime, content, groupMultipartSelect, imgBackTop, imgFilterBackTop,
          layoutFilter, layoutInput, layoutListview, linaSelectChildSubitem, linaSelectFee,
          linaSelectGroupContractName, linaSelectGroupName, linaSelectOperater, linaSelectSubitem,
          linaSelectUnit, recylerview, smartRefresh, txtFilterTitle, txtSelectAll,
          txtSelectChildSubitem, txtSelectChildSubitemValue, txtSelectFee, txtSelectFeeValue,
          txtSelectGroupContractName, txtSelectGroupName, txtSelectGroupNameContractValue,
          txtSelectGroupNameValue, txtSelectOperater, txtSelectOperaterValue, txtSelectSubitem,
          txtSelectSubitemValue, txtSelectUnit, txtSelectUnitValue, txtTitle, view4, view5, view6);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view; in the case traced above it ends in :id/chooseTime. The local String reuses
    // the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
