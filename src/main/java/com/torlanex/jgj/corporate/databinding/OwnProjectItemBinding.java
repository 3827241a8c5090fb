/*
 * Binds the own_project_item layout, whose root is a ConstraintLayout, and getRoot returns it with
 * that type. Both inflate methods inflate the layout, optionally add it to the parent with
 * addView, then pass the root to bind. bind looks up own_project_content and project_linear by ID
 * and builds the binding only when both are found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class OwnProjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ownProjectContent;

  @NonNull
  public final LinearLayout projectLinear;

  private OwnProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ownProjectContent, @NonNull LinearLayout projectLinear) {
    this.rootView = rootView;
    this.ownProjectContent = ownProjectContent;
    this.projectLinear = projectLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.own_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnProjectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // The resource IDs use underscores (own_project_content, project_linear) while the fields are
    // camelCase. A miss reports the ID's resource name: when only the second child is absent, the
    // message carries the name of R.id.project_linear.
    missingId: {
      id = R.id.own_project_content;
      TextView ownProjectContent = rootView.findViewById(id);
      if (ownProjectContent == null) {
        break missingId;
      }

      id = R.id.project_linear;
      LinearLayout projectLinear = rootView.findViewById(id);
      if (projectLinear == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new OwnProjectItemBinding((ConstraintLayout) rootView, ownProjectContent,
          projectLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
