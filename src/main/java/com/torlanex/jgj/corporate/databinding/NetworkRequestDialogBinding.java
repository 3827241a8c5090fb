/*
 * Binds the network_request_dialog layout, a LinearLayout root with a single Lottie animation
 * view. inflate creates the root without attaching it, adds it to the parent only on request, and
 * passes it to bind. bind requires the ivGif ID to be present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlanex.jgj.corporate.R;

/**
 * Holds the views of {@code network_request_dialog.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NetworkRequestDialogBinding.inflate(...)} or
 * {@code NetworkRequestDialogBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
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
    // Detached inflation with no parent. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps one code path for both
    // values of attachToParent. Passing true with a null parent fails at addView.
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
      LottieAnimationView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      return new NetworkRequestDialogBinding((LinearLayout) rootView, ivGif);
    }
    // Only one lookup exists, so any error reaching here names ivGif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
