/*
 * Binds the two views of the main_guide_create layout resource, under a LinearLayout root. The
 * inflate overloads build the layout and pass the new root to bind. bind returns a binding only
 * when both views are found. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class MainGuideCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha addIcon;

  @NonNull
  public final TextViewTouchChangeAlpha closeBtn;

  private MainGuideCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha addIcon, @NonNull TextViewTouchChangeAlpha closeBtn) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.main_guide_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If addIcon is absent, the error names addIcon and the closeBtn lookup never runs.
    missingId: {
      id = R.id.addIcon;
      ImageViewTouchChangeAlpha addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextViewTouchChangeAlpha closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainGuideCreateBinding((LinearLayout) rootView, addIcon, closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
