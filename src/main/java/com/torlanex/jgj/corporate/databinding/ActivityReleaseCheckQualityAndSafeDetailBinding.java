/*
 * Holds typed references to an ImageView, an ExpandableListView and a TextView found by id in the
 * activity_release_check_quality_and_safe_detail layout, whose root is a LinearLayout. bind
 * returns the binding only when all three are found and throws naming the first missing id
 * otherwise.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityReleaseCheckQualityAndSafeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ExpandableListView listview;

  @NonNull
  public final TextView tvName;

  private ActivityReleaseCheckQualityAndSafeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull ExpandableListView listview,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.listview = listview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCheckQualityAndSafeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCheckQualityAndSafeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root; a non-null parent only supplies layout params,
    // and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_release_check_quality_and_safe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCheckQualityAndSafeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run img_head, listview, tv_name; the first null one ends the block through a
    // break.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.listview;
      ExpandableListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast after the three checks, so a root of another type throws
      // ClassCastException here.
      return new ActivityReleaseCheckQualityAndSafeDetailBinding((LinearLayout) rootView, imgHead,
          listview, tvName);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
