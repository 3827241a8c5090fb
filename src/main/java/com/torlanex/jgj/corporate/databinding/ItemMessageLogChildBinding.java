/*
 * Binds the item_message_log_child layout: a LinearLayout root holding seven children, namely a
 * clickIcon ImageView, a RoundeImageHashCodeTextLayout, a HorizotalImageLayout and four TextViews.
 * inflate creates the view tree and passes its root to bind. bind checks each child in turn and
 * returns a binding only when all seven exist, so the public final fields are never null.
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

public final class ItemMessageLogChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final HorizotalImageLayout nglImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Called solely from bind once every lookup has succeeded.
   */
  private ItemMessageLogChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickIcon,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull HorizotalImageLayout nglImages,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.imgHead = imgHead;
    this.nglImages = nglImages;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach=false still yields the inflated root with parent LayoutParams.
    // Attaching happens on the next line only when asked, and throws a NullPointerException if the
    // parent is null.
    View root = inflater.inflate(R.layout.item_message_log_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before calling findViewById, then breaks out of the labeled
   * block on null. Example: a layout without tv_date finds clickIcon, img_head, ngl_images and
   * tv_content, then breaks with id equal to R.id.tv_date, so the message names tv_date and later
   * ids such as tv_name are never checked.
   */
  @NonNull
  public static ItemMessageLogChildBinding bind(@NonNull View rootView) {
    // Shared by every lookup; its last value is what the error path reports.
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      return new ItemMessageLogChildBinding((LinearLayout) rootView, clickIcon, imgHead, nglImages,
          tvContent, tvDate, tvName, tvType);
    }
    // Converts the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
