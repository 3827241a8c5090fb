/*
 * Binds filtrate_choose_type_view, a LinearLayout root containing a TagFlowLayout. Only the flow
 * layout is found by ID; llParent is the root itself, so rootView and llParent refer to the same
 * object once bind returns. inflate builds the tree detached, optionally adds it to a parent, then
 * hands it to bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FiltrateChooseTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  /**
   * Same instance as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout llParent;

  private FiltrateChooseTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateChooseTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateChooseTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the caller decides on attachment. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.filtrate_choose_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateChooseTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      return new FiltrateChooseTypeViewBinding((LinearLayout) rootView, flowLayout, llParent);
    }
    // Reached only when flow_layout is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
