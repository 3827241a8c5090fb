/*
 * Gives typed access to the buy VIP dialog layout: two touch widgets with the ids btn_asscess and
 * close, a hint text view and a plain view. inflate creates the layout and passes its root to
 * bind, and bind resolves the four ids in order. bind builds the instance only when all four are
 * present, and otherwise throws with the missing id's name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutBuyVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnAsscess;

  @NonNull
  public final TextViewTouchChangeAlpha close;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as plain View, so whatever view carries the view id is accepted without a type check.
   */
  @NonNull
  public final View view;

  private LayoutBuyVipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha close,
      @NonNull TextView tvHint, @NonNull View view) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.close = close;
    this.tvHint = tvHint;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout
    // params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_buy_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyVipDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks out here, leaving id on the view that was missing.
    missingId: {
      // If btn_asscess is found but close is absent, the message names close, and tv_hint and view
      // are not searched for.
      id = R.id.btn_asscess;
      TextViewTouchChangeAlpha btnAsscess = rootView.findViewById(id);
      if (btnAsscess == null) {
        break missingId;
      }

      id = R.id.close;
      TextViewTouchChangeAlpha close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutBuyVipDialogBinding((LinearLayout) rootView, btnAsscess, close, tvHint,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
