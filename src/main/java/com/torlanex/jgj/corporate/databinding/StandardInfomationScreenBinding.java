/*
 * Binds the standard_infomation_screen layout, which shows two list views split by a horizontal
 * and a vertical divider view. Here the root view doubles as the layoutRoot field and is not
 * looked up. The other four views are resolved by id. inflate builds the tree and passes it to
 * bind, which builds the binding only when each lookup returns a view and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.HandleDataListView;
import com.torlanex.jgj.corporate.R;

public final class StandardInfomationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object that getRoot returns, since bind takes it from the root instead of
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line1;

  @NonNull
  public final HandleDataListView listview1;

  @NonNull
  public final HandleDataListView listview2;

  @NonNull
  public final View verticalLine1;

  private StandardInfomationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull View line1,
      @NonNull HandleDataListView listview1, @NonNull HandleDataListView listview2,
      @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.line1 = line1;
    this.listview1 = listview1;
    this.listview2 = listview2;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardInfomationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardInfomationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only. The root joins the parent solely through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.standard_infomation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInfomationScreenBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked. That also means id is always assigned before a
    // break can reach the error path.
    missingId: {
      // The root view itself is the layout_root view.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Both list fields share the HandleDataListView type; bind tells them apart only by id.
      id = R.id.listview1;
      HandleDataListView listview1 = rootView.findViewById(id);
      if (listview1 == null) {
        break missingId;
      }

      id = R.id.listview2;
      HandleDataListView listview2 = rootView.findViewById(id);
      if (listview2 == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      View verticalLine1 = rootView.findViewById(id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutRoot, so both fields
      // reference one view.
      return new StandardInfomationScreenBinding((ConstraintLayout) rootView, layoutRoot, line1,
          listview1, listview2, verticalLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
