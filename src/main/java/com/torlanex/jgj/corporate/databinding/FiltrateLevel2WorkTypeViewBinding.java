/*
 * Binds filtrate_level2_work_type_view, a LinearLayout holding a title block and a
 * FindWorkSelectWorkTypeView. The title is wrapped in a nested LayoutFiltrateViewTitleBinding,
 * while the work-type view is exposed as is. inflate builds the tree, attaches it to parent only
 * on request, and passes it to bind. bind requires both IDs and throws naming the first one
 * missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.corporate.R;

public final class FiltrateLevel2WorkTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view at layout_title, not the raw View.
   */
  @NonNull
  public final LayoutFiltrateViewTitleBinding layoutTitle;

  @NonNull
  public final FindWorkSelectWorkTypeView workTypeView;

  private FiltrateLevel2WorkTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFiltrateViewTitleBinding layoutTitle,
      @NonNull FindWorkSelectWorkTypeView workTypeView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.workTypeView = workTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateLevel2WorkTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateLevel2WorkTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.filtrate_level2_work_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateLevel2WorkTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_title is checked first, so when both IDs are missing the message names it.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before work_type_view is looked up, so an exception from it ends this
      // bind there.
      LayoutFiltrateViewTitleBinding binding_layoutTitle = LayoutFiltrateViewTitleBinding.bind(layoutTitle);

      id = R.id.work_type_view;
      FindWorkSelectWorkTypeView workTypeView = rootView.findViewById(id);
      if (workTypeView == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a LinearLayout throws ClassCastException.
      return new FiltrateLevel2WorkTypeViewBinding((LinearLayout) rootView, binding_layoutTitle,
          workTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
