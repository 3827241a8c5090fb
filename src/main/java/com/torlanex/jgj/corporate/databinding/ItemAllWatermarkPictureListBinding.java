/*
 * Binds the item_all_watermark_picture_list layout, exposing one image view, one RelativeLayout
 * and one text view under a LinearLayout root. Callers use either inflate overload or hand an
 * existing tree to bind. bind resolves the three IDs in order and throws if any one is absent.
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

public final class ItemAllWatermarkPictureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final RelativeLayout layoutExpand;

  @NonNull
  public final TextView tvFileName;

  private ItemAllWatermarkPictureListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFile, @NonNull RelativeLayout layoutExpand,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.layoutExpand = layoutExpand;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllWatermarkPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllWatermarkPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still inflating detached lets the root's layout attributes be
    // resolved against the parent's layout params without adding the view yet.
    View root = inflater.inflate(R.layout.item_all_watermark_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllWatermarkPictureListBinding bind(@NonNull View rootView) {
    // Every required view must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Lookups run in declaration order. A tree lacking both layout_expand and tv_file_name
      // reports only layout_expand, because the first failure breaks out.
      id = R.id.img_file;
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      RelativeLayout layoutExpand = rootView.findViewById(id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemAllWatermarkPictureListBinding((LinearLayout) rootView, imgFile, layoutExpand,
          tvFileName);
    }
    // getResourceName turns the int ID into its package:type/name form so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
