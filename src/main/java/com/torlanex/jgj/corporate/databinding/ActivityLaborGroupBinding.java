/*
 * Binds the activity_labor_group layout to seven required child views held in final fields, with a
 * LinearLayout as the root. The views include a search input, a status view, a RecyclerView and
 * two clickable-looking groups. bind finds every view, checks each for null and only then calls
 * the private constructor. Both inflate overloads inflate the layout and then call bind, so every
 * instance comes from that one path.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.MultipleStatusView;
import com.torlanex.jgj.corporate.R;

public final class ActivityLaborGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji inputLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llCreateGroup;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvSeeAllEvaluate;

  /**
   * Private, so every instance has passed bind's null checks and each field is non-null for as
   * long as the binding lives.
   */
  private ActivityLaborGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppSearchEdittextViewNotInputEmoji inputLayout, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llCreateGroup, @NonNull MultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCreateGroup,
      @NonNull TextView tvSeeAllEvaluate) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.layoutBottom = layoutBottom;
    this.llCreateGroup = llCreateGroup;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.tvCreateGroup = tvCreateGroup;
    this.tvSeeAllEvaluate = tvSeeAllEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-supplied layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching in one explicit step.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_labor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaborGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code after it with a
    // single break. id is left naming the view that was missing.
    missingId: {
      id = R.id.input_layout;
      AppSearchEdittextViewNotInputEmoji inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_create_group;
      LinearLayout llCreateGroup = rootView.findViewById(id);
      if (llCreateGroup == null) {
        break missingId;
      }

      // Lookups run in constructor order and stop at the first miss. For example, a missing
      // multipleView means recyclerView and the two TextViews are never searched.
      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_create_group;
      TextView tvCreateGroup = rootView.findViewById(id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_see_all_evaluate;
      TextView tvSeeAllEvaluate = rootView.findViewById(id);
      if (tvSeeAllEvaluate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the child lookups above do not
      // check the root's type.
      return new ActivityLaborGroupBinding((LinearLayout) rootView, inputLayout, layoutBottom,
          llCreateGroup, multipleView, recyclerView, tvCreateGroup, tvSeeAllEvaluate);
    }
    // The message is the fixed prefix joined with the full resource name of the failing id, not
    // its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
