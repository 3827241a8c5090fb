/*
 * Binds R.layout.layout_img_and_hash_text to typed references: a RelativeLayout root and one
 * RoundeImageHashCodeTextLayout child with id img_and_hash_text. Both inflate overloads end in
 * bind, which either returns a complete binding or throws NullPointerException naming the missing
 * id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class LayoutImgAndHashTextBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so the layout's outermost view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgAndHashText;

  private LayoutImgAndHashTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgAndHashText) {
    this.rootView = rootView;
    this.imgAndHashText = imgAndHashText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgAndHashTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgAndHashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. Attaching is done by addView
    // below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_img_and_hash_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgAndHashTextBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Since this is the only required view, a failed bind can only ever report
      // img_and_hash_text.
      id = R.id.img_and_hash_text;
      RoundeImageHashCodeTextLayout imgAndHashText = rootView.findViewById(id);
      if (imgAndHashText == null) {
        break missingId;
      }

      return new LayoutImgAndHashTextBinding((RelativeLayout) rootView, imgAndHashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
