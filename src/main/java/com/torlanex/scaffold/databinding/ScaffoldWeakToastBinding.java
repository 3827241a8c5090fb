/*
 * Binds the weak toast layout, a LinearLayout root holding an image view and a text view. inflate
 * creates the tree and bind finds both children by id. bind throws with the missing view's
 * resource name if either child is absent, so a returned binding always has non-null fields.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldWeakToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeakToastImg;

  @NonNull
  public final TextView tvWeakToastContent;

  private ScaffoldWeakToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeakToastImg, @NonNull TextView tvWeakToastContent) {
    this.rootView = rootView;
    this.ivWeakToastImg = ivWeakToastImg;
    this.tvWeakToastContent = tvWeakToastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldWeakToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldWeakToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.scaffold_weak_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldWeakToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_weak_toast_img;
      ImageView ivWeakToastImg = (ImageView) rootView.findViewById(id);
      if (ivWeakToastImg == null) {
        break missingId;
      }

      id = R.id.tv_weak_toast_content;
      TextView tvWeakToastContent = (TextView) rootView.findViewById(id);
      if (tvWeakToastContent == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-id error.
      return new ScaffoldWeakToastBinding((LinearLayout) rootView, ivWeakToastImg,
          tvWeakToastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
