/*
 * Binds a layout whose root is a LinearLayout to four typed children: an EditText, a WrapGridview,
 * a RelativeLayout and a TextView. Both inflate forms create the layout detached, optionally add
 * it to a parent, and pass the new root to bind. bind finds each child by ID in a fixed order and
 * throws if any is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class LayoutSignPhotoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final RelativeLayout reaPhotos;

  @NonNull
  public final TextView tvOther;

  private LayoutSignPhotoBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText edRemark,
      @NonNull WrapGridview gridView, @NonNull RelativeLayout reaPhotos,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.gridView = gridView;
    this.reaPhotos = reaPhotos;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignPhotoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignPhotoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root's layout
    // attributes without attaching it. Attachment is done by hand only when asked, so
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_sign_photo_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignPhotoBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id keeps that view's ID. If rea_photos is
    // absent, for instance, tv_other is never searched and the message names rea_photos.
    missingId: {
      id = R.id.ed_remark;
      EditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rea_photos;
      RelativeLayout reaPhotos = rootView.findViewById(id);
      if (reaPhotos == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding any other view type fails
      // here with a ClassCastException, and only after all four lookups have succeeded.
      return new LayoutSignPhotoBottomBinding((LinearLayout) rootView, edRemark, gridView,
          reaPhotos, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
