/*
 * Binds the scaffold_toast_slight layout, whose CardView root holds a mode image and a message
 * text view. The inflate overloads create the tree and hand its root to bind, which fetches
 * iv_mode and then tv_message. If either is missing, bind throws a NullPointerException naming
 * that id's resource.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldToastSlightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ScaffoldToastSlightBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivMode, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldToastSlightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldToastSlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.scaffold_toast_slight, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldToastSlightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_mode;
      // iv_mode is checked first, so when both views are absent only iv_mode is reported.
      AppCompatImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new ScaffoldToastSlightBinding((CardView) rootView, ivMode, tvMessage);
    }
    // Reached only through a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
