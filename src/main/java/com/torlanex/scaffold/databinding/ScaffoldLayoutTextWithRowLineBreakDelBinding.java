/*
 * Binds the line-break deletable row, which adds a tip image to the content text, delete icon and
 * end icon. inflate fills a non-null parent directly and binds from it, so the parent serves as
 * the root. bind resolves the four children in a fixed order, stores them in final fields and
 * throws a NullPointerException naming the first ID it cannot find. bind can also be used on any
 * existing tree that contains those four IDs.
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

public final class ScaffoldLayoutTextWithRowLineBreakDelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatTextView scaffoldRowContent;

  @NonNull
  public final AppCompatImageView scaffoldRowDelIcon;

  @NonNull
  public final AppCompatImageView scaffoldRowEndIcon;

  private ScaffoldLayoutTextWithRowLineBreakDelBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivTip, @NonNull AppCompatTextView scaffoldRowContent,
      @NonNull AppCompatImageView scaffoldRowDelIcon,
      @NonNull AppCompatImageView scaffoldRowEndIcon) {
    this.rootView = rootView;
    this.ivTip = ivTip;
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
  public static ScaffoldLayoutTextWithRowLineBreakDelBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull alone does not stop a null at runtime, so the method throws here with the message
    // "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Binding parent instead of a
    // separate child root is what makes getRoot() return the caller's container.
    inflater.inflate(R.layout.scaffold_layout_text_with_row_line_break_del, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldLayoutTextWithRowLineBreakDelBinding bind(@NonNull View rootView) {
    int id;
    // The tip image is checked first. If both iv_tip and scaffold_row_content are missing, the
    // block breaks at iv_tip, and only that ID appears in the exception.
    missingId: {
      id = R.id.iv_tip;
      AppCompatImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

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

      // This is reached only when all four lookups returned views, so no field of the binding is
      // ever null.
      return new ScaffoldLayoutTextWithRowLineBreakDelBinding(rootView, ivTip, scaffoldRowContent,
          scaffoldRowDelIcon, scaffoldRowEndIcon);
    }
    // The labelled block is left only through a break, so id here is always the ID of the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
