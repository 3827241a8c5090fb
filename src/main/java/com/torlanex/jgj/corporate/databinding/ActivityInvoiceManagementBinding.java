/*
 * Binds the activity_invoice_management layout, a DrawerLayout root that also serves as the
 * drawerLayout field. Besides plain views, it holds two nested bindings, head and headFilter, each
 * built by passing a view found by ID to that binding class's own bind. bind resolves the views in
 * declaration order and returns the binding only when every lookup succeeds; the first missing ID
 * is named in a NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.invoice.widget.InvoiceManagementFiltrateView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class ActivityInvoiceManagementBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final InvoiceManagementFiltrateView filtrateView;

  /**
   * Nested binding wrapping the view with ID head; that view's children are reached through
   * InvoiceStatisticsHeadViewLayoutBinding's fields.
   */
  @NonNull
  public final InvoiceStatisticsHeadViewLayoutBinding head;

  @NonNull
  public final ItemInvoiceRecordHeaderFilterBinding headFilter;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final NestedScrollView scrollViewEmpty;

  private ActivityInvoiceManagementBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull DrawerLayout drawerLayout,
      @NonNull InvoiceManagementFiltrateView filtrateView,
      @NonNull InvoiceStatisticsHeadViewLayoutBinding head,
      @NonNull ItemInvoiceRecordHeaderFilterBinding headFilter,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap refreshLayout, @NonNull NestedScrollView scrollViewEmpty) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.drawerLayout = drawerLayout;
    this.filtrateView = filtrateView;
    this.head = head;
    this.headFilter = headFilter;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollViewEmpty = scrollViewEmpty;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's DrawerLayout root; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so it needs no null check and throws
      // ClassCastException if it is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filtrate_view;
      InvoiceManagementFiltrateView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
        break missingId;
      }

      id = R.id.head;
      // Found as a plain View because its concrete type does not matter here; only its presence is
      // checked before the nested bind.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Wrapping happens straight after the presence check, so the nested binding is built before
      // later lookups such as head_filter are tried.
      InvoiceStatisticsHeadViewLayoutBinding binding_head = InvoiceStatisticsHeadViewLayoutBinding.bind(head);

      id = R.id.head_filter;
      View headFilter = rootView.findViewById(id);
      if (headFilter == null) {
        break missingId;
      }
      ItemInvoiceRecordHeaderFilterBinding binding_headFilter = ItemInvoiceRecordHeaderFilterBinding.bind(headFilter);

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view_empty;
      NestedScrollView scrollViewEmpty = rootView.findViewById(id);
      if (scrollViewEmpty == null) {
        break missingId;
      }

      // binding_head and binding_headFilter are passed instead of the raw views, so the public
      // head and headFilter fields are bindings, not Views.
      return new ActivityInvoiceManagementBinding((DrawerLayout) rootView, btnAdd, drawerLayout,
          filtrateView, binding_head, binding_headFilter, multipleView, recyclerView, refreshLayout,
          scrollViewEmpty);
    }
    // id still holds the failing lookup's ID, e.g. R.id.scroll_view_empty when only the
    // NestedScrollView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
