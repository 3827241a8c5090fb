/*
 * Binds the activity_photo_detail layout, whose RelativeLayout root holds a tv_mark TextView and a
 * view_pager ViewPager; inflate creates the tree and attaches it only on request, and bind
 * resolves both children or throws a NullPointerException naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.jgj.corporate.R;

public final class ActivityPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPhotoDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMark,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvMark = tvMark;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root for bind while the parent still supplies layout
    // parameters; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a layout with another root type fails
      // here with ClassCastException.
      return new ActivityPhotoDetailBinding((RelativeLayout) rootView, tvMark, viewPager);
    }
    // Only reached after a break, with id holding whichever of tv_mark or view_pager was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
