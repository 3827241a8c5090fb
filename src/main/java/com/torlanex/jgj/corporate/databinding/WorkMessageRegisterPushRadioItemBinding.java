/*
 * Wraps a layout whose only view is a RadioButton root and exposes it through getRoot. bind needs
 * no child lookups: it checks the root for null and casts it, so a root of any other type fails
 * with a ClassCastException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class WorkMessageRegisterPushRadioItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private WorkMessageRegisterPushRadioItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageRegisterPushRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageRegisterPushRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to the parent only by the addView call below.
    View root = inflater.inflate(R.layout.work_message_register_push_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageRegisterPushRadioItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", since there are
    // no child ids whose lookups could fail instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to RadioButton throws ClassCastException if the layout's root is of another type.
    return new WorkMessageRegisterPushRadioItemBinding((RadioButton) rootView);
  }
}
