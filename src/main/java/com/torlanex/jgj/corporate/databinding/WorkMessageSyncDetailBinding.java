/*
 * Binds an inflated detail layout rooted at a LinearLayout, giving typed access to an image and
 * two text views. inflate creates the view and passes it to bind, which looks up each child in
 * turn and constructs the binding only once all three are found. Otherwise bind throws a
 * NullPointerException naming the first missing id. The root appears twice: once for getRoot and
 * once as the public rootView field.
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

public final class WorkMessageSyncDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final LinearLayout rootView;

  private WorkMessageSyncDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView detailImage, @NonNull TextView leftBtn, @NonNull TextView rightBtn,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.detailImage = detailImage;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WorkMessageSyncDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageSyncDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent
    // while still returning the root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.work_message_sync_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageSyncDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.detail_image;
      ImageView detailImage = rootView.findViewById(id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      // This is cast rather than looked up, because the root is the view that fills the public
      // rootView field; a root of another type throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new WorkMessageSyncDetailBinding((LinearLayout) rootView, detailImage, leftBtn,
          rightBtn, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
