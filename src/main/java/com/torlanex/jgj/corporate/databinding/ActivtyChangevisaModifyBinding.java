/*
 * Holds typed references to the views of the activty_changevisa_modify layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required ID
 * under the root in a fixed order and hands the two included sub-layouts to their own binding
 * classes. It then passes all results to the private constructor, and the first ID it cannot find
 * ends the lookup with a NullPointerException naming that ID. An instance stores view references
 * and no other state.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PdfUpLoadView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding keeps pointing at the same views for as long as it lives.
 */
public final class ActivtyChangevisaModifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as drawerLayout,
   * because bind casts rootView to fill both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout addImgLayoutTxt;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final TextView amountTip;

  @NonNull
  public final LinearLayout arrowTypeLayout;

  @NonNull
  public final Button btnModifyChangvisa;

  @NonNull
  public final RelativeLayout changeContractLayout;

  @NonNull
  public final TextView changeContractTips;

  @NonNull
  public final RelativeLayout changeLayout;

  @NonNull
  public final EditText changeName;

  @NonNull
  public final TextView changeTip;

  @NonNull
  public final RelativeLayout changeTypeLayout;

  @NonNull
  public final TextView changeTypeTips;

  @NonNull
  public final CheckBox checkJia;

  @NonNull
  public final CheckBox checkJian;

  @NonNull
  public final RelativeLayout contractTypeLayout;

  @NonNull
  public final TextView contractTypeTips;

  /**
   * Not found by an ID lookup: bind fills it with the root itself cast to DrawerLayout, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ContainsEmojiEditText etRemark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final TextView group;

  @NonNull
  public final EditText monamountey;

  @NonNull
  public final PdfUpLoadView pdfUploadView;

  @NonNull
  public final RelativeLayout projectLayout;

  /**
   * Binding for the included sub-layout found at R.id.project_right; that sub-layout's child views
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ChooseProjectNameBinding projectRight;

  @NonNull
  public final TextView projectTips;

  @NonNull
  public final RelativeLayout rightDrawerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeTips;

  /**
   * Binding for the included sub-layout found at R.id.titleLayout; its child views are reached
   * through this object.
   */
  @NonNull
  public final ChangvisaTitleBinding titleLayout;

  @NonNull
  public final TextView typeContract;

  @NonNull
  public final TextView typeTxt;

  private ActivtyChangevisaModifyBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout addImgLayoutTxt, @NonNull RelativeLayout amountLayout,
      @NonNull TextView amountTip, @NonNull LinearLayout arrowTypeLayout,
      @NonNull Button btnModifyChangvisa, @NonNull RelativeLayout changeContractLayout,
      @NonNull TextView changeContractTips, @NonNull RelativeLayout changeLayout,
      @NonNull EditText changeName, @NonNull TextView changeTip,
      @NonNull RelativeLayout changeTypeLayout, @NonNull TextView changeTypeTips,
      @NonNull CheckBox checkJia, @NonNull CheckBox checkJian,
      @NonNull RelativeLayout contractTypeLayout, @NonNull TextView contractTypeTips,
      @NonNull DrawerLayout drawerLayout, @NonNull ContainsEmojiEditText etRemark,
      @NonNull WrapGridview gridView, @NonNull TextView group, @NonNull EditText monamountey,
      @NonNull PdfUpLoadView pdfUploadView, @NonNull RelativeLayout projectLayout,
      @NonNull ChooseProjectNameBinding projectRight, @NonNull TextView projectTips,
      @NonNull RelativeLayout rightDrawerLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView time, @NonNull RelativeLayout timeLayout, @NonNull TextView timeTips,
      @NonNull ChangvisaTitleBinding titleLayout, @NonNull TextView typeContract,
      @NonNull TextView typeTxt) {
    this.rootView = rootView;
    this.addImgLayoutTxt = addImgLayoutTxt;
    this.amountLayout = amountLayout;
    this.amountTip = amountTip;
    this.arrowTypeLayout = arrowTypeLayout;
    this.btnModifyChangvisa = btnModifyChangvisa;
    this.changeContractLayout = changeContractLayout;
    this.changeContractTips = changeContractTips;
    this.changeLayout = changeLayout;
    this.changeName = changeName;
    this.changeTip = changeTip;
    this.changeTypeLayout = changeTypeLayout;
    this.changeTypeTips = changeTypeTips;
    this.checkJia = checkJia;
    this.checkJian = checkJian;
    this.contractTypeLayout = contractTypeLayout;
    this.contractTypeTips = contractTypeTips;
    this.drawerLayout = drawerLayout;
    this.etRemark = etRemark;
    this.gridView = gridView;
    this.group = group;
    this.monamountey = monamountey;
    this.pdfUploadView = pdfUploadView;
    this.projectLayout = projectLayout;
    this.projectRight = projectRight;
    this.projectTips = projectTips;
    this.rightDrawerLayout = rightDrawerLayout;
    this.scrollView = scrollView;
    this.time = time;
    this.timeLayout = timeLayout;
    this.timeTips = timeTips;
    this.titleLayout = titleLayout;
    this.typeContract = typeContract;
    this.typeTxt = typeTxt;
  }

  /**
   * Declared as DrawerLayout rather than plain View, so callers can use drawer methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyChangevisaModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the other overload never reaches addView
    // on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so inflate returns the
   * layout's own root rather than the parent. The parent, if given, still lets the inflater build
   * the root's LayoutParams, and the root is added by hand afterwards. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static ActivtyChangevisaModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_changevisa_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws only once the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required IDs and whose own type is DrawerLayout. A
   * root of another type throws ClassCastException at the cast below instead of the
   * NullPointerException used for missing IDs.
   */
  @NonNull
  public static ActivtyChangevisaModifyBinding bind(@NonNull View rootView) {

    // Declared outside the labeled block so that the code after the block can still read the ID
    // whose lookup failed.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out of it, skips the return
    // and lands on the throw below. The block is left normally only through that return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the exception reports only
      // the earliest missing ID. For example, if both change_name and time were absent, the
      // message names change_name and time is never searched.
      id = R.id.add_img_layout_txt;
      // findViewById searches the root and its descendants and returns the first match it finds,
      // so the view bound here depends on which match the search reaches first.
      LinearLayout addImgLayoutTxt = rootView.findViewById(id);
      if (addImgLayoutTxt == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      RelativeLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_tip;
      TextView amountTip = rootView.findViewById(id);
      if (amountTip == null) {
        break missingId;
      }

      id = R.id.arrow_type_layout;
      LinearLayout arrowTypeLayout = rootView.findViewById(id);
      if (arrowTypeLayout == null) {
        break missingId;
      }

      id = R.id.btn_modify_changvisa;
      Button btnModifyChangvisa = rootView.findViewById(id);
      if (btnModifyChangvisa == null) {
        break missingId;
      }

      id = R.id.change_contract_layout;
      RelativeLayout changeContractLayout = rootView.findViewById(id);
      if (changeContractLayout == null) {
        break missingId;
      }

      id = R.id.change_contract_tips;
      TextView changeContractTips = rootView.findViewById(id);
      if (changeContractTips == null) {
        break missingId;
      }

      id = R.id.change_layout;
      RelativeLayout changeLayout = rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.change_name;
      EditText changeName = rootView.findViewById(id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.change_tip;
      TextView changeTip = rootView.findViewById(id);
      if (changeTip == null) {
        break missingId;
      }

      id = R.id.change_type_layout;
      RelativeLayout changeTypeLayout = rootView.findViewById(id);
      if (changeTypeLayout == null) {
        break missingId;
      }

      id = R.id.change_type_tips;
      TextView changeTypeTips = rootView.findViewById(id);
      if (changeTypeTips == null) {
        break missingId;
      }

      id = R.id.check_jia;
      CheckBox checkJia = rootView.findViewById(id);
      if (checkJia == null) {
        break missingId;
      }

      id = R.id.check_jian;
      CheckBox checkJian = rootView.findViewById(id);
      if (checkJian == null) {
        break missingId;
      }

      id = R.id.contract_type_layout;
      RelativeLayout contractTypeLayout = rootView.findViewById(id);
      if (contractTypeLayout == null) {
        break missingId;
      }

      id = R.id.contract_type_tips;
      TextView contractTypeTips = rootView.findViewById(id);
      if (contractTypeTips == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the drawer, so no null check is needed, but
      // rootView must be a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_remark;
      ContainsEmojiEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.monamountey;
      EditText monamountey = rootView.findViewById(id);
      if (monamountey == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      // Looked up as a plain View and handed to ChooseProjectNameBinding.bind as that binding's
      // own root; the sub-layout's children are resolved by that class, not here.
      id = R.id.project_right;
      View projectRight = rootView.findViewById(id);
      if (projectRight == null) {
        break missingId;
      }
      ChooseProjectNameBinding binding_projectRight = ChooseProjectNameBinding.bind(projectRight);

      id = R.id.project_tips;
      TextView projectTips = rootView.findViewById(id);
      if (projectTips == null) {
        break missingId;
      }

      id = R.id.right_drawer_layout;
      RelativeLayout rightDrawerLayout = rootView.findViewById(id);
      if (rightDrawerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tips;
      TextView timeTips = rootView.findViewById(id);
      if (timeTips == null) {
        break missingId;
      }

      // Same pattern as project_right: the view found here becomes the root passed to
      // ChangvisaTitleBinding.bind.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ChangvisaTitleBinding binding_titleLayout = ChangvisaTitleBinding.bind(titleLayout);

      id = R.id.type_contract;
      TextView typeContract = rootView.findViewById(id);
      if (typeContract == null) {
        break missingId;
      }

      id = R.id.type_txt;
      TextView typeTxt = rootView.findViewById(id);
      if (typeTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and drawerLayout are passed as the same
      // object.
      return new ActivtyChangevisaModifyBinding((DrawerLayout) rootView, addImgLayoutTxt,
          amountLayout, amountTip, arrowTypeLayout, btnModifyChangvisa, changeContractLayout,
          changeContractTips, changeLayout, changeName, changeTip, changeTypeLayout,
          changeTypeTips, checkJia, checkJian, contractTypeLayout, contractTypeTips, drawerLayout,
          etRemark, gridView, group, monamountey, pdfUploadView, projectLayout, binding_projectRight,
          projectTips, rightDrawerLayout, scrollView, time, timeLayout, timeTips,
          binding_titleLayout, typeContract, typeTxt);
    }
    // Reached only through a break, so id still holds the ID that failed. getResourceName turns it
    // into the package:type/entry form for the message, e.g. ending in id/change_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
