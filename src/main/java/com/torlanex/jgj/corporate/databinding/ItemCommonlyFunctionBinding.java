/*
 * Holds typed references to the views of the item_commonly_function layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by ID in a fixed order and stops at the first one missing;
 * otherwise it calls the private constructor. The root RelativeLayout also serves as layoutRoot,
 * so both point to one object.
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

public final class ItemCommonlyFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEditor;

  @NonNull
  public final ImageView imgMenuIcon;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView txtMenuName;

  @NonNull
  public final View viewMenuRedcircle;

  /**
   * Private, so every instance comes from bind after all four child lookups succeed; the fields
   * are then fixed for the binding's life.
   */
  private ItemCommonlyFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEditor, @NonNull ImageView imgMenuIcon,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView txtMenuName,
      @NonNull View viewMenuRedcircle) {
    this.rootView = rootView;
    this.imgEditor = imgEditor;
    this.imgMenuIcon = imgMenuIcon;
    this.layoutRoot = layoutRoot;
    this.txtMenuName = txtMenuName;
    this.viewMenuRedcircle = viewMenuRedcircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonlyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonlyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's own top view, which
    // bind needs, while a non-null parent still supplies layout params; when attachToParent is
    // true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.item_commonly_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonlyFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // Not looked up: the root itself is cast, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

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

      return new ItemCommonlyFunctionBinding((RelativeLayout) rootView, imgEditor, imgMenuIcon,
          layoutRoot, txtMenuName, viewMenuRedcircle);
    }
    // id still holds the ID of the first lookup that returned null, e.g. R.id.txt_menu_name when
    // both images were found but the text was not, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
