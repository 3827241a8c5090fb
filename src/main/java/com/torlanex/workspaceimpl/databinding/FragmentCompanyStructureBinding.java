/*
 * Wraps the fragment_company_structure layout around a single list found by the recyclerView_all
 * id; its FrameLayout root doubles as the background field flBg. inflate creates the tree from the
 * layout and passes it to bind. bind returns the holder when the list exists and otherwise throws
 * with the missing id's name.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class FragmentCompanyStructureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final RecyclerView recyclerViewAll;

  private FragmentCompanyStructureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBg, @NonNull RecyclerView recyclerViewAll) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.recyclerViewAll = recyclerViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyStructureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so flBg and getRoot() return the same view. A
      // root of another type fails with ClassCastException before any id check.
      FrameLayout flBg = (FrameLayout) rootView;

      // This is the only id checked, so it is the only name the error below can report.
      id = R.id.recyclerView_all;
      RecyclerView recyclerViewAll = rootView.findViewById(id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      return new FragmentCompanyStructureBinding((FrameLayout) rootView, flBg, recyclerViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
