/*
 * Binds a notice list item: a LinearLayout root with nine required children. They are an
 * ImageView, a RoundeImageHashCodeTextLayout, a HorizotalImageLayout, a RelativeLayout and five
 * TextViews. inflate loads item_list_notice and passes the root to bind. bind looks up each child
 * in a fixed order and builds the binding only once all nine are found; otherwise it throws,
 * naming the first missing ID. The fields are final, so one instance always refers to the same
 * views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.HorizotalImageLayout;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemListNoticeBinding implements ViewBinding {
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
  public final RelativeLayout reaTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTop;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded. Each field is therefore non-null from
   * construction onward.
   */
  private ItemListNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickIcon,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull HorizotalImageLayout nglImages,
      @NonNull TextView principalUserInfo, @NonNull RelativeLayout reaTop,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDateTop,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.imgHead = imgHead;
    this.nglImages = nglImages;
    this.principalUserInfo = principalUserInfo;
    this.reaTop = reaTop;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDateTop = tvDateTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters, but attaching is left to addView. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the lookup that failed. For example, if
    // clickIcon and img_head resolve but ngl_images does not, the thrown message names ngl_images
    // and the later six IDs are never searched.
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
      // The assignment fixes the expected class. If the view under ngl_images is not a
      // HorizotalImageLayout, this line throws ClassCastException instead of reaching the null
      // check.
      HorizotalImageLayout nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.principalUserInfo;
      TextView principalUserInfo = rootView.findViewById(id);
      if (principalUserInfo == null) {
        break missingId;
      }

      id = R.id.rea_top;
      RelativeLayout reaTop = rootView.findViewById(id);
      if (reaTop == null) {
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

      id = R.id.tv_date_top;
      TextView tvDateTop = rootView.findViewById(id);
      if (tvDateTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments are matched by position. tvDate and tvDateTop are adjacent TextViews, so
      // exchanging them would compile but show each date in the other's view.
      return new ItemListNoticeBinding((LinearLayout) rootView, clickIcon, imgHead, nglImages,
          principalUserInfo, reaTop, tvContent, tvDate, tvDateTop, tvName);
    }
    // id holds the ID that was not found. Its resource name makes the exception state which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
