/*
 * Binds the create-work-team layout, whose root is a DrawerLayout, to typed fields. The inflate
 * overloads funnel into bind, which resolves the children in a fixed order and throws with the
 * name of the first missing id. The drawer itself is not looked up by id: the root view fills both
 * the getRoot value and the layoutDrawer field, so those two refer to one object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.laborteam.DrawerSelectLabor;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ContainsEmojiEditText;

public final class ActivityCreateWorkTeamBinding implements ViewBinding {
  /**
   * Returned by getRoot with the DrawerLayout type, and the same instance as layoutDrawer.
   */
  private final DrawerLayout rootView;

  public final ImageView arrow;

  public final BottomOneButtonLayout btnSave;

  public final ContainsEmojiEditText etLabourGroupName;

  public final ImageView ivArrow;

  /**
   * Always the root object itself, not a separate child, so changes made through it also apply to
   * getRoot.
   */
  public final DrawerLayout layoutDrawer;

  public final DrawerSelectLabor layoutDrawerChild;

  /**
   * Typed only as View because nothing beyond plain View behaviour is needed for it.
   */
  public final View lineOne;

  public final View lineTwo;

  public final LinearLayout llForeman;

  public final LinearLayout llLaborCompany;

  public final TextView tvForeman;

  public final TextView tvForemanTitle;

  public final TextView tvLabor;

  public final TextView tvLaborTitle;

  public final TextView tvTeamTitle;

  private ActivityCreateWorkTeamBinding(DrawerLayout rootView, ImageView arrow,
      BottomOneButtonLayout btnSave, ContainsEmojiEditText etLabourGroupName, ImageView ivArrow,
      DrawerLayout layoutDrawer, DrawerSelectLabor layoutDrawerChild, View lineOne, View lineTwo,
      LinearLayout llForeman, LinearLayout llLaborCompany, TextView tvForeman,
      TextView tvForemanTitle, TextView tvLabor, TextView tvLaborTitle, TextView tvTeamTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnSave = btnSave;
    this.etLabourGroupName = etLabourGroupName;
    this.ivArrow = ivArrow;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.llForeman = llForeman;
    this.llLaborCompany = llLaborCompany;
    this.tvForeman = tvForeman;
    this.tvForemanTitle = tvForemanTitle;
    this.tvLabor = tvLabor;
    this.tvLaborTitle = tvLaborTitle;
    this.tvTeamTitle = tvTeamTitle;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityCreateWorkTeamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateWorkTeamBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to build layout params, because attachToRoot is false. Attaching
    // happens below, only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_work_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateWorkTeamBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves id pointing at the failed view. For
    // example, if line_two is missing, the lookups through line_one pass and the error names
    // line_two.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BottomOneButtonLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_labour_group_name;
      ContainsEmojiEditText etLabourGroupName = rootView.findViewById(id);
      if (etLabourGroupName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Cast without an id lookup or null check because the drawer is the root. A root of another
      // type throws ClassCastException here, before any later view is checked.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      // Lookups continue after the root cast; id is not updated for the drawer because that step
      // cannot break.
      id = R.id.layout_drawer_child;
      DrawerSelectLabor layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_foreman;
      LinearLayout llForeman = rootView.findViewById(id);
      if (llForeman == null) {
        break missingId;
      }

      id = R.id.ll_labor_company;
      LinearLayout llLaborCompany = rootView.findViewById(id);
      if (llLaborCompany == null) {
        break missingId;
      }

      id = R.id.tv_foreman;
      TextView tvForeman = rootView.findViewById(id);
      if (tvForeman == null) {
        break missingId;
      }

      id = R.id.tv_foreman_title;
      TextView tvForemanTitle = rootView.findViewById(id);
      if (tvForemanTitle == null) {
        break missingId;
      }

      id = R.id.tv_labor;
      TextView tvLabor = rootView.findViewById(id);
      if (tvLabor == null) {
        break missingId;
      }

      id = R.id.tv_labor_title;
      TextView tvLaborTitle = rootView.findViewById(id);
      if (tvLaborTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups succeed, so every field of the result is
      // non-null.
      return new ActivityCreateWorkTeamBinding((DrawerLayout) rootView, arrow, btnSave,
          etLabourGroupName, ivArrow, layoutDrawer, layoutDrawerChild, lineOne, lineTwo, llForeman,
          llLaborCompany, tvForeman, tvForemanTitle, tvLabor, tvLaborTitle, tvTeamTitle);
    }
    // The readable resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
