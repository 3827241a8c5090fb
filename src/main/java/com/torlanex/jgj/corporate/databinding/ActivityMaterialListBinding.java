/*
 * Gives typed, one-time access to the views of the activity_material_list layout. The inflate
 * overloads create the layout and hand it to bind. bind finds each required child by id, wraps the
 * titleLayout child in a NavigationLongRightTextBinding, and passes the results to the private
 * constructor, which stores them in final fields. If any required id is absent, bind throws a
 * NullPointerException naming the first one missing in lookup order, so no instance is built while
 * a view is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.CommonEmptyView;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMaterialListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableButton addMaterial;

  @NonNull
  public final View div;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final AppSearchEdittextView inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView t1;

  /**
   * Holds a nested binding rather than a raw view, so the title bar's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final View v1;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableButton addMaterial, @NonNull View div, @NonNull CommonEmptyView emptyView,
      @NonNull AppSearchEdittextView inputLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView t1,
      @NonNull NavigationLongRightTextBinding titleLayout, @NonNull ConstraintLayout top,
      @NonNull View v1) {
    this.rootView = rootView;
    this.addMaterial = addMaterial;
    this.div = div;
    this.emptyView = emptyView;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.t1 = t1;
    this.titleLayout = titleLayout;
    this.top = top;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, and the layout params written on its XML
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the new layout root rather than the
    // parent, which is the view bind needs. The parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_material_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    // The labeled block lets the first failed lookup jump straight to the error path, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.add_material;
      DrawableButton addMaterial = rootView.findViewById(id);
      if (addMaterial == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CommonEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextView inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityMaterialListBinding((ConstraintLayout) rootView, addMaterial, div,
          emptyView, inputLayout, recyclerView, smartRefresh, t1, binding_titleLayout, top, v1);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into the
    // readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
