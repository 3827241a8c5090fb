/*
 * Holds the views of the item_app_cloud_server layout, whose root is a ConstraintLayout, so
 * getRoot and the cast in bind use that type. inflate builds the tree, and bind resolves divider,
 * layout_item, txt_cloud_reduce_tips, txt_cloud_title and txt_right in that order. The private
 * constructor then stores them once as final fields. txtRight is typed as DrawableSizeTextView, so
 * the layout's txt_right element must be that class or bind throws ClassCastException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.textview.DrawableSizeTextView;

public final class ItemAppCloudServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtCloudReduceTips;

  @NonNull
  public final TextView txtCloudTitle;

  @NonNull
  public final DrawableSizeTextView txtRight;

  private ItemAppCloudServerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout layoutItem, @NonNull TextView txtCloudReduceTips,
      @NonNull TextView txtCloudTitle, @NonNull DrawableSizeTextView txtRight) {
    // Every field is final and set only here, so a holder never changes which views it points to;
    // binding a different tree needs a new instance from bind.
    this.rootView = rootView;
    this.divider = divider;
    this.layoutItem = layoutItem;
    this.txtCloudReduceTips = txtCloudReduceTips;
    this.txtCloudTitle = txtCloudTitle;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppCloudServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppCloudServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_cloud_server, parent, false);
    // Adding the view after inflation, rather than letting the inflater attach it, keeps root
    // pointing at the inflated ConstraintLayout that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppCloudServerBinding bind(@NonNull View rootView) {
    // Every required view must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.txt_cloud_reduce_tips;
      TextView txtCloudReduceTips = rootView.findViewById(id);
      if (txtCloudReduceTips == null) {
        break missingId;
      }

      id = R.id.txt_cloud_title;
      TextView txtCloudTitle = rootView.findViewById(id);
      if (txtCloudTitle == null) {
        break missingId;
      }

      id = R.id.txt_right;
      DrawableSizeTextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      return new ItemAppCloudServerBinding((ConstraintLayout) rootView, divider, layoutItem,
          txtCloudReduceTips, txtCloudTitle, txtRight);
    }
    // Reached only by a break, at which point id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
