/*
 * Binds the msg_top_navigation_modul layout to typed fields for twelve child views under a
 * RelativeLayout root. These include two recycler views, one AutoLoadRecyclerView and one plain
 * RecyclerView, plus their surrounding ConstraintLayout and RelativeLayout containers. inflate
 * creates the tree, optionally adds it to a parent, and hands its root to bind. bind looks up
 * every child by id in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException with that id's resource name, so one binding gives access to all twelve
 * views with no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.AutoLoadRecyclerView;

public final class MsgTopNavigationModulBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot as a RelativeLayout; layoutVertical and
   * viewTranslate are separate RelativeLayouts found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View horizontalItemBackground;

  /**
   * Typed as AutoLoadRecyclerView, whereas verticalRecyclerView is a plain RecyclerView; each
   * lookup is checked against its own declared type.
   */
  @NonNull
  public final AutoLoadRecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView imgCloseIcon;

  @NonNull
  public final ImageView imgHorizontalShadow;

  @NonNull
  public final ImageViewTouchChangeAlpha imgMoreModul;

  @NonNull
  public final ConstraintLayout layoutHorizontal;

  @NonNull
  public final RelativeLayout layoutVertical;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  @NonNull
  public final View viewNavigationUnreadCount;

  @NonNull
  public final View viewTrans;

  @NonNull
  public final RelativeLayout viewTranslate;

  private MsgTopNavigationModulBinding(@NonNull RelativeLayout rootView,
      @NonNull View horizontalItemBackground,
      @NonNull AutoLoadRecyclerView horizontalRecyclerView, @NonNull ImageView imgCloseIcon,
      @NonNull ImageView imgHorizontalShadow, @NonNull ImageViewTouchChangeAlpha imgMoreModul,
      @NonNull ConstraintLayout layoutHorizontal, @NonNull RelativeLayout layoutVertical,
      @NonNull TextView txtTips, @NonNull RecyclerView verticalRecyclerView,
      @NonNull View viewNavigationUnreadCount, @NonNull View viewTrans,
      @NonNull RelativeLayout viewTranslate) {
    this.rootView = rootView;
    this.horizontalItemBackground = horizontalItemBackground;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.imgCloseIcon = imgCloseIcon;
    this.imgHorizontalShadow = imgHorizontalShadow;
    this.imgMoreModul = imgMoreModul;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutVertical = layoutVertical;
    this.txtTips = txtTips;
    this.verticalRecyclerView = verticalRecyclerView;
    this.viewNavigationUnreadCount = viewNavigationUnreadCount;
    this.viewTrans = viewTrans;
    this.viewTranslate = viewTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTopNavigationModulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTopNavigationModulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.msg_top_navigation_modul, parent, false);
    // Attaching is manual and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTopNavigationModulBinding bind(@NonNull View rootView) {
    // Reassigned before each of the twelve lookups so the id of the failed one survives the break.
    int id;
    // Any null lookup leaves this labeled block at once, skipping the remaining lookups and the
    // return, and falls through to the throw.
    missingId: {
      id = R.id.horizontal_item_background;
      View horizontalItemBackground = rootView.findViewById(id);
      if (horizontalItemBackground == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      // The declared type drives findViewById's inferred cast, so a view with this id that is only
      // a plain RecyclerView fails here with ClassCastException.
      AutoLoadRecyclerView horizontalRecyclerView = rootView.findViewById(id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_close_icon;
      ImageView imgCloseIcon = rootView.findViewById(id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_horizontal_shadow;
      ImageView imgHorizontalShadow = rootView.findViewById(id);
      if (imgHorizontalShadow == null) {
        break missingId;
      }

      id = R.id.img_more_modul;
      ImageViewTouchChangeAlpha imgMoreModul = rootView.findViewById(id);
      if (imgMoreModul == null) {
        break missingId;
      }

      id = R.id.layout_horizontal;
      ConstraintLayout layoutHorizontal = rootView.findViewById(id);
      if (layoutHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_vertical;
      RelativeLayout layoutVertical = rootView.findViewById(id);
      if (layoutVertical == null) {
        break missingId;
      }

      // Order decides the report: if txt_tips and view_trans are both missing, only txt_tips is
      // named, because it is checked first.
      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.vertical_recycler_view;
      RecyclerView verticalRecyclerView = rootView.findViewById(id);
      if (verticalRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_navigation_unread_count;
      View viewNavigationUnreadCount = rootView.findViewById(id);
      if (viewNavigationUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_trans;
      View viewTrans = rootView.findViewById(id);
      if (viewTrans == null) {
        break missingId;
      }

      id = R.id.view_translate;
      RelativeLayout viewTranslate = rootView.findViewById(id);
      if (viewTranslate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all twelve
      // children were found.
      return new MsgTopNavigationModulBinding((RelativeLayout) rootView, horizontalItemBackground,
          horizontalRecyclerView, imgCloseIcon, imgHorizontalShadow, imgMoreModul,
          layoutHorizontal, layoutVertical, txtTips, verticalRecyclerView,
          viewNavigationUnreadCount, viewTrans, viewTranslate);
    }
    // Reached only after a break, so id is the first id in the lookup order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
