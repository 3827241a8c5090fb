/*
 * Binds a text-input layout whose root is the outer TextInputLayout itself, exposed again as
 * editLayout, together with its inner TextInputEditText as tvEdit. inflate builds the tree and may
 * attach it to a parent before calling bind. bind casts the root first, then looks up the single
 * child by id. It either builds the holder or throws with the missing id's resource name.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlanex.scaffold.R;

public final class ScaffoldContentMaxLengthEditBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one view it receives.
   */
  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final TextInputEditText tvEdit;

  /**
   * Private so every instance comes from bind once tv_edit has been found.
   */
  private ScaffoldContentMaxLengthEditBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout editLayout, @NonNull TextInputEditText tvEdit) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentMaxLengthEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentMaxLengthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, and the false flag leaves
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.scaffold_content_max_length_edit, parent, false);
    // attachToParent true with a null parent throws at addView, so attaching callers must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentMaxLengthEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    TextInputLayout editLayout = (TextInputLayout) rootView;

    int id;
    // Only tv_edit is searched for. A root that is not a TextInputLayout has already thrown
    // ClassCastException in the cast above, before any lookup.
    missingId: {
      id = R.id.tv_edit;
      TextInputEditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once the earlier
      // cast has passed.
      return new ScaffoldContentMaxLengthEditBinding((TextInputLayout) rootView, editLayout, tvEdit);
    }
    // Example: if the layout lacks tv_edit, id is R.id.tv_edit and the message carries its
    // package:id/tv_edit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
