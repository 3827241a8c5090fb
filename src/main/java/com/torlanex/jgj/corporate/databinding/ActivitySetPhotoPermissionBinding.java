/*
 * Binds the activity_set_photo_permission layout, whose LinearLayout root holds two matching
 * groups of views with suffixes all and only_my. Each group has a RelativeLayout, an ImageView and
 * a TextView. The inflate methods inflate the layout unattached, add it to a parent on request,
 * and pass the root to bind. bind resolves all six ids in order and throws for the first one
 * missing, so every field of a returned instance is set.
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

public final class ActivitySetPhotoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView in the all group; imageOnlyMy is its counterpart in the only_my group.
   */
  @NonNull
  public final ImageView imageAll;

  @NonNull
  public final ImageView imageOnlyMy;

  /**
   * RelativeLayout of the all group, matched by layoutOnlyMy for only_my.
   */
  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutOnlyMy;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOnlyMy;

  private ActivitySetPhotoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAll, @NonNull ImageView imageOnlyMy,
      @NonNull RelativeLayout layoutAll, @NonNull RelativeLayout layoutOnlyMy,
      @NonNull TextView tvAll, @NonNull TextView tvOnlyMy) {
    this.rootView = rootView;
    this.imageAll = imageAll;
    this.imageOnlyMy = imageOnlyMy;
    this.layoutAll = layoutAll;
    this.layoutOnlyMy = layoutOnlyMy;
    this.tvAll = tvAll;
    this.tvOnlyMy = tvOnlyMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPhotoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPhotoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root and not the parent; with attachToParent
    // true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_set_photo_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPhotoPermissionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Each id is assigned before its lookup. If image_all and image_only_my resolve but layout_all
    // does not, id is R.id.layout_all at the break and the error names layout_all.
    missingId: {
      id = R.id.image_all;
      ImageView imageAll = rootView.findViewById(id);
      if (imageAll == null) {
        break missingId;
      }

      id = R.id.image_only_my;
      ImageView imageOnlyMy = rootView.findViewById(id);
      if (imageOnlyMy == null) {
        break missingId;
      }

      id = R.id.layout_all;
      RelativeLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_only_my;
      RelativeLayout layoutOnlyMy = rootView.findViewById(id);
      if (layoutOnlyMy == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_only_my;
      TextView tvOnlyMy = rootView.findViewById(id);
      if (tvOnlyMy == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups pass. A root of another type
      // throws ClassCastException here.
      return new ActivitySetPhotoPermissionBinding((LinearLayout) rootView, imageAll, imageOnlyMy,
          layoutAll, layoutOnlyMy, tvAll, tvOnlyMy);
    }
    // getResourceName gives the readable name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
