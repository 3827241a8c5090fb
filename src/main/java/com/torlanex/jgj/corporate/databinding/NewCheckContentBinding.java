/*
 * Binds the new_check_content layout, a LinearLayout root containing a ListView. bind looks up
 * listView, then casts the root and stores it twice: as the private root returned by getRoot and
 * as the public rootView field. The inflate overloads create the root detached, optionally add it
 * to a parent, and delegate to bind.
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
 * Holds the views of {@code new_check_content.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NewCheckContentBinding.inflate(...)} or
 * {@code NewCheckContentBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NewCheckContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView listView;

  /**
   * Same object as root. It is not looked up by ID but filled in from the bound root view.
   */
  @NonNull
  public final LinearLayout rootView;

  private NewCheckContentBinding(@NonNull LinearLayout root, @NonNull ListView listView,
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
  public static NewCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does no attaching. The caller adds the returned root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCheckContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_check_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCheckContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast comes after the listView check. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new NewCheckContentBinding(rootView_, listView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
