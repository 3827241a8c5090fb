/*
 * Gives typed access to the views of the sign_in_item_address_describe layout, whose root must be
 * a ConstraintLayout. Inflating hands the root to bind. bind checks four IDs in order and fills
 * linCons from the root itself. It throws a NullPointerException naming the first ID that is not
 * found.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

/**
 * The type Sign in item address describe binding.
 */
public final class SignInItemAddressDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectState;

  /**
   * Same object as rootView; bind fills it from the root with no ID lookup.
   */
  @NonNull
  public final ConstraintLayout linCons;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private SignInItemAddressDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectState, @NonNull ConstraintLayout linCons,
      @NonNull LinearLayout linContent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelectState = imgSelectState;
    this.linCons = linCons;
    this.linContent = linContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate sign in item address describe binding.
   *
   * @param inflater the inflater
   * @return the SignInItemAddressDescribeBinding
   */
  @NonNull
  public static SignInItemAddressDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate sign in item address describe binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the SignInItemAddressDescribeBinding
   */
  @NonNull
  public static SignInItemAddressDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_item_address_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind sign in item address describe binding.
   *
   * @param rootView the root view
   * @return the SignInItemAddressDescribeBinding
   */
  @NonNull
  public static SignInItemAddressDescribeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure message below can name it.
    int id;
    missingId: {
      id = R.id.img_select_state;
      ImageView imgSelectState = rootView.findViewById(id);
      if (imgSelectState == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, after img_select_state has been found but before lin_content is
      // checked.
      ConstraintLayout linCons = (ConstraintLayout) rootView;

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SignInItemAddressDescribeBinding((ConstraintLayout) rootView, imgSelectState,
          linCons, linContent, tvContent, tvTitle);
    }
    // Example: with tv_title missing, the first three lookups succeed, id is left at
    // R.id.tv_title, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
