/*
 * Exposes the views of item_filter_work_type_multipart_base: a LinearLayout root, an image, a
 * second LinearLayout, a line, a content text and a red marker view. inflate builds and optionally
 * attaches the tree. bind then checks the five ids in order and either returns a binding holding
 * all of them or throws for the first one not found.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ItemFilterWorkTypeMultipartBaseBinding implements ViewBinding {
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

  private ItemFilterWorkTypeMultipartBaseBinding(@NonNull LinearLayout rootView,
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
  public static ItemFilterWorkTypeMultipartBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterWorkTypeMultipartBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so the
    // parent is used here only for LayoutParams and must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_filter_work_type_multipart_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterWorkTypeMultipartBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If image and layout_work_type resolve but line does not, id still holds R.id.line at the
    // break, and the message names line.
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
      View viewRedItem = rootView.findViewById(id);
      if (viewRedItem == null) {
        break missingId;
      }

      // layoutWorkType comes from its id lookup and the root from the cast; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemFilterWorkTypeMultipartBaseBinding((LinearLayout) rootView, image,
          layoutWorkType, line, tvContent, viewRedItem);
    }
    // This is reached only through a break; the message carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
