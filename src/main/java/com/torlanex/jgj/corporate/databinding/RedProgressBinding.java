/*
 * Wraps red_progress, a RelativeLayout root that holds a GifView and a TextView, both required.
 * inflate builds the tree. bind finds both children by id and throws with the missing id's
 * resource name if either one is absent.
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

import com.dortario.widget.GifView;
import com.torlanex.jgj.corporate.R;

public final class RedProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifView gifImage;

  @NonNull
  public final TextView tvContent;

  private RedProgressBinding(@NonNull RelativeLayout rootView, @NonNull GifView gifImage,
      @NonNull TextView tvContent) {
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
  public static RedProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.red_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gif_image is checked first, so if both children are missing the exception names gif_image.
      id = R.id.gif_image;
      GifView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new RedProgressBinding((RelativeLayout) rootView, gifImage, tvContent);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
