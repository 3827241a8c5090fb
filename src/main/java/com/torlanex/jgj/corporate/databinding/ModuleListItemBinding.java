/*
 * Binds the module_list_item layout to typed fields for thirteen child views; the root is a
 * DrawableConstraintLayout. inflate builds the tree and hands its root to bind, or callers can
 * call bind directly on a tree they inflated themselves. bind looks up each child in a fixed order
 * and stops at the first one that is missing. It then throws a NullPointerException carrying that
 * id's resource name, so only one missing view is reported even when several are absent.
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

import com.dortario.widget.HorizotalImageLayout;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableConstraintLayout;

public final class ModuleListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with its concrete DrawableConstraintLayout
   * type.
   */
  @NonNull
  private final DrawableConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deadLine;

  @NonNull
  public final View div;

  @NonNull
  public final TextView imageText;

  /**
   * A child that sits inside the tree under the root, separate from imagesLayout; both are looked
   * up from the root.
   */
  @NonNull
  public final HorizotalImageLayout images;

  @NonNull
  public final ConstraintLayout imagesLayout;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proInfo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ModuleListItemBinding(@NonNull DrawableConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView charge, @NonNull TextView content,
      @NonNull TextView deadLine, @NonNull View div, @NonNull TextView imageText,
      @NonNull HorizotalImageLayout images, @NonNull ConstraintLayout imagesLayout,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull TextView name,
      @NonNull TextView proInfo, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.charge = charge;
    this.content = content;
    this.deadLine = deadLine;
    this.div = div;
    this.imageText = imageText;
    this.images = images;
    this.imagesLayout = imagesLayout;
    this.imgHead = imgHead;
    this.name = name;
    this.proInfo = proInfo;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public DrawableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the result is the layout's own root, and parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.module_list_item, parent, false);
    // Attaching is done manually; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleListItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it still holds the missing id when control leaves the labeled
    // block.
    int id;
    // Each lookup breaks out of this labeled block on null and skips straight to the throw below;
    // only when all thirteen lookups succeed does the return inside run.
    missingId: {
      id = R.id.arrow;
      // findViewById infers its type from the assignment, so a view with this id but of another
      // class fails here with ClassCastException, not with the missing-view error.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = rootView.findViewById(id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The order of checks decides what is reported: if both dead_line and time are missing, the
      // message names dead_line because it is checked first.
      id = R.id.dead_line;
      TextView deadLine = rootView.findViewById(id);
      if (deadLine == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.image_text;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.images;
      HorizotalImageLayout images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_layout;
      ConstraintLayout imagesLayout = rootView.findViewById(id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pro_info;
      TextView proInfo = rootView.findViewById(id);
      if (proInfo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DrawableConstraintLayout.
      return new ModuleListItemBinding((DrawableConstraintLayout) rootView, arrow, charge, content,
          deadLine, div, imageText, images, imagesLayout, imgHead, name, proInfo, status, time);
    }
    // Reached only through a break, so id is the first id in the lookup order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
