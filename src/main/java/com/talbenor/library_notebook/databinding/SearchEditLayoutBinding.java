/*
 * Binds the search_edit_layout layout, a RelativeLayout root containing a ClearEditText, an
 * ImageView and a DrawableLinerarLayout. inflate creates the root, adds it to parent only when
 * asked, and passes it to bind. bind looks up the three views by ID and builds the binding only if
 * none is missing.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.ClearEditText;
import com.torlanex.library.base.custom.DrawableLinerarLayout;

public final class SearchEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final DrawableLinerarLayout inputLayout;

  private SearchEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull ImageView img,
      @NonNull DrawableLinerarLayout inputLayout) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.img = img;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so it happens only when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.search_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEditLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // The lookups stop at the first absent ID; for instance, a missing input_layout is reported
    // only after filter_edit and img have been found.
    missingId: {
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
      DrawableLinerarLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new SearchEditLayoutBinding((RelativeLayout) rootView, filterEdit, img, inputLayout);
    }
    // Reports the resource name, not the raw integer, of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
