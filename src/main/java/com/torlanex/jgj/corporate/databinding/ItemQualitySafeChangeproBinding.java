/*
 * Gives typed access to the single EditText in a small row layout, so callers hold a field instead
 * of repeating view lookups. Both inflate overloads end in bind. Bind finds the editor once, then
 * either returns a wrapper holding it and the LinearLayout root, or throws an exception naming the
 * id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemQualitySafeChangeproBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editor;

  private ItemQualitySafeChangeproBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editor) {
    this.rootView = rootView;
    this.editor = editor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualitySafeChangeproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualitySafeChangeproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes the
    // returned view the row itself; attaching is done just below instead.
    View root = inflater.inflate(R.layout.item_quality_safe_changepro, parent, false);
    if (attachToParent) {
      // Parent must be non-null here; the one-argument inflate passes null with false, so it never
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualitySafeChangeproBinding bind(@NonNull View rootView) {
    // Keeps the id of the missing view so it can be named in the exception.
    int id;
    missingId: {
      EditText editor = rootView.findViewById(R.id.editor);
      // With only one view to check, the id is recorded just on failure, right before the break.
      if (editor == null) {
        id = R.id.editor;
        break missingId;
      }

      return new ItemQualitySafeChangeproBinding((LinearLayout) rootView, editor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
