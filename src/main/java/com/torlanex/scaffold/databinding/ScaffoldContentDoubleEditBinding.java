/*
 * Binds a LinearLayout that holds two EditText fields, exposed as tvEdit and tvEditTop. inflate
 * creates the tree and may attach it to a parent, and then defers to bind. bind resolves tv_edit
 * first and tv_edit_top second, building the holder only when both exist. Otherwise it throws with
 * the name of the first one missing.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldContentDoubleEditBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to LinearLayout. Another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvEdit;

  @NonNull
  public final EditText tvEditTop;

  /**
   * Private so every instance comes from bind with both edit fields already resolved.
   */
  private ScaffoldContentDoubleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText tvEdit,
      @NonNull EditText tvEditTop) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvEditTop = tvEditTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentDoubleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentDoubleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. The view is not attached until the
    // addView call below, if at all.
    View root = inflater.inflate(R.layout.scaffold_content_double_edit, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentDoubleEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // tv_edit is checked before tv_edit_top, so when both are absent only tv_edit is named in the
    // exception.
    missingId: {
      id = R.id.tv_edit;
      EditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_top;
      EditText tvEditTop = rootView.findViewById(id);
      if (tvEditTop == null) {
        break missingId;
      }

      return new ScaffoldContentDoubleEditBinding((LinearLayout) rootView, tvEdit, tvEditTop);
    }
    // Example: if tv_edit is found but tv_edit_top is not, id is R.id.tv_edit_top and the message
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
