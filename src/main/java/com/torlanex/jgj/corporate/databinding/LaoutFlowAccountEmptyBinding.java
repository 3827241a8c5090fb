/*
 * Wraps the laout_flow_account_empty layout, a LinearLayout root with one required TextView,
 * tv_top. inflate creates the tree and calls bind. bind reuses the root as emptyView, looks up
 * tv_top, and throws with the missing id's name if it is absent.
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

public final class LaoutFlowAccountEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView tvTop;

  private LaoutFlowAccountEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaoutFlowAccountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaoutFlowAccountEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.laout_flow_account_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaoutFlowAccountEmptyBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before tv_top is checked. emptyView and getRoot return the same view.
    LinearLayout emptyView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new LaoutFlowAccountEmptyBinding((LinearLayout) rootView, emptyView, tvTop);
    }
    // This line is reached only when tv_top is missing, so id here is always R.id.tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
