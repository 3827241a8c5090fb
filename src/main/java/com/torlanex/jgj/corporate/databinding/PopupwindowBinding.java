/*
 * Binds the popupwindow layout, whose root is a DrawerLayout holding buttons, check boxes, time
 * and type text views, nested layouts and plain divider views. It also wraps one included section
 * in a ChooseProjectNameBinding. inflate creates the root detached, adds it to parent only on
 * request, and hands it to bind. bind looks up each ID in a fixed order, throwing
 * NullPointerException for the first one missing. The drawerLayout field is not looked up by ID:
 * it is the root itself.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class PopupwindowBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final LinearLayout arrowTypeLayout;

  /**
   * Bound from R.id.bottomLine and kept as a plain View, so only generic View methods apply
   * without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRest;

  @NonNull
  public final RelativeLayout changeContractLayout;

  @NonNull
  public final TextView changeContractTips;

  @NonNull
  public final RelativeLayout changeTypeLayout;

  @NonNull
  public final TextView changeTypeTips;

  @NonNull
  public final CheckBox checkJia;

  @NonNull
  public final CheckBox checkJian;

  @NonNull
  public final TextView contractTypeTips;

  /**
   * Not found by ID. bind casts the root to DrawerLayout and stores it here, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView endArrow3;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinishBack;

  /**
   * Not a view but a nested binding. bind finds the view with ID project_right and wraps it
   * through ChooseProjectNameBinding.bind, so that section's children are reached through this
   * object.
   */
  @NonNull
  public final ChooseProjectNameBinding projectRight;

  @NonNull
  public final RelativeLayout rightDrawerLayout;

  @NonNull
  public final ImageView screeningContractType;

  @NonNull
  public final RelativeLayout screeningContractTypeLayout;

  @NonNull
  public final TextView screeningContractTypeTxt;

  @NonNull
  public final TextView screeningTypeTxt;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeXuanze;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageView type;

  /**
   * Bound from R.id.view_1px and typed as ImageView, while view2 and viewBottom are plain View.
   */
  @NonNull
  public final ImageView view1px;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final RelativeLayout viewTxt;

  /**
   * The constructor is private and called only from bind, and it just stores its arguments. bind
   * therefore does every null check and cast before any instance exists.
   */
  private PopupwindowBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrow3,
      @NonNull LinearLayout arrowTypeLayout, @NonNull View bottomLine, @NonNull Button btnOk,
      @NonNull Button btnRest, @NonNull RelativeLayout changeContractLayout,
      @NonNull TextView changeContractTips, @NonNull RelativeLayout changeTypeLayout,
      @NonNull TextView changeTypeTips, @NonNull CheckBox checkJia, @NonNull CheckBox checkJian,
      @NonNull TextView contractTypeTips, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView endArrow3, @NonNull LinearLayout endLayout, @NonNull TextView endTime,
      @NonNull RelativeLayout endTimeLayout,
      @NonNull LinearLayoutTouchChangeAlpha linFinishBack,
      @NonNull ChooseProjectNameBinding projectRight, @NonNull RelativeLayout rightDrawerLayout,
      @NonNull ImageView screeningContractType,
      @NonNull RelativeLayout screeningContractTypeLayout,
      @NonNull TextView screeningContractTypeTxt, @NonNull TextView screeningTypeTxt,
      @NonNull LinearLayout startLayout, @NonNull TextView time, @NonNull TextView timeXuanze,
      @NonNull TextView title, @NonNull RelativeLayout titleBack, @NonNull TextView txt,
      @NonNull ImageView type, @NonNull ImageView view1px, @NonNull View view2,
      @NonNull View viewBottom, @NonNull RelativeLayout viewTxt) {
    this.rootView = rootView;
    this.arrow3 = arrow3;
    this.arrowTypeLayout = arrowTypeLayout;
    this.bottomLine = bottomLine;
    this.btnOk = btnOk;
    this.btnRest = btnRest;
    this.changeContractLayout = changeContractLayout;
    this.changeContractTips = changeContractTips;
    this.changeTypeLayout = changeTypeLayout;
    this.changeTypeTips = changeTypeTips;
    this.checkJia = checkJia;
    this.checkJian = checkJian;
    this.contractTypeTips = contractTypeTips;
    this.drawerLayout = drawerLayout;
    this.endArrow3 = endArrow3;
    this.endLayout = endLayout;
    this.endTime = endTime;
    this.endTimeLayout = endTimeLayout;
    this.linFinishBack = linFinishBack;
    this.projectRight = projectRight;
    this.rightDrawerLayout = rightDrawerLayout;
    this.screeningContractType = screeningContractType;
    this.screeningContractTypeLayout = screeningContractTypeLayout;
    this.screeningContractTypeTxt = screeningContractTypeTxt;
    this.screeningTypeTxt = screeningTypeTxt;
    this.startLayout = startLayout;
    this.time = time;
    this.timeXuanze = timeXuanze;
    this.title = title;
    this.titleBack = titleBack;
    this.txt = txt;
    this.type = type;
    this.view1px = view1px;
    this.view2 = view2;
    this.viewBottom = viewBottom;
    this.viewTxt = viewTxt;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching, so the caller is responsible for
    // placing the DrawerLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is always returned detached. When attachToParent is true,
    // the addView below attaches it, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks up the view, breaking out on null. For example, if arrow3
    // through btn_ok resolve but btn_rest is missing, id is R.id.btn_rest at the break, the
    // message names btn_rest, and the later IDs are never looked up.
    missingId: {
      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(R.id.arrow3);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_type_layout;
      LinearLayout arrowTypeLayout = rootView.findViewById(R.id.arrow_type_layout);
      if (arrowTypeLayout == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(R.id.bottomLine);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      Button btnRest = rootView.findViewById(R.id.btn_rest);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.change_contract_layout;
      RelativeLayout changeContractLayout = rootView.findViewById(R.id.change_contract_layout);
      if (changeContractLayout == null) {
        break missingId;
      }

      id = R.id.change_contract_tips;
      TextView changeContractTips = rootView.findViewById(R.id.change_contract_tips);
      if (changeContractTips == null) {
        break missingId;
      }

      id = R.id.change_type_layout;
      RelativeLayout changeTypeLayout = rootView.findViewById(R.id.change_type_layout);
      if (changeTypeLayout == null) {
        break missingId;
      }

      id = R.id.change_type_tips;
      TextView changeTypeTips = rootView.findViewById(R.id.change_type_tips);
      if (changeTypeTips == null) {
        break missingId;
      }

      id = R.id.check_jia;
      CheckBox checkJia = rootView.findViewById(R.id.check_jia);
      if (checkJia == null) {
        break missingId;
      }

      id = R.id.check_jian;
      CheckBox checkJian = rootView.findViewById(R.id.check_jian);
      if (checkJian == null) {
        break missingId;
      }

      id = R.id.contract_type_tips;
      TextView contractTypeTips = rootView.findViewById(R.id.contract_type_tips);
      if (contractTypeTips == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups. A root that is not a DrawerLayout throws
      // ClassCastException here, after the first twelve lookups succeed and before end_arrow3 is
      // tried. id is not updated here, so no missing-ID message can come from this step.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.end_arrow3;
      ImageView endArrow3 = rootView.findViewById(R.id.end_arrow3);
      if (endArrow3 == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = rootView.findViewById(R.id.end_layout);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(R.id.end_time);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      RelativeLayout endTimeLayout = rootView.findViewById(R.id.end_time_layout);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.lin_finish_back;
      LinearLayoutTouchChangeAlpha linFinishBack = rootView.findViewById(R.id.lin_finish_back);
      if (linFinishBack == null) {
        break missingId;
      }

      id = R.id.project_right;
      // Looked up as a plain View because only the included section's root is needed here, and the
      // nested binding resolves its own children.
      View projectRight = rootView.findViewById(R.id.project_right);
      if (projectRight == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught, so it leaves this method directly
      // instead of going through the missing-ID message below.
      ChooseProjectNameBinding binding_projectRight = ChooseProjectNameBinding.bind(projectRight);

      id = R.id.right_drawer_layout;
      RelativeLayout rightDrawerLayout = rootView.findViewById(R.id.right_drawer_layout);
      if (rightDrawerLayout == null) {
        break missingId;
      }

      id = R.id.screening_contract_type;
      ImageView screeningContractType = rootView.findViewById(R.id.screening_contract_type);
      if (screeningContractType == null) {
        break missingId;
      }

      id = R.id.screening_contract_type_layout;
      RelativeLayout screeningContractTypeLayout = rootView.findViewById(R.id.screening_contract_type_layout);
      if (screeningContractTypeLayout == null) {
        break missingId;
      }

      id = R.id.screening_contract_type_txt;
      TextView screeningContractTypeTxt = rootView.findViewById(R.id.screening_contract_type_txt);
      if (screeningContractTypeTxt == null) {
        break missingId;
      }

      id = R.id.screening_type_txt;
      TextView screeningTypeTxt = rootView.findViewById(R.id.screening_type_txt);
      if (screeningTypeTxt == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(R.id.start_layout);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_xuanze;
      TextView timeXuanze = rootView.findViewById(R.id.time_xuanze);
      if (timeXuanze == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      RelativeLayout titleBack = rootView.findViewById(R.id.title_back);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_1px;
      // findViewById infers its return type from the variable, so a view_1px that is not an
      // ImageView fails with ClassCastException at this assignment.
      ImageView view1px = rootView.findViewById(R.id.view_1px);
      if (view1px == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_txt;
      RelativeLayout viewTxt = rootView.findViewById(R.id.view_txt);
      if (viewTxt == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the earlier DrawerLayout cast already
      // succeeded on the same object. The constructor arguments follow the field order exactly, so
      // any added view must be inserted at the matching position.
      return new PopupwindowBinding((DrawerLayout) rootView, arrow3, arrowTypeLayout, bottomLine,
          btnOk, btnRest, changeContractLayout, changeContractTips, changeTypeLayout,
          changeTypeTips, checkJia, checkJian, contractTypeTips, drawerLayout, endArrow3,
          endLayout, endTime, endTimeLayout, linFinishBack, binding_projectRight, rightDrawerLayout,
          screeningContractType, screeningContractTypeLayout, screeningContractTypeTxt,
          screeningTypeTxt, startLayout, time, timeXuanze, title, titleBack, txt, type, view1px,
          view2, viewBottom, viewTxt);
    }
    // Reached only through a break. id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
