/*
 * Binds the views of the main_company_drawer_layout resource after that layout has been added
 * straight into an existing container. inflate attaches the layout's views to the given parent and
 * then calls bind on the parent itself. As a result, the binding's root is the parent, and lookups
 * search everything under it. bind finds ten views by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DrawableTextView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class MainCompanyDrawerLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so after inflate it is the parent container, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final ExpandableListView listView;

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

  @NonNull
  public final View viewBottomDiver;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Private; bind builds the instance only once all ten views are found.
   */
  private MainCompanyDrawerLayoutBinding(@NonNull View rootView,
      @NonNull AppSearchEdittextView layoutInput, @NonNull ExpandableListView listView,
      @NonNull TextView redBtn, @NonNull RelativeLayout redBtnLayout,
      @NonNull DrawableTextView txtEditor, @NonNull TextViewTouchChangeAlpha txtReturn,
      @NonNull TextView txtTitle, @NonNull View viewBottomDiver, @NonNull View viewLine,
      @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.listView = listView;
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCompanyDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, with the message
    // "parent", before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed.
    inflater.inflate(R.layout.main_company_drawer_layout, parent);
    // Binding against parent means any view under it with a matching id can be picked up,
    // including views from its other children.
    return bind(parent);
  }

  /**
   * Accepts any View as root, with no cast to a layout class.
   */
  @NonNull
  public static MainCompanyDrawerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first lookup that returns null ends the block, and id then names that view in the thrown
    // message.
    missingId: {
      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.listView;
      // A view with this id that is not an ExpandableListView makes this typed assignment throw
      // ClassCastException.
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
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

      // rootView is passed through unchanged, so getRoot returns exactly the view given to bind.
      return new MainCompanyDrawerLayoutBinding(rootView, layoutInput, listView, redBtn,
          redBtnLayout, txtEditor, txtReturn, txtTitle, viewBottomDiver, viewLine,
          viewNavigationBarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
