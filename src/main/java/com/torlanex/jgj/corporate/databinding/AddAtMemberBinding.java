/*
 * Holds typed references to the views of the add_at_member layout, whose root is a LinearLayout
 * and which includes a ListView and a SideBar. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each view by ID in turn and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class AddAtMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atAll;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ListView listView;

  /**
   * Assigned from the generic findViewById, so a view with this ID of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SideBar sidrbar;

  private AddAtMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout atAll,
      @NonNull TextView centerText, @NonNull ListView listView, @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.atAll = atAll;
    this.centerText = centerText;
    this.listView = listView;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAtMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.add_at_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAtMemberBinding bind(@NonNull View rootView) {

    int id;
    // Any failed lookup breaks out with id still holding that view's ID, so later IDs are never
    // searched.
    missingId: {
      id = R.id.at_all;
      LinearLayout atAll = rootView.findViewById(id);
      if (atAll == null) {
        break missingId;
      }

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

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      return new AddAtMemberBinding((LinearLayout) rootView, atAll, centerText, listView, sidrbar);
    }
    // Reached only through a break, so id names the view that failed; getResourceName gives its
    // full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
