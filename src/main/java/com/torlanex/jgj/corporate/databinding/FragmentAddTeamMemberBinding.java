/*
 * Binds the fragment_add_team_member layout, whose root is itself a MultipleStatusView holding a
 * RecyclerView and a SmartRefreshLayoutWrap. Both inflate methods end in bind. bind takes the
 * status view directly from the root instead of looking it up, and then finds the other two
 * children by ID. If either child is missing, bind throws naming the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class FragmentAddTeamMemberBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * This field and rootView refer to the same object, so getRoot() and multipleView are
   * interchangeable.
   */
  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  private FragmentAddTeamMemberBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap refreshLayout) {
    this.rootView = rootView;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so placing the root is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. If attachToParent is true, parent must be non-null
    // for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_add_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTeamMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a MultipleStatusView throws
      // ClassCastException before the child IDs are even checked.
      MultipleStatusView multipleView = (MultipleStatusView) rootView;

      // recyclerView is checked before refresh_layout, so it is reported first when both are
      // missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast again for the constructor. By this point the cast above has already
      // succeeded, so this one cannot fail.
      return new FragmentAddTeamMemberBinding((MultipleStatusView) rootView, multipleView,
          recyclerView, refreshLayout);
    }
    // Only the two looked-up children can end up here. id names whichever of them was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
