/*
 * Binds the item_message_other_child layout: a LinearLayout root and seven children, namely a
 * clickIcon ImageView, a RoundeImageHashCodeTextLayout, a HorizotalImageLayout and the
 * principalUserInfo, tv_content, tv_date and tv_name TextViews. Both inflate overloads go through
 * bind. bind resolves every child by id and constructs the binding only when none is missing, so
 * each public field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.HorizotalImageLayout;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMessageOtherChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final HorizotalImageLayout nglImages;

  @NonNull
  public final TextView principalUserInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after all seven views were found.
   */
  private ItemMessageOtherChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickIcon, @NonNull RoundeImageHashCodeTextLayout imgHead,
      @NonNull HorizotalImageLayout nglImages, @NonNull TextView principalUserInfo,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.imgHead = imgHead;
    this.nglImages = nglImages;
    this.principalUserInfo = principalUserInfo;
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
  public static ItemMessageOtherChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and lacks parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOtherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns the inflated root that bind needs. The
    // manual addView below runs only when attachToParent is true, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_message_other_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order, writing each into id before its lookup. Example: if
   * principalUserInfo is missing, clickIcon, img_head and ngl_images resolve, the fourth lookup
   * returns null, and the break leaves id equal to R.id.principalUserInfo for the message.
   */
  @NonNull
  public static ItemMessageOtherChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickIcon;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      HorizotalImageLayout nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.principalUserInfo;
      TextView principalUserInfo = rootView.findViewById(id);
      if (principalUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemMessageOtherChildBinding((LinearLayout) rootView, clickIcon, imgHead,
          nglImages, principalUserInfo, tvContent, tvDate, tvName);
    }
    // Only the first missing id is named, as its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
