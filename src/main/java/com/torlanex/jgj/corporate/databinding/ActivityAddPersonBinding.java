/*
 * Binds the add-person layout to three typed fields: a RecyclerView, a BottomOneButtonLayout and a
 * ScaffoldNavbarView. Both inflate overloads inflate the layout and then pass its root to bind.
 * bind looks up the children in order and either returns a binding in which every field is
 * non-null or throws, naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityAddPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addTypeRecycle;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ActivityAddPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addTypeRecycle, @NonNull BottomOneButtonLayout bottomLayout,
      @NonNull ScaffoldNavbarView navTitle) {
    this.rootView = rootView;
    this.addTypeRecycle = addTypeRecycle;
    this.bottomLayout = bottomLayout;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done below with addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout whose root is not a LinearLayout fails the cast in the return with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityAddPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view's id, which the code after the block
    // uses for the message.
    missingId: {
      id = R.id.add_type_recycle;
      RecyclerView addTypeRecycle = rootView.findViewById(id);
      if (addTypeRecycle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      return new ActivityAddPersonBinding((LinearLayout) rootView, addTypeRecycle, bottomLayout,
          navTitle);
    }
    // Converts the numeric id into its resource name, so a missing nav_title is reported as a name
    // ending in id/nav_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
