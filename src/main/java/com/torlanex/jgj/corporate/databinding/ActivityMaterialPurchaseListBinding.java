/*
 * Binds the activity_material_purchase_list layout, whose root is a DrawerLayout, to typed final
 * fields. inflate creates that layout and passes it to bind. bind looks up six children by id in
 * order, takes the drawerLayout field straight from the root, and stores everything through the
 * private constructor. The first missing id stops bind and is named in a NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.common.widget.ExplainTextLayout;
import com.dortario.mvvm.materialpurchase.widget.MaterialPurchaseFiltrateView;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class ActivityMaterialPurchaseListBinding implements ViewBinding {
  /**
   * The same object as drawerLayout, since bind passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field can never be the one
   * reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final MaterialPurchaseFiltrateView filtrateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  @NonNull
  public final TextView tvCompany;

  /**
   * Private and called only from bind, after all six lookups have succeeded.
   */
  private ActivityMaterialPurchaseListBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ExplainTextLayout explainTextLayout,
      @NonNull MaterialPurchaseFiltrateView filtrateView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutExpand refreshLayout, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.drawerLayout = drawerLayout;
    this.explainTextLayout = explainTextLayout;
    this.filtrateView = filtrateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the DrawerLayout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_material_purchase_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialPurchaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    // Breaking out of this block sends control to the error path, with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a DrawerLayout fails
      // with a ClassCastException even when every later id is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.explain_text_layout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.filtrate_view;
      MaterialPurchaseFiltrateView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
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

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in drawerLayout.
      return new ActivityMaterialPurchaseListBinding((DrawerLayout) rootView, bottomLayout,
          drawerLayout, explainTextLayout, filtrateView, recyclerView, refreshLayout, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id that failed, resolved from the current value of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
