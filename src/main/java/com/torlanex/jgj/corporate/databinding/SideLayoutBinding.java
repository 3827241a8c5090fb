/*
 * Binds the side_layout layout by inflating its contents directly into a caller-supplied parent,
 * which then serves as the binding's root. bind searches that root for a center text view, a
 * ListView, a RelativeLayout and a SideBar. It throws naming the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class SideLayoutBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because it is whatever view was passed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout listViewLayout;

  @NonNull
  public final SideBar sidrbar;

  private SideLayoutBinding(@NonNull View rootView, @NonNull TextView centerText,
      @NonNull ListView listView, @NonNull RelativeLayout listViewLayout,
      @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.listView = listView;
    this.listViewLayout = listViewLayout;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload: inflate adds the layout's views to an existing parent.
   */
  @NonNull
  public static SideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the layout's views to parent.
    // bind then runs on parent, so the lookups can also match any earlier child of parent that has
    // the same id.
    inflater.inflate(R.layout.side_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SideLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.center_text;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewLayout;
      RelativeLayout listViewLayout = rootView.findViewById(id);
      if (listViewLayout == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      // No cast is done, so any View works as root here.
      return new SideLayoutBinding(rootView, centerText, listView, listViewLayout, sidrbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
