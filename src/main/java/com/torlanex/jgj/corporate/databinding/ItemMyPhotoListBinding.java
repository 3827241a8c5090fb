/*
 * Exposes the eight child views of the item_my_photo_list layout, rooted at a LinearLayout, as
 * public final fields. inflate creates the tree and calls bind. Bind finds each child by id in the
 * order the fields are declared, then either builds the binding or throws naming the first id it
 * could not find. Nothing here sets text, images or listeners; callers do that through the fields
 * and getRoot().
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemMyPhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final LinearLayout layoutDel;

  @NonNull
  public final RelativeLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final LinearLayout layoutRename;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPermission;

  /**
   * Private, so bind is the only source of instances, and every field is non-null once one exists.
   */
  private ItemMyPhotoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExpand,
      @NonNull ImageView imgFile, @NonNull LinearLayout layoutDel,
      @NonNull RelativeLayout layoutExpand, @NonNull LinearLayout layoutOperate,
      @NonNull LinearLayout layoutRename, @NonNull TextView tvFile, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.imgFile = imgFile;
    this.layoutDel = layoutDel;
    this.layoutExpand = layoutExpand;
    this.layoutOperate = layoutOperate;
    this.layoutRename = layoutRename;
    this.tvFile = tvFile;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row's root rather than parent. Attaching is
    // done by addView, which throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.item_my_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPhotoListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.layout_del;
      // Each lookup is cast to the declared type, so a view of another class under layout_del
      // fails with ClassCastException rather than the missing-id message.
      LinearLayout layoutDel = rootView.findViewById(id);
      if (layoutDel == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      RelativeLayout layoutExpand = rootView.findViewById(id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      LinearLayout layoutOperate = rootView.findViewById(id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = R.id.layout_rename;
      LinearLayout layoutRename = rootView.findViewById(id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      return new ItemMyPhotoListBinding((LinearLayout) rootView, imgExpand, imgFile, layoutDel,
          layoutExpand, layoutOperate, layoutRename, tvFile, tvPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_permission is absent, all seven earlier lookups succeed and the
    // message ends with its full name, package:id/tv_permission.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
