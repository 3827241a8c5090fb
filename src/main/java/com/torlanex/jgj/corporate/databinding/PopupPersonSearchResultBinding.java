/*
 * Binds the popup_person_search_result layout: a LinearLayout root containing an
 * AppSearchEdittextView, an inner LinearLayout, a RecyclerView and a text view. inflate builds the
 * root detached, adds it to parent only on request, and passes it to bind. bind resolves
 * layout_input, ll_search, rv_search_result and tv_empty in order. A missing one ends the lookup
 * and raises NullPointerException carrying its resource name, so a binding never holds a null
 * view.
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

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;

public final class PopupPersonSearchResultBinding implements ViewBinding {
  /**
   * The root is distinct from llSearch, even though both are LinearLayouts. llSearch is found by
   * ID inside the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  /**
   * This field is bound from R.id.ll_search and found by findViewById below the root. It is a
   * separate view from rootView.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Bound from R.id.tv_empty. The ID name also appears in the contact search binding, but each
   * binding searches only its own root's tree.
   */
  @NonNull
  public final TextView tvEmpty;

  private PopupPersonSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppSearchEdittextView layoutInput, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.llSearch = llSearch;
    this.rvSearchResult = rvSearchResult;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent, if any, only supplies layout parameters. Attaching happens only through
    // the addView below.
    View root = inflater.inflate(R.layout.popup_person_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still names the
    // view that was not found.
    missingId: {
      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(R.id.layout_input);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rv_search_result);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // All four children have been found by this point. The cast then requires the root itself to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new PopupPersonSearchResultBinding((LinearLayout) rootView, layoutInput, llSearch,
          rvSearchResult, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
