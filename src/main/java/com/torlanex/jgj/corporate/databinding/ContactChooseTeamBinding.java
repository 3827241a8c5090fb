/*
 * Holds typed references to the views of the contact_choose_team layout: a list, a navigation bar
 * and a search container under a LinearLayout root. Both inflate overloads end in bind. bind looks
 * up every child by id and returns a binding only when all three are found; otherwise it throws,
 * naming the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ContactChooseTeamBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView listView;

  public final ScaffoldNavbarView navbarTitle;

  public final ScaffoldSearchEditTextContainer searchLayout;

  private ContactChooseTeamBinding(LinearLayout rootView, ListView listView,
      ScaffoldNavbarView navbarTitle, ScaffoldSearchEditTextContainer searchLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.navbarTitle = navbarTitle;
    this.searchLayout = searchLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is never
   * attached.
   */
  public static ContactChooseTeamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactChooseTeamBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_choose_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactChooseTeamBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navbar_title;
      ScaffoldNavbarView navbarTitle = rootView.findViewById(id);
      if (navbarTitle == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ContactChooseTeamBinding((LinearLayout) rootView, listView, navbarTitle,
          searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
