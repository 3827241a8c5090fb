/*
 * Holds typed references to the views of the put-in-storage detail layout, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. bind can also be called alone on a tree that already exists. Every field is final
 * and set once, so a binding stays tied to the tree it was built from, and a tree lacking any
 * listed view makes bind throw instead of returning a partial binding.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityMaterialPutInStorageDetailBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final CommonItemLayout ciCheckPerson;

  @NonNull
  public final CommonItemLayout ciProvider;

  @NonNull
  public final CommonItemLayout ciPurchaseMoney;

  @NonNull
  public final CommonItemLayout ciPurchasePerson;

  @NonNull
  public final CommonItemLayout ciPutInDate;

  @NonNull
  public final CommonItemLayout ciStorePerson;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMaterialPutInStorageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull CommonItemLayout ciCheckPerson,
      @NonNull CommonItemLayout ciProvider, @NonNull CommonItemLayout ciPurchaseMoney,
      @NonNull CommonItemLayout ciPurchasePerson, @NonNull CommonItemLayout ciPutInDate,
      @NonNull CommonItemLayout ciStorePerson, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ciCheckPerson = ciCheckPerson;
    this.ciProvider = ciProvider;
    this.ciPurchaseMoney = ciPurchaseMoney;
    this.ciPurchasePerson = ciPurchasePerson;
    this.ciPutInDate = ciPutInDate;
    this.ciStorePerson = ciStorePerson;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrowed to LinearLayout, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until something adds it to a
   * container.
   */
  @NonNull
  public static ActivityMaterialPutInStorageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityMaterialPutInStorageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. Attaching
    // by hand below keeps the layout root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_material_put_in_storage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids from bottom_layout through recycler_view. If two are missing, the message
   * names the earlier one in this order, e.g. ci_provider rather than recycler_view.
   */
  @NonNull
  public static ActivityMaterialPutInStorageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ci_check_person;
      CommonItemLayout ciCheckPerson = rootView.findViewById(id);
      if (ciCheckPerson == null) {
        break missingId;
      }

      id = R.id.ci_provider;
      CommonItemLayout ciProvider = rootView.findViewById(id);
      if (ciProvider == null) {
        break missingId;
      }

      id = R.id.ci_purchase_money;
      CommonItemLayout ciPurchaseMoney = rootView.findViewById(id);
      if (ciPurchaseMoney == null) {
        break missingId;
      }

      id = R.id.ci_purchase_person;
      CommonItemLayout ciPurchasePerson = rootView.findViewById(id);
      if (ciPurchasePerson == null) {
        break missingId;
      }

      id = R.id.ci_put_in_date;
      CommonItemLayout ciPutInDate = rootView.findViewById(id);
      if (ciPutInDate == null) {
        break missingId;
      }

      id = R.id.ci_store_person;
      CommonItemLayout ciStorePerson = rootView.findViewById(id);
      if (ciStorePerson == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails here with
      // ClassCastException, not the missing-view error.
      return new ActivityMaterialPutInStorageDetailBinding((LinearLayout) rootView, bottomLayout,
          ciCheckPerson, ciProvider, ciPurchaseMoney, ciPurchasePerson, ciPutInDate, ciStorePerson,
          recyclerView);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
