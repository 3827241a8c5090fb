/*
 * Binds the item_filter_work_type_second layout, a LinearLayout root with an ImageView, a TextView
 * and a plain View, to final fields. Inflation creates the tree, attaches it only on request and
 * then calls bind. bind resolves the children in order and stops at the first missing one.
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

public final class ItemFilterWorkTypeSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewTopLine;

  private ItemFilterWorkTypeSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvContent, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.image = image;
    this.tvContent = tvContent;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterWorkTypeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterWorkTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of the parent; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_filter_work_type_second, parent, false);
    // If attachToParent is true, the parent argument must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterWorkTypeSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is image, tv_content, view_top_line. Each null breaks out with id naming that
    // view, so later views are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      // Only presence is checked here, because a plain View accepts any widget type.
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or the cast fails.
      return new ItemFilterWorkTypeSecondBinding((LinearLayout) rootView, image, tvContent,
          viewTopLine);
    }
    // The resource name gives the exception a readable reference to the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
