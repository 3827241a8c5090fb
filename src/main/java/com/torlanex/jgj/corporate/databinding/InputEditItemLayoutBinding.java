/*
 * Binds input_edit_item_layout by inflating it straight into a required parent and then searching
 * that parent for a ClearEmojiEditText and a TextView. The binding's root is the parent container
 * itself rather than a view from the layout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class InputEditItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClearEmojiEditText etContent;

  @NonNull
  public final TextView tvName;

  private InputEditItemLayoutBinding(@NonNull View rootView,
      @NonNull ClearEmojiEditText etContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is added to it and then used as the search root.
    // A null parent is rejected with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the non-null parent.
    inflater.inflate(R.layout.input_edit_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InputEditItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      ClearEmojiEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View that contains both ids is accepted.
      return new InputEditItemLayoutBinding(rootView, etContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
