/*
 * Wraps one inflated navigation-item layout with a ConstraintLayout root, exposing an icon, a
 * title, an indicator View and viewRoot, which is the root itself. bind searches three ids in
 * order and throws on the first one not found. Only then does it cast the root for viewRoot and
 * the private field. The inflate overloads create the layout and delegate to bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemHorizontalMsgTopNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgModulIcon;

  @NonNull
  public final TextView txtModulTitle;

  @NonNull
  public final View viewRedCircle;

  /**
   * Same object as the private rootView, so changes made through viewRoot and through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private ItemHorizontalMsgTopNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgModulIcon, @NonNull TextView txtModulTitle,
      @NonNull View viewRedCircle, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.imgModulIcon = imgModulIcon;
    this.txtModulTitle = txtModulTitle;
    this.viewRedCircle = viewRedCircle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalMsgTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalMsgTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply layout params and still
    // returns the new root. Attachment happens below only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_horizontal_msg_top_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalMsgTopNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_modul_icon;
      ImageView imgModulIcon = rootView.findViewById(id);
      if (imgModulIcon == null) {
        break missingId;
      }

      id = R.id.txt_modul_title;
      TextView txtModulTitle = rootView.findViewById(id);
      if (txtModulTitle == null) {
        break missingId;
      }

      id = R.id.view_red_circle;
      View viewRedCircle = rootView.findViewById(id);
      if (viewRedCircle == null) {
        break missingId;
      }

      // Unlike the children, the root is taken by cast, not by search, so it adds no null check
      // and no id to the error path.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemHorizontalMsgTopNavigationBinding((ConstraintLayout) rootView, imgModulIcon,
          txtModulTitle, viewRedCircle, viewRoot);
    }
    // For example, if only view_red_circle is missing, the two earlier searches succeed and the
    // message names view_red_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
