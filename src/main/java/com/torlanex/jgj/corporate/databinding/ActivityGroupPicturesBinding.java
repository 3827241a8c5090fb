/*
 * Binds the activity_group_pictures layout, a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView, an included empty-state layout and bottom delete and save controls, to typed
 * fields. inflate creates the tree and calls bind. bind finds seven ids in a fixed order, wraps
 * empty_view in its own binding, and throws for the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGroupPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for the included empty-state layout, not the included view itself.
   */
  @NonNull
  public final EmptyViewLayBinding emptyView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SmartRefreshLayout srlGroup;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSave;

  private ActivityGroupPicturesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewLayBinding emptyView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDel, @NonNull RecyclerView rvGroup,
      @NonNull SmartRefreshLayout srlGroup, @NonNull TextView tvDel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llBottom = llBottom;
    this.llDel = llDel;
    this.rvGroup = rvGroup;
    this.srlGroup = srlGroup;
    this.tvDel = tvDel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload that inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityGroupPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only shapes the root's layout params. addView below
    // attaches the root when asked, and with attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPicturesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so the failing one is reported; empty_view is checked first,
      // so a layout lacking it throws naming empty_view whatever else is missing.
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The found view is passed to EmptyViewLayBinding.bind, and only the resulting binding is
      // kept.
      EmptyViewLayBinding binding_emptyView = EmptyViewLayBinding.bind(emptyView);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.srl_group;
      SmartRefreshLayout srlGroup = rootView.findViewById(id);
      if (srlGroup == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; tvDel and tvSave are both TextView, so their
      // argument order must match the constructor.
      return new ActivityGroupPicturesBinding((LinearLayout) rootView, binding_emptyView, llBottom,
          llDel, rvGroup, srlGroup, tvDel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
