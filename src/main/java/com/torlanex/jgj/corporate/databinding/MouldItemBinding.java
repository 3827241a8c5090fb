/*
 * Binds the mould_item layout to typed fields for its line, mouldName and selectedIcon children
 * under a LinearLayout root. The inflate overloads create the tree and pass its root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind checks the three ids in order and throws a
 * NullPointerException naming the first one not found.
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

public final class MouldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mouldName;

  @NonNull
  public final ImageView selectedIcon;

  private MouldItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView mouldName, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.line = line;
    this.mouldName = mouldName;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MouldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MouldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.mould_item, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MouldItemBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup; for example, if selectedIcon is missing, it stays
    // R.id.selectedIcon for the message below.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mouldName;
      TextView mouldName = rootView.findViewById(id);
      if (mouldName == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MouldItemBinding((LinearLayout) rootView, line, mouldName, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
