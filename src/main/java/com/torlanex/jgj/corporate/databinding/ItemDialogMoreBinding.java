/*
 * Binds the item_dialog_more layout, a LinearLayout root holding a TextView and a plain View.
 * inflate builds the tree and delegates to bind, which requires both children and otherwise throws
 * with the missing ID's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemDialogMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view1;

  private ItemDialogMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull View view1) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. A true attachToParent adds the root by hand below and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMoreBinding bind(@NonNull View rootView) {
    int id;
    // If tv_content exists but view_1 does not, id is left at R.id.view_1 when break jumps out,
    // and that is the name reported.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout.
      return new ItemDialogMoreBinding((LinearLayout) rootView, tvContent, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
