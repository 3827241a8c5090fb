/*
 * Ties the nine views of the workspace_activity_choose_person layout to public final fields.
 * Callers either inflate the layout through one of the two inflate overloads, both ending in bind,
 * or call bind on a tree they already hold. bind looks up each ID in a set order, and a lookup
 * that returns null ends the search with a NullPointerException naming that ID. When all nine are
 * found, the private constructor stores them next to the LinearLayout root that getRoot exposes.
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

import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityChoosePersonBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast to LinearLayout; a root of another class fails with
   * ClassCastException during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CommonSearchViewNotInputEmoji etSearch;

  @NonNull
  public final LinearLayout llBottomSelect;

  @NonNull
  public final LinearLayout llSelectShowMore;

  @NonNull
  public final RecyclerView recyclerViewHierarchy;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final View viewLineBottom;

  private WorkspaceActivityChoosePersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull CommonSearchViewNotInputEmoji etSearch,
      @NonNull LinearLayout llBottomSelect, @NonNull LinearLayout llSelectShowMore,
      @NonNull RecyclerView recyclerViewHierarchy, @NonNull ScaffoldNavbarView titleLayout,
      @NonNull TextView tvSelectCount, @NonNull AppCompatTextView tvShowMore,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etSearch = etSearch;
    this.llBottomSelect = llBottomSelect;
    this.llSelectShowMore = llSelectShowMore;
    this.recyclerViewHierarchy = recyclerViewHierarchy;
    this.titleLayout = titleLayout;
    this.tvSelectCount = tvSelectCount;
    this.tvShowMore = tvShowMore;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning parent; when attachment is wanted it is
    // done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.workspace_activity_choose_person, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityChoosePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so the break leaves the failing ID behind; if
    // recyclerViewHierarchy is missing, the message names it and title_layout, tv_select_count,
    // tv_show_more and view_line_bottom are not searched.
    missingId: {
      id = R.id.btn_save;
      // The typed assignment casts the found view, so a view of another class with this ID throws
      // ClassCastException instead of failing the null check.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_search;
      CommonSearchViewNotInputEmoji etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      AppCompatTextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // Declared as plain View, so any view class with this ID is accepted and only presence is
      // checked.
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new WorkspaceActivityChoosePersonBinding((LinearLayout) rootView, btnSave, etSearch,
          llBottomSelect, llSelectShowMore, recyclerViewHierarchy, titleLayout, tvSelectCount,
          tvShowMore, viewLineBottom);
    }
    // Only reached by a break; converts the failing numeric ID to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
