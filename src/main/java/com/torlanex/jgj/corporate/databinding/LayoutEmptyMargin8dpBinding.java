/*
 * Binds layout_empty_margin_8dp, a LinearLayout root holding one default text view. bind treats
 * the root itself as emptyViews and finds tv_default_cotent by id. It then returns the holder, or
 * throws with that id's resource name.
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

import com.torlanex.jgj.corporate.R;

public final class LayoutEmptyMargin8dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; the two fields differ only in visibility.
   */
  @NonNull
  public final LinearLayout emptyViews;

  @NonNull
  public final TextView tvDefaultCotent;

  private LayoutEmptyMargin8dpBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEmptyMargin8dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMargin8dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_margin_8dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMargin8dpBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root that is not a LinearLayout fails here with
    // ClassCastException before the missing-id path can be reached.
    LinearLayout emptyViews = (LinearLayout) rootView;

    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The single required child. If it is absent, id is R.id.tv_default_cotent when the block
      // exits, and that name goes into the message.
      id = R.id.tv_default_cotent;
      TextView tvDefaultCotent = rootView.findViewById(id);
      if (tvDefaultCotent == null) {
        break missingId;
      }

      return new LayoutEmptyMargin8dpBinding((LinearLayout) rootView, emptyViews, tvDefaultCotent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
