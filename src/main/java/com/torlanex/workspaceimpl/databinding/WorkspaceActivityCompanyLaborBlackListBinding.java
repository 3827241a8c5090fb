/*
 * Wraps the workspace_activity_company_labor_black_list layout in typed, non-null view references.
 * The inflate methods build the view tree and pass its root to bind, which looks up six required
 * views by ID and stores them with the LinearLayout root. A missing view makes bind throw instead
 * of returning a partly filled object, so a caller holding an instance can use any public field
 * without null checks.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityCompanyLaborBlackListBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot. bind casts the given view to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView btnWorkersAdd;

  @NonNull
  public final AppCompatImageView ivSift;

  @NonNull
  public final ScaffoldSearchEditTextContainer searchLayout;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private WorkspaceActivityCompanyLaborBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnMore, @NonNull AppCompatTextView btnWorkersAdd,
      @NonNull AppCompatImageView ivSift, @NonNull ScaffoldSearchEditTextContainer searchLayout,
      @NonNull ScaffoldNavbarView titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnWorkersAdd = btnWorkersAdd;
    this.ivSift = ivSift;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return parent instead of the
    // layout's root. Parent is still passed so its LayoutParams are applied to that root.
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_black_list, parent, false);
    // Setting attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. For example, if btn_more resolves but btn_workers_add does not, the error names
    // btn_workers_add and no later view is looked up.
    missingId: {
      id = R.id.btn_more;
      AppCompatTextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_workers_add;
      AppCompatTextView btnWorkersAdd = rootView.findViewById(id);
      if (btnWorkersAdd == null) {
        break missingId;
      }

      id = R.id.iv_sift;
      AppCompatImageView ivSift = rootView.findViewById(id);
      if (ivSift == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new WorkspaceActivityCompanyLaborBlackListBinding((LinearLayout) rootView, btnMore,
          btnWorkersAdd, ivSift, searchLayout, titleBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
