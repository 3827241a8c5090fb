/*
 * Binds the activity_set_company_manage_people layout: a LinearLayout root with a TextView
 * administratorCount, a RecyclerView and a TextViewTouchChangeAlpha. The inflate variants inflate
 * without attaching, optionally add the root to a parent, and then call bind. bind resolves the
 * three ids in order and throws with the name of the first one it cannot find.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivitySetCompanyManagePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView administratorCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with id tv_authority_desc must be a TextViewTouchChangeAlpha. findViewById's generic
   * result is cast on assignment, so another view type fails with ClassCastException.
   */
  @NonNull
  public final TextViewTouchChangeAlpha tvAuthorityDesc;

  private ActivitySetCompanyManagePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView administratorCount, @NonNull RecyclerView recyclerView,
      @NonNull TextViewTouchChangeAlpha tvAuthorityDesc) {
    this.rootView = rootView;
    this.administratorCount = administratorCount;
    this.recyclerView = recyclerView;
    this.tvAuthorityDesc = tvAuthorityDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCompanyManagePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCompanyManagePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only lends layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_set_company_manage_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCompanyManagePeopleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Lookups run in the order administratorCount, recycler_view, tv_authority_desc. If
    // recycler_view is missing, id holds R.id.recycler_view at the break and tv_authority_desc is
    // not searched.
    missingId: {
      id = R.id.administratorCount;
      TextView administratorCount = rootView.findViewById(id);
      if (administratorCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_authority_desc;
      TextViewTouchChangeAlpha tvAuthorityDesc = rootView.findViewById(id);
      if (tvAuthorityDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type fails only after
      // all three lookups succeed.
      return new ActivitySetCompanyManagePeopleBinding((LinearLayout) rootView, administratorCount,
          recyclerView, tvAuthorityDesc);
    }
    // Only reached through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
