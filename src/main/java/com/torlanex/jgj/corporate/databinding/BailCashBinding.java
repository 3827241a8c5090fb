/*
 * Gives typed access to the six required children of the bail_cash layout: two icon and layout
 * pairs, protcolText and redBtn. inflate builds the tree from the layout resource and passes its
 * root to bind. bind returns a binding only when every lookup succeeds, so a holder of an instance
 * can use all fields without null checks.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class BailCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aliPayIcon;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextViewTouchChangeAlpha protcolText;

  @NonNull
  public final Button redBtn;

  @NonNull
  public final AppCompatImageView wxPayIcon;

  @NonNull
  public final LinearLayout wxPayLayout;

  private BailCashBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView aliPayIcon,
      @NonNull LinearLayout aliPayLayout, @NonNull TextViewTouchChangeAlpha protcolText,
      @NonNull Button redBtn, @NonNull AppCompatImageView wxPayIcon,
      @NonNull LinearLayout wxPayLayout) {
    this.rootView = rootView;
    this.aliPayIcon = aliPayIcon;
    this.aliPayLayout = aliPayLayout;
    this.protcolText = protcolText;
    this.redBtn = redBtn;
    this.wxPayIcon = wxPayIcon;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BailCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the getRoot() view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BailCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false uses it only to build layout params for the root. The
    // addView below then attaches when asked, and a null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.bail_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BailCashBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.aliPayIcon;
      AppCompatImageView aliPayIcon = rootView.findViewById(id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.aliPayLayout;
      LinearLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.protcolText;
      TextViewTouchChangeAlpha protcolText = rootView.findViewById(id);
      if (protcolText == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.wxPayIcon;
      AppCompatImageView wxPayIcon = rootView.findViewById(id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a missing child is reported by its
      // ID before a non-LinearLayout root would raise ClassCastException.
      return new BailCashBinding((LinearLayout) rootView, aliPayIcon, aliPayLayout, protcolText,
          redBtn, wxPayIcon, wxPayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
