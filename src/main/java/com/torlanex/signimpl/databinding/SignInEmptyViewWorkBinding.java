/*
 * Wraps the empty-state layout: an ImageView and a TextView inside a LinearLayout root. bind finds
 * the two children by ID and treats the root itself as defaultLayout. If a child cannot be found,
 * bind throws naming the first child ID it could not find. The inflate overloads create the layout
 * and route its root through bind.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

public final class SignInEmptyViewWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final ImageView defaultImg;

  /**
   * Refers to the same object as rootView, so this field and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout defaultLayout;

  private SignInEmptyViewWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView defaultDesc, @NonNull ImageView defaultImg,
      @NonNull LinearLayout defaultLayout) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.defaultImg = defaultImg;
    this.defaultLayout = defaultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInEmptyViewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInEmptyViewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent afterwards so root stays the inflated LinearLayout that bind
    // expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sign_in_empty_view_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInEmptyViewWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // defaultDesc is checked before defaultImg. If both are missing, the exception names
      // defaultDesc.
      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so this step cannot break out. Only
      // defaultDesc or defaultImg can trigger the missing-ID exception.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      return new SignInEmptyViewWorkBinding((LinearLayout) rootView, defaultDesc, defaultImg,
          defaultLayout);
    }
    // Reached only from one of the two breaks, with id left at the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
