/*
 * Holds the five views of the new_search_edit_layout_not_input_emoji layout. It has the same IDs
 * as the plain search-edit binding, except that filter_edit must be a ClearEditTextAndClearEmoji.
 * inflate puts the layout's views into the given parent and binds that parent, so getRoot returns
 * the caller's container rather than a new view. bind resolves the IDs in a fixed order and throws
 * on the first one it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditTextAndClearEmoji;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableLinerarLayout;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class NewSearchEditLayoutNotInputEmojiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DrawableLinerarLayout drawableLinerar;

  /**
   * The result of findViewById is cast to this type on assignment. A filter_edit view of another
   * class therefore raises ClassCastException in bind.
   */
  @NonNull
  public final ClearEditTextAndClearEmoji filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextViewTouchChangeAlpha txtEditCancel;

  private NewSearchEditLayoutNotInputEmojiBinding(@NonNull View rootView,
      @NonNull DrawableLinerarLayout drawableLinerar,
      @NonNull ClearEditTextAndClearEmoji filterEdit, @NonNull ImageView img,
      @NonNull LinearLayout inputLayout, @NonNull TextViewTouchChangeAlpha txtEditCancel) {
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
  public static NewSearchEditLayoutNotInputEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.new_search_edit_layout_not_input_emoji, parent);
    // bind searches all of parent's subtree. Any other view under parent that shares one of these
    // IDs could be returned instead of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static NewSearchEditLayoutNotInputEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in this order: drawableLinerar, filter_edit, img, input_layout,
    // txt_edit_cancel. If both img and txt_edit_cancel are absent, the break happens at img and
    // only that ID is reported.
    missingId: {
      id = R.id.drawableLinerar;
      DrawableLinerarLayout drawableLinerar = rootView.findViewById(id);
      if (drawableLinerar == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditTextAndClearEmoji filterEdit = rootView.findViewById(id);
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

      return new NewSearchEditLayoutNotInputEmojiBinding(rootView, drawableLinerar, filterEdit, img,
          inputLayout, txtEditCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
