/*
 * Binds an inflated tag item layout rooted at a LinearLayout, exposing a close image and a
 * tag-name text view. inflate creates the view and defers to bind. bind resolves both children by
 * id and throws a NullPointerException naming img_close or txt_tag_name, whichever is found
 * missing first.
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

public final class WorkTypeTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTagName;

  private WorkTypeTagItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView txtTagName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkTypeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkTypeTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the return value is the item root; parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.work_type_tag_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkTypeTagItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // img_close is checked first, so if both views are absent the error names img_close.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_tag_name;
      TextView txtTagName = rootView.findViewById(id);
      if (txtTagName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new WorkTypeTagItemBinding((LinearLayout) rootView, imgClose, txtTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
