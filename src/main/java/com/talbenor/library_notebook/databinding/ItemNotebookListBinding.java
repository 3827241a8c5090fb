/*
 * Gives typed access to the root LinearLayout and the twelve child views of one item_notebook_list
 * row, among them images, text views, relative layouts and a HorizotalImageLayout. inflate builds
 * the row detached, optionally adds it to a parent, and hands it to bind. bind resolves the twelve
 * IDs in a fixed order and stops at the first absent one. The root must itself be a LinearLayout,
 * and every field is set once in the private constructor.
 */
package com.talbenor.library_notebook.databinding;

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

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.HorizotalImageLayout;

/**
 * A view binding for item_notebook_list.
 */
public final class ItemNotebookListBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the inflated root to that type, so getRoot returns
   * it without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View imgDot;

  @NonNull
  public final ImageView imgImpor;

  @NonNull
  public final ImageView ivDelInBatches;

  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final HorizotalImageLayout nglImages;

  @NonNull
  public final RelativeLayout reaLine;

  @NonNull
  public final RelativeLayout reaRight;

  @NonNull
  public final RelativeLayout reaTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemNotebookListBinding(@NonNull LinearLayout rootView, @NonNull View imgDot,
      @NonNull ImageView imgImpor, @NonNull ImageView ivDelInBatches,
      @NonNull LinearLayout llItemParent, @NonNull HorizotalImageLayout nglImages,
      @NonNull RelativeLayout reaLine, @NonNull RelativeLayout reaRight,
      @NonNull RelativeLayout reaTop, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgImpor = imgImpor;
    this.ivDelInBatches = ivDelInBatches;
    this.llItemParent = llItemParent;
    this.nglImages = nglImages;
    this.reaLine = reaLine;
    this.reaRight = reaRight;
    this.reaTop = reaTop;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotebookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: with no parent, no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the row. Attaching is done separately
    // below, which keeps the row itself, not the parent, as the value inflate returns.
    View root = inflater.inflate(R.layout.item_notebook_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotebookListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, each writing its ID to id first, and the first null breaks
    // out. With img_dot present but img_impor absent, id still holds R.id.img_impor when the
    // exception is built.
    missingId: {
      id = R.id.img_dot;
      View imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_impor;
      ImageView imgImpor = rootView.findViewById(id);
      if (imgImpor == null) {
        break missingId;
      }

      id = R.id.iv_del_in_batches;
      ImageView ivDelInBatches = rootView.findViewById(id);
      if (ivDelInBatches == null) {
        break missingId;
      }

      id = R.id.ll_item_parent;
      LinearLayout llItemParent = rootView.findViewById(id);
      if (llItemParent == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      HorizotalImageLayout nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rea_line;
      RelativeLayout reaLine = rootView.findViewById(id);
      if (reaLine == null) {
        break missingId;
      }

      id = R.id.rea_right;
      RelativeLayout reaRight = rootView.findViewById(id);
      if (reaRight == null) {
        break missingId;
      }

      id = R.id.rea_top;
      RelativeLayout reaTop = rootView.findViewById(id);
      if (reaTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemNotebookListBinding((LinearLayout) rootView, imgDot, imgImpor, ivDelInBatches,
          llItemParent, nglImages, reaLine, reaRight, reaTop, tvContent, tvDate, viewBottom,
          viewTop);
    }
    // Converts the recorded ID into its resource name, so the message reads like ...:id/img_impor
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
