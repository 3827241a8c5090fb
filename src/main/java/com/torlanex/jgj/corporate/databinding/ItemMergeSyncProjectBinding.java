/*
 * Binds the item_merge_sync_project layout: a LinearLayout root with a bottom_line View, a
 * checkbox ImageView and a pro_name TextView. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves the three children and builds an instance only if all are
 * present, otherwise it throws.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemMergeSyncProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView proName;

  private ItemMergeSyncProjectBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView checkbox, @NonNull TextView proName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkbox = checkbox;
    this.proName = proName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergeSyncProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergeSyncProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, is returned. The
    // parent is added to manually when attachToParent is true, and a null parent then fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_merge_sync_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergeSyncProjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_line, checkbox, pro_name. Example: if only pro_name is
    // missing, two lookups succeed, then the break leaves id equal to R.id.pro_name, and that name
    // is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMergeSyncProjectBinding((LinearLayout) rootView, bottomLine, checkbox,
          proName);
    }
    // Only a break reaches this point, and only the first missing id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
