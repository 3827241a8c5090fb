/*
 * Binds item_unit_visible_project, rooted at a LinearLayout, to a CheckBox, two TextViews and
 * clItem, which is the root itself. Both inflate overloads create the tree and hand it to bind.
 * bind checks the children in field order and throws with the resource name of the first missing
 * id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemUnitVisibleProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilePick;

  @NonNull
  public final LinearLayout clItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProjectName;

  private ItemUnitVisibleProjectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFilePick, @NonNull LinearLayout clItem, @NonNull TextView tvDelete,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.cbFilePick = cbFilePick;
    this.clItem = clItem;
    this.tvDelete = tvDelete;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitVisibleProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitVisibleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. The view is attached only by addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unit_visible_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitVisibleProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_file_pick;
      CheckBox cbFilePick = (CheckBox) rootView.findViewById(id);
      if (cbFilePick == null) {
        break missingId;
      }

      // No lookup is made here: clItem is the root cast to LinearLayout. The cast runs after the
      // checkbox is found and before the text views, so a wrong root type throws a
      // ClassCastException at this point.
      LinearLayout clItem = (LinearLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = (TextView) rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ItemUnitVisibleProjectBinding((LinearLayout) rootView, cbFilePick, clItem,
          tvDelete, tvProjectName);
    }
    // For example, with tv_delete absent, the checkbox lookup and the root cast succeed, and the
    // message then names tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
