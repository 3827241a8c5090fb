/*
 * Gives typed access to the seven views of the choose-material screen. The inflate overloads build
 * R.layout.activity_choose_material, attach it to a parent only on request, and then call bind.
 * bind resolves a bottom button layout, a bottom LinearLayout, a list, a refresh layout, a search
 * field and two text views by ID. It stops at the first one missing and reports that ID in a
 * NullPointerException. The fields are final and set only by the private constructor, so an
 * instance can be obtained only through bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class ActivityChooseMaterialBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomOneButton;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  @NonNull
  public final TextView tvAddMaterial;

  @NonNull
  public final TextView tvConfirm;

  private ActivityChooseMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomOneButton, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutExpand refreshLayout,
      @NonNull AppSearchEdittextView searchLayout, @NonNull TextView tvAddMaterial,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomOneButton = bottomOneButton;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.tvAddMaterial = tvAddMaterial;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and its own layout attributes are not turned into params
    // because there is no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means the same bind
    // path runs whether or not the tree ends up attached. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_choose_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so a break always reports
    // the first view that failed to resolve.
    missingId: {
      id = R.id.bottom_one_button;
      BottomOneButtonLayout bottomOneButton = rootView.findViewById(id);
      if (bottomOneButton == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so this LinearLayout may sit at
      // any depth, not only directly under the root.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_material;
      TextView tvAddMaterial = rootView.findViewById(id);
      if (tvAddMaterial == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException rather than the NullPointerException below.
      return new ActivityChooseMaterialBinding((LinearLayout) rootView, bottomOneButton, llBottom,
          recyclerView, refreshLayout, searchLayout, tvAddMaterial, tvConfirm);
    }
    // For example, if tv_add_material is missing, the five earlier views resolve, tv_confirm is
    // never searched, and the message names tv_add_material.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
