/*
 * Binds the bottom_red_button_layout_new contents, attached directly into a caller's parent, to an
 * outer RelativeLayout, a TextView and an inner RelativeLayout. inflate rejects a null parent,
 * inflates into it and binds against it, so getRoot yields the parent. bind returns only when all
 * three ids resolve and otherwise throws a NullPointerException naming the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class BottomRedButtonLayoutNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Another binding types the same red_btn id as Button, while this one expects a TextView.
   * Because Button extends TextView, either view class satisfies this field.
   */
  @NonNull
  public final TextView redBtn;

  @NonNull
  public final RelativeLayout redBtnLayout;

  private BottomRedButtonLayoutNewBinding(@NonNull View rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView redBtn,
      @NonNull RelativeLayout redBtnLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.redBtn = redBtn;
    this.redBtnLayout = redBtnLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRedButtonLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_red_button_layout_new, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomRedButtonLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.red_btn;
      TextView redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // Checked last, so when both red_btn and red_btn_layout are absent the message names
      // red_btn.
      id = R.id.red_btn_layout;
      RelativeLayout redBtnLayout = rootView.findViewById(id);
      if (redBtnLayout == null) {
        break missingId;
      }

      return new BottomRedButtonLayoutNewBinding(rootView, bottomLayout, redBtn, redBtnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
