/*
 * Binds filtrate_level2_option, a LinearLayout holding a search field, a title block, a divider
 * view and a RecyclerView. The title block is wrapped in its own LayoutFiltrateViewTitleBinding,
 * which becomes the layoutTitle field. Both inflate overloads route through bind after building
 * the tree, so the same four children are required however the binding is created. bind fails on
 * the first one it cannot find.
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

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;

public final class FiltrateLevel2OptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View with no assumed subtype, so any widget at the div ID satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final LayoutFiltrateViewTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  private FiltrateLevel2OptionBinding(@NonNull LinearLayout rootView, @NonNull View div,
      @NonNull LayoutFiltrateViewTitleBinding layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull AppSearchEdittextView searchLayout) {
    this.rootView = rootView;
    this.div = div;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateLevel2OptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateLevel2OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filtrate_level2_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateLevel2OptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order div, layout_title, recycler_view, search_layout, and id follows
    // along so the error names the ID that failed. For example, it names R.id.recycler_view if
    // only the list is missing.
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title subtree is handed to LayoutFiltrateViewTitleBinding.bind. Whatever that call
      // throws ends this bind before recycler_view and search_layout are checked.
      LayoutFiltrateViewTitleBinding binding_layoutTitle = LayoutFiltrateViewTitleBinding.bind(layoutTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here; a different root type throws
      // ClassCastException.
      return new FiltrateLevel2OptionBinding((LinearLayout) rootView, div, binding_layoutTitle,
          recyclerView, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
