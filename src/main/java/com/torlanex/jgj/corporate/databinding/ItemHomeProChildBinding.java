/*
 * Binds one inflated layout whose root is a DragFullScrollView, giving typed fields for two
 * ImageViews, two TextViews and a View. bind searches five ids in a fixed order and stops at the
 * first miss with a NullPointerException naming it. Once all are found, it builds the instance
 * with layoutRoot set to the root itself. inflate only creates the layout and delegates to bind,
 * so both creation paths enforce the same checks.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DragFullScrollView;
import com.torlanex.jgj.corporate.R;

public final class ItemHomeProChildBinding implements ViewBinding {
  @NonNull
  private final DragFullScrollView rootView;

  @NonNull
  public final ImageView imgEditor;

  @NonNull
  public final ImageView imgMenuIcon;

  /**
   * Same object as the private rootView, reached through a public field as well as through
   * getRoot.
   */
  @NonNull
  public final DragFullScrollView layoutRoot;

  @NonNull
  public final TextView tvWaterMark;

  @NonNull
  public final TextView txtMenuName;

  @NonNull
  public final View viewMenuRedcircle;

  private ItemHomeProChildBinding(@NonNull DragFullScrollView rootView,
      @NonNull ImageView imgEditor, @NonNull ImageView imgMenuIcon,
      @NonNull DragFullScrollView layoutRoot, @NonNull TextView tvWaterMark,
      @NonNull TextView txtMenuName, @NonNull View viewMenuRedcircle) {
    this.rootView = rootView;
    this.imgEditor = imgEditor;
    this.imgMenuIcon = imgMenuIcon;
    this.layoutRoot = layoutRoot;
    this.tvWaterMark = tvWaterMark;
    this.txtMenuName = txtMenuName;
    this.viewMenuRedcircle = viewMenuRedcircle;
  }

  @Override
  @NonNull
  public DragFullScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a parent, and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_pro_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_editor;
      ImageView imgEditor = rootView.findViewById(id);
      if (imgEditor == null) {
        break missingId;
      }

      id = R.id.img_menu_icon;
      ImageView imgMenuIcon = rootView.findViewById(id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      // The root is taken by cast rather than search. If the root is of another type,
      // ClassCastException is thrown here, before the three remaining searches run.
      DragFullScrollView layoutRoot = (DragFullScrollView) rootView;

      id = R.id.tv_water_mark;
      TextView tvWaterMark = rootView.findViewById(id);
      if (tvWaterMark == null) {
        break missingId;
      }

      id = R.id.txt_menu_name;
      TextView txtMenuName = rootView.findViewById(id);
      if (txtMenuName == null) {
        break missingId;
      }

      id = R.id.view_menu_redcircle;
      View viewMenuRedcircle = rootView.findViewById(id);
      if (viewMenuRedcircle == null) {
        break missingId;
      }

      return new ItemHomeProChildBinding((DragFullScrollView) rootView, imgEditor, imgMenuIcon,
          layoutRoot, tvWaterMark, txtMenuName, viewMenuRedcircle);
    }
    // With five searches, id holds the first missing one. If img_editor and tv_water_mark are both
    // missing, only img_editor is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
