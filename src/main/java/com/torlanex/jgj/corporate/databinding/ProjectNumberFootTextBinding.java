/*
 * Holds the inflated project_number_foot_text view, a RelativeLayout root with a single text view,
 * obtained either from inflate, which delegates to bind, or from bind on an existing tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ProjectNumberFootTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView projectTxFoot;

  private ProjectNumberFootTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView projectTxFoot) {
    this.rootView = rootView;
    this.projectTxFoot = projectTxFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectNumberFootTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectNumberFootTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which is what bind
    // casts. Any attaching is done separately below.
    View root = inflater.inflate(R.layout.project_number_foot_text, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectNumberFootTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.project_tx_foot;
      TextView projectTxFoot = rootView.findViewById(id);
      if (projectTxFoot == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the text view is found.
      return new ProjectNumberFootTextBinding((RelativeLayout) rootView, projectTxFoot);
    }
    // Reached only when project_tx_foot is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
