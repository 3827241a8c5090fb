/*
 * Binds the views of the activty_addchangevisa layout, whose root is a DrawerLayout, into one
 * object of typed final fields so callers reach each widget without repeated lookups. Either
 * inflate overload builds the view tree from the layout and hands its root to bind, or a caller
 * passes an already inflated root straight to bind. bind resolves every required child by ID in a
 * fixed order, casts each to its declared widget type, and wraps the title section in its own
 * ChangvisaTitleBinding before calling the private constructor. If any required ID is absent, no
 * binding is built and a NullPointerException names that ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawerSelectPro;
import com.dortario.widget.PdfUpLoadView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;

/**
 * Instances never change: every field is final and set once by the private constructor, so the
 * only way to get one is through inflate or bind.
 */
public final class ActivtyAddchangevisaBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind fills both from the root it was given;
   * callers read it through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final TextView amountTip;

  @NonNull
  public final LinearLayout arrowTypeLayout;

  @NonNull
  public final Button btnGoAddChangvisa;

  @NonNull
  public final RelativeLayout changeContractLayout;

  @NonNull
  public final TextView changeContractTips;

  @NonNull
  public final RelativeLayout changeLayout;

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
   * Not looked up by ID: it is the root view itself, cast to DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ScrollEditText etMark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final TextView group;

  @NonNull
  public final ImageView ivProjectName;

  @NonNull
  public final DrawerSelectPro layoutDrawerChild;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final EditText monamountey;

  @NonNull
  public final ListView pdfList;

  @NonNull
  public final PdfUpLoadView pdfUploadView;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTips;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeTips;

  /**
   * Holds a nested binding rather than a View; bind passes the view found under R.id.titleLayout
   * to ChangvisaTitleBinding.bind and stores the result here.
   */
  @NonNull
  public final ChangvisaTitleBinding titleLayout;

  @NonNull
  public final TextView typeContract;

  @NonNull
  public final TextView typeTxt;

  @NonNull
  public final EditText visaName;

  /**
   * Arguments arrive in the order bind passes them; many share a type such as TextView or
   * RelativeLayout, so swapping two would still compile but point a field at the wrong widget.
   */
  private ActivtyAddchangevisaBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout amountLayout, @NonNull TextView amountTip,
      @NonNull LinearLayout arrowTypeLayout, @NonNull Button btnGoAddChangvisa,
      @NonNull RelativeLayout changeContractLayout, @NonNull TextView changeContractTips,
      @NonNull RelativeLayout changeLayout, @NonNull TextView changeTip,
      @NonNull RelativeLayout changeTypeLayout, @NonNull TextView changeTypeTips,
      @NonNull CheckBox checkJia, @NonNull CheckBox checkJian,
      @NonNull RelativeLayout contractTypeLayout, @NonNull TextView contractTypeTips,
      @NonNull DrawerLayout drawerLayout, @NonNull ScrollEditText etMark,
      @NonNull WrapGridview gridView, @NonNull TextView group, @NonNull ImageView ivProjectName,
      @NonNull DrawerSelectPro layoutDrawerChild, @NonNull LinearLayout llUploadImg,
      @NonNull EditText monamountey, @NonNull ListView pdfList,
      @NonNull PdfUpLoadView pdfUploadView, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectTips, @NonNull TextView time, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timeTips, @NonNull ChangvisaTitleBinding titleLayout,
      @NonNull TextView typeContract, @NonNull TextView typeTxt, @NonNull EditText visaName) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTip = amountTip;
    this.arrowTypeLayout = arrowTypeLayout;
    this.btnGoAddChangvisa = btnGoAddChangvisa;
    this.changeContractLayout = changeContractLayout;
    this.changeContractTips = changeContractTips;
    this.changeLayout = changeLayout;
    this.changeTip = changeTip;
    this.changeTypeLayout = changeTypeLayout;
    this.changeTypeTips = changeTypeTips;
    this.checkJia = checkJia;
    this.checkJian = checkJian;
    this.contractTypeLayout = contractTypeLayout;
    this.contractTypeTips = contractTypeTips;
    this.drawerLayout = drawerLayout;
    this.etMark = etMark;
    this.gridView = gridView;
    this.group = group;
    this.ivProjectName = ivProjectName;
    this.layoutDrawerChild = layoutDrawerChild;
    this.llUploadImg = llUploadImg;
    this.monamountey = monamountey;
    this.pdfList = pdfList;
    this.pdfUploadView = pdfUploadView;
    this.projectLayout = projectLayout;
    this.projectTips = projectTips;
    this.time = time;
    this.timeLayout = timeLayout;
    this.timeTips = timeTips;
    this.titleLayout = titleLayout;
    this.typeContract = typeContract;
    this.typeTxt = typeTxt;
    this.visaName = visaName;
  }

  /**
   * Returns the root typed as DrawerLayout rather than View, so callers can use drawer methods on
   * it without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout parameters from a container.
   */
  @NonNull
  public static ActivtyAddchangevisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyAddchangevisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToParent false, so LayoutInflater can build layout
    // parameters from parent while still returning the inflated layout's own root instead of the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activty_addchangevisa, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks that every required child exists in the new tree.
    return bind(root);
  }

  @NonNull
  public static ActivtyAddchangevisaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // failed; a full pass returns from inside and never reaches the throw below.
    missingId: {
      // findViewById searches rootView and its descendants; a match whose class differs from the
      // cast throws ClassCastException here, not the missing-view error.
      id = R.id.amount_layout;
      RelativeLayout amountLayout = (RelativeLayout) rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_tip;
      TextView amountTip = (TextView) rootView.findViewById(id);
      if (amountTip == null) {
        break missingId;
      }

      id = R.id.arrow_type_layout;
      LinearLayout arrowTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (arrowTypeLayout == null) {
        break missingId;
      }

      id = R.id.btn_go_add_changvisa;
      Button btnGoAddChangvisa = (Button) rootView.findViewById(id);
      if (btnGoAddChangvisa == null) {
        break missingId;
      }

      id = R.id.change_contract_layout;
      RelativeLayout changeContractLayout = (RelativeLayout) rootView.findViewById(id);
      if (changeContractLayout == null) {
        break missingId;
      }

      id = R.id.change_contract_tips;
      TextView changeContractTips = (TextView) rootView.findViewById(id);
      if (changeContractTips == null) {
        break missingId;
      }

      id = R.id.change_layout;
      RelativeLayout changeLayout = (RelativeLayout) rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.change_tip;
      TextView changeTip = (TextView) rootView.findViewById(id);
      if (changeTip == null) {
        break missingId;
      }

      id = R.id.change_type_layout;
      RelativeLayout changeTypeLayout = (RelativeLayout) rootView.findViewById(id);
      if (changeTypeLayout == null) {
        break missingId;
      }

      id = R.id.change_type_tips;
      TextView changeTypeTips = (TextView) rootView.findViewById(id);
      if (changeTypeTips == null) {
        break missingId;
      }

      id = R.id.check_jia;
      CheckBox checkJia = (CheckBox) rootView.findViewById(id);
      if (checkJia == null) {
        break missingId;
      }

      id = R.id.check_jian;
      CheckBox checkJian = (CheckBox) rootView.findViewById(id);
      if (checkJian == null) {
        break missingId;
      }

      id = R.id.contract_type_layout;
      RelativeLayout contractTypeLayout = (RelativeLayout) rootView.findViewById(id);
      if (contractTypeLayout == null) {
        break missingId;
      }

      id = R.id.contract_type_tips;
      TextView contractTypeTips = (TextView) rootView.findViewById(id);
      if (contractTypeTips == null) {
        break missingId;
      }

      // The root must itself be a DrawerLayout, or this cast throws ClassCastException. No ID is
      // set here, and none is needed, because nothing can break before id is next assigned.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_mark;
      ScrollEditText etMark = (ScrollEditText) rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = (WrapGridview) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = (TextView) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_project_name;
      ImageView ivProjectName = (ImageView) rootView.findViewById(id);
      if (ivProjectName == null) {
        break missingId;
      }

      id = R.id.layout_drawer_child;
      DrawerSelectPro layoutDrawerChild = (DrawerSelectPro) rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = (LinearLayout) rootView.findViewById(id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.monamountey;
      EditText monamountey = (EditText) rootView.findViewById(id);
      if (monamountey == null) {
        break missingId;
      }

      id = R.id.pdf_list;
      ListView pdfList = (ListView) rootView.findViewById(id);
      if (pdfList == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView pdfUploadView = (PdfUpLoadView) rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = (RelativeLayout) rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_tips;
      TextView projectTips = (TextView) rootView.findViewById(id);
      if (projectTips == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = (RelativeLayout) rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tips;
      TextView timeTips = (TextView) rootView.findViewById(id);
      if (timeTips == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View because only the nested binding uses it, and no widget type is
      // cast here.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the last three lookups, so anything thrown here surfaces before type_contract,
      // type_txt and visa_name are checked.
      ChangvisaTitleBinding binding_titleLayout = ChangvisaTitleBinding.bind(titleLayout);

      id = R.id.type_contract;
      TextView typeContract = (TextView) rootView.findViewById(id);
      if (typeContract == null) {
        break missingId;
      }

      id = R.id.type_txt;
      TextView typeTxt = (TextView) rootView.findViewById(id);
      if (typeTxt == null) {
        break missingId;
      }

      id = R.id.visa_name;
      EditText visaName = (EditText) rootView.findViewById(id);
      if (visaName == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeds; the root is cast again for rootView and
      // also passed as drawerLayout, so both fields refer to the same view.
      return new ActivtyAddchangevisaBinding((DrawerLayout) rootView, amountLayout, amountTip,
          arrowTypeLayout, btnGoAddChangvisa, changeContractLayout, changeContractTips,
          changeLayout, changeTip, changeTypeLayout, changeTypeTips, checkJia, checkJian,
          contractTypeLayout, contractTypeTips, drawerLayout, etMark, gridView, group, ivProjectName,
          layoutDrawerChild, llUploadImg, monamountey, pdfList, pdfUploadView, projectLayout,
          projectTips, time, timeLayout, timeTips, binding_titleLayout, typeContract, typeTxt,
          visaName);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry; for
    // example, if change_tip were absent, id would hold R.id.change_tip and the message would end
    // with :id/change_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised from bind, so both inflate overloads pass it on unchanged; no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
