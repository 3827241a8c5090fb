/*
 * Binds the group member row item_add_group_member. inflate builds it, and bind collects eight
 * children, mixing platform views with dortario widgets such as RoundeImageHashCodeTextLayout and
 * ImageViewTouchChangeAlpha. All lookups share one id variable and one labeled block, so the first
 * absent view decides the resource name in the thrown NullPointerException. Once constructed, the
 * binding hands out the LinearLayout root through getRoot and each child through its public final
 * field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemAddGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup below accepts any view class with this id without a cast
   * failure.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final RoundeImageHashCodeTextLayout head;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final ImageViewTouchChangeAlpha imgDelete;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelephone;

  private ItemAddGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull RoundeImageHashCodeTextLayout head,
      @NonNull ImageView imgClick, @NonNull ImageViewTouchChangeAlpha imgDelete,
      @NonNull ImageView ivChecked, @NonNull TextView tvName, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.head = head;
    this.imgClick = imgClick;
    this.imgDelete = imgDelete;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_group_member, parent, false);
    if (attachToParent) {
      // Adds the inflated root to parent, which therefore must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order from background through tv_telephone is the order of reporting: a layout missing
      // both catalog and tv_name reports catalog.
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.head;
      RoundeImageHashCodeTextLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img_click;
      ImageView imgClick = rootView.findViewById(id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.img_delete;
      // Assignment casts the found view to ImageViewTouchChangeAlpha, so this id must belong to
      // that widget class or a ClassCastException escapes from bind.
      ImageViewTouchChangeAlpha imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to LinearLayout, and each local goes to the
      // private constructor in field order.
      return new ItemAddGroupMemberBinding((LinearLayout) rootView, background, catalog, head,
          imgClick, imgDelete, ivChecked, tvName, tvTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
