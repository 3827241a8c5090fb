/*
 * Binds the scaffold_layout_edit_with_row layout, whose children are inflated straight into a
 * caller-supplied parent rather than under a root of their own. The parent therefore serves as the
 * binding's root, and bind finds the AppCompatEditText by id inside it.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldLayoutEditWithRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText scaffoldRowEdit;

  private ScaffoldLayoutEditWithRowBinding(@NonNull View rootView,
      @NonNull AppCompatEditText scaffoldRowEdit) {
    this.rootView = rootView;
    this.scaffoldRowEdit = scaffoldRowEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLayoutEditWithRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent.
    inflater.inflate(R.layout.scaffold_layout_edit_with_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldLayoutEditWithRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scaffold_row_edit;
      AppCompatEditText scaffoldRowEdit = rootView.findViewById(id);
      if (scaffoldRowEdit == null) {
        break missingId;
      }

      return new ScaffoldLayoutEditWithRowBinding(rootView, scaffoldRowEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
