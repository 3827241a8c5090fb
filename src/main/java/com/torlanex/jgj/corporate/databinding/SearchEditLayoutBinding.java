/*
 * Binds the search_edit_layout layout, whose views are inflated straight into a caller-given
 * parent instead of under a root of their own. Only one inflate method exists, and it needs a
 * parent. It inflates with attachment and then binds against that parent, so getRoot returns the
 * parent and is typed as View. bind then finds a ClearEditText, an ImageView and a LinearLayout by
 * ID.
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

public final class SearchEditLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout inputLayout;

  private SearchEditLayoutBinding(@NonNull View rootView, @NonNull ClearEditText filterEdit,
      @NonNull ImageView img, @NonNull LinearLayout inputLayout) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.img = img;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation: without a parent there is nothing to inflate
    // into, so a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. That is
    // why the result is ignored and parent itself is bound.
    inflater.inflate(R.layout.search_edit_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchEditLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.filterEdit;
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

      // No cast: the root is stored as the plain View it was passed in, so any view type can be
      // the root.
      return new SearchEditLayoutBinding(rootView, filterEdit, img, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
