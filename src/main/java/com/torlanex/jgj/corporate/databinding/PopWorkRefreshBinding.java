/*
 * Binds the pop_work_refresh layout, whose root must be a LinearLayout holding an arrow image and
 * a content text. inflate builds the layout against an optional parent without attaching it, adds
 * it afterwards if asked, and hands the root to bind. bind looks up both views and fails with the
 * missing ID's resource name.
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

import com.torlanex.jgj.corporate.R;

public final class PopWorkRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowIcon;

  @NonNull
  public final TextView tvContent;

  private PopWorkRefreshBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrowIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgArrowIcon = imgArrowIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWorkRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWorkRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent only supplies layout parameters
    // here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_work_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWorkRefreshBinding bind(@NonNull View rootView) {
    int id;
    // A break carries id out of the block, so the exception names the first lookup that returned
    // null: arrow icon first, then content.
    missingId: {
      id = R.id.img_arrow_icon;
      ImageView imgArrowIcon = rootView.findViewById(R.id.img_arrow_icon);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after both lookups have succeeded.
      return new PopWorkRefreshBinding((LinearLayout) rootView, imgArrowIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
