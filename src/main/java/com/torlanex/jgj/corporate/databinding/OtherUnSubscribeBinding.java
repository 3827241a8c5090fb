/*
 * Binds the other_un_subscribe layout, whose LinearLayout root holds otherEdit, an
 * AppCursorEditText, and the TextView unSubscribeReasonText. Both inflate methods inflate the
 * layout and pass its root to bind. bind finds the two children by ID and builds the binding only
 * when both exist.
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

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;

public final class OtherUnSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCursorEditText otherEdit;

  @NonNull
  public final TextView unSubscribeReasonText;

  private OtherUnSubscribeBinding(@NonNull LinearLayout rootView, @NonNull AppCursorEditText otherEdit,
      @NonNull TextView unSubscribeReasonText) {
    this.rootView = rootView;
    this.otherEdit = otherEdit;
    this.unSubscribeReasonText = unSubscribeReasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherUnSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root is detached and has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherUnSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for binding; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.other_un_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherUnSubscribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // otherEdit is checked first, so when both views are missing the error names otherEdit only.
    missingId: {
      id = R.id.otherEdit;
      AppCursorEditText otherEdit = rootView.findViewById(id);
      if (otherEdit == null) {
        break missingId;
      }

      id = R.id.unSubscribeReasonText;
      TextView unSubscribeReasonText = rootView.findViewById(id);
      if (unSubscribeReasonText == null) {
        break missingId;
      }

      // Only reached with both children found; the cast requires the root to be a LinearLayout.
      return new OtherUnSubscribeBinding((LinearLayout) rootView, otherEdit, unSubscribeReasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
