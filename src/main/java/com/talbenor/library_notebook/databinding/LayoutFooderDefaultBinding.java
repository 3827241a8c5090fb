/*
 * Gives typed access to the layout_fooder_default view: a LinearLayout root holding a single
 * required ImageView. inflate builds it detached, optionally adds it to a parent and passes it to
 * bind. bind fails with the resource name if img_line is absent.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;

/**
 * A view binding for layout_fooder_default.
 */
public final class LayoutFooderDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  private LayoutFooderDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine) {
    this.rootView = rootView;
    this.imgLine = imgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, which addView attaches afterwards only when asked.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fooder_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooderDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, img_line is the only name the exception can report.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutFooderDefaultBinding((LinearLayout) rootView, imgLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
