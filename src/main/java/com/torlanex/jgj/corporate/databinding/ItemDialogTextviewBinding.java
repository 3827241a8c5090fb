/*
 * Binds the item_dialog_textview layout, a LinearLayout root with a single TextView. inflate
 * creates the tree and calls bind, which either finds tv_function and returns the binding or
 * throws a NullPointerException naming that ID.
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

public final class ItemDialogTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFunction;

  /**
   * Private, so instances come only from bind after tv_function has been found.
   */
  private ItemDialogTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves it to the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added below when asked, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_dialog_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTextviewBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labelled block keeps the same shape: a break leaves id set so the
    // error can name it.
    missingId: {
      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout for this cast.
      return new ItemDialogTextviewBinding((LinearLayout) rootView, tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
