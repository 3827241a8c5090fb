/*
 * Binds the activity_team_labours_choose_user layout to typed fields for six child views: a
 * recycler list inside a refresh container, and a bottom bar with a divider and two text views.
 * inflate inflates the layout and hands its root to bind. bind checks the six ids in order and
 * builds the binding once all are present, with the root cast to LinearLayout. A missing view ends
 * binding with a NullPointerException naming the first absent id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class ActivityTeamLaboursChooseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so any widget carrying the bottom_line id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Arguments follow field declaration order; bind supplies them already checked to be non-null.
   */
  private ActivityTeamLaboursChooseUserBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutWrap smartRefresh,
      @NonNull TextView tvChooseCount, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clBottom = clBottom;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvChooseCount = tvChooseCount;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamLaboursChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamLaboursChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_labours_choose_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamLaboursChooseUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, with only tv_confirm missing, five lookups succeed, the sixth sets id to
    // R.id.tv_confirm and breaks, and the exception names tv_confirm.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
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

      // Reached only when all six lookups returned non-null views, which the @NonNull fields rely
      // on.
      return new ActivityTeamLaboursChooseUserBinding((LinearLayout) rootView, bottomLine,
          clBottom, recyclerView, smartRefresh, tvChooseCount, tvConfirm);
    }
    // Runs only after a break; a normal pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
