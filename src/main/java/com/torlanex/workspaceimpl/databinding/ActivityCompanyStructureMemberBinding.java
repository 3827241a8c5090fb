/*
 * Binds the views of the activity_company_structure_member layout into typed fields. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * child by id and either returns a holder with every view filled in or throws, naming the first
 * absent id. The root must be a LinearLayout, and it serves both as getRoot() and as flBg, so
 * those two refer to one object. Callers keep the binding and reach the button, navbar and member
 * list through its final fields.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.workspaceimpl.R;

public final class ActivityCompanyStructureMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSure;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerViewMember;

  private ActivityCompanyStructureMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnSure, @NonNull LinearLayout flBg,
      @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerViewMember) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.flBg = flBg;
    this.navTitle = navTitle;
    this.recyclerViewMember = recyclerViewMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyStructureMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyStructureMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; the tree is
    // never attached at this step.
    View root = inflater.inflate(R.layout.activity_company_structure_member, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyStructureMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_sure;
      ScaffoldBottomOneButtonLayout btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      LinearLayout flBg = (LinearLayout) rootView;

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_member;
      RecyclerView recyclerViewMember = rootView.findViewById(id);
      if (recyclerViewMember == null) {
        break missingId;
      }

      return new ActivityCompanyStructureMemberBinding((LinearLayout) rootView, btnSure, flBg,
          navTitle, recyclerViewMember);
    }
    // Reached only by a break, so id holds the view that was not found; e.g. when the button
    // exists but the navbar does not, it is R.id.nav_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
