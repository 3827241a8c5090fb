/*
 * Inflates or wraps the add_pro_drawer_layout view tree and holds typed references to five of its
 * descendants plus the ConstraintLayout root. Both inflate overloads pass the inflated root to
 * bind, which is the only caller of the private constructor, so every field of a returned binding
 * is set and non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class AddProDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drawRecycle;

  @NonNull
  public final DrawableTextView txtEditor;

  @NonNull
  public final TextViewTouchChangeAlpha txtReturn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Stores the references without checking them; it relies on bind having already rejected any
   * missing view.
   */
  private AddProDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView drawRecycle, @NonNull DrawableTextView txtEditor,
      @NonNull TextViewTouchChangeAlpha txtReturn, @NonNull TextView txtTitle,
      @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.drawRecycle = drawRecycle;
    this.txtEditor = txtEditor;
    this.txtReturn = txtReturn;
    this.txtTitle = txtTitle;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout params, so the
    // caller must set them when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated view and not the parent, and
    // bind searches the right tree. Attaching is done by hand below. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_pro_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProDrawerLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, and the first null result breaks out of this block. The
    // code after the block then reports exactly that ID, and no later IDs are checked.
    missingId: {
      id = R.id.draw_recycle;
      RecyclerView drawRecycle = rootView.findViewById(id);
      if (drawRecycle == null) {
        break missingId;
      }

      id = R.id.txt_editor;
      DrawableTextView txtEditor = rootView.findViewById(id);
      if (txtEditor == null) {
        break missingId;
      }

      id = R.id.txt_return;
      TextViewTouchChangeAlpha txtReturn = rootView.findViewById(id);
      if (txtReturn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_navigation_bar_background;
      View viewNavigationBarBackground = rootView.findViewById(id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      // This check runs only after all five lookups have succeeded.
      return new AddProDrawerLayoutBinding((ConstraintLayout) rootView, drawRecycle, txtEditor,
          txtReturn, txtTitle, viewNavigationBarBackground);
    }
    // getResourceName turns the failing numeric ID back into a name of the form package:id/entry,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
