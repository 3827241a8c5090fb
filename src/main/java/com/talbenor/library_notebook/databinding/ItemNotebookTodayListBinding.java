/*
 * Gives typed access to the views of one item_notebook_today_list row under a LinearLayout root:
 * two images, a HorizotalImageLayout, a RadioButton, a RelativeLayout and a TextView. inflate
 * builds the row detached and optionally adds it to a parent. bind then looks up the six IDs in
 * order and either constructs the binding or throws an exception naming the first missing view.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.HorizotalImageLayout;

/**
 * A view binding for item_notebook_today_list.
 */
public final class ItemNotebookTodayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImpor;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final HorizotalImageLayout nglImages;

  @NonNull
  public final RadioButton rbImportant;

  @NonNull
  public final RelativeLayout reaImportant;

  @NonNull
  public final TextView tvContent;

  private ItemNotebookTodayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgImpor, @NonNull ImageView imgLine,
      @NonNull HorizotalImageLayout nglImages, @NonNull RadioButton rbImportant,
      @NonNull RelativeLayout reaImportant, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgImpor = imgImpor;
    this.imgLine = imgLine;
    this.nglImages = nglImages;
    this.rbImportant = rbImportant;
    this.reaImportant = reaImportant;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotebookTodayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotebookTodayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row as the returned view. A null parent is allowed only while
    // attachToParent is false, because otherwise addView would be called on null.
    View root = inflater.inflate(R.layout.item_notebook_today_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotebookTodayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break out of this block leaves id on the
    // first missing view. For example, it holds R.id.rb_important when img_impor, img_line and
    // ngl_images were found but rb_important was not.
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

      id = R.id.ngl_images;
      HorizotalImageLayout nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rb_important;
      RadioButton rbImportant = rootView.findViewById(id);
      if (rbImportant == null) {
        break missingId;
      }

      id = R.id.rea_important;
      RelativeLayout reaImportant = rootView.findViewById(id);
      if (reaImportant == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemNotebookTodayListBinding((LinearLayout) rootView, imgImpor, imgLine, nglImages,
          rbImportant, reaImportant, tvContent);
    }
    // Resolves the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
