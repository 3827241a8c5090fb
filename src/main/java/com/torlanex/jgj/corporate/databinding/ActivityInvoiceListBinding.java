/*
 * Binds the activity_invoice_list layout, whose root is a DrawerLayout that is also exposed as the
 * public drawerLayout field. bind casts the root first, then requires five children by ID: an
 * InvoiceManagementFiltrateView, a MultipleStatusView, a RecyclerView, a SmartRefreshLayoutWrap
 * and a TextViewTouchChangeAlpha. It throws NullPointerException naming the first one that is
 * absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.invoice.widget.InvoiceManagementFiltrateView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView but public, so it is reachable without calling getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final InvoiceManagementFiltrateView filtrateView;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  private ActivityInvoiceListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull InvoiceManagementFiltrateView filtrateView,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap smartRefresh, @NonNull TextViewTouchChangeAlpha tvFilter) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filtrateView = filtrateView;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the DrawerLayout root itself; if
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child could be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filtrate_view;
      InvoiceManagementFiltrateView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      // Looked up as R.id.recyclerView, so the layout must use that exact ID.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      // findViewById's result is cast to the declared type on assignment, so a view with this ID
      // of a different class throws ClassCastException rather than breaking to the missing-ID
      // path.
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivityInvoiceListBinding((DrawerLayout) rootView, drawerLayout, filtrateView,
          multipleView, recyclerView, smartRefresh, tvFilter);
    }
    // id holds whichever lookup came back null, e.g. R.id.tv_filter when only the filter text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
