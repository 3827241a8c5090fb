/*
 * Gives typed access to the synch_contacts layout: a TextView, a ClearEditText, a ListView and a
 * SideBar under a LinearLayout root. Either inflate overload calls bind, which is the only caller
 * of the private constructor. bind returns only when all four lookups succeed, and otherwise
 * throws for the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class SynchContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SideBar sidrbar;

  private SynchContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView centerText,
      @NonNull ClearEditText filterEdit, @NonNull ListView listview, @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.filterEdit = filterEdit;
    this.listview = listview;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.synch_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynchContactsBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // Lookups run in the order center_text, filter_edit, listview, sidrbar, and that order decides
    // which ID the exception reports when more than one is missing.
    missingId: {
      id = R.id.center_text;
      TextView centerText = (TextView) rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = (ClearEditText) rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      // A view of another class under this ID fails the cast with ClassCastException instead of
      // reaching the null check.
      SideBar sidrbar = (SideBar) rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to fit the root field, so any other root type throws
      // here.
      return new SynchContactsBinding((LinearLayout) rootView, centerText, filterEdit, listview,
          sidrbar);
    }
    // Only the last ID assigned before the break is reported. For example, if listview is absent,
    // the message names listview even when sidrbar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
