/*
 * Gives typed access to the activity_unit_information layout: a LinearLayout root holding an
 * ExplainTextLayout and a RecyclerView. inflate creates the tree and passes it to bind. bind
 * requires both IDs and throws, naming the first missing one, before any instance is built.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityUnitInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final RecyclerView rvUnit;

  private ActivityUnitInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ExplainTextLayout explainTextLayout, @NonNull RecyclerView rvUnit) {
    this.rootView = rootView;
    this.explainTextLayout = explainTextLayout;
    this.rvUnit = rvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without container LayoutParams, the same as passing null and false.
   */
  @NonNull
  public static ActivityUnitInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static ActivityUnitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * explain_text_layout is checked before rv_unit, so when both are missing only
   * explain_text_layout appears in the message.
   */
  @NonNull
  public static ActivityUnitInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.explain_text_layout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.rv_unit;
      RecyclerView rvUnit = rootView.findViewById(id);
      if (rvUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. Any other root type throws ClassCastException
      // once both lookups have passed.
      return new ActivityUnitInformationBinding((LinearLayout) rootView, explainTextLayout, rvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
