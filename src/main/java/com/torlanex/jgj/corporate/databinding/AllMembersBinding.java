/*
 * Wraps the all_members layout, exposing its ConstraintLayout root, eight child views and a nested
 * binding for the head section. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each id in order and builds the binding only when all are present, throwing
 * a NullPointerException naming the first missing one. The root view is stored twice: once
 * privately for getRoot and once as the public rootView field. Both fields hold the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

public final class AllMembersBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final GridView gridView;

  /**
   * Holds a NavigationGuideCenterTitleBinding made from the head view, not the view itself.
   */
  @NonNull
  public final NavigationGuideCenterTitleBinding head;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final LinearLayout pop;

  /**
   * Public alias of the root: bind passes the same cast object for both root and rootView, so
   * rootView == getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  private AllMembersBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowTop,
      @NonNull ClearEditText filterEdit, @NonNull GridView gridView,
      @NonNull NavigationGuideCenterTitleBinding head, @NonNull ImageView img,
      @NonNull LinearLayout inputLayout, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull LinearLayout pop,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.arrowTop = arrowTop;
    this.filterEdit = filterEdit;
    this.gridView = gridView;
    this.head = head;
    this.img = img;
    this.inputLayout = inputLayout;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.pop = pop;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes inflate return the layout root for bind rather than the parent;
    // attaching, if requested, comes next.
    View root = inflater.inflate(R.layout.all_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMembersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view; for example, if
    // gridView is missing, arrow_top and filterEdit were found and the message names gridView.
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.filterEdit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs only after head was found; the wrapper, not the raw view, goes to the constructor.
      NavigationGuideCenterTitleBinding binding_head = NavigationGuideCenterTitleBinding.bind(head);

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      // Taken after all lookups succeed; if the root is not a ConstraintLayout this throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new AllMembersBinding((ConstraintLayout) rootView, arrowTop, filterEdit, gridView,
          binding_head, img, inputLayout, instructions, instructionsLayout, pop, rootLayout);
    }
    // getResourceName yields package:id/entry for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
