package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

/**
 * The type Sign in item dialog textview binding.
 */
public final class SignInItemDialogTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFunction;

  private SignInItemDialogTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.tvFunction = tvFunction;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate sign in item dialog textview binding.
   *
   * @param inflater the inflater
   * @return the SignInItemDialogTextviewBinding
   */
  @NonNull
  public static SignInItemDialogTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate sign in item dialog textview binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the SignInItemDialogTextviewBinding
   */
  @NonNull
  public static SignInItemDialogTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root, and any attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.sign_in_item_dialog_textview, parent, false);
    if (attachToParent) {
      // Throws on a null parent, and runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind sign in item dialog textview binding.
   *
   * @param rootView the root view
   * @return the SignInItemDialogTextviewBinding
   */
  @NonNull
  public static SignInItemDialogTextviewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean tv_function is missing. The error path below then
    // names it.
    missingId: {
      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new SignInItemDialogTextviewBinding((LinearLayout) rootView, tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
