/*
 * Binds the item_photo_file_list layout, whose root is a LinearLayout, to seven typed view fields.
 * inflate creates the layout, optionally adds it to a parent, then calls bind. bind finds each id
 * in a set order and throws a NullPointerException naming the first missing one. Instances come
 * only from bind through the private constructor, so every field is non-null once construction
 * succeeds.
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

public final class ItemPhotoFileListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after all lookups, so a root of another class throws
   * ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layoutDel;

  /**
   * The only RelativeLayout here. The typed assignment in bind throws ClassCastException if the
   * view with this id is of another class.
   */
  @NonNull
  public final RelativeLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final LinearLayout layoutRename;

  @NonNull
  public final TextView tvFile;

  private ItemPhotoFileListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFile,
      @NonNull ImageView imgMore, @NonNull LinearLayout layoutDel,
      @NonNull RelativeLayout layoutExpand, @NonNull LinearLayout layoutOperate,
      @NonNull LinearLayout layoutRename, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.imgMore = imgMore;
    this.layoutDel = layoutDel;
    this.layoutExpand = layoutExpand;
    this.layoutOperate = layoutOperate;
    this.layoutRename = layoutRename;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout parameters that match parent, while
    // keeping the returned view the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_photo_file_list, parent, false);
    // parent must not be null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If img_file and img_more are found but layout_del is missing, id holds R.id.layout_del at
    // the break, and the four later ids are never looked up.
    missingId: {
      id = R.id.img_file;
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layout_del;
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

      return new ItemPhotoFileListBinding((LinearLayout) rootView, imgFile, imgMore, layoutDel,
          layoutExpand, layoutOperate, layoutRename, tvFile);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
