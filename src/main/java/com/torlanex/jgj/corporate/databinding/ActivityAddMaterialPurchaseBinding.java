/*
 * Holds typed references to the views of a purchase-entry layout whose root is a DrawerLayout.
 * Inside it sit two bottom button bars, six item rows, a drawer child view, an add view and a
 * RecyclerView. bind resolves eleven children by ID and takes the drawer itself directly from the
 * root, then builds the instance through the private constructor. The first missing child aborts
 * the lookup with a NullPointerException naming that resource. As a result, every field of a
 * returned instance is non-null, and layoutDrawer is the same object as the root.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.mvvm.blacklist.widget.ProjectTeamLaborDrawerLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.materialpurchase.widget.MaterialPurchaseAddView;
import com.torlanex.jgj.corporate.R;

public final class ActivityAddMaterialPurchaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomTwoButtonLayout bottomLayout;

  @NonNull
  public final BottomOneButtonLayout bottomLayoutOne;

  @NonNull
  public final CommonItemLayout itemProject;

  @NonNull
  public final CommonItemLayout itemProvider;

  @NonNull
  public final CommonItemLayout itemPurchaseDate;

  @NonNull
  public final CommonItemLayout itemPurchaseMoney;

  @NonNull
  public final CommonItemLayout itemPurchaseOrder;

  @NonNull
  public final CommonItemLayout itemPurchasePerson;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to this field
   * rather than searching for a child.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ProjectTeamLaborDrawerLayout layoutDrawerChild;

  @NonNull
  public final MaterialPurchaseAddView mpAddView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddMaterialPurchaseBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomTwoButtonLayout bottomLayout,
      @NonNull BottomOneButtonLayout bottomLayoutOne, @NonNull CommonItemLayout itemProject,
      @NonNull CommonItemLayout itemProvider, @NonNull CommonItemLayout itemPurchaseDate,
      @NonNull CommonItemLayout itemPurchaseMoney, @NonNull CommonItemLayout itemPurchaseOrder,
      @NonNull CommonItemLayout itemPurchasePerson, @NonNull DrawerLayout layoutDrawer,
      @NonNull ProjectTeamLaborDrawerLayout layoutDrawerChild,
      @NonNull MaterialPurchaseAddView mpAddView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutOne = bottomLayoutOne;
    this.itemProject = itemProject;
    this.itemProvider = itemProvider;
    this.itemPurchaseDate = itemPurchaseDate;
    this.itemPurchaseMoney = itemPurchaseMoney;
    this.itemPurchaseOrder = itemPurchaseOrder;
    this.itemPurchasePerson = itemPurchasePerson;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.mpAddView = mpAddView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the DrawerLayout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_material_purchase, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMaterialPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing child. The exception below then reports that exact ID, and the remaining lookups are
    // skipped.
    missingId: {
      // findViewById is generic, so if the view under this ID is not a BottomTwoButtonLayout, the
      // assignment throws ClassCastException rather than yielding null.
      id = R.id.bottom_layout;
      BottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_one;
      BottomOneButtonLayout bottomLayoutOne = rootView.findViewById(id);
      if (bottomLayoutOne == null) {
        break missingId;
      }

      id = R.id.item_project;
      CommonItemLayout itemProject = rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_provider;
      CommonItemLayout itemProvider = rootView.findViewById(id);
      if (itemProvider == null) {
        break missingId;
      }

      id = R.id.item_purchase_date;
      CommonItemLayout itemPurchaseDate = rootView.findViewById(id);
      if (itemPurchaseDate == null) {
        break missingId;
      }

      id = R.id.item_purchase_money;
      CommonItemLayout itemPurchaseMoney = rootView.findViewById(id);
      if (itemPurchaseMoney == null) {
        break missingId;
      }

      id = R.id.item_purchase_order;
      CommonItemLayout itemPurchaseOrder = rootView.findViewById(id);
      if (itemPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.item_purchase_person;
      CommonItemLayout itemPurchasePerson = rootView.findViewById(id);
      if (itemPurchasePerson == null) {
        break missingId;
      }

      // This step has no lookup or null check and cannot break out. A root that is not a
      // DrawerLayout fails here with ClassCastException, before the last three lookups run.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      ProjectTeamLaborDrawerLayout layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.mp_add_view;
      MaterialPurchaseAddView mpAddView = rootView.findViewById(id);
      if (mpAddView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and, through layoutDrawer, as the
      // drawer field, so both fields hold one object.
      return new ActivityAddMaterialPurchaseBinding((DrawerLayout) rootView, bottomLayout,
          bottomLayoutOne, itemProject, itemProvider, itemPurchaseDate, itemPurchaseMoney,
          itemPurchaseOrder, itemPurchasePerson, layoutDrawer, layoutDrawerChild, mpAddView,
          recyclerView);
    }
    // Example: if layout_drawer_child is missing, the eight earlier lookups and the root cast
    // succeed, id equals R.id.layout_drawer_child, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
