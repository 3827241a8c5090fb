/*
 * Binds the common_bottom_btn_layout layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the three text buttons and builds the instance. bind
 * either returns a binding with every field filled or throws, so no public field is ever null. The
 * root LinearLayout is exposed twice, through getRoot and as llBottom.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jz.common.R;

public final class CommonBottomBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final LinearLayout llBottom;

  private CommonBottomBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatTextView btnRight, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMore = btnMore;
    this.btnRight = btnRight;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own top view. Attaching is
    // done afterwards by addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.common_bottom_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view, which the lines after the block name in the exception.
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // llBottom is the root itself and needs no lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after all three buttons were found.
      LinearLayout llBottom = (LinearLayout) rootView;

      return new CommonBottomBtnLayoutBinding((LinearLayout) rootView, btnLeft, btnMore, btnRight,
          llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
