/*
 * Builds a typed holder for the notice_detail_item layout, which has a LinearLayout root. The root
 * holds an ImageView, a LinearLayout, a RelativeLayout and six TextViews. Both inflate overloads
 * end in bind, which can also be called directly on an existing view. bind looks up all nine IDs,
 * throws on the first one absent, and casts the root to LinearLayout. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from.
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

import com.torlanex.jgj.corporate.R;

public final class NoticeDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHorn;

  @NonNull
  public final LinearLayout reaContent;

  @NonNull
  public final RelativeLayout reaSystem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvTime;

  private NoticeDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHorn,
      @NonNull LinearLayout reaContent, @NonNull RelativeLayout reaSystem,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvSystemContent,
      @NonNull TextView tvSystemName, @NonNull TextView tvSystemTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHorn = imgHorn;
    this.reaContent = reaContent;
    this.reaSystem = reaSystem;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemName = tvSystemName;
    this.tvSystemTime = tvSystemTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the item's own view. When a parent is given, the root's
    // layout params are still created from it.
    View root = inflater.inflate(R.layout.notice_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next ID in id before searching. If only tv_name is missing, the checks
    // for img_horn, rea_content, rea_system and tv_content pass, the fifth breaks, and the thrown
    // message names id/tv_name.
    missingId: {
      id = R.id.img_horn;
      ImageView imgHorn = rootView.findViewById(id);
      if (imgHorn == null) {
        break missingId;
      }

      id = R.id.rea_content;
      LinearLayout reaContent = rootView.findViewById(id);
      if (reaContent == null) {
        break missingId;
      }

      id = R.id.rea_system;
      RelativeLayout reaSystem = rootView.findViewById(id);
      if (reaSystem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = rootView.findViewById(id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_name;
      TextView tvSystemName = rootView.findViewById(id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // findViewById also checks rootView itself, so an ID set on the root would satisfy a lookup
      // just as one on a child would.
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class raises ClassCastException, even after
      // all lookups succeed.
      return new NoticeDetailItemBinding((LinearLayout) rootView, imgHorn, reaContent, reaSystem,
          tvContent, tvName, tvSystemContent, tvSystemName, tvSystemTime, tvTime);
    }
    // Reached only through a break, so id is always the last ID assigned: the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
