/*
 * Wraps the layout_empty_no_group layout: a LinearLayout root, exposed both through getRoot and as
 * emptyViews, plus one TextView, tvDefaultCotent. inflate creates the tree and forwards it to
 * bind. bind casts the root and finds the TextView by id, and the private constructor stores the
 * results.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.signin.R;

public final class LayoutEmptyNoGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyViews;

  @NonNull
  public final TextView tvDefaultCotent;

  private LayoutEmptyNoGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyViews, @NonNull TextView tvDefaultCotent) {
    this.rootView = rootView;
    this.emptyViews = emptyViews;
    this.tvDefaultCotent = tvDefaultCotent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and joins parent only through addView when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_empty_no_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout emptyViews = (LinearLayout) rootView;

      id = R.id.tv_default_cotent;
      TextView tvDefaultCotent = rootView.findViewById(id);
      if (tvDefaultCotent == null) {
        break missingId;
      }

      return new LayoutEmptyNoGroupBinding((LinearLayout) rootView, emptyViews, tvDefaultCotent);
    }
    // Reached only when tv_default_cotent is absent, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
