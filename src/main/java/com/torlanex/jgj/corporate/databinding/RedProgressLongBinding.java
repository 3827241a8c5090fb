/*
 * Wraps red_progress_long, a RelativeLayout root with a LongGifView and a TextView. Both are found
 * by bind under the ids gif_image and tv_content. inflate builds the tree and defers to bind,
 * which throws with the name of the first id it cannot find.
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

import com.dortario.widget.LongGifView;
import com.torlanex.jgj.corporate.R;

public final class RedProgressLongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LongGifView gifImage;

  @NonNull
  public final TextView tvContent;

  private RedProgressLongBinding(@NonNull RelativeLayout rootView,
      @NonNull LongGifView gifImage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedProgressLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedProgressLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by addView, and only when
    // asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.red_progress_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedProgressLongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gif_image;
      // The lookup result is assigned to LongGifView, so a gif_image view of any other class in
      // this layout throws ClassCastException rather than the missing-view exception.
      LongGifView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      // Reached only when gif_image was found; a missing tv_content leaves id set to it.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; any other type fails this cast.
      return new RedProgressLongBinding((RelativeLayout) rootView, gifImage, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
