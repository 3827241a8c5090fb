/*
 * Holds typed references to the left and right text views of the data-export item layout, whose
 * root is a LinearLayoutTouchChangeAlpha. The inflate overloads build the tree and pass it to
 * bind, which requires both text views and throws naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemLayoutDataExportBinding implements ViewBinding {
  /**
   * getRoot returns this field already typed as LinearLayoutTouchChangeAlpha, so callers need no
   * cast.
   */
  private final LinearLayoutTouchChangeAlpha rootView;

  public final TextView tvLeft;

  public final TextView tvRight;

  private ItemLayoutDataExportBinding(LinearLayoutTouchChangeAlpha rootView, TextView tvLeft,
      TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  public LinearLayoutTouchChangeAlpha getRoot() {
    return rootView;
  }

  public static ItemLayoutDataExportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLayoutDataExportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true it is added next, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_data_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutDataExportBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is that class; otherwise
      // ClassCastException is thrown after both lookups pass.
      return new ItemLayoutDataExportBinding((LinearLayoutTouchChangeAlpha) rootView, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
