/*
 * Binds the group_info layout, whose root is a DrawerLayout holding a ListView, four
 * ButtonTouchChangeAlpha buttons, two LinearLayouts, a DrawerSelectLabor panel and a plain view.
 * One inner LinearLayout has the ID rootView, so the DrawerLayout root is kept in the private
 * rootView_ field and returned by getRoot(). The public rootView field is that inner LinearLayout
 * instead. bind looks up nine children by ID and takes layoutDrawer directly from the root, then
 * builds the binding or throws NullPointerException naming the first absent ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.laborteam.DrawerSelectLabor;
import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class GroupInfoBinding implements ViewBinding {
  /**
   * This is the DrawerLayout at the top of the tree. The trailing underscore keeps it apart from
   * the public rootView field, which is a different view.
   */
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final ButtonTouchChangeAlpha btnDeleteGroup;

  @NonNull
  public final ButtonTouchChangeAlpha btnGoToAccount;

  @NonNull
  public final ButtonTouchChangeAlpha btnGoToEvaluate;

  @NonNull
  public final ButtonTouchChangeAlpha btnModifyGroupInfo;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This is the same object as rootView_, because bind assigns the root itself here. It is public,
   * while rootView_ is reachable only through getRoot().
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final DrawerSelectLabor layoutDrawerChild;

  @NonNull
  public final ListView listView;

  /**
   * This is the inner LinearLayout found by R.id.rootView, not the binding's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewLineTemp;

  private GroupInfoBinding(@NonNull DrawerLayout rootView_,
      @NonNull ButtonTouchChangeAlpha btnDeleteGroup,
      @NonNull ButtonTouchChangeAlpha btnGoToAccount,
      @NonNull ButtonTouchChangeAlpha btnGoToEvaluate,
      @NonNull ButtonTouchChangeAlpha btnModifyGroupInfo, @NonNull LinearLayout layoutBottom,
      @NonNull DrawerLayout layoutDrawer, @NonNull DrawerSelectLabor layoutDrawerChild,
      @NonNull ListView listView, @NonNull LinearLayout rootView, @NonNull View viewLineTemp) {
    this.rootView_ = rootView_;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnGoToAccount = btnGoToAccount;
    this.btnGoToEvaluate = btnGoToEvaluate;
    this.btnModifyGroupInfo = btnModifyGroupInfo;
    this.layoutBottom = layoutBottom;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.listView = listView;
    this.rootView = rootView;
    this.viewLineTemp = viewLineTemp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and optionally added afterwards, so bind always starts from
    // the DrawerLayout. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_delete_group;
      ButtonTouchChangeAlpha btnDeleteGroup = (ButtonTouchChangeAlpha) rootView.findViewById(id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.btn_go_to_account;
      ButtonTouchChangeAlpha btnGoToAccount = (ButtonTouchChangeAlpha) rootView.findViewById(id);
      if (btnGoToAccount == null) {
        break missingId;
      }

      id = R.id.btn_go_to_evaluate;
      ButtonTouchChangeAlpha btnGoToEvaluate = (ButtonTouchChangeAlpha) rootView.findViewById(id);
      if (btnGoToEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_modify_group_info;
      ButtonTouchChangeAlpha btnModifyGroupInfo = (ButtonTouchChangeAlpha) rootView.findViewById(id);
      if (btnModifyGroupInfo == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the root itself is the drawer. A root
      // that is not a DrawerLayout throws ClassCastException on this cast.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerSelectLabor layoutDrawerChild = (DrawerSelectLabor) rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Inside bind the names are swapped relative to the fields. The local rootView_ is the inner
      // LinearLayout, while the parameter rootView is the DrawerLayout passed on as the root.
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.view_line_temp;
      View viewLineTemp = rootView.findViewById(id);
      if (viewLineTemp == null) {
        break missingId;
      }

      // The argument order matches the constructor. The parameter rootView becomes the private
      // root, and the local rootView_ becomes the public rootView field.
      return new GroupInfoBinding((DrawerLayout) rootView, btnDeleteGroup, btnGoToAccount,
          btnGoToEvaluate, btnModifyGroupInfo, layoutBottom, layoutDrawer, layoutDrawerChild,
          listView, rootView_, viewLineTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
