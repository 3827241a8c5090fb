/*
 * Binds the activity_material_purchase_detail layout to final fields. Its LinearLayout root holds
 * six CommonItemLayout rows, two LinearLayout containers, a RecyclerView and two
 * TextViewTouchChangeAlpha views. inflate produces the layout and calls bind, which looks up each
 * required id in turn and passes the results to the private constructor. A missing id ends the
 * lookups and raises a NullPointerException naming that id, so an instance exists only when all
 * eleven views were found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityMaterialPurchaseDetailBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemLayout ciProjectName;

  @NonNull
  public final CommonItemLayout ciProvider;

  @NonNull
  public final CommonItemLayout ciPurchaseDate;

  @NonNull
  public final CommonItemLayout ciPurchaseMoney;

  @NonNull
  public final CommonItemLayout ciPurchaseOrder;

  @NonNull
  public final CommonItemLayout ciPurchasePerson;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommonItemParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewTouchChangeAlpha tvDelete;

  @NonNull
  public final TextViewTouchChangeAlpha tvModify;

  /**
   * Only bind calls this. Six parameters share the CommonItemLayout type, so their order must
   * match the fields, or rows would be silently swapped.
   */
  private ActivityMaterialPurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemLayout ciProjectName, @NonNull CommonItemLayout ciProvider,
      @NonNull CommonItemLayout ciPurchaseDate, @NonNull CommonItemLayout ciPurchaseMoney,
      @NonNull CommonItemLayout ciPurchaseOrder, @NonNull CommonItemLayout ciPurchasePerson,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCommonItemParent,
      @NonNull RecyclerView recyclerView, @NonNull TextViewTouchChangeAlpha tvDelete,
      @NonNull TextViewTouchChangeAlpha tvModify) {
    this.rootView = rootView;
    this.ciProjectName = ciProjectName;
    this.ciProvider = ciProvider;
    this.ciPurchaseDate = ciPurchaseDate;
    this.ciPurchaseMoney = ciPurchaseMoney;
    this.ciPurchaseOrder = ciPurchaseOrder;
    this.ciPurchasePerson = ciPurchasePerson;
    this.llBottom = llBottom;
    this.llCommonItemParent = llCommonItemParent;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the layout params in its XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root, not the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_material_purchase_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialPurchaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    // Each failed check breaks to the code after this block, skipping the later lookups and the
    // constructor.
    missingId: {
      id = R.id.ci_projectName;
      CommonItemLayout ciProjectName = rootView.findViewById(id);
      if (ciProjectName == null) {
        break missingId;
      }

      id = R.id.ci_provider;
      CommonItemLayout ciProvider = rootView.findViewById(id);
      if (ciProvider == null) {
        break missingId;
      }

      id = R.id.ci_purchase_date;
      CommonItemLayout ciPurchaseDate = rootView.findViewById(id);
      if (ciPurchaseDate == null) {
        break missingId;
      }

      id = R.id.ci_purchase_money;
      CommonItemLayout ciPurchaseMoney = rootView.findViewById(id);
      if (ciPurchaseMoney == null) {
        break missingId;
      }

      id = R.id.ci_purchase_order;
      CommonItemLayout ciPurchaseOrder = rootView.findViewById(id);
      if (ciPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.ci_purchase_person;
      CommonItemLayout ciPurchasePerson = rootView.findViewById(id);
      if (ciPurchasePerson == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_common_item_parent;
      LinearLayout llCommonItemParent = rootView.findViewById(id);
      if (llCommonItemParent == null) {
        break missingId;
      }

      // This layout's list uses the id recycler_view, a different R.id constant from the
      // recyclerView id used by other layouts in this package.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextViewTouchChangeAlpha tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextViewTouchChangeAlpha tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new ActivityMaterialPurchaseDetailBinding((LinearLayout) rootView, ciProjectName,
          ciProvider, ciPurchaseDate, ciPurchaseMoney, ciPurchaseOrder, ciPurchasePerson, llBottom,
          llCommonItemParent, recyclerView, tvDelete, tvModify);
    }
    // The name is resolved from the id left behind by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
