/*
 * Binds the tree inflated from R.layout.sign_in_add_picture_layout_new, whose root is a
 * SquareReLativeLayout, and exposes its single child add_layout as a SquareLinearLayout field.
 * Both inflate overloads funnel into bind, which either returns a binding with both views non-null
 * or throws naming add_layout.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;
import com.jz.sign.weight.SquareLinearLayout;
import com.jz.sign.weight.SquareReLativeLayout;

/**
 * 签到图片上传控件
 */
public final class SignInAddPictureLayoutNewBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareLinearLayout addLayout;

  private SignInAddPictureLayoutNewBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareLinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAddPictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAddPictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself; attachment to a
    // non-null parent is done afterwards when requested.
    View root = inflater.inflate(R.layout.sign_in_add_picture_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAddPictureLayoutNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // add_layout is the only required view, so a failure here is the only way to reach the
      // exception below.
      id = R.id.add_layout;
      SquareLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      // The root must be a SquareReLativeLayout for this cast to succeed; otherwise
      // ClassCastException is thrown rather than the missing-view error.
      return new SignInAddPictureLayoutNewBinding((SquareReLativeLayout) rootView, addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
