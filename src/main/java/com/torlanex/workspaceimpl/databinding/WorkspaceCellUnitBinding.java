/*
 * Binds the three views of the workspace_cell_unit layout: a LinearLayout that holds an image
 * button and two AppCompat text views. Both inflate overloads end in bind, which looks up each
 * view by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceCellUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btMenu;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView vEnable;

  private WorkspaceCellUnitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btMenu, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView vEnable) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.tvTitle = tvTitle;
    this.vEnable = vEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceCellUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree; the caller attaches the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceCellUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without attaching. The
    // addView call below attaches only when asked.
    View root = inflater.inflate(R.layout.workspace_cell_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceCellUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_menu;
      AppCompatImageButton btMenu = rootView.findViewById(id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vEnable is typed as AppCompatTextView, so the view with id v_enable must be that type or a
      // subclass of it; otherwise the assignment throws a ClassCastException.
      id = R.id.v_enable;
      AppCompatTextView vEnable = rootView.findViewById(id);
      if (vEnable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the return type of getRoot.
      return new WorkspaceCellUnitBinding((LinearLayout) rootView, btMenu, tvTitle, vEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
