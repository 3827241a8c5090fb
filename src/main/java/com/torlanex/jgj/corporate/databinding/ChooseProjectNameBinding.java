/*
 * Binds the choose_project_name layout: a RelativeLayout root with a title bar, a search input, a
 * ListView, an empty-state container with a tip text, a button and a bottom view. The inflate
 * overloads create the tree and hand it to bind. bind walks the required ids in a fixed order and
 * returns a full binding or throws. The drawerLayout field is the root itself, not a separate
 * child, so both root references point to the same view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DrawableButton;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ChooseProjectNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableButton addNow;

  @NonNull
  public final View bottomLine;

  /**
   * Same object as rootView. bind casts the root for this field instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppSearchEdittextView inputLayout;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinishBackPro;

  @NonNull
  public final ListView projectList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBack;

  private ChooseProjectNameBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableButton addNow, @NonNull View bottomLine,
      @NonNull RelativeLayout drawerLayout, @NonNull TextView emptyTips,
      @NonNull LinearLayout emptyView, @NonNull AppSearchEdittextView inputLayout,
      @NonNull LinearLayoutTouchChangeAlpha linFinishBackPro, @NonNull ListView projectList,
      @NonNull TextView title, @NonNull RelativeLayout titleBack) {
    this.rootView = rootView;
    this.addNow = addNow;
    this.bottomLine = bottomLine;
    this.drawerLayout = drawerLayout;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.inputLayout = inputLayout;
    this.linFinishBackPro = linFinishBackPro;
    this.projectList = projectList;
    this.title = title;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProjectNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProjectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_project_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProjectNameBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup records its id before searching. A break leaves id pointing at the
    // first child that was not found, and the code after the block turns that id into the
    // exception message.
    missingId: {
      id = R.id.add_now;
      DrawableButton addNow = rootView.findViewById(id);
      if (addNow == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // No lookup or null check here. The cast sits between lookups, so a root that is not a
      // RelativeLayout throws ClassCastException once add_now and bottomLine are found, before the
      // later ids are checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.empty_tips;
      TextView emptyTips = rootView.findViewById(id);
      if (emptyTips == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // The generic findViewById result is cast at assignment. A view of another class under
      // input_layout throws ClassCastException, not the missing-id error.
      AppSearchEdittextView inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // The id lin_finish_back_Pro is case-sensitive and must match the layout's declaration
      // exactly.
      id = R.id.lin_finish_back_Pro;
      LinearLayoutTouchChangeAlpha linFinishBackPro = rootView.findViewById(id);
      if (linFinishBackPro == null) {
        break missingId;
      }

      id = R.id.project_list;
      ListView projectList = rootView.findViewById(id);
      if (projectList == null) {
        break missingId;
      }

      // The plain id title is looked up anywhere under the root. The first match that findViewById
      // returns becomes the title field.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      RelativeLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object already cast for drawerLayout,
      // so both fields share it.
      return new ChooseProjectNameBinding((RelativeLayout) rootView, addNow, bottomLine,
          drawerLayout, emptyTips, emptyView, inputLayout, linFinishBackPro, projectList, title,
          titleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
