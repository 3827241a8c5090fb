/*
 * Holds typed references to the views of the activity_common_select_person layout so callers need
 * no lookups of their own. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds each required child by id and stops at the first missing one with a
 * NullPointerException that names it; otherwise it builds the holder through the private
 * constructor. The root must be a ConstraintLayout because bind casts it, and getRoot hands that
 * same root back for setContentView or for adding to a parent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class ActivityCommonSelectPersonBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final AppSearchEdittextView inputLayout;

  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextViewTouchChangeAlpha txtReturn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Private so that bind is the only way to create an instance; every argument has already passed
   * its null check there.
   */
  private ActivityCommonSelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerText, @NonNull AppSearchEdittextView inputLayout,
      @NonNull ListView recyclerView, @NonNull SideBar sidebar,
      @NonNull TextViewTouchChangeAlpha txtReturn, @NonNull TextView txtTitle,
      @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
    this.txtReturn = txtReturn;
    this.txtTitle = txtTitle;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCommonSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done separately
    // below; a null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_common_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSelectPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both center_text and sidebar are absent the exception
      // names center_text.
      id = R.id.center_text;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextView inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCommonSelectPersonBinding((ConstraintLayout) rootView, centerText,
          inputLayout, recyclerView, sidebar, txtReturn, txtTitle, viewNavigationBarBackground);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
