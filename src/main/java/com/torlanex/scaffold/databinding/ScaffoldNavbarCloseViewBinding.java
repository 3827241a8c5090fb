/*
 * Binds the views of the scaffold_navbar_close_view layout into one holder object. Both inflate
 * overloads build the layout tree and pass its root to bind, which looks up the image view and the
 * text view by id and stores them with the LinearLayout root. Callers can also call bind directly
 * on a tree they already have. Every path goes through bind, so a missing child always surfaces
 * the same way: a NullPointerException naming the resource of the id that was not found.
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

public final class ScaffoldNavbarCloseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavbarBack;

  @NonNull
  public final AppCompatTextView tvNavbarBack;

  private ScaffoldNavbarCloseViewBinding(@NonNull LinearLayout rootView,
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
  public static ScaffoldNavbarCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldNavbarCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent without adding it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.scaffold_navbar_close_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldNavbarCloseViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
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

      // The cast assumes the layout root is a LinearLayout; binding any other root view throws
      // ClassCastException.
      return new ScaffoldNavbarCloseViewBinding((LinearLayout) rootView, ivNavbarBack,
          tvNavbarBack);
    }
    // Reached only through a break, with id still holding the id that failed, e.g.
    // R.id.tv_navbar_back when the image view was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
