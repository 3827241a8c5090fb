/*
 * Binds a parent item layout that holds a RecyclerView, an AppPaintTextView and an included
 * empty-state section. bind resolves the list and the title by ID, then finds the root of the
 * included section and passes it to HomeWorkItemEmptyBinding.bind. The nested holder is therefore
 * built in the same pass and exposed as a field. inflate also goes through bind and can optionally
 * attach the new root to a parent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;

public final class HomeWorkFunctionParentItemBinding implements ViewBinding {
  @NonNull
  private final JGJUILinearLayout rootView;

  @NonNull
  public final RecyclerView homeWorkFunctionParentRecycle;

  @NonNull
  public final AppPaintTextView homeWorkFunctionTitle;

  /**
   * A nested holder rather than a view; its getRoot is the included view found under
   * ll_home_work_item_empty.
   */
  @NonNull
  public final HomeWorkItemEmptyBinding llHomeWorkItemEmpty;

  private HomeWorkFunctionParentItemBinding(@NonNull JGJUILinearLayout rootView,
      @NonNull RecyclerView homeWorkFunctionParentRecycle,
      @NonNull AppPaintTextView homeWorkFunctionTitle,
      @NonNull HomeWorkItemEmptyBinding llHomeWorkItemEmpty) {
    this.rootView = rootView;
    this.homeWorkFunctionParentRecycle = homeWorkFunctionParentRecycle;
    this.homeWorkFunctionTitle = homeWorkFunctionTitle;
    this.llHomeWorkItemEmpty = llHomeWorkItemEmpty;
  }

  @Override
  @NonNull
  public JGJUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkFunctionParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkFunctionParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens in the addView below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_work_function_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkFunctionParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_work_function_parent_recycle;
      RecyclerView homeWorkFunctionParentRecycle = (RecyclerView) rootView.findViewById(id);
      if (homeWorkFunctionParentRecycle == null) {
        break missingId;
      }

      id = R.id.home_work_function_title;
      AppPaintTextView homeWorkFunctionTitle = (AppPaintTextView) rootView.findViewById(id);
      if (homeWorkFunctionTitle == null) {
        break missingId;
      }

      id = R.id.ll_home_work_item_empty;
      // Looked up as a plain View because it is only passed on to the nested bind, which does its
      // own casting.
      View llHomeWorkItemEmpty = rootView.findViewById(id);
      if (llHomeWorkItemEmpty == null) {
        break missingId;
      }
      // The nested bind checks its own three children. If one of them is absent, it throws its own
      // NullPointerException from there, naming that child rather than an ID of this layout.
      HomeWorkItemEmptyBinding binding_llHomeWorkItemEmpty = HomeWorkItemEmptyBinding.bind(llHomeWorkItemEmpty);

      // The root cast needs rootView to be a JGJUILinearLayout; any other type ends in a
      // ClassCastException, even after every lookup has succeeded.
      return new HomeWorkFunctionParentItemBinding((JGJUILinearLayout) rootView,
          homeWorkFunctionParentRecycle, homeWorkFunctionTitle, binding_llHomeWorkItemEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
