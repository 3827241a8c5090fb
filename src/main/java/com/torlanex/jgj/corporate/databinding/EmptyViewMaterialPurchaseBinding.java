/*
 * Binds the material purchase empty-state layout, whose content is added directly into a
 * caller-supplied parent. inflate places the layout inside parent and binds parent. bind then
 * collects a description, an add container, a LinearLayout and a button label by id, throwing with
 * the resource name of the first one missing. The parent stays the root that getRoot returns.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * 材料采购默认界面
 */
@SuppressWarnings("ALL")
public final class EmptyViewMaterialPurchaseBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever parent or view the caller passed in, which may
   * be any kind of container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final FrameLayout evFlAdd;

  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView tvButton;

  private EmptyViewMaterialPurchaseBinding(@NonNull View rootView, @NonNull TextView defaultDesc,
      @NonNull FrameLayout evFlAdd, @NonNull LinearLayout flParent, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.evFlAdd = evFlAdd;
    this.flParent = flParent;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.empty_view_material_purchase, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyViewMaterialPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and id always holds the one being tried. A missing view stops
    // the block, and the message below names exactly that id. With default_desc absent, ev_fl_add
    // and the rest are never searched.
    missingId: {
      id = R.id.default_desc;
      TextView defaultDesc = rootView.findViewById(R.id.default_desc);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.ev_fl_add;
      FrameLayout evFlAdd = rootView.findViewById(R.id.ev_fl_add);
      if (evFlAdd == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      LinearLayout flParent = rootView.findViewById(R.id.fl_parent);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      return new EmptyViewMaterialPurchaseBinding(rootView, defaultDesc, evFlAdd, flParent,
          tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
