/*
 * Binds the five views of the new_search_edit_layout layout: a DrawableLinerarLayout, a clearable
 * edit field, an image, an input LinearLayout and a cancel text view. Unlike the usual path,
 * inflate adds the layout's views straight into the caller's parent and then binds that parent. As
 * a result, the binding's root is the container the caller passed in. bind can also be called
 * alone on any view whose subtree holds all five IDs.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableLinerarLayout;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class NewSearchEditLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DrawableLinerarLayout drawableLinerar;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextViewTouchChangeAlpha txtEditCancel;

  private NewSearchEditLayoutBinding(@NonNull View rootView,
      @NonNull DrawableLinerarLayout drawableLinerar, @NonNull ClearEditText filterEdit,
      @NonNull ImageView img, @NonNull LinearLayout inputLayout,
      @NonNull TextViewTouchChangeAlpha txtEditCancel) {
    this.rootView = rootView;
    this.drawableLinerar = drawableLinerar;
    this.filterEdit = filterEdit;
    this.img = img;
    this.inputLayout = inputLayout;
    this.txtEditCancel = txtEditCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, because the inflated views are placed inside it. A null parent fails
    // at once with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent. The children therefore join parent,
    // and bind searches parent's subtree rather than a separate root.
    inflater.inflate(R.layout.new_search_edit_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NewSearchEditLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the first missing view. getResourceName turns that ID into
    // package:type/entry text for the message.
    missingId: {
      id = R.id.drawableLinerar;
      DrawableLinerarLayout drawableLinerar = rootView.findViewById(id);
      if (drawableLinerar == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.txt_edit_cancel;
      TextViewTouchChangeAlpha txtEditCancel = rootView.findViewById(id);
      if (txtEditCancel == null) {
        break missingId;
      }

      return new NewSearchEditLayoutBinding(rootView, drawableLinerar, filterEdit, img, inputLayout,
          txtEditCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
