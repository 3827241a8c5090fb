/*
 * Binds the item_filter_work_type_multipart layout, a LinearLayout root with five required
 * descendants, to final fields. Both inflate overloads create the views without attaching them,
 * attach only when asked, and then call bind. bind searches the IDs in a fixed order and either
 * returns a fully populated binding or throws for the first missing one.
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

public final class ItemFilterWorkTypeMultipartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutWorkType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewRedItem;

  private ItemFilterWorkTypeMultipartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout layoutWorkType, @NonNull View line,
      @NonNull TextView tvContent, @NonNull View viewRedItem) {
    this.rootView = rootView;
    this.image = image;
    this.layoutWorkType = layoutWorkType;
    this.line = line;
    this.tvContent = tvContent;
    this.viewRedItem = viewRedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterWorkTypeMultipartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterWorkTypeMultipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, so the returned root is this
    // layout's own LinearLayout.
    View root = inflater.inflate(R.layout.item_filter_work_type_multipart, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterWorkTypeMultipartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of search: image, layout_work_type, line, tv_content, view_red_item. If line and
    // view_red_item are both missing, the message names line, because the block is left at the
    // first null.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_work_type;
      LinearLayout layoutWorkType = rootView.findViewById(id);
      if (layoutWorkType == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget carrying this ID is accepted; only the typed lookups
      // such as ImageView or LinearLayout can fail on a type mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_red_item;
      // Also a plain View, so only its presence is checked, not its type.
      View viewRedItem = rootView.findViewById(id);
      if (viewRedItem == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new ItemFilterWorkTypeMultipartBinding((LinearLayout) rootView, image, layoutWorkType,
          line, tvContent, viewRedItem);
    }
    // Converts the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
