/*
 * Binds the item_material_purchase_list layout: a ConstraintLayout root with four LinearLayouts,
 * ll1 to ll4, and six TextViews. inflate builds the tree and hands its root to bind, which
 * performs ten lookups in a fixed order. When all ten succeed, the private constructor stores
 * them; otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemMaterialPurchaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ll1 to ll4 are looked up by ids of the same names, and bind searches them before any TextView,
   * so a missing ll id is reported ahead of any missing text view.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView tvLibraryStatus;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind after every lookup returned non-null, which keeps all ten
   * child fields and the root non-null.
   */
  private ItemMaterialPurchaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull TextView tvLibraryStatus, @NonNull TextView tvMaterial,
      @NonNull TextView tvMoney, @NonNull TextView tvProject, @NonNull TextView tvProviderName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tvLibraryStatus = tvLibraryStatus;
    this.tvMaterial = tvMaterial;
    this.tvMoney = tvMoney;
    this.tvProject = tvProject;
    this.tvProviderName = tvProviderName;
    this.tvTime = tvTime;
  }

  /**
   * Gives the inflated ConstraintLayout, not any parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself for bind; when a
    // parent is supplied, it still sets the root's LayoutParams, and addView below performs the
    // attachment.
    View root = inflater.inflate(R.layout.item_material_purchase_list, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPurchaseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before the lookup. If ll1 is found and ll2 is not, the block is
    // left with id equal to R.id.ll2, and ll3 through tv_time are never searched.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.tv_library_status;
      TextView tvLibraryStatus = rootView.findViewById(id);
      if (tvLibraryStatus == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = rootView.findViewById(id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new ItemMaterialPurchaseListBinding((ConstraintLayout) rootView, ll1, ll2, ll3, ll4,
          tvLibraryStatus, tvMaterial, tvMoney, tvProject, tvProviderName, tvTime);
    }
    // For the example above, getResourceName yields a name ending in id/ll2, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
