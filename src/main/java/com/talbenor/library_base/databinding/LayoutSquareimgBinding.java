/*
 * Binds the tree of layout_squareimg, whose root is a RelativeLayout, and exposes the imgMc
 * ImageView, the imgView SquareImageView and the tvCount TextView. inflate produces the tree and
 * always finishes through bind, so both entry points apply the same checks. bind looks the
 * children up in a fixed order and throws on the first that is absent, naming its resource ID.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.SquareImageView;

public final class LayoutSquareimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMc;

  @NonNull
  public final SquareImageView imgView;

  @NonNull
  public final TextView tvCount;

  private LayoutSquareimgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMc,
      @NonNull SquareImageView imgView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imgMc = imgMc;
    this.imgView = imgView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView leaves attaching to the caller's
    // flag; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_squareimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareimgBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID into id before calling findViewById, which searches the root and
    // all its descendants; after a break, id identifies the failed lookup.
    int id;
    missingId: {
      id = R.id.img_mc;
      ImageView imgMc = rootView.findViewById(id);
      if (imgMc == null) {
        break missingId;
      }

      id = R.id.img_view;
      SquareImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new LayoutSquareimgBinding((RelativeLayout) rootView, imgMc, imgView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
