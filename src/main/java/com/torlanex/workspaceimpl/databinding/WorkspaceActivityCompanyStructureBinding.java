/*
 * Wraps one inflated layout whose LinearLayout root holds fourteen named child views: a search
 * field, a RecyclerView, a ViewPager2, a navigation bar, several text views and LinearLayout
 * containers, and two plain View references. inflate always inflates the layout resource without
 * attaching through the inflater and then calls bind. bind resolves each ID in a fixed order and
 * either returns a fully populated instance or throws for the first ID it cannot find. Every field
 * is final and set once; nothing else is stored.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityCompanyStructureBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once from a lookup that bind has verified is not null.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CommonSearchViewNotInputEmoji etSearch;

  @NonNull
  public final LinearLayout llBottomPreview;

  @NonNull
  public final LinearLayout llBottomSelect;

  @NonNull
  public final LinearLayout llSelectShowMore;

  @NonNull
  public final RecyclerView recyclerViewHierarchy;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvAddDepartment;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTag;

  /**
   * Private, so instances come only from bind with all fourteen references already checked.
   */
  private WorkspaceActivityCompanyStructureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull CommonSearchViewNotInputEmoji etSearch,
      @NonNull LinearLayout llBottomPreview, @NonNull LinearLayout llBottomSelect,
      @NonNull LinearLayout llSelectShowMore, @NonNull RecyclerView recyclerViewHierarchy,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvAddDepartment,
      @NonNull TextView tvAddMember, @NonNull TextView tvSelectCount,
      @NonNull AppCompatTextView tvShowMore, @NonNull View viewLineBottom,
      @NonNull ViewPager2 viewPager, @NonNull View viewTag) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etSearch = etSearch;
    this.llBottomPreview = llBottomPreview;
    this.llBottomSelect = llBottomSelect;
    this.llSelectShowMore = llSelectShowMore;
    this.recyclerViewHierarchy = recyclerViewHierarchy;
    this.titleLayout = titleLayout;
    this.tvAddDepartment = tvAddDepartment;
    this.tvAddMember = tvAddMember;
    this.tvSelectCount = tvSelectCount;
    this.tvShowMore = tvShowMore;
    this.viewLineBottom = viewLineBottom;
    this.viewPager = viewPager;
    this.viewTag = viewTag;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout_ attributes are not applied against any container, and nothing is
   * attached.
   */
  @NonNull
  public static WorkspaceActivityCompanyStructureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyStructureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than the parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.workspace_activity_company_structure, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain all fourteen IDs. For tvShowMore, a view with
   * that ID that is not an AppCompatTextView fails with a ClassCastException at the assignment.
   * viewLineBottom and viewTag are typed as View, so for them only absence can fail.
   */
  @NonNull
  public static WorkspaceActivityCompanyStructureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Leaving this block through a break is the only path to the throw below; full success returns
    // from inside it.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_search;
      CommonSearchViewNotInputEmoji etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_preview;
      LinearLayout llBottomPreview = rootView.findViewById(id);
      if (llBottomPreview == null) {
        break missingId;
      }

      id = R.id.ll_bottom_select;
      LinearLayout llBottomSelect = rootView.findViewById(id);
      if (llBottomSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_show_more;
      LinearLayout llSelectShowMore = rootView.findViewById(id);
      if (llSelectShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewHierarchy;
      RecyclerView recyclerViewHierarchy = rootView.findViewById(id);
      if (recyclerViewHierarchy == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_department;
      TextView tvAddDepartment = rootView.findViewById(id);
      if (tvAddDepartment == null) {
        break missingId;
      }

      id = R.id.tv_add_member;
      TextView tvAddMember = rootView.findViewById(id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // Example: if every earlier ID resolves but tv_show_more does not, id is R.id.tv_show_more
      // at the break, and the exception names it.
      id = R.id.tv_show_more;
      AppCompatTextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // All fourteen references are non-null here; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new WorkspaceActivityCompanyStructureBinding((LinearLayout) rootView, btnSave, etSearch,
          llBottomPreview, llBottomSelect, llSelectShowMore, recyclerViewHierarchy, titleLayout,
          tvAddDepartment, tvAddMember, tvSelectCount, tvShowMore, viewLineBottom, viewPager,
          viewTag);
    }
    // Only the first missing ID is reported, in package:id/entry form, so other missing views show
    // up one per failed bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
