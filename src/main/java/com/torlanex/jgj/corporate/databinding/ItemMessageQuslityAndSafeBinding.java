/*
 * Gives typed access to the eleven views of the item_message_quslity_and_safe layout, whose root
 * is a LinearLayout. Callers obtain it through inflate, which inflates that layout, or through
 * bind on a view they already have. bind finds two ImageViews, two views of library widget types
 * and seven TextViews by id, and it throws on the first one missing. The holder stores only
 * references, leaving all filling in of content to the caller.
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

/**
 * No instance exists without all eleven views, so callers can use every field directly.
 */
public final class ItemMessageQuslityAndSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickIcon;

  /**
   * The img_head element must be a RoundeImageHashCodeTextLayout, since the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final ImageView imgLight;

  /**
   * Uses the same ngl_images id as the check-detail layouts, but here the element must be a
   * HorizotalImageLayout, because the type is fixed per layout, not per id.
   */
  @NonNull
  public final HorizotalImageLayout nglImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserinfo;

  private ItemMessageQuslityAndSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickIcon, @NonNull RoundeImageHashCodeTextLayout imgHead,
      @NonNull ImageView imgLight, @NonNull HorizotalImageLayout nglImages,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvOvertime, @NonNull TextView tvState,
      @NonNull TextView tvUserinfo) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.imgHead = imgHead;
    this.imgLight = imgLight;
    this.nglImages = nglImages;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOvertime = tvOvertime;
    this.tvState = tvState;
    this.tvUserinfo = tvUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQuslityAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until a container adds it
    // with default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQuslityAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root matching LayoutParams; the inflater is told not to
    // attach it.
    View root = inflater.inflate(R.layout.item_message_quslity_and_safe, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQuslityAndSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so a failed check leaves id pointing at the missing view.
    // If clickIcon, img_head and img_light are present but ngl_images is absent, the exception
    // names ngl_images and the remaining seven ids are never searched.
    missingId: {
      // This id is written in camel case, unlike the underscore ids that follow, so the layout
      // element must use exactly clickIcon.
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

      id = R.id.img_light;
      ImageView imgLight = rootView.findViewById(id);
      if (imgLight == null) {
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

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overtime;
      TextView tvOvertime = rootView.findViewById(id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = rootView.findViewById(id);
      if (tvUserinfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passed, so a root of another type
      // fails with a ClassCastException.
      return new ItemMessageQuslityAndSafeBinding((LinearLayout) rootView, clickIcon, imgHead,
          imgLight, nglImages, tvContent, tvDate, tvLevel, tvName, tvOvertime, tvState, tvUserinfo);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
