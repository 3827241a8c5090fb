/*
 * Binds the new_check_list layout, a LinearLayout root holding an ExpandableListView. bind checks
 * listView, casts the root, and hands it to the constructor both as the getRoot value and as the
 * public rootView field. The inflate overloads inflate detached and add the root to the parent
 * only when asked.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Holds the views of {@code new_check_list.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NewCheckListBinding.inflate(...)} or
 * {@code NewCheckListBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NewCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as ExpandableListView, so if a view of another type carries the listView ID, bind fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final LinearLayout rootView;

  private NewCheckListBinding(@NonNull LinearLayout root,
      @NonNull ExpandableListView listView, @NonNull LinearLayout rootView) {
    this.root = root;
    this.listView = listView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is neither attached nor given LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCheckListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new NewCheckListBinding(rootView_, listView, rootView_);
    }
    // Only listView is looked up, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
