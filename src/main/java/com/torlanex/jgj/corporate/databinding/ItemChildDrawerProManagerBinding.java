/*
 * Wraps the item_child_drawer_pro_manager layout in a holder of fifteen typed child references
 * plus the LinearLayout root. Most of those children are DrawableTextView instances, alongside
 * plain text views, two image views and an inner layout. Either inflate overload creates the view
 * tree and delegates to bind. bind walks the fifteen ids in declaration order, stops at the first
 * one not present, and otherwise builds the holder in one step. A holder therefore exists only for
 * a view tree that contains every child.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ItemChildDrawerProManagerBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView admin;

  @NonNull
  public final TextView effectDate;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imgProIcon;

  /**
   * Declared as AppCompatImageView rather than ImageView. The view under img_select_state in this
   * layout must be that class or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatImageView imgSelectState;

  @NonNull
  public final DrawableTextView imin;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final DrawableTextView payed;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final DrawableTextView txtDelete;

  @NonNull
  public final DrawableTextView txtGroupStatus;

  @NonNull
  public final DrawableTextView txtMove;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final DrawableTextView txtReopen;

  @NonNull
  public final DrawableTextView txtUpdate;

  /**
   * Only bind calls this. The argument order must match the order bind passes its locals, and
   * same-typed neighbours such as txtDelete and txtGroupStatus would swap silently if reordered.
   */
  private ItemChildDrawerProManagerBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView admin, @NonNull TextView effectDate, @NonNull View horizontalLine,
      @NonNull ImageView imgProIcon, @NonNull AppCompatImageView imgSelectState,
      @NonNull DrawableTextView imin, @NonNull LinearLayout layoutItem,
      @NonNull DrawableTextView payed, @NonNull TextView txtClose, @NonNull DrawableTextView txtDelete,
      @NonNull DrawableTextView txtGroupStatus, @NonNull DrawableTextView txtMove,
      @NonNull TextView txtPro, @NonNull DrawableTextView txtReopen,
      @NonNull DrawableTextView txtUpdate) {
    this.rootView = rootView;
    this.admin = admin;
    this.effectDate = effectDate;
    this.horizontalLine = horizontalLine;
    this.imgProIcon = imgProIcon;
    this.imgSelectState = imgSelectState;
    this.imin = imin;
    this.layoutItem = layoutItem;
    this.payed = payed;
    this.txtClose = txtClose;
    this.txtDelete = txtDelete;
    this.txtGroupStatus = txtGroupStatus;
    this.txtMove = txtMove;
    this.txtPro = txtPro;
    this.txtReopen = txtReopen;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildDrawerProManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root is then unparented, and any layout_*
    // attributes on it are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildDrawerProManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachment it would return the parent, and
    // bind would then search the parent and cast it instead of the new row.
    View root = inflater.inflate(R.layout.item_child_drawer_pro_manager, parent, false);
    // This branch requires a non-null parent; a null one throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildDrawerProManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // One bind can make up to fifteen findViewById traversals of the tree. Reusing the holder
    // avoids repeating that work. If admin, effect_date, horizontal_line, img_pro_icon and
    // img_select_state are all found but imin is absent, the sixth check breaks out with id still
    // equal to the imin id.
    missingId: {
      id = R.id.admin;
      DrawableTextView admin = rootView.findViewById(id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.effect_date;
      TextView effectDate = rootView.findViewById(id);
      if (effectDate == null) {
        break missingId;
      }

      // The same horizontal_line id is also looked up by the group manager holder. findViewById
      // only searches below rootView, so the two layouts do not clash.
      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.img_pro_icon;
      ImageView imgProIcon = rootView.findViewById(id);
      if (imgProIcon == null) {
        break missingId;
      }

      id = R.id.img_select_state;
      AppCompatImageView imgSelectState = rootView.findViewById(id);
      if (imgSelectState == null) {
        break missingId;
      }

      id = R.id.imin;
      DrawableTextView imin = rootView.findViewById(id);
      if (imin == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.payed;
      DrawableTextView payed = rootView.findViewById(id);
      if (payed == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      DrawableTextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_group_status;
      DrawableTextView txtGroupStatus = rootView.findViewById(id);
      if (txtGroupStatus == null) {
        break missingId;
      }

      id = R.id.txt_move;
      DrawableTextView txtMove = rootView.findViewById(id);
      if (txtMove == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = rootView.findViewById(id);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.txt_reopen;
      DrawableTextView txtReopen = rootView.findViewById(id);
      if (txtReopen == null) {
        break missingId;
      }

      id = R.id.txt_update;
      DrawableTextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      // Every local here was checked for null above, so each field of the new holder satisfies its
      // @NonNull annotation.
      return new ItemChildDrawerProManagerBinding((LinearLayout) rootView, admin, effectDate,
          horizontalLine, imgProIcon, imgSelectState, imin, layoutItem, payed, txtClose, txtDelete,
          txtGroupStatus, txtMove, txtPro, txtReopen, txtUpdate);
    }
    // The id left by the break is resolved to a full resource name. For the imin example above,
    // the message ends with the name of the imin entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
