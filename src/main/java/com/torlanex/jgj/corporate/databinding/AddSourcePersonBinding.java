/*
 * Inflates or wraps the add_source_person view tree and keeps typed references to its list, list
 * container, button, alpha-changing row and member label, with a LinearLayout root. Both inflate
 * overloads hand the inflated root to bind, which is the only caller of the private constructor,
 * so a returned binding has all five fields set and non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class AddSourcePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout recyclerviewLayout;

  @NonNull
  public final Button redBtn;

  @NonNull
  public final LinearLayoutChangeAlpha sourceLayout;

  @NonNull
  public final TextView sourceMember;

  /**
   * Stores the references without checking them; bind has already confirmed that each one exists.
   */
  private AddSourcePersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout recyclerviewLayout,
      @NonNull Button redBtn, @NonNull LinearLayoutChangeAlpha sourceLayout,
      @NonNull TextView sourceMember) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.redBtn = redBtn;
    this.sourceLayout = sourceLayout;
    this.sourceMember = sourceMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSourcePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container, so the caller sets them when it
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSourcePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated view itself and bind searches that
    // tree, not the parent's. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_source_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSourcePersonBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order; id is set before each one, and the first null result leaves
    // the block. For example, if both redBtn and sourceMember are missing, only redBtn is
    // reported.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewLayout;
      LinearLayout recyclerviewLayout = rootView.findViewById(id);
      if (recyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      LinearLayoutChangeAlpha sourceLayout = rootView.findViewById(id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.sourceMember;
      TextView sourceMember = rootView.findViewById(id);
      if (sourceMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout. It is
      // reached only after every ID has been found.
      return new AddSourcePersonBinding((LinearLayout) rootView, recyclerview, recyclerviewLayout,
          redBtn, sourceLayout, sourceMember);
    }
    // getResourceName turns the numeric ID into a package:id/entry name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
