/*
 * Holds typed references to the views of the material type list layout. The layout has a search
 * input, an add button, a SmartRefreshLayout with a RecyclerView, an empty-state text view, and an
 * included title layout. inflate builds the tree and passes its root to bind. bind finds eight
 * views by id and stores them, with one exception: the title layout is wrapped in its own
 * NavigationLongRightTextBinding, so this class exposes that nested binding, not the raw view. The
 * root is a ConstraintLayout, and any missing view makes bind throw before an instance exists.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMaterialTypeListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableButton addMaterialType;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final AppSearchEdittextView inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView t1;

  /**
   * A binding object for the included title layout, not the view itself; reach the included views
   * through it.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  /**
   * Kept as a plain View, so callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View v2;

  /**
   * Private; only bind calls it, after confirming every view and building the nested title
   * binding.
   */
  private ActivityMaterialTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableButton addMaterialType, @NonNull TextView emptyView,
      @NonNull AppSearchEdittextView inputLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView t1,
      @NonNull NavigationLongRightTextBinding titleLayout, @NonNull View v2) {
    this.rootView = rootView;
    this.addMaterialType = addMaterialType;
    this.emptyView = emptyView;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.t1 = t1;
    this.titleLayout = titleLayout;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityMaterialTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityMaterialTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only sets the root's layout params; attaching happens
    // separately so bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_material_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in a fixed order; the first null exits the label, and its id names the
   * missing view in the exception.
   */
  @NonNull
  public static ActivityMaterialTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_material_type;
      DrawableButton addMaterialType = rootView.findViewById(id);
      if (addMaterialType == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextView inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View because only its id matters here; its typed children are resolved by
      // the nested binding on the next step.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after titleLayout is confirmed non-null. Anything that call throws propagates
      // directly and does not go through the missingId label.
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException, not a missing-view error.
      return new ActivityMaterialTypeListBinding((ConstraintLayout) rootView, addMaterialType,
          emptyView, inputLayout, recyclerView, smartRefresh, t1, binding_titleLayout, v2);
    }
    // id still holds the failed lookup's id, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
