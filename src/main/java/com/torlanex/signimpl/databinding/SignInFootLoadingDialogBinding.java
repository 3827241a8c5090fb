package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

/**
 * The type Sign in foot loading dialog binding.
 */
public final class SignInFootLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView tvFooter;

  private SignInFootLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pro, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.pro = pro;
    this.tvFooter = tvFooter;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate sign in foot loading dialog binding.
   *
   * @param inflater the inflater
   * @return the SignInFootLoadingDialogBinding
   */
  @NonNull
  public static SignInFootLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate sign in foot loading dialog binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the SignInFootLoadingDialogBinding
   */
  @NonNull
  public static SignInFootLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root rather than the parent; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.sign_in_foot_loading_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind sign in foot loading dialog binding.
   *
   * @param rootView the root view
   * @return the SignInFootLoadingDialogBinding
   */
  @NonNull
  public static SignInFootLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so after a break, id names the first
    // missing view in the order below.
    missingId: {
      id = R.id.pro;
      ProgressBar pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a RelativeLayout.
      return new SignInFootLoadingDialogBinding((RelativeLayout) rootView, pro, tvFooter);
    }
    // Turns the int id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
