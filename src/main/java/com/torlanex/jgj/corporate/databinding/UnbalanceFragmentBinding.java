/*
 * Gives typed access to the unbalance_fragment layout: a LinearLayout root with a PageListView
 * bound as listview and a TextView bound as txtUnBalanceCount. Both inflate overloads route into
 * bind. bind resolves R.id.listview and then R.id.txt_un_balance_count, and throws naming the
 * first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class UnbalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lowercase listview matches R.id.listview, a different id from the R.id.listView used by the
   * team manager and un_deal_sourcelist bindings.
   */
  @NonNull
  public final PageListView listview;

  @NonNull
  public final TextView txtUnBalanceCount;

  private UnbalanceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PageListView listview, @NonNull TextView txtUnBalanceCount) {
    this.rootView = rootView;
    this.listview = listview;
    this.txtUnBalanceCount = txtUnBalanceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false in every case, so root is always the layout's own
    // LinearLayout rather than parent. When attaching is requested, the addView call below does
    // it.
    View root = inflater.inflate(R.layout.unbalance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbalanceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.txt_un_balance_count;
      TextView txtUnBalanceCount = rootView.findViewById(id);
      if (txtUnBalanceCount == null) {
        break missingId;
      }

      return new UnbalanceFragmentBinding((LinearLayout) rootView, listview, txtUnBalanceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
