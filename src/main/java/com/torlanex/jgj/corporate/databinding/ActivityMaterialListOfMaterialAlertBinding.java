/*
 * Binds the views of the activity_material_list_of_material_alert layout, whose root is a
 * LinearLayout, into final fields. inflate creates that layout and calls bind, which looks up
 * seven children in a fixed order. bind wraps the top_bar child in a HeadRightTextBinding and
 * passes everything to the private constructor. The first id not found stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMaterialListOfMaterialAlertBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppSearchEdittextView asev;

  @NonNull
  public final FrameLayout flAddMaterialAlert2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding built from the top_bar view; the bar's inner children are reached through it,
   * not through this class.
   */
  @NonNull
  public final HeadRightTextBinding topBar;

  private ActivityMaterialListOfMaterialAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppSearchEdittextView asev, @NonNull FrameLayout flAddMaterialAlert2,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvMaterial, @NonNull SmartRefreshLayout srl,
      @NonNull HeadRightTextBinding topBar) {
    this.rootView = rootView;
    this.asev = asev;
    this.flAddMaterialAlert2 = flAddMaterialAlert2;
    this.flContent = flContent;
    this.llContent = llContent;
    this.rvMaterial = rvMaterial;
    this.srl = srl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialListOfMaterialAlertBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // This shortcut passes no parent and does not attach, so the returned root is detached and its
    // XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialListOfMaterialAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of the parent. The parent,
    // when present, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_material_list_of_material_alert, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialListOfMaterialAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    // Breaking out of this block skips every later lookup and the constructor call. Control lands
    // on the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.asev;
      AppSearchEdittextView asev = rootView.findViewById(id);
      if (asev == null) {
        break missingId;
      }

      id = R.id.fl_add_material_alert2;
      FrameLayout flAddMaterialAlert2 = rootView.findViewById(id);
      if (flAddMaterialAlert2 == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = rootView.findViewById(id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Kept as a plain View since only its HeadRightTextBinding wrapper ends up in a field.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

      // The cast assumes the layout root is a LinearLayout; a different root type raises a
      // ClassCastException.
      return new ActivityMaterialListOfMaterialAlertBinding((LinearLayout) rootView, asev,
          flAddMaterialAlert2, flContent, llContent, rvMaterial, srl, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
