/*
 * Gives typed access to the views of the activity_pro_basic_info_add_edit layout, whose root is a
 * DrawerLayout, so an activity can reach each row, button and list through a field instead of
 * repeated lookups. Either inflate overload builds the tree and passes its root to bind, which
 * looks up each required id in turn. bind either returns an instance with every field set or
 * throws naming the first id it could not find. The instance keeps no state beyond these
 * references, which point into whatever hierarchy the root ends up in.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance, and
 * every field is final and set exactly once.
 */
public final class ActivityProBasicInfoAddEditBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; it is kept private and handed out through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout addImgLayoutTxt;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnAdd;

  @NonNull
  public final DrawableTextView btnDeletePro;

  /**
   * The fifteen ScaffoldInfoRow fields from ciBuildArea to ciSurveyUnit share one type, so each is
   * told apart only by the id bind used to find it.
   */
  @NonNull
  public final ScaffoldInfoRow ciBuildArea;

  @NonNull
  public final ScaffoldInfoRow ciBuildUnit;

  @NonNull
  public final ScaffoldInfoRow ciDesignUnit;

  @NonNull
  public final ScaffoldInfoRow ciInvestAmount;

  @NonNull
  public final ScaffoldInfoRow ciPlanEndDate;

  @NonNull
  public final ScaffoldInfoRow ciPlanStartDate;

  @NonNull
  public final ScaffoldInfoRow ciProManager;

  @NonNull
  public final ScaffoldInfoRow ciProName;

  @NonNull
  public final ScaffoldInfoRow ciProStatus;

  @NonNull
  public final ScaffoldInfoRow ciProjectAddress;

  @NonNull
  public final ScaffoldInfoRow ciProjectType;

  @NonNull
  public final ScaffoldInfoRow ciRealEndDate;

  @NonNull
  public final ScaffoldInfoRow ciRealStartDate;

  @NonNull
  public final ScaffoldInfoRow ciSuperviseUnit;

  @NonNull
  public final ScaffoldInfoRow ciSurveyUnit;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is identical to
   * rootView and to getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ScrollEditText etIntro;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flMoreContainer;

  @NonNull
  public final LinearLayout flMoreInfo;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final AppCompatImageView ivMoreInfo;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llShowHome;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldSwitchView switchView;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvProPic;

  /**
   * Stores references and checks nothing, relying on bind to have rejected nulls. Many parameters
   * share the ScaffoldInfoRow type, so a swapped argument in the call from bind would still
   * compile but point a field at the wrong row; keep the order in step with that call.
   */
  private ActivityProBasicInfoAddEditBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout addImgLayoutTxt, @NonNull ScaffoldBottomOneButtonLayout btnAdd,
      @NonNull DrawableTextView btnDeletePro, @NonNull ScaffoldInfoRow ciBuildArea,
      @NonNull ScaffoldInfoRow ciBuildUnit, @NonNull ScaffoldInfoRow ciDesignUnit,
      @NonNull ScaffoldInfoRow ciInvestAmount, @NonNull ScaffoldInfoRow ciPlanEndDate,
      @NonNull ScaffoldInfoRow ciPlanStartDate, @NonNull ScaffoldInfoRow ciProManager,
      @NonNull ScaffoldInfoRow ciProName, @NonNull ScaffoldInfoRow ciProStatus,
      @NonNull ScaffoldInfoRow ciProjectAddress, @NonNull ScaffoldInfoRow ciProjectType,
      @NonNull ScaffoldInfoRow ciRealEndDate, @NonNull ScaffoldInfoRow ciRealStartDate,
      @NonNull ScaffoldInfoRow ciSuperviseUnit, @NonNull ScaffoldInfoRow ciSurveyUnit,
      @NonNull DrawerLayout drawerLayout, @NonNull ScrollEditText etIntro,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flMoreContainer,
      @NonNull LinearLayout flMoreInfo, @NonNull WrapGridview gridView,
      @NonNull AppCompatImageView ivMoreInfo, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llShowHome, @NonNull ScaffoldNavbarView navTitle,
      @NonNull RecyclerView recyclerView, @NonNull ScaffoldSwitchView switchView,
      @NonNull TextView tvMoreInfo, @NonNull TextView tvProPic) {
    this.rootView = rootView;
    this.addImgLayoutTxt = addImgLayoutTxt;
    this.btnAdd = btnAdd;
    this.btnDeletePro = btnDeletePro;
    this.ciBuildArea = ciBuildArea;
    this.ciBuildUnit = ciBuildUnit;
    this.ciDesignUnit = ciDesignUnit;
    this.ciInvestAmount = ciInvestAmount;
    this.ciPlanEndDate = ciPlanEndDate;
    this.ciPlanStartDate = ciPlanStartDate;
    this.ciProManager = ciProManager;
    this.ciProName = ciProName;
    this.ciProStatus = ciProStatus;
    this.ciProjectAddress = ciProjectAddress;
    this.ciProjectType = ciProjectType;
    this.ciRealEndDate = ciRealEndDate;
    this.ciRealStartDate = ciRealStartDate;
    this.ciSuperviseUnit = ciSuperviseUnit;
    this.ciSurveyUnit = ciSurveyUnit;
    this.drawerLayout = drawerLayout;
    this.etIntro = etIntro;
    this.flContainer = flContainer;
    this.flMoreContainer = flMoreContainer;
    this.flMoreInfo = flMoreInfo;
    this.gridView = gridView;
    this.ivMoreInfo = ivMoreInfo;
    this.llMoreInfo = llMoreInfo;
    this.llShowHome = llShowHome;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.tvMoreInfo = tvMoreInfo;
    this.tvProPic = tvProPic;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the object that was passed to bind, cast to DrawerLayout; this is the view to hand
    // to setContentView or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityProBasicInfoAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to be resolved against,
    // which suits an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProBasicInfoAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent. parent is still passed so the root gets layout params suited to that parent's type;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pro_basic_info_add_edit, parent, false);
    // A true attachToParent needs a non-null parent, despite the Nullable mark; the root is added
    // as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProBasicInfoAddEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Every break comes right after it is set, so once
    // control leaves the block it names the view that was missing.
    int id;
    // Each lookup leaves this labeled block on its first null. Falling out of the block leads only
    // to the throw, and the return inside is reached only when all 31 lookups succeed.
    missingId: {
      // Lookups run in field-name order, so when several views are missing, the one earliest in
      // this order is reported. findViewById searches the whole tree under rootView, rootView
      // included, and returns the first match, so a duplicated id binds whichever copy is found
      // first.
      id = R.id.add_img_layout_txt;
      // A view that carries the right id but has another class throws ClassCastException here, not
      // the missing-view error.
      LinearLayout addImgLayoutTxt = (LinearLayout) rootView.findViewById(id);
      if (addImgLayoutTxt == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ScaffoldBottomOneButtonLayout btnAdd = (ScaffoldBottomOneButtonLayout) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete_pro;
      DrawableTextView btnDeletePro = (DrawableTextView) rootView.findViewById(id);
      if (btnDeletePro == null) {
        break missingId;
      }

      id = R.id.ci_build_area;
      ScaffoldInfoRow ciBuildArea = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciBuildArea == null) {
        break missingId;
      }

      id = R.id.ci_build_unit;
      ScaffoldInfoRow ciBuildUnit = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciBuildUnit == null) {
        break missingId;
      }

      id = R.id.ci_design_unit;
      ScaffoldInfoRow ciDesignUnit = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciDesignUnit == null) {
        break missingId;
      }

      id = R.id.ci_invest_amount;
      ScaffoldInfoRow ciInvestAmount = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciInvestAmount == null) {
        break missingId;
      }

      id = R.id.ci_plan_end_date;
      ScaffoldInfoRow ciPlanEndDate = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciPlanEndDate == null) {
        break missingId;
      }

      id = R.id.ci_plan_start_date;
      ScaffoldInfoRow ciPlanStartDate = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciPlanStartDate == null) {
        break missingId;
      }

      id = R.id.ci_pro_manager;
      ScaffoldInfoRow ciProManager = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciProManager == null) {
        break missingId;
      }

      id = R.id.ci_pro_name;
      ScaffoldInfoRow ciProName = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciProName == null) {
        break missingId;
      }

      id = R.id.ci_pro_status;
      ScaffoldInfoRow ciProStatus = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciProStatus == null) {
        break missingId;
      }

      id = R.id.ci_project_address;
      ScaffoldInfoRow ciProjectAddress = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciProjectAddress == null) {
        break missingId;
      }

      id = R.id.ci_project_type;
      ScaffoldInfoRow ciProjectType = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciProjectType == null) {
        break missingId;
      }

      id = R.id.ci_real_end_date;
      ScaffoldInfoRow ciRealEndDate = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciRealEndDate == null) {
        break missingId;
      }

      id = R.id.ci_real_start_date;
      ScaffoldInfoRow ciRealStartDate = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciRealStartDate == null) {
        break missingId;
      }

      id = R.id.ci_supervise_unit;
      ScaffoldInfoRow ciSuperviseUnit = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciSuperviseUnit == null) {
        break missingId;
      }

      id = R.id.ci_survey_unit;
      ScaffoldInfoRow ciSurveyUnit = (ScaffoldInfoRow) rootView.findViewById(id);
      if (ciSurveyUnit == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose root is not a DrawerLayout fails with
      // ClassCastException, but only after all the lookups above have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_intro;
      ScrollEditText etIntro = (ScrollEditText) rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_more_container;
      FrameLayout flMoreContainer = (FrameLayout) rootView.findViewById(id);
      if (flMoreContainer == null) {
        break missingId;
      }

      id = R.id.fl_more_info;
      LinearLayout flMoreInfo = (LinearLayout) rootView.findViewById(id);
      if (flMoreInfo == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = (WrapGridview) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_more_info;
      AppCompatImageView ivMoreInfo = (AppCompatImageView) rootView.findViewById(id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = (LinearLayout) rootView.findViewById(id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_show_home;
      LinearLayout llShowHome = (LinearLayout) rootView.findViewById(id);
      if (llShowHome == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = (ScaffoldNavbarView) rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      ScaffoldSwitchView switchView = (ScaffoldSwitchView) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = (TextView) rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_pro_pic;
      TextView tvProPic = (TextView) rootView.findViewById(id);
      if (tvProPic == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as drawerLayout, so both
      // fields hold the same object.
      return new ActivityProBasicInfoAddEditBinding((DrawerLayout) rootView, addImgLayoutTxt,
          btnAdd, btnDeletePro, ciBuildArea, ciBuildUnit, ciDesignUnit, ciInvestAmount,
          ciPlanEndDate, ciPlanStartDate, ciProManager, ciProName, ciProStatus, ciProjectAddress,
          ciProjectType, ciRealEndDate, ciRealStartDate, ciSuperviseUnit, ciSurveyUnit, drawerLayout,
          etIntro, flContainer, flMoreContainer, flMoreInfo, gridView, ivMoreInfo, llMoreInfo,
          llShowHome, navTitle, recyclerView, switchView, tvMoreInfo, tvProPic);
    }
    // Turns the numeric id back into its full name, for example
    // "com.torlanex.jgj.corporate:id/btn_add", so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every lookup before et_intro succeeds and et_intro is absent, id still holds
    // R.id.et_intro and the message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
