/*
 * Binds the network_request_dialog layout, whose LinearLayout root holds a single required
 * LottieAnimationView. The inflate overloads create the tree and hand it to bind, which checks
 * that view and builds the binding.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talbenor.library_base.R;

public final class NetworkRequestDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivGif;

  private NetworkRequestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivGif) {
    this.rootView = rootView;
    this.ivGif = ivGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkRequestDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGif;
      LottieAnimationView ivGif = (LottieAnimationView) rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied view to be a LinearLayout; ivGif itself
      // may be found anywhere beneath it.
      return new NetworkRequestDialogBinding((LinearLayout) rootView, ivGif);
    }
    // Reached only after a break, where id is R.id.ivGif; the resource name is looked up to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
