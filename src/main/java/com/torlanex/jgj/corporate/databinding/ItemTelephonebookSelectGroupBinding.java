/*
 * Binds the item_telephonebook_select_group layout: an image, a name text view, and the
 * LinearLayout root, exposed both as getRoot and as rootLayout. inflate creates the tree and
 * passes it to bind. bind checks the two looked-up children before building the holder.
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

public final class ItemTelephonebookSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  private ItemTelephonebookSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout rootLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephonebookSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephonebookSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_telephonebook_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephonebookSelectGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // rootLayout is the root cast to LinearLayout, not a found child, so it has no null check
      // and does not change id. It is the same object that getRoot returns.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTelephonebookSelectGroupBinding((LinearLayout) rootView, image, rootLayout,
          tvName);
    }
    // id is either R.id.image or R.id.tv_name, whichever lookup broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
