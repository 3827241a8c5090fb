/*
 * Wraps one inflated menu-item layout whose root is a RelativeLayout, exposing the icon, the name
 * text and a small indicator View as typed fields. bind searches three ids in order and throws on
 * the first miss. layoutRoot needs no search because it is the root itself. The inflate overloads
 * only create the layout and pass its root to bind.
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

public final class ItemHomeProChild2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMenuIcon;

  /**
   * Refers to the same object as rootView, only public, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView txtMenuName;

  @NonNull
  public final View viewMenuRedcircle;

  private ItemHomeProChild2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMenuIcon, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView txtMenuName, @NonNull View viewMenuRedcircle) {
    this.rootView = rootView;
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
  public static ItemHomeProChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the new root, which bind requires.
    // Attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.item_home_pro_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProChild2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_menu_icon;
      ImageView imgMenuIcon = rootView.findViewById(id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root is the view bind was given. id is not
      // updated here, so a root of another type fails with ClassCastException, not the
      // missing-view message.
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

      return new ItemHomeProChild2Binding((RelativeLayout) rootView, imgMenuIcon, layoutRoot,
          txtMenuName, viewMenuRedcircle);
    }
    // For a missing txt_menu_name, id holds that id and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
