/*
 * Binds the item_log_mode layout, whose RelativeLayout root holds an add icon, an inner
 * RelativeLayout and a name text view. inflate builds the tree and delegates to bind. bind finds
 * the three children by ID and throws if any is absent, so the returned binding has no null
 * fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLogModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RelativeLayout rea;

  @NonNull
  public final TextView tvName;

  private ItemLogModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RelativeLayout rea, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.rea = rea;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the addView below attaches the root and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_log_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogModeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run img_add, rea, then tv_name. The first null ends the chain with id still set
    // to that view's ID for the message below, e.g. a missing rea skips the tv_name lookup.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rea;
      RelativeLayout rea = rootView.findViewById(id);
      if (rea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ItemLogModeBinding((RelativeLayout) rootView, imgAdd, rea, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
