/*
 * Inflates or wraps the add_pro_expenditure view tree, whose root must be a DrawerLayout, and
 * exposes typed references to its input fields, labels, rows, groups, divider views and drawer
 * child. Both inflate overloads hand the inflated root to bind, which is the only caller of the
 * private constructor, so a returned binding has every field set and non-null. bind resolves the
 * IDs one after another and stops at the first one that is absent, turning it into a
 * NullPointerException that names the resource. The root is held twice: as the private rootView
 * returned by getRoot and as the public layoutDrawer.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.DrawerSelectPro;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;

public final class AddProExpenditureBinding implements ViewBinding {
  /**
   * This is the same object as layoutDrawer, because bind passes the root cast to DrawerLayout for
   * both. Code that changes one of them is changing the other.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCursorEditText edPayMoney;

  @NonNull
  public final ScrollEditText edRemark;

  @NonNull
  public final WrapGridview gridView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * field shows or hides several views at once. It is still looked up like any other descendant
   * and must be present in the tree.
   */
  @NonNull
  public final Group groupContract;

  @NonNull
  public final Group groupLaborGroup;

  @NonNull
  public final ImageView ivClearChildItem;

  @NonNull
  public final ImageView ivClearItem;

  /**
   * bind does not find this view by ID; it fills it with the root view itself. For that reason it
   * never appears in the missing-ID message.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final DrawerSelectPro layoutDrawerChild;

  @NonNull
  public final LinearLayout linaChildenSubitem;

  @NonNull
  public final LinearLayout linaContract;

  @NonNull
  public final LinearLayout linaContractMoney;

  @NonNull
  public final LinearLayout linaContractPayedMoney;

  @NonNull
  public final LinearLayout linaContractUnPayMoney;

  @NonNull
  public final LinearLayout linaFeeItem;

  @NonNull
  public final LinearLayout linaForeman;

  @NonNull
  public final LinearLayout linaGroupName;

  @NonNull
  public final LinearLayout linaLaborGroupName;

  @NonNull
  public final LinearLayout linaOperator;

  @NonNull
  public final LinearLayout linaPayMoney;

  @NonNull
  public final LinearLayout linaPayTime;

  @NonNull
  public final LinearLayout linaSubitem;

  @NonNull
  public final LinearLayout linaUnit;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The field type is PdfUpLoadView2, while the ID it is found by is pdf_upload_view. The field
   * name follows the ID, not the class.
   */
  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView txtChildenSubitemValue;

  @NonNull
  public final TextView txtContractMoneyValue;

  @NonNull
  public final TextView txtContractPayedMoneyValue;

  @NonNull
  public final TextView txtContractUnPayMoneyValue;

  @NonNull
  public final TextView txtContractValue;

  @NonNull
  public final TextView txtFeeItem;

  @NonNull
  public final TextView txtFeeItemValue;

  @NonNull
  public final TextView txtForemanValue;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtGroupNameValue;

  @NonNull
  public final TextView txtLaborGroupNameValue;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtOperatorValue;

  @NonNull
  public final TextView txtPayTimeValue;

  @NonNull
  public final TextView txtSubitemValue;

  @NonNull
  public final TextView txtUnitTitle;

  @NonNull
  public final TextView txtUnitValue;

  /**
   * The field name comes from the ID view_labor_group_1: underscores are dropped and the letter or
   * digit after each one is joined on.
   */
  @NonNull
  public final View viewLaborGroup1;

  @NonNull
  public final View viewLineContract1;

  @NonNull
  public final View viewLineContract2;

  @NonNull
  public final View viewLineContract3;

  @NonNull
  public final View viewLineUnit1;

  /**
   * The constructor takes one argument per public field, in declaration order, plus the root
   * first. Many arguments share a type (TextView, LinearLayout, View), so the compiler cannot
   * catch two that are swapped.
   */
  private AddProExpenditureBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCursorEditText edPayMoney, @NonNull ScrollEditText edRemark,
      @NonNull WrapGridview gridView, @NonNull Group groupContract, @NonNull Group groupLaborGroup,
      @NonNull ImageView ivClearChildItem, @NonNull ImageView ivClearItem,
      @NonNull DrawerLayout layoutDrawer, @NonNull DrawerSelectPro layoutDrawerChild,
      @NonNull LinearLayout linaChildenSubitem, @NonNull LinearLayout linaContract,
      @NonNull LinearLayout linaContractMoney, @NonNull LinearLayout linaContractPayedMoney,
      @NonNull LinearLayout linaContractUnPayMoney, @NonNull LinearLayout linaFeeItem,
      @NonNull LinearLayout linaForeman, @NonNull LinearLayout linaGroupName,
      @NonNull LinearLayout linaLaborGroupName, @NonNull LinearLayout linaOperator,
      @NonNull LinearLayout linaPayMoney, @NonNull LinearLayout linaPayTime,
      @NonNull LinearLayout linaSubitem, @NonNull LinearLayout linaUnit,
      @NonNull LinearLayout llAddImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull PdfUpLoadView2 pdfUploadView, @NonNull TextView tvNoPic,
      @NonNull TextView tvPicDesc, @NonNull TextView txtChildenSubitemValue,
      @NonNull TextView txtContractMoneyValue, @NonNull TextView txtContractPayedMoneyValue,
      @NonNull TextView txtContractUnPayMoneyValue, @NonNull TextView txtContractValue,
      @NonNull TextView txtFeeItem, @NonNull TextView txtFeeItemValue,
      @NonNull TextView txtForemanValue, @NonNull TextView txtGroupName,
      @NonNull TextView txtGroupNameValue, @NonNull TextView txtLaborGroupNameValue,
      @NonNull TextView txtOperator, @NonNull TextView txtOperatorValue,
      @NonNull TextView txtPayTimeValue, @NonNull TextView txtSubitemValue,
      @NonNull TextView txtUnitTitle, @NonNull TextView txtUnitValue,
      @NonNull View viewLaborGroup1, @NonNull View viewLineContract1,
      @NonNull View viewLineContract2, @NonNull View viewLineContract3,
      @NonNull View viewLineUnit1) {
    // These are assignments only. Null checks and type checks have all happened in bind before
    // this runs.
    this.rootView = rootView;
    this.edPayMoney = edPayMoney;
    this.edRemark = edRemark;
    this.gridView = gridView;
    this.groupContract = groupContract;
    this.groupLaborGroup = groupLaborGroup;
    this.ivClearChildItem = ivClearChildItem;
    this.ivClearItem = ivClearItem;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.linaChildenSubitem = linaChildenSubitem;
    this.linaContract = linaContract;
    this.linaContractMoney = linaContractMoney;
    this.linaContractPayedMoney = linaContractPayedMoney;
    this.linaContractUnPayMoney = linaContractUnPayMoney;
    this.linaFeeItem = linaFeeItem;
    this.linaForeman = linaForeman;
    this.linaGroupName = linaGroupName;
    this.linaLaborGroupName = linaLaborGroupName;
    this.linaOperator = linaOperator;
    this.linaPayMoney = linaPayMoney;
    this.linaPayTime = linaPayTime;
    this.linaSubitem = linaSubitem;
    this.linaUnit = linaUnit;
    this.llAddImage = llAddImage;
    this.nestedScrollView = nestedScrollView;
    this.pdfUploadView = pdfUploadView;
    this.tvNoPic = tvNoPic;
    this.tvPicDesc = tvPicDesc;
    this.txtChildenSubitemValue = txtChildenSubitemValue;
    this.txtContractMoneyValue = txtContractMoneyValue;
    this.txtContractPayedMoneyValue = txtContractPayedMoneyValue;
    this.txtContractUnPayMoneyValue = txtContractUnPayMoneyValue;
    this.txtContractValue = txtContractValue;
    this.txtFeeItem = txtFeeItem;
    this.txtFeeItemValue = txtFeeItemValue;
    this.txtForemanValue = txtForemanValue;
    this.txtGroupName = txtGroupName;
    this.txtGroupNameValue = txtGroupNameValue;
    this.txtLaborGroupNameValue = txtLaborGroupNameValue;
    this.txtOperator = txtOperator;
    this.txtOperatorValue = txtOperatorValue;
    this.txtPayTimeValue = txtPayTimeValue;
    this.txtSubitemValue = txtSubitemValue;
    this.txtUnitTitle = txtUnitTitle;
    this.txtUnitValue = txtUnitValue;
    this.viewLaborGroup1 = viewLaborGroup1;
    this.viewLineContract1 = viewLineContract1;
    this.viewLineContract2 = viewLineContract2;
    this.viewLineContract3 = viewLineContract3;
    this.viewLineUnit1 = viewLineUnit1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The return type is narrowed to DrawerLayout, so callers can open or close drawers on the
    // root without casting it.
    return rootView;
  }

  @NonNull
  public static AddProExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes do not become layout params. The caller
    // must supply params when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can build layout params for it. attachToRoot
    // stays false so that inflate returns the inflated view itself rather than the parent, which
    // keeps bind from searching the parent's tree.
    View root = inflater.inflate(R.layout.add_pro_expenditure, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null; the
      // one-argument overload avoids it by passing false.
      parent.addView(root);
    }
    // bind runs after the view is attached. A missing ID therefore throws while the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static AddProExpenditureBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block acts as a single failure exit. Each lookup records its ID in id before
    // searching, and a null result breaks out, so the code after the block reports the first
    // missing ID in this fixed order. For example, a layout that lacks both ed_remark and
    // tv_no_pic reports only ed_remark.
    missingId: {
      id = R.id.ed_pay_money;
      // findViewById matches the root itself or any descendant, so how deeply a view is nested
      // does not matter. Only whether the ID exists somewhere in the tree matters.
      AppCursorEditText edPayMoney = rootView.findViewById(id);
      if (edPayMoney == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      ScrollEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      // Some IDs here are camelCase (gridView, nestedScrollView) rather than snake_case. The R.id
      // constant must match the spelling used in the layout XML exactly.
      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group_contract;
      Group groupContract = rootView.findViewById(id);
      if (groupContract == null) {
        break missingId;
      }

      id = R.id.group_labor_group;
      Group groupLaborGroup = rootView.findViewById(id);
      if (groupLaborGroup == null) {
        break missingId;
      }

      // Both clear icons are required. Removing either from the layout makes bind throw, even if
      // the screen no longer uses it.
      id = R.id.iv_clear_child_item;
      ImageView ivClearChildItem = rootView.findViewById(id);
      if (ivClearChildItem == null) {
        break missingId;
      }

      id = R.id.iv_clear_item;
      ImageView ivClearItem = rootView.findViewById(id);
      if (ivClearItem == null) {
        break missingId;
      }

      // The cast runs here, before layout_drawer_child and every later ID are checked. A root of
      // the wrong type therefore throws ClassCastException even if a later ID is also missing. id
      // still holds iv_clear_item's value at this point, but any later failure overwrites it
      // before it is reported.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      // The drawer child is found by searching inside the drawer root. It is an ordinary required
      // lookup, and a null result breaks out like the others.
      DrawerSelectPro layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      // The ID spelling lina_childen_subitem must stay the same in the layout and here, or this
      // lookup fails.
      id = R.id.lina_childen_subitem;
      LinearLayout linaChildenSubitem = rootView.findViewById(id);
      if (linaChildenSubitem == null) {
        break missingId;
      }

      id = R.id.lina_contract;
      LinearLayout linaContract = rootView.findViewById(id);
      if (linaContract == null) {
        break missingId;
      }

      id = R.id.lina_contract_money;
      LinearLayout linaContractMoney = rootView.findViewById(id);
      if (linaContractMoney == null) {
        break missingId;
      }

      // These three contract money rows are separate required lookups. Hiding them at runtime is
      // fine, but removing any of them from the XML breaks bind.
      id = R.id.lina_contract_payed_money;
      LinearLayout linaContractPayedMoney = rootView.findViewById(id);
      if (linaContractPayedMoney == null) {
        break missingId;
      }

      id = R.id.lina_contract_un_pay_money;
      LinearLayout linaContractUnPayMoney = rootView.findViewById(id);
      if (linaContractUnPayMoney == null) {
        break missingId;
      }

      id = R.id.lina_fee_item;
      LinearLayout linaFeeItem = rootView.findViewById(id);
      if (linaFeeItem == null) {
        break missingId;
      }

      id = R.id.lina_foreman;
      LinearLayout linaForeman = rootView.findViewById(id);
      if (linaForeman == null) {
        break missingId;
      }

      id = R.id.lina_group_name;
      LinearLayout linaGroupName = rootView.findViewById(id);
      if (linaGroupName == null) {
        break missingId;
      }

      id = R.id.lina_labor_group_name;
      LinearLayout linaLaborGroupName = rootView.findViewById(id);
      if (linaLaborGroupName == null) {
        break missingId;
      }

      id = R.id.lina_operator;
      LinearLayout linaOperator = rootView.findViewById(id);
      if (linaOperator == null) {
        break missingId;
      }

      id = R.id.lina_pay_money;
      LinearLayout linaPayMoney = rootView.findViewById(id);
      if (linaPayMoney == null) {
        break missingId;
      }

      id = R.id.lina_pay_time;
      LinearLayout linaPayTime = rootView.findViewById(id);
      if (linaPayTime == null) {
        break missingId;
      }

      id = R.id.lina_subitem;
      LinearLayout linaSubitem = rootView.findViewById(id);
      if (linaSubitem == null) {
        break missingId;
      }

      id = R.id.lina_unit;
      LinearLayout linaUnit = rootView.findViewById(id);
      if (linaUnit == null) {
        break missingId;
      }

      // ll_add_image, the grid, pdf_upload_view, tv_no_pic and tv_pic_desc are each looked up on
      // their own. None of them depends on another being present.
      id = R.id.ll_add_image;
      LinearLayout llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // A PdfUpLoadView2 is expected here. If the view under this ID in the XML is of a different
      // class, the assignment from findViewById's generic return throws ClassCastException rather
      // than taking the missing-ID path.
      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc;
      TextView tvPicDesc = rootView.findViewById(id);
      if (tvPicDesc == null) {
        break missingId;
      }

      // The txt_* value views are looked up separately from the lina_* rows that appear to contain
      // them. bind does not check that a text view sits inside its row.
      id = R.id.txt_childen_subitem_value;
      TextView txtChildenSubitemValue = rootView.findViewById(id);
      if (txtChildenSubitemValue == null) {
        break missingId;
      }

      id = R.id.txt_contract_money_value;
      TextView txtContractMoneyValue = rootView.findViewById(id);
      if (txtContractMoneyValue == null) {
        break missingId;
      }

      id = R.id.txt_contract_payed_money_value;
      TextView txtContractPayedMoneyValue = rootView.findViewById(id);
      if (txtContractPayedMoneyValue == null) {
        break missingId;
      }

      id = R.id.txt_contract_un_pay_money_value;
      TextView txtContractUnPayMoneyValue = rootView.findViewById(id);
      if (txtContractUnPayMoneyValue == null) {
        break missingId;
      }

      id = R.id.txt_contract_value;
      TextView txtContractValue = rootView.findViewById(id);
      if (txtContractValue == null) {
        break missingId;
      }

      id = R.id.txt_fee_item;
      TextView txtFeeItem = rootView.findViewById(id);
      if (txtFeeItem == null) {
        break missingId;
      }

      id = R.id.txt_fee_item_value;
      TextView txtFeeItemValue = rootView.findViewById(id);
      if (txtFeeItemValue == null) {
        break missingId;
      }

      id = R.id.txt_foreman_value;
      TextView txtForemanValue = rootView.findViewById(id);
      if (txtForemanValue == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_group_name_value;
      TextView txtGroupNameValue = rootView.findViewById(id);
      if (txtGroupNameValue == null) {
        break missingId;
      }

      id = R.id.txt_labor_group_name_value;
      TextView txtLaborGroupNameValue = rootView.findViewById(id);
      if (txtLaborGroupNameValue == null) {
        break missingId;
      }

      id = R.id.txt_operator;
      TextView txtOperator = rootView.findViewById(id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txt_operator_value;
      TextView txtOperatorValue = rootView.findViewById(id);
      if (txtOperatorValue == null) {
        break missingId;
      }

      id = R.id.txt_pay_time_value;
      TextView txtPayTimeValue = rootView.findViewById(id);
      if (txtPayTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_subitem_value;
      TextView txtSubitemValue = rootView.findViewById(id);
      if (txtSubitemValue == null) {
        break missingId;
      }

      // txt_unit_title and txt_unit_value are both required, along with lina_unit earlier. Each is
      // checked on its own.
      id = R.id.txt_unit_title;
      TextView txtUnitTitle = rootView.findViewById(id);
      if (txtUnitTitle == null) {
        break missingId;
      }

      id = R.id.txt_unit_value;
      TextView txtUnitValue = rootView.findViewById(id);
      if (txtUnitValue == null) {
        break missingId;
      }

      // Divider and spacer views are looked up as plain View, so any widget class in the XML
      // satisfies them as long as the ID exists.
      id = R.id.view_labor_group_1;
      View viewLaborGroup1 = rootView.findViewById(id);
      if (viewLaborGroup1 == null) {
        break missingId;
      }

      id = R.id.view_line_contract1;
      View viewLineContract1 = rootView.findViewById(id);
      if (viewLineContract1 == null) {
        break missingId;
      }

      id = R.id.view_line_contract2;
      View viewLineContract2 = rootView.findViewById(id);
      if (viewLineContract2 == null) {
        break missingId;
      }

      id = R.id.view_line_contract3;
      View viewLineContract3 = rootView.findViewById(id);
      if (viewLineContract3 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 49 ID lookups succeeded.
      id = R.id.view_line_unit1;
      View viewLineUnit1 = rootView.findViewById(id);
      if (viewLineUnit1 == null) {
        break missingId;
      }

      // The root is cast again for rootView, and the same object is passed separately as
      // layoutDrawer, so both fields point to one view. The argument order must mirror the
      // constructor's parameter order exactly.
      return new AddProExpenditureBinding((DrawerLayout) rootView, edPayMoney, edRemark, gridView,
          groupContract, groupLaborGroup, ivClearChildItem, ivClearItem, layoutDrawer,
          layoutDrawerChild, linaChildenSubitem, linaContract, linaContractMoney,
          linaContractPayedMoney, linaContractUnPayMoney, linaFeeItem, linaForeman, linaGroupName,
          linaLaborGroupName, linaOperator, linaPayMoney, linaPayTime, linaSubitem, linaUnit,
          llAddImage, nestedScrollView, pdfUploadView, tvNoPic, tvPicDesc, txtChildenSubitemValue,
          txtContractMoneyValue, txtContractPayedMoneyValue, txtContractUnPayMoneyValue,
          txtContractValue, txtFeeItem, txtFeeItemValue, txtForemanValue, txtGroupName,
          txtGroupNameValue, txtLaborGroupNameValue, txtOperator, txtOperatorValue,
          txtPayTimeValue, txtSubitemValue, txtUnitTitle, txtUnitValue, viewLaborGroup1,
          viewLineContract1, viewLineContract2, viewLineContract3, viewLineUnit1);
    }
    // getResourceName maps the failing numeric ID back to a name of the form package:id/entry for
    // the message. It throws Resources.NotFoundException instead if the ID is not present in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
