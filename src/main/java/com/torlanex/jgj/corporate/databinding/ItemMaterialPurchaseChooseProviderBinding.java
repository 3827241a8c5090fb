/*
 * Binds the item_material_purchase_choose_provider layout. inflate hands the inflated root to
 * bind, which looks up three child ids and takes llParent directly from the root. A missing child
 * ends bind with a NullPointerException naming its id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class ItemMaterialPurchaseChooseProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGou;

  @NonNull
  public final LinearLayout llParent;

  /**
   * The tv_modify lookup succeeds as typed only if the layout declares TextViewTouchChangeAlpha or
   * a subclass for that id; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewTouchChangeAlpha tvModify;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and called only once the three lookups have returned non-null, so every field holds a
   * view.
   */
  private ItemMaterialPurchaseChooseProviderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGou, @NonNull LinearLayout llParent,
      @NonNull TextViewTouchChangeAlpha tvModify, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.llParent = llParent;
    this.tvModify = tvModify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialPurchaseChooseProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialPurchaseChooseProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not parent, is returned and passed to bind;
    // the optional parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_material_purchase_choose_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPurchaseChooseProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gou;
      AppCompatImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      // llParent is the root itself, cast rather than looked up, so it needs no null check and is
      // the same object getRoot() returns; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_modify;
      TextViewTouchChangeAlpha tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMaterialPurchaseChooseProviderBinding((LinearLayout) rootView, ivGou,
          llParent, tvModify, tvName);
    }
    // Reached only through a break, so id holds R.id.iv_gou, R.id.tv_modify or R.id.tv_name,
    // whichever lookup failed first, and the message carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
