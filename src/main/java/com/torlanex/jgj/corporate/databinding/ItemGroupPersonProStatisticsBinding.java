/*
 * Binds the single TextView txt_group_name inside the ConstraintLayout root of
 * item_group_person_pro_statistics. inflate builds the layout and passes it to bind. bind checks
 * the one required view and wraps it with the root, or throws if the view is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

@SuppressWarnings("NullableProblems")
public final class ItemGroupPersonProStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtGroupName;

  private ItemGroupPersonProStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPersonProStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPersonProStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can derive the root's layout params. Attachment
    // happens below, so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.item_group_person_pro_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPersonProStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of another class fails
      // with ClassCastException.
      return new ItemGroupPersonProStatisticsBinding((ConstraintLayout) rootView, txtGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
