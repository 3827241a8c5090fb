/*
 * Binds the new_plan layout, a LinearLayout root with a ListView. bind checks the listView ID,
 * casts the root, and stores it as both the getRoot value and the public rootView field. The
 * inflate overloads inflate detached and attach to a parent only on request.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Holds the views of {@code new_plan.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NewPlanBinding.inflate(...)} or
 * {@code NewPlanBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NewPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView listView;

  /**
   * Same object that getRoot returns, taken from the bound root rather than found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  private NewPlanBinding(@NonNull LinearLayout root, @NonNull ListView listView,
      @NonNull LinearLayout rootView) {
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
  public static NewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here in every case. When attachToParent is true, addView below
    // attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.new_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new NewPlanBinding(rootView_, listView, rootView_);
    }
    // listView is the only ID checked, so any error names it. The message uses getResourceName to
    // give a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
