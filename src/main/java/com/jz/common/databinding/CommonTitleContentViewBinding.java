/*
 * Wraps a title-and-content layout whose root is a LinearLayout holding an image and two text
 * views. inflate builds the tree from R.layout.common_title_content_view and passes it to bind.
 * bind finds each child by ID and throws a NullPointerException naming the first missing one. Only
 * a full set of views reaches the private constructor.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jz.common.R;

public final class CommonTitleContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgTitleContent;

  @NonNull
  public final TextView tvTitleContentContent;

  @NonNull
  public final TextView tvTitleContentTitle;

  private CommonTitleContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgTitleContent, @NonNull TextView tvTitleContentContent,
      @NonNull TextView tvTitleContentTitle) {
    this.rootView = rootView;
    this.imgTitleContent = imgTitleContent;
    this.tvTitleContentContent = tvTitleContentContent;
    this.tvTitleContentTitle = tvTitleContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that one path serves both cases; parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.common_title_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run on the image, then the content text, then the title text; id holds the last ID
    // tried, so a break reports exactly that view.
    missingId: {
      id = R.id.img_title_content;
      AppCompatImageView imgTitleContent = rootView.findViewById(id);
      if (imgTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_content_content;
      TextView tvTitleContentContent = rootView.findViewById(id);
      if (tvTitleContentContent == null) {
        break missingId;
      }

      id = R.id.tv_title_content_title;
      TextView tvTitleContentTitle = rootView.findViewById(id);
      if (tvTitleContentTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three lookups have passed.
      return new CommonTitleContentViewBinding((LinearLayout) rootView, imgTitleContent,
          tvTitleContentContent, tvTitleContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
