/*
 * Binds the text row layout, which inflate adds straight into a parent supplied by the caller, so
 * that parent becomes the binding's root. bind then finds the content text and the end icon under
 * that root and keeps them in final fields. If either is absent, bind throws a
 * NullPointerException that names the missing resource ID.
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

public final class ScaffoldLayoutTextWithRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView scaffoldRowContent;

  @NonNull
  public final AppCompatImageView scaffoldRowEndIcon;

  private ScaffoldLayoutTextWithRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView scaffoldRowContent,
      @NonNull AppCompatImageView scaffoldRowEndIcon) {
    this.rootView = rootView;
    this.scaffoldRowContent = scaffoldRowContent;
    this.scaffoldRowEndIcon = scaffoldRowEndIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLayoutTextWithRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this explicit test fails fast with the message
    // "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Because bind then searches parent, inflating
    // twice into the same parent binds whichever matches findViewById reaches first.
    inflater.inflate(R.layout.scaffold_layout_text_with_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldLayoutTextWithRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's resource so the error message can
    // name it.
    missingId: {
      id = R.id.scaffold_row_content;
      AppCompatTextView scaffoldRowContent = rootView.findViewById(id);
      if (scaffoldRowContent == null) {
        break missingId;
      }

      id = R.id.scaffold_row_end_icon;
      AppCompatImageView scaffoldRowEndIcon = rootView.findViewById(id);
      if (scaffoldRowEndIcon == null) {
        break missingId;
      }

      return new ScaffoldLayoutTextWithRowBinding(rootView, scaffoldRowContent, scaffoldRowEndIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
