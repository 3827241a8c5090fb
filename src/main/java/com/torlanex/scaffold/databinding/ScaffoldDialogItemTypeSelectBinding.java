/*
 * Wraps the inflated scaffold_dialog_item_type_select layout, a LinearLayout root with three text
 * views and an image, and exposes them as fields. Both inflate overloads end in bind, which finds
 * each view by id under the root and either returns a binding holding all four or throws naming
 * the first id not found.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanex.scaffold.R;

/**
 * Binding for scaffold_dialog_item_type_select.
 */
public final class ScaffoldDialogItemTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvEditItem;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final ImageView ivGou;

  private ScaffoldDialogItemTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvEditItem, @NonNull TextView tvDeleteItem, @NonNull ImageView ivGou) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvEditItem = tvEditItem;
    this.tvDeleteItem = tvDeleteItem;
    this.ivGou = ivGou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldDialogItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldDialogItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the inflater does not attach lets the parent supply layout params; the
    // view is added next only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scaffold_dialog_item_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldDialogItemTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id still holds the missing view's
    // id, which the code after the block turns into a resource name for the NullPointerException
    // message.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_edit_item;
      TextView tvEditItem = rootView.findViewById(id);
      if (tvEditItem == null) {
        break missingId;
      }

      id = R.id.tv_delete_item;
      TextView tvDeleteItem = rootView.findViewById(id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.iv_gou;
      ImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      return new ScaffoldDialogItemTypeSelectBinding((LinearLayout) rootView, tvName, tvEditItem, tvDeleteItem, ivGou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
