/*
 * Gives typed access to the root LinearLayout and ten child views of one item_notebook_recycle_bin
 * row. It shares most IDs with the list row but adds img_line and tv_note_time, and it has no dot,
 * right-panel or top and bottom spacer views. Callers either call inflate, which builds the row
 * detached and optionally adds it to a parent, or call bind on an existing view. Both paths end in
 * bind, which resolves each required ID in order and stops at the first absent one.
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
 * A view binding for item_notebook_recycle_bin.
 */
public final class ItemNotebookRecycleBinBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImpor;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView ivDelInBatches;

  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final HorizotalImageLayout nglImages;

  @NonNull
  public final RelativeLayout reaLine;

  @NonNull
  public final RelativeLayout reaTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoteTime;

  private ItemNotebookRecycleBinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImpor,
      @NonNull ImageView imgLine, @NonNull ImageView ivDelInBatches,
      @NonNull LinearLayout llItemParent, @NonNull HorizotalImageLayout nglImages,
      @NonNull RelativeLayout reaLine, @NonNull RelativeLayout reaTop, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvNoteTime) {
    this.rootView = rootView;
    this.imgImpor = imgImpor;
    this.imgLine = imgLine;
    this.ivDelInBatches = ivDelInBatches;
    this.llItemParent = llItemParent;
    this.nglImages = nglImages;
    this.reaLine = reaLine;
    this.reaTop = reaTop;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNoteTime = tvNoteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotebookRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment, so the row gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotebookRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the row itself. When attaching is
    // requested, it happens through addView below.
    View root = inflater.inflate(R.layout.item_notebook_recycle_bin, parent, false);
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotebookRecycleBinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so breaking out leaves it on the first missing
    // view. For example, it holds R.id.tv_note_time if only that view is absent, and that value
    // feeds the message below.
    missingId: {
      id = R.id.img_impor;
      ImageView imgImpor = rootView.findViewById(id);
      if (imgImpor == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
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

      id = R.id.tv_note_time;
      TextView tvNoteTime = rootView.findViewById(id);
      if (tvNoteTime == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here even when all ten views were found.
      return new ItemNotebookRecycleBinBinding((LinearLayout) rootView, imgImpor, imgLine,
          ivDelInBatches, llItemParent, nglImages, reaLine, reaTop, tvContent, tvDate, tvNoteTime);
    }
    // The thrown NullPointerException carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
