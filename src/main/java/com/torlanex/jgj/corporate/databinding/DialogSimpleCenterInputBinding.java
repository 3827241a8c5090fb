/*
 * Holds the inflated dialog_simple_center_input layout, whose root must be a LinearLayout, and
 * exposes five of its views as public final fields. Both inflate overloads lead to bind. bind
 * searches the root for each id in order and either builds the holder with every field set or
 * throws, naming the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class DialogSimpleCenterInputBinding implements ViewBinding {
  /**
   * The root view returned by getRoot and searched by each lookup in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final ClearEmojiEditText etInput;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every holder is built by bind only after all five views have been found.
   */
  private DialogSimpleCenterInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNegative, @NonNull Button btPositive,
      @NonNull ClearEmojiEditText etInput, @NonNull ImageButton ibClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.etInput = etInput;
    this.ibClose = ibClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleCenterInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleCenterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent still shapes the layout params, and any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_simple_center_input, parent, false);
    // attachToParent set to true needs a non-null parent, because parent.addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleCenterInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before every lookup means that when a null result breaks out of this block, id
    // names the view that is absent.
    missingId: {
      id = R.id.bt_negative;
      Button btNegative = rootView.findViewById(id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.bt_positive;
      Button btPositive = rootView.findViewById(id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.et_input;
      ClearEmojiEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new DialogSimpleCenterInputBinding((LinearLayout) rootView, btNegative, btPositive,
          etInput, ibClose, tvTitle);
    }
    // Only the first failing id is reported. For example, with both bt_positive and tv_title
    // absent, the message names bt_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
