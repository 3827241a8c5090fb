/*
 * Binds the standard_infomation_model layout: an arrow image, an instructions text inside its own
 * LinearLayout, a pop container and a StandardFilterView. inflate builds the tree and passes the
 * root to bind. bind finds the five ids in field order and stops at the first absent one with a
 * NullPointerException naming it. Only bind reaches the private constructor, so each field of an
 * instance is non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.StandardFilterView;
import com.torlanex.jgj.corporate.R;

public final class StandardInfomationModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final LinearLayout pop;

  /**
   * Typed as the library's StandardFilterView; a view of another class under view_filter_pop fails
   * the assignment cast in bind.
   */
  @NonNull
  public final StandardFilterView viewFilterPop;

  private StandardInfomationModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTop, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull LinearLayout pop,
      @NonNull StandardFilterView viewFilterPop) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.pop = pop;
    this.viewFilterPop = viewFilterPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardInfomationModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardInfomationModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standard_infomation_model, parent, false);
    // Attaching only happens here, by hand, after inflating with attach false; attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInfomationModelBinding bind(@NonNull View rootView) {
    int id;
    // Every id assignment precedes its lookup, so the error path always reports the view whose
    // lookup returned null.
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      // Resolved as a LinearLayout, like instructionsLayout. If this were the only missing view,
      // arrow_top through instructions_layout succeed and the message ends in "<package>:id/pop".
      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.view_filter_pop;
      StandardFilterView viewFilterPop = rootView.findViewById(id);
      if (viewFilterPop == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. It still throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new StandardInfomationModelBinding((ConstraintLayout) rootView, arrowTop, instructions,
          instructionsLayout, pop, viewFilterPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
