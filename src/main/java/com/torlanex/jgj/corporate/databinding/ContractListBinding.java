/*
 * Binds the contract_list screen. Its DrawerLayout root holds a refreshable RecyclerView list, a
 * search box, filter and instruction areas, a nested empty-state layout and a ContractFiltrateView
 * child. inflate hands its root to bind, which checks each id in order and builds the binding only
 * when every lookup succeeds. The included defaultLayout view is wrapped in its own
 * EmptyViewBinding, so its children are reached through that object. The root appears twice, as
 * rootView and as layoutDrawer, both pointing at the same DrawerLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.contract.weight.ContractFiltrateView;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class ContractListBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final ImageView arrowTop;

  /**
   * A nested binding rather than a view; the views inside the included layout are reached through
   * it.
   */
  public final EmptyViewBinding defaultLayout;

  public final AppSearchEdittextViewNotInputEmoji editSearch;

  public final FrameLayout fmBottom;

  public final ImageViewTouchChangeAlpha imgFilterClose;

  public final TextView instructions;

  public final LinearLayout instructionsLayout;

  /**
   * Same DrawerLayout that getRoot returns; bind assigns it from rootView, so it needs no lookup
   * and cannot be missing.
   */
  public final DrawerLayout layoutDrawer;

  /**
   * Found by the layout_drawer_child id; its class comes from another package and must match the
   * XML tag, or the assignment in bind throws ClassCastException.
   */
  public final ContractFiltrateView layoutDrawerChild;

  public final LinearLayout linaNoFilterResult;

  public final LinearLayout pop;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayoutExpand refreshLayout;

  public final TextView txtCompanyName;

  private ContractListBinding(DrawerLayout rootView, ImageView arrowTop,
      EmptyViewBinding defaultLayout, AppSearchEdittextViewNotInputEmoji editSearch,
      FrameLayout fmBottom, ImageViewTouchChangeAlpha imgFilterClose, TextView instructions,
      LinearLayout instructionsLayout, DrawerLayout layoutDrawer,
      ContractFiltrateView layoutDrawerChild, LinearLayout linaNoFilterResult, LinearLayout pop,
      RecyclerView recyclerView, SmartRefreshLayoutExpand refreshLayout, TextView txtCompanyName) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.defaultLayout = defaultLayout;
    this.editSearch = editSearch;
    this.fmBottom = fmBottom;
    this.imgFilterClose = imgFilterClose;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.linaNoFilterResult = linaNoFilterResult;
    this.pop = pop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtCompanyName = txtCompanyName;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ContractListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContractListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false keeps the returned view as the layout root, which
    // bind then requires to be a DrawerLayout.
    View root = inflater.inflate(R.layout.contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContractListBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      View defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. Any exception it
      // raises leaves this method directly, not through the missingId exit.
      EmptyViewBinding binding_defaultLayout = EmptyViewBinding.bind(defaultLayout);

      id = R.id.edit_search;
      AppSearchEdittextViewNotInputEmoji editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fm_bottom;
      FrameLayout fmBottom = rootView.findViewById(id);
      if (fmBottom == null) {
        break missingId;
      }

      id = R.id.img_filter_close;
      ImageViewTouchChangeAlpha imgFilterClose = rootView.findViewById(id);
      if (imgFilterClose == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.instructions_layout; this step cannot fail and never
      // changes which id an error reports.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      ContractFiltrateView layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.lina_no_filter_result;
      LinearLayout linaNoFilterResult = rootView.findViewById(id);
      if (linaNoFilterResult == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once for layoutDrawer, so the
      // constructor receives one DrawerLayout in both slots.
      return new ContractListBinding((DrawerLayout) rootView, arrowTop, binding_defaultLayout,
          editSearch, fmBottom, imgFilterClose, instructions, instructionsLayout,
          (DrawerLayout) rootView, layoutDrawerChild, linaNoFilterResult, pop, recyclerView,
          refreshLayout, txtCompanyName);
    }
    // Example: if recycler_view is absent, ten lookups succeed first and id holds
    // R.id.recycler_view. The message then ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
