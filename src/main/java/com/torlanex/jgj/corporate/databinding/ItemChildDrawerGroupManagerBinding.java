/*
 * Binds the item_child_drawer_group_manager layout to seven typed fields: two DrawableTextView
 * buttons, a divider, a selection image, an inner LinearLayout and two texts. Inflation always
 * goes through bind, which resolves the children in a fixed order and builds the holder only when
 * all of them exist. A missing child ends the call with a NullPointerException carrying that
 * view's resource name, and no partial holder is ever returned.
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

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ItemChildDrawerGroupManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object bind received, after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView btnDelete;

  @NonNull
  public final DrawableTextView btnUpdate;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imgSelectState;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtCreateGroupName;

  @NonNull
  public final TextView txtPro;

  private ItemChildDrawerGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView btnDelete, @NonNull DrawableTextView btnUpdate,
      @NonNull View horizontalLine, @NonNull ImageView imgSelectState,
      @NonNull LinearLayout layoutItem, @NonNull TextView txtCreateGroupName,
      @NonNull TextView txtPro) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.horizontalLine = horizontalLine;
    this.imgSelectState = imgSelectState;
    this.layoutItem = layoutItem;
    this.txtCreateGroupName = txtCreateGroupName;
    this.txtPro = txtPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildDrawerGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildDrawerGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the return value the inflated item
    // itself, which bind requires.
    View root = inflater.inflate(R.layout.item_child_drawer_group_manager, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildDrawerGroupManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches rootView and all of its descendants. Each generic result is cast at
    // its assignment, so a view of another class under one of these ids throws a
    // ClassCastException rather than breaking out. For example, if btn_delete and btn_update exist
    // but horizontal_line does not, the break happens on the third lookup and the error names
    // horizontal_line.
    missingId: {
      id = R.id.btn_delete;
      DrawableTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      DrawableTextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.img_select_state;
      ImageView imgSelectState = rootView.findViewById(id);
      if (imgSelectState == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.txt_create_group_name;
      TextView txtCreateGroupName = rootView.findViewById(id);
      if (txtCreateGroupName == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = rootView.findViewById(id);
      if (txtPro == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, which keeps the @NonNull promise on
      // every field.
      return new ItemChildDrawerGroupManagerBinding((LinearLayout) rootView, btnDelete, btnUpdate,
          horizontalLine, imgSelectState, layoutItem, txtCreateGroupName, txtPro);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
