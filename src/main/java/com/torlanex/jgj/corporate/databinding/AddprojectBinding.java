/*
 * Wraps the addproject layout: a LinearLayout root, a nested title binding for the head section,
 * an EditText and a submit Button. Inflating goes through inflate, which passes the root to bind.
 * bind resolves the three ids in order, failing on the first absent one with a
 * NullPointerException naming it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class AddprojectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationCenterTitleBinding head;

  @NonNull
  public final EditText projectName;

  @NonNull
  public final Button submit;

  private AddprojectBinding(@NonNull LinearLayout rootView, @NonNull NavigationCenterTitleBinding head,
      @NonNull EditText projectName, @NonNull Button submit) {
    this.rootView = rootView;
    this.head = head;
    this.projectName = projectName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddprojectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.addproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddprojectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Wraps the found head view in a NavigationCenterTitleBinding before project_name is
      // searched, so that call runs first.
      NavigationCenterTitleBinding binding_head = NavigationCenterTitleBinding.bind(head);

      id = R.id.project_name;
      EditText projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AddprojectBinding((LinearLayout) rootView, binding_head, projectName, submit);
    }
    // Reached only by a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
