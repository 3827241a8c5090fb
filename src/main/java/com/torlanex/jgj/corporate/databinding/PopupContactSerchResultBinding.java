/*
 * Binds the popup_contact_serch_result layout: a LinearLayout root holding a
 * ScaffoldSearchEditTextContainer, a RecyclerView and a text view. inflate creates the root
 * without attaching it, calls addView if attachToParent is set, then calls bind. bind looks up
 * rv_result, search_layout and tv_empty in that order. It throws NullPointerException with the
 * resource name of the first ID that findViewById could not resolve.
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

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;

public final class PopupContactSerchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ScaffoldSearchEditTextContainer searchLayout;

  @NonNull
  public final TextView tvEmpty;

  private PopupContactSerchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvResult, @NonNull ScaffoldSearchEditTextContainer searchLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvResult = rvResult;
    this.searchLayout = searchLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContactSerchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor measured against a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContactSerchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_contact_serch_result, parent, false);
    if (attachToParent) {
      // addView with a single argument appends the root as parent's last child. A parent must be
      // supplied whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContactSerchResultBinding bind(@NonNull View rootView) {
    int id;
    // The search starts at rootView and covers its descendants. If the layout holds two views with
    // the same ID, the first match found is the one bound.
    missingId: {
      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(R.id.rv_result);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's own type, and it happens after the
      // three child lookups.
      return new PopupContactSerchResultBinding((LinearLayout) rootView, rvResult, searchLayout,
          tvEmpty);
    }
    // id names the view whose lookup broke out of the block. For example, if rv_result and
    // search_layout resolve but tv_empty does not, the message ends with the tv_empty resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
