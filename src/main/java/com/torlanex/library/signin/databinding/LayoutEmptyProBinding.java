/*
 * Wraps the layout_empty_pro layout, exposing its LinearLayout root as emptyViews, a TextView
 * btnAdd and a nested LinearLayout redBtnLayout. inflate builds the tree and passes it to bind.
 * bind resolves the two children by id, casts the root, and hands all three to the constructor,
 * which only stores them.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.signin.R;

public final class LayoutEmptyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout emptyViews;

  @NonNull
  public final LinearLayout redBtnLayout;

  private LayoutEmptyProBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout emptyViews, @NonNull LinearLayout redBtnLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.emptyViews = emptyViews;
    this.redBtnLayout = redBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. When attachToParent is true it is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyProBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // btn_add is looked up before red_btn_layout, so if both are missing the exception names
      // btn_add.
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a non-LinearLayout root with btn_add present
      // throws ClassCastException before red_btn_layout is checked.
      LinearLayout emptyViews = (LinearLayout) rootView;

      id = R.id.red_btn_layout;
      LinearLayout redBtnLayout = rootView.findViewById(id);
      if (redBtnLayout == null) {
        break missingId;
      }

      return new LayoutEmptyProBinding((LinearLayout) rootView, btnAdd, emptyViews, redBtnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
