/*
 * Binds the scaffold_layout_edit_with_row_line_break_del layout, which is inflated directly into a
 * parent that then acts as the root. bind looks up a ClearEmojiEditText and two
 * AppCompatImageViews by id beneath that root and keeps them in final fields. The root is stored
 * as a plain View with no cast, so any container type works.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class ScaffoldLayoutEditWithRowLineBreakDelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClearEmojiEditText scaffoldRowContent;

  @NonNull
  public final AppCompatImageView scaffoldRowDelIcon;

  @NonNull
  public final AppCompatImageView scaffoldRowEndIcon;

  private ScaffoldLayoutEditWithRowLineBreakDelBinding(@NonNull View rootView,
      @NonNull ClearEmojiEditText scaffoldRowContent,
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
  public static ScaffoldLayoutEditWithRowLineBreakDelBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate call attaches the content to parent, so parent must already be the
    // container the row belongs in.
    inflater.inflate(R.layout.scaffold_layout_edit_with_row_line_break_del, parent);
    // Calling findViewById on parent searches the newly added children along with any views parent
    // already held.
    return bind(parent);
  }

  @NonNull
  public static ScaffoldLayoutEditWithRowLineBreakDelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order content, delete icon, end icon. If the first two are present and
      // the end icon is missing, the message names scaffold_row_end_icon.
      id = R.id.scaffold_row_content;
      ClearEmojiEditText scaffoldRowContent = rootView.findViewById(id);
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

      return new ScaffoldLayoutEditWithRowLineBreakDelBinding(rootView, scaffoldRowContent,
          scaffoldRowDelIcon, scaffoldRowEndIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
