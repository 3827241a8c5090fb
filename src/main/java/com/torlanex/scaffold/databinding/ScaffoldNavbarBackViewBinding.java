/*
 * Binds the navbar back view: a LinearLayout root with a back icon image and a back label text.
 * Both inflate overloads inflate the layout detached, attach it only when asked, and pass the root
 * to bind. bind resolves both children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldNavbarBackViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavbarBack;

  @NonNull
  public final AppCompatTextView tvNavbarBack;

  private ScaffoldNavbarBackViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNavbarBack, @NonNull AppCompatTextView tvNavbarBack) {
    this.rootView = rootView;
    this.ivNavbarBack = ivNavbarBack;
    this.tvNavbarBack = tvNavbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldNavbarBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached, and the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldNavbarBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means the returned view is the layout's root rather than
    // parent. Attachment then happens explicitly, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.scaffold_navbar_back_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldNavbarBackViewBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the text. If both are missing, iv_navbar_back is the ID
    // reported, because the block breaks at the first null.
    missingId: {
      id = R.id.iv_navbar_back;
      AppCompatImageView ivNavbarBack = rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.tv_navbar_back;
      AppCompatTextView tvNavbarBack = rootView.findViewById(id);
      if (tvNavbarBack == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ScaffoldNavbarBackViewBinding((LinearLayout) rootView, ivNavbarBack, tvNavbarBack);
    }
    // id holds the resource of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
