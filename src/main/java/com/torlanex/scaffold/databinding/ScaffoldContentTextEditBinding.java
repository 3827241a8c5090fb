/*
 * Wraps one inflated layout with typed access to its edit field and its text view. inflate
 * inflates without attaching, adds the root to parent only when asked, and then calls bind, which
 * looks each view up by ID under the root. The root must be a LinearLayout, and any view that is
 * absent raises a NullPointerException naming its resource.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.edittext.ClearEditText;

/**
 * Binding for scaffold_content_text_edit.
 */
public final class ScaffoldContentTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText tvEdit;

  @NonNull
  public final TextView tvContent;

  private ScaffoldContentTextEditBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText tvEdit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, resolves the root's layout attributes even though attaching is left
    // to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_content_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentTextEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_edit;
      ClearEditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Views are checked in order, tv_edit then tv_content; the first one absent stops the
      // search, and id still holds it for the error message.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ScaffoldContentTextEditBinding((LinearLayout) rootView, tvEdit, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
