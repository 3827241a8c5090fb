/*
 * Wraps the view tree of the item_log layout, whose root is a LinearLayout holding an avatar
 * image, an image grid, collapsible content text, a date and a name. Both inflate overloads create
 * the tree and pass its root to bind. bind looks up each child by ID once and throws if any is
 * absent, so every public field of a built instance is non-null. getRoot returns the same root
 * view that bind received.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.CollapsibleTextView;
import com.dortario.widget.NineGridMsgImageView;
import com.torlanex.jgj.corporate.R;
import com.jz.common.widget.roundImage.RoundedImageView;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final NineGridMsgImageView nglImages;

  @NonNull
  public final CollapsibleTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemLogBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imgHead,
      @NonNull NineGridMsgImageView nglImages, @NonNull CollapsibleTextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.nglImages = nglImages;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container LayoutParams to resolve its layout_ attributes
    // against, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes become
    // parent's LayoutParams. Attaching, if asked, happens next through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the first missing
    // view. For example, if img_head is found but ngl_images is not, the message names ngl_images
    // and the last three lookups never run.
    missingId: {
      id = R.id.img_head;
      RoundedImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      NineGridMsgImageView nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemLogBinding((LinearLayout) rootView, imgHead, nglImages, tvContent, tvDate,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
