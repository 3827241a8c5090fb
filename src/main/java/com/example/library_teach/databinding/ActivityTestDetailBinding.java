/*
 * Binds the activity_test_detail layout: a RecyclerView, two TextViews, three DrawableTextViews
 * and a bottom ConstraintLayout, each looked up once and kept in final fields. inflate creates the
 * view tree and passes its root to bind. bind either returns a complete binding or throws naming
 * the first id it cannot find, so no partially filled binding is returned.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ActivityTestDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView answer;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final DrawableTextView nextTest;

  @NonNull
  public final DrawableTextView preTest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testType;

  /**
   * Private so instances come only from bind, which passes the views in its alphabetical check
   * order.
   */
  private ActivityTestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView answer, @NonNull ConstraintLayout bottom,
      @NonNull DrawableTextView nextTest, @NonNull DrawableTextView preTest,
      @NonNull RecyclerView recyclerView, @NonNull TextView testName, @NonNull TextView testType) {
    this.rootView = rootView;
    this.answer = answer;
    this.bottom = bottom;
    this.nextTest = nextTest;
    this.preTest = preTest;
    this.recyclerView = recyclerView;
    this.testName = testName;
    this.testType = testType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root rather than the parent. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_test_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it pointing at the absent view.
    // Lookups follow alphabetical id order: with answer and test_type both missing, the message
    // names answer.
    missingId: {
      id = R.id.answer;
      // findViewById is generic, so a view with this id that is not a DrawableTextView throws
      // ClassCastException here.
      DrawableTextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.next_test;
      DrawableTextView nextTest = rootView.findViewById(id);
      if (nextTest == null) {
        break missingId;
      }

      id = R.id.pre_test;
      DrawableTextView preTest = rootView.findViewById(id);
      if (preTest == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = rootView.findViewById(id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_type;
      TextView testType = rootView.findViewById(id);
      if (testType == null) {
        break missingId;
      }

      // All seven lookups passed. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityTestDetailBinding((ConstraintLayout) rootView, answer, bottom, nextTest,
          preTest, recyclerView, testName, testType);
    }
    // getResourceName yields the "package:id/name" form, so a missing recyclerView reports a name
    // ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
