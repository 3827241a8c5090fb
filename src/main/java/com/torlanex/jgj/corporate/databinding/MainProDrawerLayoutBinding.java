/*
 * Gives typed access to the main_pro_drawer_layout tree: a search input, a ListView, a title and
 * return row, an editor text, a button inside a RelativeLayout, and three plain Views used as
 * lines or backgrounds. Inflation and binding follow one path: an inflate overload inflates the
 * layout resource, may attach it, and then passes the root to bind. bind looks up all ten children
 * in a fixed order. It builds the binding only after every lookup succeeds, so no instance ever
 * has a missing field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DrawableTextView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class MainProDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView redBtn;

  @NonNull
  public final RelativeLayout redBtnLayout;

  @NonNull
  public final DrawableTextView txtEditor;

  @NonNull
  public final TextViewTouchChangeAlpha txtReturn;

  @NonNull
  public final TextView txtTitle;

  /**
   * These three fields are typed only as View, so their lookups succeed for any view class that
   * carries the matching id.
   */
  @NonNull
  public final View viewBottomDiver;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNavigationBarBackground;

  private MainProDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppSearchEdittextView layoutInput, @NonNull ListView listview,
      @NonNull TextView redBtn, @NonNull RelativeLayout redBtnLayout,
      @NonNull DrawableTextView txtEditor, @NonNull TextViewTouchChangeAlpha txtReturn,
      @NonNull TextView txtTitle, @NonNull View viewBottomDiver, @NonNull View viewLine,
      @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.listview = listview;
    this.redBtn = redBtn;
    this.redBtnLayout = redBtnLayout;
    this.txtEditor = txtEditor;
    this.txtReturn = txtReturn;
    this.txtTitle = txtTitle;
    this.viewBottomDiver = viewBottomDiver;
    this.viewLine = viewLine;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come only from the
    // layout resource itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root, which is what bind needs.
    // Attaching the root to the parent happens separately below.
    View root = inflater.inflate(R.layout.main_pro_drawer_layout, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true; with a null parent it
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProDrawerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in the order the fields are declared. The first null result breaks out of
    // the block with id set to the id that failed, and the remaining lookups do not run.
    missingId: {
      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.red_btn;
      TextView redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.red_btn_layout;
      // redBtnLayout is looked up by its own id. findViewById searches the root and all of its
      // descendants, so this works whether or not red_btn sits inside red_btn_layout.
      RelativeLayout redBtnLayout = rootView.findViewById(id);
      if (redBtnLayout == null) {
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

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_navigation_bar_background;
      View viewNavigationBarBackground = rootView.findViewById(id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind was given a root of another
      // view type, even when all ten children were found.
      return new MainProDrawerLayoutBinding((ConstraintLayout) rootView, layoutInput, listview,
          redBtn, redBtnLayout, txtEditor, txtReturn, txtTitle, viewBottomDiver, viewLine,
          viewNavigationBarBackground);
    }
    // For example, if every view up to txt_title is found but view_bottom_diver is missing, id is
    // R.id.view_bottom_diver here. The message then names only that view, not any of the later
    // ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
