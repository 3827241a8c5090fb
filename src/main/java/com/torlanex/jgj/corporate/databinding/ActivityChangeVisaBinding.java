/*
 * Binds the activity_change_visa layout, rooted at a DrawerLayout, to fifteen typed fields.
 * Fourteen of them are children found by id, and drawerLayout is the root itself. inflate passes
 * the inflated root to bind. bind looks up the children in a fixed order, casting each to the
 * declared type, and stops at the first one not found with a NullPointerException naming its
 * resource. After a successful bind, getRoot and drawerLayout return the same view, and every
 * field holds a non-null reference for the binding's lifetime.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.common.widget.CommonEmptyView;
import com.dortario.common.widget.ExplainTextLayout;
import com.dortario.mvvm.changevisa.widget.ChangeVisaFiltrateView;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityChangeVisaBinding implements ViewBinding {
  /**
   * bind passes the same root for this and drawerLayout, so getRoot and drawerLayout agree.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A custom BottomOneButtonLayout; bind's assignment throws ClassCastException if the element
   * under btn_add is some other view type.
   */
  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final ChangeVisaFiltrateView filtrateView;

  /**
   * The typed lookup requires the element under input_layout to be an
   * AppSearchEdittextViewNotInputEmoji or a subclass.
   */
  @NonNull
  public final AppSearchEdittextViewNotInputEmoji inputLayout;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayoutExpand rather than a base refresh layout, so the
   * layout must declare that exact class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMinusAmount;

  @NonNull
  public final TextView tvPlusAmount;

  private ActivityChangeVisaBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull CommonEmptyView commonEmptyView,
      @NonNull DrawerLayout drawerLayout, @NonNull ExplainTextLayout explainTextLayout,
      @NonNull ChangeVisaFiltrateView filtrateView,
      @NonNull AppSearchEdittextViewNotInputEmoji inputLayout, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llStatistics, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutExpand refreshLayout, @NonNull TextView tvAmount,
      @NonNull TextViewTouchChangeAlpha tvFilter, @NonNull TextView tvGroupName,
      @NonNull TextView tvMinusAmount, @NonNull TextView tvPlusAmount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.commonEmptyView = commonEmptyView;
    this.drawerLayout = drawerLayout;
    this.explainTextLayout = explainTextLayout;
    this.filtrateView = filtrateView;
    this.inputLayout = inputLayout;
    this.llInput = llInput;
    this.llStatistics = llStatistics;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAmount = tvAmount;
    this.tvFilter = tvFilter;
    this.tvGroupName = tvGroupName;
    this.tvMinusAmount = tvMinusAmount;
    this.tvPlusAmount = tvPlusAmount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVisaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the inflater returns the layout root.
    // The addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVisaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id before searching, so breaking out of this labeled block leaves id
    // on the first missing view; the code after the block turns it into the exception message.
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.common_empty_view;
      CommonEmptyView commonEmptyView = rootView.findViewById(id);
      if (commonEmptyView == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A missing btn_add or common_empty_view is reported
      // before a root of the wrong type can throw ClassCastException, and later views are not
      // searched once that cast fails.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The id name is camelCase, unlike its neighbours, and must match the layout's id exactly
      // for the lookup to succeed.
      id = R.id.explainTextLayout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.filtrate_view;
      ChangeVisaFiltrateView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextViewNotInputEmoji inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = rootView.findViewById(id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A refresh layout of a different class under this id makes the assignment throw
      // ClassCastException before the null check.
      id = R.id.refresh_layout;
      SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_minus_amount;
      TextView tvMinusAmount = rootView.findViewById(id);
      if (tvMinusAmount == null) {
        break missingId;
      }

      // Last check: if only tv_plus_amount is missing, all thirteen earlier children are found and
      // id ends as R.id.tv_plus_amount.
      id = R.id.tv_plus_amount;
      TextView tvPlusAmount = rootView.findViewById(id);
      if (tvPlusAmount == null) {
        break missingId;
      }

      // Reached only when every one of the fourteen lookups returned a view.
      return new ActivityChangeVisaBinding((DrawerLayout) rootView, btnAdd, commonEmptyView,
          drawerLayout, explainTextLayout, filtrateView, inputLayout, llInput, llStatistics,
          recyclerView, refreshLayout, tvAmount, tvFilter, tvGroupName, tvMinusAmount,
          tvPlusAmount);
    }
    // Converts the id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
