/*
 * Gives typed access to the group stock selection layout, whose root is a ConstraintLayout,
 * through eleven view fields and one nested binding. inflate builds the tree and calls bind. bind
 * finds each id in order and passes the empty_view subtree to EmptyViewLayBinding.bind. It
 * constructs this binding only after every lookup has succeeded. The first missing id ends bind
 * with a NullPointerException that names it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivitySelectGroupStockBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of EmptyViewLayBinding.bind, not the view found at empty_view; that view is
   * what was passed to EmptyViewLayBinding.bind.
   */
  @NonNull
  public final EmptyViewLayBinding emptyView;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final ListView listview;

  @NonNull
  public final FrameLayout llGroup;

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
   * This field and the two below are declared as plain View, so only View methods can be used on
   * them without a cast.
   */
  @NonNull
  public final View viewBottomDiver;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNavigationBarBackground;

  private ActivitySelectGroupStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayBinding emptyView, @NonNull AppSearchEdittextView layoutInput,
      @NonNull ListView listview, @NonNull FrameLayout llGroup, @NonNull TextView redBtn,
      @NonNull RelativeLayout redBtnLayout, @NonNull DrawableTextView txtEditor,
      @NonNull TextViewTouchChangeAlpha txtReturn, @NonNull TextView txtTitle,
      @NonNull View viewBottomDiver, @NonNull View viewLine,
      @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutInput = layoutInput;
    this.listview = listview;
    this.llGroup = llGroup;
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
  public static ActivitySelectGroupStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout parameters; the addView below
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_group_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the final constructor call casts it to that class.
   */
  @NonNull
  public static ActivitySelectGroupStockBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Every null lookup breaks out to the throw after this block with id still set to the view
    // being looked for. This order therefore decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The found empty_view is handed to EmptyViewLayBinding.bind, and that result, not the raw
      // view, goes to the constructor. This happens before layout_input is looked up.
      EmptyViewLayBinding binding_emptyView = EmptyViewLayBinding.bind(emptyView);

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

      id = R.id.ll_group;
      FrameLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.red_btn;
      TextView redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.red_btn_layout;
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

      // All twelve references are non-null here, which matches the @NonNull fields they fill.
      return new ActivitySelectGroupStockBinding((ConstraintLayout) rootView, binding_emptyView,
          layoutInput, listview, llGroup, redBtn, redBtnLayout, txtEditor, txtReturn, txtTitle,
          viewBottomDiver, viewLine, viewNavigationBarBackground);
    }
    // getResourceName gives the full package:type/entry name. For example, with view_line missing,
    // the message ends in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
