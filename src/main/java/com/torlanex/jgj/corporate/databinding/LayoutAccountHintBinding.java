/*
 * Wraps a LinearLayout-rooted layout so callers get typed references to its arrow ImageView and
 * content TextView without doing their own lookups. Both inflate overloads end in bind, which
 * resolves the two children once and passes them to the private constructor, so a constructed
 * binding never holds a null view.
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

public final class LayoutAccountHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowIcon;

  @NonNull
  public final TextView tvContent;

  private LayoutAccountHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrowIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgArrowIcon = imgArrowIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below, so both cases reach bind the same way.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_account_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_arrow_icon;
      ImageView imgArrowIcon = rootView.findViewById(id);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutAccountHintBinding((LinearLayout) rootView, imgArrowIcon, tvContent);
    }
    // id still holds the last value assigned before the break. If img_arrow_icon is found but
    // tv_content is not, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
