/*
 * Binds the workspace_act_abs_unit_manage screen. Its FrameLayout root holds a navbar, a search
 * container, a tab row with a sort button, a ViewPager2, an add area and a mask view. inflate
 * builds the tree from that layout, and bind fetches nine children by id in a fixed order. bind
 * stops at the first absent child and throws with its name, so a returned binding has every field
 * non-null. None of the nine fields is the root itself; all are descendants found by findViewById.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActAbsUnitManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAddWrap;

  @NonNull
  public final AppCompatImageButton ibSort;

  @NonNull
  public final FrameLayout llAdd;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ScaffoldNavbarView navbar;

  @NonNull
  public final ScaffoldSearchEditTextContainer search;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as plain View, so a view of any class with id v_mask satisfies the lookup.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private: instances come only from bind, which has found every argument before calling it.
   */
  private WorkspaceActAbsUnitManageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddWrap, @NonNull AppCompatImageButton ibSort,
      @NonNull FrameLayout llAdd, @NonNull LinearLayout llTab, @NonNull ScaffoldNavbarView navbar,
      @NonNull ScaffoldSearchEditTextContainer search, @NonNull TabLayout tabs, @NonNull View vMask,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.flAddWrap = flAddWrap;
    this.ibSort = ibSort;
    this.llAdd = llAdd;
    this.llTab = llTab;
    this.navbar = navbar;
    this.search = search;
    this.tabs = tabs;
    this.vMask = vMask;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActAbsUnitManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActAbsUnitManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_act_abs_unit_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActAbsUnitManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nine lookups run in field order. E.g. if ll_tab is absent, the first three succeed and id is
    // left at R.id.ll_tab; navbar through viewpager are never searched.
    missingId: {
      id = R.id.fl_add_wrap;
      FrameLayout flAddWrap = rootView.findViewById(id);
      if (flAddWrap == null) {
        break missingId;
      }

      id = R.id.ib_sort;
      AppCompatImageButton ibSort = rootView.findViewById(id);
      if (ibSort == null) {
        break missingId;
      }

      id = R.id.ll_add;
      // The result is cast to FrameLayout on assignment, so a view of another type under ll_add
      // throws ClassCastException rather than breaking out.
      FrameLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.navbar;
      ScaffoldNavbarView navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.search;
      ScaffoldSearchEditTextContainer search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a non-FrameLayout root with
      // every id present fails here with ClassCastException.
      return new WorkspaceActAbsUnitManageBinding((FrameLayout) rootView, flAddWrap, ibSort, llAdd,
          llTab, navbar, search, tabs, vMask, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
