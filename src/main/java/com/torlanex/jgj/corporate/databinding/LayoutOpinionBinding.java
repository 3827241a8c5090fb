/*
 * Binds the layout_opinion layout to its EditText and Button: inflate builds the tree and bind
 * finds both views by ID, returning a binding or throwing with the first absent one named.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOpinion;

  @NonNull
  public final Button submit;

  private LayoutOpinionBinding(@NonNull LinearLayout rootView, @NonNull EditText edOpinion,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.edOpinion = edOpinion;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; a non-null parent only provides layout params, and
    // the addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because of the cast in the return. ed_opinion is checked
   * before submit, so with both absent the message names ed_opinion.
   */
  @NonNull
  public static LayoutOpinionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ed_opinion;
      EditText edOpinion = rootView.findViewById(id);
      if (edOpinion == null) {
        break missingId;
      }

      id = R.id.submit;
      // A view under submit that is not a Button throws ClassCastException here rather than
      // reaching the missing-ID message.
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new LayoutOpinionBinding((LinearLayout) rootView, edOpinion, submit);
    }
    // id holds the constant of the lookup that returned null, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
