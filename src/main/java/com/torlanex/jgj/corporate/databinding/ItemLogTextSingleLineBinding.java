/*
 * Binds the item_log_text_single_line layout, a RelativeLayout root with an EditText and a name
 * text view. inflate builds the tree and delegates to bind. bind finds ed_text, then tv_name, and
 * throws naming the first one that is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLogTextSingleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edText;

  @NonNull
  public final TextView tvName;

  private ItemLogTextSingleLineBinding(@NonNull RelativeLayout rootView, @NonNull EditText edText,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edText = edText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogTextSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogTextSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true then calls addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_log_text_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogTextSingleLineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If ed_text is missing, the error names it and tv_name is never
    // looked up.
    missingId: {
      id = R.id.ed_text;
      EditText edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ItemLogTextSingleLineBinding((RelativeLayout) rootView, edText, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
