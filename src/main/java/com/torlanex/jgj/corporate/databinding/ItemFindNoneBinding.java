/*
 * Binds the item_find_none layout to typed fields. A root view, either inflated here or passed in,
 * is searched for eight child views by id, and each is kept in a final field so callers reach it
 * without further lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only once every child was found. A missing child
 * stops bind with a NullPointerException naming that id, and a root that is not a ConstraintLayout
 * fails the cast in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemFindNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHoutui;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout reaContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedbackUnread;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final ImageView viewDriver10px;

  @NonNull
  public final ImageView viewDriver1px;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of these fields
   * is ever null.
   */
  private ItemFindNoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHoutui,
      @NonNull ImageView imgMenu, @NonNull RelativeLayout reaContent, @NonNull TextView tvContent,
      @NonNull TextView tvFeedbackUnread, @NonNull TextView tvMenu,
      @NonNull ImageView viewDriver10px, @NonNull ImageView viewDriver1px) {
    this.rootView = rootView;
    this.imgHoutui = imgHoutui;
    this.imgMenu = imgMenu;
    this.reaContent = reaContent;
    this.tvContent = tvContent;
    this.tvFeedbackUnread = tvFeedbackUnread;
    this.tvMenu = tvMenu;
    this.viewDriver10px = viewDriver10px;
    this.viewDriver1px = viewDriver1px;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_find_none, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindNoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, so the id reported is the earliest missing one. If
    // img_menu and tv_menu are both absent, the message names img_menu.
    missingId: {
      id = R.id.img_houtui;
      ImageView imgHoutui = rootView.findViewById(id);
      if (imgHoutui == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.rea_content;
      RelativeLayout reaContent = rootView.findViewById(id);
      if (reaContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_unread;
      TextView tvFeedbackUnread = rootView.findViewById(id);
      if (tvFeedbackUnread == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.view_driver_10px;
      ImageView viewDriver10px = rootView.findViewById(id);
      if (viewDriver10px == null) {
        break missingId;
      }

      id = R.id.view_driver_1px;
      ImageView viewDriver1px = rootView.findViewById(id);
      if (viewDriver1px == null) {
        break missingId;
      }

      return new ItemFindNoneBinding((ConstraintLayout) rootView, imgHoutui, imgMenu, reaContent,
          tvContent, tvFeedbackUnread, tvMenu, viewDriver10px, viewDriver1px);
    }
    // id still holds the value assigned just before the break. getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
