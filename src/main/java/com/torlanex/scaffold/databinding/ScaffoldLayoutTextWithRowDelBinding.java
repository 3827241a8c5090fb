/*
 * Binds the deletable text row: the content text, a delete icon and an end icon, all found under a
 * caller-supplied parent that inflate fills directly. The parent is kept as the root, and the
 * three children are resolved once in bind and held in final fields. A missing child aborts with a
 * NullPointerException naming its resource ID.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldLayoutTextWithRowDelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView scaffoldRowContent;

  @NonNull
  public final AppCompatImageView scaffoldRowDelIcon;

  @NonNull
  public final AppCompatImageView scaffoldRowEndIcon;

  private ScaffoldLayoutTextWithRowDelBinding(@NonNull View rootView,
      @NonNull AppCompatTextView scaffoldRowContent,
      @NonNull AppCompatImageView scaffoldRowDelIcon,
      @NonNull AppCompatImageView scaffoldRowEndIcon) {
    this.rootView = rootView;
    this.scaffoldRowContent = scaffoldRowContent;
    this.scaffoldRowDelIcon = scaffoldRowDelIcon;
    this.scaffoldRowEndIcon = scaffoldRowEndIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLayoutTextWithRowDelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because @NonNull is not enforced at runtime; without it, a
    // null parent would fail later with a less clear error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added into parent, and bind(parent) searches from there. The returned
    // binding's getRoot() is therefore the caller's own container.
    inflater.inflate(R.layout.scaffold_layout_text_with_row_del, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldLayoutTextWithRowDelBinding bind(@NonNull View rootView) {
    int id;
    // The order of the three lookups decides which ID is reported when more than one view is
    // missing: the first absent one in this order.
    missingId: {
      id = R.id.scaffold_row_content;
      AppCompatTextView scaffoldRowContent = rootView.findViewById(id);
      if (scaffoldRowContent == null) {
        break missingId;
      }

      id = R.id.scaffold_row_del_icon;
      AppCompatImageView scaffoldRowDelIcon = rootView.findViewById(id);
      if (scaffoldRowDelIcon == null) {
        break missingId;
      }

      id = R.id.scaffold_row_end_icon;
      AppCompatImageView scaffoldRowEndIcon = rootView.findViewById(id);
      if (scaffoldRowEndIcon == null) {
        break missingId;
      }

      return new ScaffoldLayoutTextWithRowDelBinding(rootView, scaffoldRowContent,
          scaffoldRowDelIcon, scaffoldRowEndIcon);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // only the end icon is absent, content and delete icon are found, and id then holds
    // scaffold_row_end_icon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
