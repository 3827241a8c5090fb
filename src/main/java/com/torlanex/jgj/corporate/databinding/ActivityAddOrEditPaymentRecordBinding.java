/*
 * Holds typed, non-null references to the views of the activity_add_or_edit_payment_record layout,
 * whose root is a DrawerLayout. Callers get an instance in one of two ways: through inflate, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a view tree
 * already inflated from that layout. bind looks up each required id in a fixed order, casts the
 * result to the declared widget type and stops at the first id it cannot find, throwing a
 * NullPointerException that names that id. The private constructor runs only when every lookup
 * succeeds, so each field of a returned binding refers to a real view and is never reassigned
 * afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.DrawerSelectPro;
import com.dortario.widget.PdfUpLoadView2;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.torlanex.scaffold.widget.MoneyTextView;
import com.torlanex.scaffold.widget.SmartHintTextView;
import com.jz.common.widget.imagegrid.BasicMultiImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so inside this code bind is the only place an instance is created.
 */
public final class ActivityAddOrEditPaymentRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same DrawerLayout object here
   * and in layoutDrawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The fields from here on hold views that bind found under rootView by id, except layoutDrawer.
   * None of them can be null, because bind throws before construction whenever a lookup returns
   * null.
   */
  @NonNull
  public final BottomOneButtonLayout btnSave;

  /**
   * The three account fields share the CommonItemLayout type, so a layout that swapped their ids
   * would still bind without error; only the ids tell them apart.
   */
  @NonNull
  public final CommonItemLayout ciAccountNameBank;

  @NonNull
  public final CommonItemLayout ciAccountNumberBank;

  @NonNull
  public final CommonItemLayout ciAccountOpenNameBank;

  @NonNull
  public final AppCursorEditText etPaymentAmount;

  @NonNull
  public final ScrollEditText etRemark;

  /**
   * A ConstraintLayout Group: a visibility change made on it applies to every view it references
   * in the layout, so setting this one field shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupContract;

  /**
   * Same kind of Group as groupContract; its set of referenced views is defined separately in the
   * layout.
   */
  @NonNull
  public final Group groupLaborGroup;

  /**
   * ivClearChildItem and ivClearItem are both plain ImageView, so here too only their ids keep
   * them apart.
   */
  @NonNull
  public final ImageView ivClearChildItem;

  @NonNull
  public final ImageView ivClearItem;

  /**
   * Typed as AppCompatImageView, unlike the other image fields, so the layout must declare that
   * class or a subclass under this id.
   */
  @NonNull
  public final AppCompatImageView ivTempAccountName;

  @NonNull
  public final ImageView ivTipPic;

  /**
   * Not found by id: bind casts rootView itself, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final DrawerSelectPro layoutDrawerChild;

  @NonNull
  public final LinearLayout llAccountPro;

  @NonNull
  public final LinearLayout llChildItem;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llContractAmount;

  @NonNull
  public final LinearLayout llContractPayedAmount;

  @NonNull
  public final LinearLayout llContractUnPayAmount;

  @NonNull
  public final LinearLayout llFeeItem;

  @NonNull
  public final LinearLayout llForeman;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llLaborGroup;

  @NonNull
  public final LinearLayout llOperator;

  @NonNull
  public final LinearLayout llPaymentAmount;

  @NonNull
  public final LinearLayout llPaymentDate;

  @NonNull
  public final LinearLayout llPaymentUnit;

  @NonNull
  public final LinearLayout llRecordDate;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSelectAccountNameBank;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final BasicMultiImageView mivPictures;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final SmartHintTextView tvChildItem;

  /**
   * The three contract amount fields are typed as MoneyTextView, so code holding them can use that
   * class's own methods without casting again.
   */
  @NonNull
  public final MoneyTextView tvContractAmount;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final MoneyTextView tvContractPayedAmount;

  @NonNull
  public final MoneyTextView tvContractUnPayAmount;

  @NonNull
  public final TextView tvFeeItem;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvForemanName;

  @NonNull
  public final TextView tvLaborGroupName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvPaymentAmountTitle;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final SmartHintTextView tvSubItem;

  @NonNull
  public final TextView tvSubItemTitle;

  @NonNull
  public final TextView tvTempAccountName;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * The fields from here to viewTopLine are plain View, so any view type in the layout satisfies
   * them as long as the id exists.
   */
  @NonNull
  public final View viewLaborGroupName;

  @NonNull
  public final View viewLineChildItem;

  @NonNull
  public final View viewLineContract;

  @NonNull
  public final View viewLineContractAmount;

  @NonNull
  public final View viewLineFeeItem;

  @NonNull
  public final View viewLineForeman;

  @NonNull
  public final View viewLineOperator;

  @NonNull
  public final View viewLinePayedAmount;

  @NonNull
  public final View viewLinePaymentAmount;

  @NonNull
  public final View viewLinePaymentDate;

  @NonNull
  public final View viewLinePro;

  @NonNull
  public final View viewLineRemark;

  @NonNull
  public final View viewLineSubItem;

  @NonNull
  public final View viewLineUnPayAmount;

  @NonNull
  public final View viewLineUnit;

  @NonNull
  public final View viewLineUploadImg;

  @NonNull
  public final View viewLineUploadPdf;

  @NonNull
  public final View viewTopLine;

  /**
   * Private and called only from bind, after every argument has passed its null check. The
   * parameter order must match the argument list in bind exactly: many parameters share a type, so
   * a swapped pair would still compile but would wire fields to the wrong views.
   */
  private ActivityAddOrEditPaymentRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnSave, @NonNull CommonItemLayout ciAccountNameBank,
      @NonNull CommonItemLayout ciAccountNumberBank, @NonNull CommonItemLayout ciAccountOpenNameBank,
      @NonNull AppCursorEditText etPaymentAmount, @NonNull ScrollEditText etRemark,
      @NonNull Group groupContract, @NonNull Group groupLaborGroup,
      @NonNull ImageView ivClearChildItem, @NonNull ImageView ivClearItem,
      @NonNull AppCompatImageView ivTempAccountName, @NonNull ImageView ivTipPic,
      @NonNull DrawerLayout layoutDrawer, @NonNull DrawerSelectPro layoutDrawerChild,
      @NonNull LinearLayout llAccountPro, @NonNull LinearLayout llChildItem,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llContractAmount,
      @NonNull LinearLayout llContractPayedAmount, @NonNull LinearLayout llContractUnPayAmount,
      @NonNull LinearLayout llFeeItem, @NonNull LinearLayout llForeman,
      @NonNull LinearLayout llGroupName, @NonNull LinearLayout llLaborGroup,
      @NonNull LinearLayout llOperator, @NonNull LinearLayout llPaymentAmount,
      @NonNull LinearLayout llPaymentDate, @NonNull LinearLayout llPaymentUnit,
      @NonNull LinearLayout llRecordDate, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llSelectAccountNameBank, @NonNull LinearLayout llSubItem,
      @NonNull LinearLayout llUploadImage, @NonNull BasicMultiImageView mivPictures,
      @NonNull NestedScrollView nestedScrollView, @NonNull PdfUpLoadView2 pdfUploadView,
      @NonNull SmartHintTextView tvChildItem, @NonNull MoneyTextView tvContractAmount,
      @NonNull TextView tvContractName, @NonNull MoneyTextView tvContractPayedAmount,
      @NonNull MoneyTextView tvContractUnPayAmount, @NonNull TextView tvFeeItem,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvForemanName,
      @NonNull TextView tvLaborGroupName, @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorName, @NonNull TextView tvPaymentAmountTitle,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvProName, @NonNull TextView tvProTitle,
      @NonNull TextView tvRecordDate, @NonNull SmartHintTextView tvSubItem,
      @NonNull TextView tvSubItemTitle, @NonNull TextView tvTempAccountName,
      @NonNull TextView tvUnitName, @NonNull TextView tvUnitTitle,
      @NonNull View viewLaborGroupName, @NonNull View viewLineChildItem,
      @NonNull View viewLineContract, @NonNull View viewLineContractAmount,
      @NonNull View viewLineFeeItem, @NonNull View viewLineForeman, @NonNull View viewLineOperator,
      @NonNull View viewLinePayedAmount, @NonNull View viewLinePaymentAmount,
      @NonNull View viewLinePaymentDate, @NonNull View viewLinePro, @NonNull View viewLineRemark,
      @NonNull View viewLineSubItem, @NonNull View viewLineUnPayAmount, @NonNull View viewLineUnit,
      @NonNull View viewLineUploadImg, @NonNull View viewLineUploadPdf, @NonNull View viewTopLine) {
    // Each parameter is stored unchanged in the field of the same name; nothing is looked up again
    // here.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ciAccountNameBank = ciAccountNameBank;
    this.ciAccountNumberBank = ciAccountNumberBank;
    this.ciAccountOpenNameBank = ciAccountOpenNameBank;
    this.etPaymentAmount = etPaymentAmount;
    this.etRemark = etRemark;
    this.groupContract = groupContract;
    this.groupLaborGroup = groupLaborGroup;
    this.ivClearChildItem = ivClearChildItem;
    this.ivClearItem = ivClearItem;
    this.ivTempAccountName = ivTempAccountName;
    this.ivTipPic = ivTipPic;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.llAccountPro = llAccountPro;
    this.llChildItem = llChildItem;
    this.llContract = llContract;
    this.llContractAmount = llContractAmount;
    this.llContractPayedAmount = llContractPayedAmount;
    this.llContractUnPayAmount = llContractUnPayAmount;
    this.llFeeItem = llFeeItem;
    this.llForeman = llForeman;
    this.llGroupName = llGroupName;
    this.llLaborGroup = llLaborGroup;
    this.llOperator = llOperator;
    this.llPaymentAmount = llPaymentAmount;
    this.llPaymentDate = llPaymentDate;
    this.llPaymentUnit = llPaymentUnit;
    this.llRecordDate = llRecordDate;
    this.llRemark = llRemark;
    this.llSelectAccountNameBank = llSelectAccountNameBank;
    this.llSubItem = llSubItem;
    this.llUploadImage = llUploadImage;
    this.mivPictures = mivPictures;
    this.nestedScrollView = nestedScrollView;
    this.pdfUploadView = pdfUploadView;
    this.tvChildItem = tvChildItem;
    this.tvContractAmount = tvContractAmount;
    this.tvContractName = tvContractName;
    this.tvContractPayedAmount = tvContractPayedAmount;
    this.tvContractUnPayAmount = tvContractUnPayAmount;
    this.tvFeeItem = tvFeeItem;
    this.tvFeeTitle = tvFeeTitle;
    this.tvForemanName = tvForemanName;
    this.tvLaborGroupName = tvLaborGroupName;
    this.tvOperator = tvOperator;
    this.tvOperatorName = tvOperatorName;
    this.tvPaymentAmountTitle = tvPaymentAmountTitle;
    this.tvPaymentDate = tvPaymentDate;
    this.tvProName = tvProName;
    this.tvProTitle = tvProTitle;
    this.tvRecordDate = tvRecordDate;
    this.tvSubItem = tvSubItem;
    this.tvSubItemTitle = tvSubItemTitle;
    this.tvTempAccountName = tvTempAccountName;
    this.tvUnitName = tvUnitName;
    this.tvUnitTitle = tvUnitTitle;
    this.viewLaborGroupName = viewLaborGroupName;
    this.viewLineChildItem = viewLineChildItem;
    this.viewLineContract = viewLineContract;
    this.viewLineContractAmount = viewLineContractAmount;
    this.viewLineFeeItem = viewLineFeeItem;
    this.viewLineForeman = viewLineForeman;
    this.viewLineOperator = viewLineOperator;
    this.viewLinePayedAmount = viewLinePayedAmount;
    this.viewLinePaymentAmount = viewLinePaymentAmount;
    this.viewLinePaymentDate = viewLinePaymentDate;
    this.viewLinePro = viewLinePro;
    this.viewLineRemark = viewLineRemark;
    this.viewLineSubItem = viewLineSubItem;
    this.viewLineUnPayAmount = viewLineUnPayAmount;
    this.viewLineUnit = viewLineUnit;
    this.viewLineUploadImg = viewLineUploadImg;
    this.viewLineUploadPdf = viewLineUploadPdf;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Returns the DrawerLayout that was passed to bind, which is the same object as layoutDrawer.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root gets no parent-derived layout parameters and is not attached
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityAddOrEditPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly. With attachToParent false, parent may be null and is only passed
   * to the inflater.
   */
  @NonNull
  public static ActivityAddOrEditPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout's own root rather than parent. When parent is non-null, the inflater still uses it to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_or_edit_payment_record, parent, false);
    // Attaching after inflation keeps root as the inflated layout's root in both branches, so bind
    // always runs on the DrawerLayout and never on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks a required id or its root is not a DrawerLayout, so
    // inflate returns only complete bindings.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id. rootView itself must be a
   * DrawerLayout; otherwise the cast for layoutDrawer throws ClassCastException, but only once the
   * twelve lookups before it have succeeded.
   */
  @NonNull
  public static ActivityAddOrEditPaymentRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each findViewById call, so after a
    // break it names exactly the view that was missing.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path after
    // the block, and a binding is produced only by reaching the return inside it. The String
    // variable also named missingId after the block does not clash with this label, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are absent
      // only the earliest is reported. For example, if both et_remark and tv_unit_name were
      // missing, the exception would name et_remark, because its check comes first.
      id = R.id.btn_save;
      // findViewById searches rootView and its subtree. A view found under this id that is not a
      // BottomOneButtonLayout causes a ClassCastException here, not the missing-id exception.
      BottomOneButtonLayout btnSave = (BottomOneButtonLayout) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ci_account_name_bank;
      CommonItemLayout ciAccountNameBank = (CommonItemLayout) rootView.findViewById(id);
      if (ciAccountNameBank == null) {
        break missingId;
      }

      id = R.id.ci_account_number_bank;
      CommonItemLayout ciAccountNumberBank = (CommonItemLayout) rootView.findViewById(id);
      if (ciAccountNumberBank == null) {
        break missingId;
      }

      id = R.id.ci_account_open_name_bank;
      CommonItemLayout ciAccountOpenNameBank = (CommonItemLayout) rootView.findViewById(id);
      if (ciAccountOpenNameBank == null) {
        break missingId;
      }

      // The layout must declare AppCursorEditText, or a subclass of it, under et_payment_amount; a
      // plain EditText there would fail this cast.
      id = R.id.et_payment_amount;
      AppCursorEditText etPaymentAmount = (AppCursorEditText) rootView.findViewById(id);
      if (etPaymentAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ScrollEditText etRemark = (ScrollEditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // A Group is itself a View in the tree, so findViewById can return it and it is checked like
      // any other child.
      id = R.id.group_contract;
      Group groupContract = (Group) rootView.findViewById(id);
      if (groupContract == null) {
        break missingId;
      }

      id = R.id.group_labor_group;
      Group groupLaborGroup = (Group) rootView.findViewById(id);
      if (groupLaborGroup == null) {
        break missingId;
      }

      id = R.id.iv_clear_child_item;
      ImageView ivClearChildItem = (ImageView) rootView.findViewById(id);
      if (ivClearChildItem == null) {
        break missingId;
      }

      id = R.id.iv_clear_item;
      ImageView ivClearItem = (ImageView) rootView.findViewById(id);
      if (ivClearItem == null) {
        break missingId;
      }

      id = R.id.iv_temp_account_name;
      AppCompatImageView ivTempAccountName = (AppCompatImageView) rootView.findViewById(id);
      if (ivTempAccountName == null) {
        break missingId;
      }

      id = R.id.iv_tip_pic;
      ImageView ivTipPic = (ImageView) rootView.findViewById(id);
      if (ivTipPic == null) {
        break missingId;
      }

      // This step has no findViewById call and no null check, because the root itself is cast. id
      // is left at iv_tip_pic here, which does no harm: it is reassigned before the next break can
      // happen.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerSelectPro layoutDrawerChild = (DrawerSelectPro) rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      // The LinearLayout lookups from here through ll_upload_image differ only in id. They run in
      // the same order as the fields are declared, which keeps the reported id predictable.
      id = R.id.ll_account_pro;
      LinearLayout llAccountPro = (LinearLayout) rootView.findViewById(id);
      if (llAccountPro == null) {
        break missingId;
      }

      id = R.id.ll_child_item;
      LinearLayout llChildItem = (LinearLayout) rootView.findViewById(id);
      if (llChildItem == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = (LinearLayout) rootView.findViewById(id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_contract_amount;
      LinearLayout llContractAmount = (LinearLayout) rootView.findViewById(id);
      if (llContractAmount == null) {
        break missingId;
      }

      id = R.id.ll_contract_payed_amount;
      LinearLayout llContractPayedAmount = (LinearLayout) rootView.findViewById(id);
      if (llContractPayedAmount == null) {
        break missingId;
      }

      id = R.id.ll_contract_un_pay_amount;
      LinearLayout llContractUnPayAmount = (LinearLayout) rootView.findViewById(id);
      if (llContractUnPayAmount == null) {
        break missingId;
      }

      id = R.id.ll_fee_item;
      LinearLayout llFeeItem = (LinearLayout) rootView.findViewById(id);
      if (llFeeItem == null) {
        break missingId;
      }

      id = R.id.ll_foreman;
      LinearLayout llForeman = (LinearLayout) rootView.findViewById(id);
      if (llForeman == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = (LinearLayout) rootView.findViewById(id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_labor_group;
      LinearLayout llLaborGroup = (LinearLayout) rootView.findViewById(id);
      if (llLaborGroup == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      LinearLayout llOperator = (LinearLayout) rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.ll_payment_amount;
      LinearLayout llPaymentAmount = (LinearLayout) rootView.findViewById(id);
      if (llPaymentAmount == null) {
        break missingId;
      }

      id = R.id.ll_payment_date;
      LinearLayout llPaymentDate = (LinearLayout) rootView.findViewById(id);
      if (llPaymentDate == null) {
        break missingId;
      }

      id = R.id.ll_payment_unit;
      LinearLayout llPaymentUnit = (LinearLayout) rootView.findViewById(id);
      if (llPaymentUnit == null) {
        break missingId;
      }

      id = R.id.ll_record_date;
      LinearLayout llRecordDate = (LinearLayout) rootView.findViewById(id);
      if (llRecordDate == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = (LinearLayout) rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_select_account_name_bank;
      LinearLayout llSelectAccountNameBank = (LinearLayout) rootView.findViewById(id);
      if (llSelectAccountNameBank == null) {
        break missingId;
      }

      id = R.id.ll_sub_item;
      LinearLayout llSubItem = (LinearLayout) rootView.findViewById(id);
      if (llSubItem == null) {
        break missingId;
      }

      id = R.id.ll_upload_image;
      LinearLayout llUploadImage = (LinearLayout) rootView.findViewById(id);
      if (llUploadImage == null) {
        break missingId;
      }

      // mivPictures, nestedScrollView and pdfUploadView are cast to their specific classes; a
      // layout that declared a parent class under these ids would fail at these casts.
      id = R.id.miv_pictures;
      BasicMultiImageView mivPictures = (BasicMultiImageView) rootView.findViewById(id);
      if (mivPictures == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it. The R.id name
      // matches the layout exactly, so renaming it in the layout means changing it here too.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = (PdfUpLoadView2) rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      // SmartHintTextView is required only for tv_child_item and tv_sub_item; the other text
      // fields below accept any TextView or subclass.
      id = R.id.tv_child_item;
      SmartHintTextView tvChildItem = (SmartHintTextView) rootView.findViewById(id);
      if (tvChildItem == null) {
        break missingId;
      }

      // The three MoneyTextView lookups fail with ClassCastException if the layout puts an
      // ordinary TextView under these ids.
      id = R.id.tv_contract_amount;
      MoneyTextView tvContractAmount = (MoneyTextView) rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = (TextView) rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_payed_amount;
      MoneyTextView tvContractPayedAmount = (MoneyTextView) rootView.findViewById(id);
      if (tvContractPayedAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_un_pay_amount;
      MoneyTextView tvContractUnPayAmount = (MoneyTextView) rootView.findViewById(id);
      if (tvContractUnPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee_item;
      TextView tvFeeItem = (TextView) rootView.findViewById(id);
      if (tvFeeItem == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = (TextView) rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_foreman_name;
      TextView tvForemanName = (TextView) rootView.findViewById(id);
      if (tvForemanName == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_name;
      TextView tvLaborGroupName = (TextView) rootView.findViewById(id);
      if (tvLaborGroupName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = (TextView) rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = (TextView) rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount_title;
      TextView tvPaymentAmountTitle = (TextView) rootView.findViewById(id);
      if (tvPaymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = (TextView) rootView.findViewById(id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = (TextView) rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      TextView tvProTitle = (TextView) rootView.findViewById(id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView tvRecordDate = (TextView) rootView.findViewById(id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_item;
      SmartHintTextView tvSubItem = (SmartHintTextView) rootView.findViewById(id);
      if (tvSubItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_title;
      TextView tvSubItemTitle = (TextView) rootView.findViewById(id);
      if (tvSubItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_temp_account_name;
      TextView tvTempAccountName = (TextView) rootView.findViewById(id);
      if (tvTempAccountName == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = (TextView) rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = (TextView) rootView.findViewById(id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // From here on, the result of findViewById is used without a cast, so only a missing id can
      // stop binding.
      id = R.id.view_labor_group_name;
      View viewLaborGroupName = rootView.findViewById(id);
      if (viewLaborGroupName == null) {
        break missingId;
      }

      id = R.id.view_line_child_item;
      View viewLineChildItem = rootView.findViewById(id);
      if (viewLineChildItem == null) {
        break missingId;
      }

      id = R.id.view_line_contract;
      View viewLineContract = rootView.findViewById(id);
      if (viewLineContract == null) {
        break missingId;
      }

      id = R.id.view_line_contract_amount;
      View viewLineContractAmount = rootView.findViewById(id);
      if (viewLineContractAmount == null) {
        break missingId;
      }

      id = R.id.view_line_fee_item;
      View viewLineFeeItem = rootView.findViewById(id);
      if (viewLineFeeItem == null) {
        break missingId;
      }

      id = R.id.view_line_foreman;
      View viewLineForeman = rootView.findViewById(id);
      if (viewLineForeman == null) {
        break missingId;
      }

      id = R.id.view_line_operator;
      View viewLineOperator = rootView.findViewById(id);
      if (viewLineOperator == null) {
        break missingId;
      }

      id = R.id.view_line_payed_amount;
      View viewLinePayedAmount = rootView.findViewById(id);
      if (viewLinePayedAmount == null) {
        break missingId;
      }

      id = R.id.view_line_payment_amount;
      View viewLinePaymentAmount = rootView.findViewById(id);
      if (viewLinePaymentAmount == null) {
        break missingId;
      }

      id = R.id.view_line_payment_date;
      View viewLinePaymentDate = rootView.findViewById(id);
      if (viewLinePaymentDate == null) {
        break missingId;
      }

      id = R.id.view_line_pro;
      View viewLinePro = rootView.findViewById(id);
      if (viewLinePro == null) {
        break missingId;
      }

      id = R.id.view_line_remark;
      View viewLineRemark = rootView.findViewById(id);
      if (viewLineRemark == null) {
        break missingId;
      }

      id = R.id.view_line_sub_item;
      View viewLineSubItem = rootView.findViewById(id);
      if (viewLineSubItem == null) {
        break missingId;
      }

      id = R.id.view_line_un_pay_amount;
      View viewLineUnPayAmount = rootView.findViewById(id);
      if (viewLineUnPayAmount == null) {
        break missingId;
      }

      id = R.id.view_line_unit;
      View viewLineUnit = rootView.findViewById(id);
      if (viewLineUnit == null) {
        break missingId;
      }

      id = R.id.view_line_upload_img;
      View viewLineUploadImg = rootView.findViewById(id);
      if (viewLineUploadImg == null) {
        break missingId;
      }

      id = R.id.view_line_upload_pdf;
      View viewLineUploadPdf = rootView.findViewById(id);
      if (viewLineUploadPdf == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means every required view was found.
      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Passes the root twice, first as rootView and then as layoutDrawer (already cast above), so
      // both fields hold the same DrawerLayout. The argument order mirrors the constructor's
      // parameter list.
      return new ActivityAddOrEditPaymentRecordBinding((DrawerLayout) rootView, btnSave,
          ciAccountNameBank, ciAccountNumberBank, ciAccountOpenNameBank, etPaymentAmount, etRemark,
          groupContract, groupLaborGroup, ivClearChildItem, ivClearItem, ivTempAccountName,
          ivTipPic, layoutDrawer, layoutDrawerChild, llAccountPro, llChildItem, llContract,
          llContractAmount, llContractPayedAmount, llContractUnPayAmount, llFeeItem, llForeman,
          llGroupName, llLaborGroup, llOperator, llPaymentAmount, llPaymentDate, llPaymentUnit,
          llRecordDate, llRemark, llSelectAccountNameBank, llSubItem, llUploadImage, mivPictures,
          nestedScrollView, pdfUploadView, tvChildItem, tvContractAmount, tvContractName,
          tvContractPayedAmount, tvContractUnPayAmount, tvFeeItem, tvFeeTitle, tvForemanName,
          tvLaborGroupName, tvOperator, tvOperatorName, tvPaymentAmountTitle, tvPaymentDate,
          tvProName, tvProTitle, tvRecordDate, tvSubItem, tvSubItemTitle, tvTempAccountName,
          tvUnitName, tvUnitTitle, viewLaborGroupName, viewLineChildItem, viewLineContract,
          viewLineContractAmount, viewLineFeeItem, viewLineForeman, viewLineOperator,
          viewLinePayedAmount, viewLinePaymentAmount, viewLinePaymentDate, viewLinePro,
          viewLineRemark, viewLineSubItem, viewLineUnPayAmount, viewLineUnit, viewLineUploadImg,
          viewLineUploadPdf, viewTopLine);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that int into the resource's full package:type/entry name, ending in id/btn_save when
    // btn_save is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate and bind see a missing required view as this unchecked
    // NullPointerException; concat appends the resolved resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
