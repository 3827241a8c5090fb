/*
 * Binds the item_find_close_activity layout to final fields: a ConstraintLayout root with
 * ImageViews, a RelativeLayout and TextViews, eight required descendants in all. Both inflate
 * overloads end in bind. bind searches each ID in a fixed order and returns a binding only if all
 * eight exist, otherwise throwing for the first missing one.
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

public final class ItemFindCloseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHoutui;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout reaContent;

  @NonNull
  public final TextView tvCloseUnread;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final ImageView viewDriver10px;

  @NonNull
  public final ImageView viewDriver1px;

  private ItemFindCloseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHoutui, @NonNull ImageView imgMenu, @NonNull RelativeLayout reaContent,
      @NonNull TextView tvCloseUnread, @NonNull TextView tvContent, @NonNull TextView txtClose,
      @NonNull ImageView viewDriver10px, @NonNull ImageView viewDriver1px) {
    this.rootView = rootView;
    this.imgHoutui = imgHoutui;
    this.imgMenu = imgMenu;
    this.reaContent = reaContent;
    this.tvCloseUnread = tvCloseUnread;
    this.tvContent = tvContent;
    this.txtClose = txtClose;
    this.viewDriver10px = viewDriver10px;
    this.viewDriver1px = viewDriver1px;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindCloseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCloseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the returned view is this layout's
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_find_close_activity, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCloseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order: img_houtui, img_menu, rea_content, tv_close_unread, tv_content, txt_close,
    // view_driver_10px, view_driver_1px. If only view_driver_1px is absent, all seven earlier
    // lookups succeed and id is left at R.id.view_driver_1px.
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

      id = R.id.tv_close_unread;
      TextView tvCloseUnread = rootView.findViewById(id);
      if (tvCloseUnread == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.view_driver_10px;
      // These two IDs are typed as ImageView, so a view of another type under either ID throws
      // ClassCastException rather than reaching the null check.
      ImageView viewDriver10px = rootView.findViewById(id);
      if (viewDriver10px == null) {
        break missingId;
      }

      id = R.id.view_driver_1px;
      ImageView viewDriver1px = rootView.findViewById(id);
      if (viewDriver1px == null) {
        break missingId;
      }

      // Requires a ConstraintLayout as the layout's top element.
      return new ItemFindCloseActivityBinding((ConstraintLayout) rootView, imgHoutui, imgMenu,
          reaContent, tvCloseUnread, tvContent, txtClose, viewDriver10px, viewDriver1px);
    }
    // The resource name identifies which of the eight required views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
