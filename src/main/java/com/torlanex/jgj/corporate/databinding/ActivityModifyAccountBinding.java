/*
 * Binds the modify-account layout: a LinearLayout root with four included sub-layouts, a
 * RecyclerView and a ScrollView. inflate creates and optionally attaches the tree, then calls
 * bind. bind looks up each include as a plain View and wraps it at once in its own binding class,
 * whose bind checks that include's children. Lookups run in a fixed order, and the first failure
 * ends the call. That failure is either this class's missing-view exception or one thrown by a
 * nested bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityModifyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other three include fields, this is a nested binding. Reach its views through its own
   * fields, or its root through getRoot().
   */
  @NonNull
  public final LayoutAccountFragmentAllworkQuantityOfWorksBinding includeQuantityOfWork;

  @NonNull
  public final LayoutWorkandoverTimeModifyBinding includeWorkTime;

  @NonNull
  public final LayoutDelSaveBottomBinding includebottom;

  @NonNull
  public final LayoutAccountRemarkBottomBinding includeremark;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ScrollView scrollView;

  private ActivityModifyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAccountFragmentAllworkQuantityOfWorksBinding includeQuantityOfWork,
      @NonNull LayoutWorkandoverTimeModifyBinding includeWorkTime,
      @NonNull LayoutDelSaveBottomBinding includebottom,
      @NonNull LayoutAccountRemarkBottomBinding includeremark, @NonNull RecyclerView listView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.includeQuantityOfWork = includeQuantityOfWork;
    this.includeWorkTime = includeWorkTime;
    this.includebottom = includebottom;
    this.includeremark = includeremark;
    this.listView = listView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. The addView below is the sole attach step,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Only this layout's own four include ids and two view ids can trigger a break here. Errors
    // inside an include come from that include's bind.
    missingId: {
      id = R.id.include_quantity_of_work;
      View includeQuantityOfWork = rootView.findViewById(id);
      if (includeQuantityOfWork == null) {
        break missingId;
      }
      // Runs right after its lookup succeeds and before the next lookup. A broken include
      // therefore fails before any later id is checked.
      LayoutAccountFragmentAllworkQuantityOfWorksBinding binding_includeQuantityOfWork = LayoutAccountFragmentAllworkQuantityOfWorksBinding.bind(includeQuantityOfWork);

      id = R.id.includeWorkTime;
      View includeWorkTime = rootView.findViewById(id);
      if (includeWorkTime == null) {
        break missingId;
      }
      LayoutWorkandoverTimeModifyBinding binding_includeWorkTime = LayoutWorkandoverTimeModifyBinding.bind(includeWorkTime);

      id = R.id.includebottom;
      View includebottom = rootView.findViewById(id);
      if (includebottom == null) {
        break missingId;
      }
      // Wraps the includebottom view found just above. If it lacks its own children, the exception
      // comes from LayoutDelSaveBottomBinding.bind, not from this class.
      LayoutDelSaveBottomBinding binding_includebottom = LayoutDelSaveBottomBinding.bind(includebottom);

      id = R.id.includeremark;
      View includeremark = rootView.findViewById(id);
      if (includeremark == null) {
        break missingId;
      }
      LayoutAccountRemarkBottomBinding binding_includeremark = LayoutAccountRemarkBottomBinding.bind(includeremark);

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityModifyAccountBinding((LinearLayout) rootView, binding_includeQuantityOfWork,
          binding_includeWorkTime, binding_includebottom, binding_includeremark, listView,
          scrollView);
    }
    // Example: if all four includes bind but listView is missing, id holds R.id.listView and the
    // message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
