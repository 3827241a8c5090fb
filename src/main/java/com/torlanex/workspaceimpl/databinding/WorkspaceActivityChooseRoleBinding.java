/*
 * Gives typed access to the six views of the workspace_activity_choose_role layout through public
 * final fields. Both inflate overloads create the tree and then call bind, which any caller may
 * also use on an existing tree. bind resolves the IDs one after another and throws, naming the
 * first ID it cannot find; when all are present it builds the instance through the private
 * constructor. getRoot returns the LinearLayout the tree hangs from.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityChooseRoleBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, so a root of another class stops bind
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldMultipleStatusView multipleView;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpand;

  /**
   * Private and called only from bind once all six views are known to be non-null.
   */
  private WorkspaceActivityChooseRoleBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldMultipleStatusView multipleView, @NonNull ScaffoldNavbarView navTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChooseCount,
      @NonNull TextView tvConfirm, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.multipleView = multipleView;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.tvChooseCount = tvChooseCount;
    this.tvConfirm = tvConfirm;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag produce a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is the layout root rather than parent;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.workspace_activity_choose_role, parent, false);
    // Requires a non-null parent when the flag is true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityChooseRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break reports the one that failed; if
    // tv_confirm is absent the message names it and tv_expand is skipped.
    missingId: {
      id = R.id.multipleView;
      // The assignment casts to ScaffoldMultipleStatusView, so a view of a different class with
      // this ID throws ClassCastException before the null check runs.
      ScaffoldMultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choose_count;
      TextView tvChooseCount = rootView.findViewById(id);
      if (tvChooseCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      return new WorkspaceActivityChooseRoleBinding((LinearLayout) rootView, multipleView, navTitle,
          recyclerView, tvChooseCount, tvConfirm, tvExpand);
    }
    // Runs only after a break and turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
