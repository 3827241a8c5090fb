/*
 * Binds an empty-state layout whose LinearLayout root holds a default text view. inflate creates
 * the view tree and bind resolves the single required child, giving callers the root and its text
 * view without repeated lookups.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

public final class SignInLayoutEmptyGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout emptyViews;

  public final TextView tvDefaultCotent;

  private SignInLayoutEmptyGroupBinding(LinearLayout rootView, LinearLayout emptyViews,
      TextView tvDefaultCotent) {
    this.rootView = rootView;
    this.emptyViews = emptyViews;
    this.tvDefaultCotent = tvDefaultCotent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignInLayoutEmptyGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignInLayoutEmptyGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_layout_empty_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignInLayoutEmptyGroupBinding bind(View rootView) {
    int id;
    missingId: {
      // emptyViews is the root cast directly, so it is the same object getRoot returns. This cast
      // runs before any lookup, so a wrong root type throws ClassCastException rather than the
      // missing-ID exception.
      LinearLayout emptyViews = (LinearLayout) rootView;

      id = R.id.tv_default_cotent;
      TextView tvDefaultCotent = rootView.findViewById(id);
      if (tvDefaultCotent == null) {
        break missingId;
      }

      return new SignInLayoutEmptyGroupBinding((LinearLayout) rootView, emptyViews, tvDefaultCotent);
    }
    // Reached only when tv_default_cotent is absent; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
