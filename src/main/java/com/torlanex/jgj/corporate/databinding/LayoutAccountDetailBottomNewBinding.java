/*
 * Binds the layout_account_detail_bottom_new layout: a LinearLayout root with an image grid
 * (WrapGridview) and two remark text views. inflate creates the tree and passes it to bind. bind
 * requires all three ids and throws with the name of the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.WrapGridview;

public final class LayoutAccountDetailBottomNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapGridview nglImages;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView txtRemark;

  private LayoutAccountDetailBottomNewBinding(@NonNull LinearLayout rootView,
      @NonNull WrapGridview nglImages, @NonNull TextView tvRemarkHint, @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.nglImages = nglImages;
    this.tvRemarkHint = tvRemarkHint;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. The optional attach is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_detail_bottom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailBottomNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ngl_images;
      WrapGridview nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = rootView.findViewById(id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      return new LayoutAccountDetailBottomNewBinding((LinearLayout) rootView, nglImages,
          tvRemarkHint, txtRemark);
    }
    // Example: with txt_remark missing, the first two lookups pass, id stays R.id.txt_remark, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
