/*
 * Binds the set_labor_member layout, a LinearLayout root with a search input, a ListView, a Button
 * and a divider View, to final fields. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and then call bind. bind resolves the four ids in a fixed order
 * and builds the binding only when none of them is null. On the first missing id it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;

public final class SetLaborMemberBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppSearchEdittextView inputLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Button redBtn;

  @NonNull
  public final View searchLine;

  /**
   * Only bind calls this, after checking every argument against null.
   */
  private SetLaborMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AppSearchEdittextView inputLayout, @NonNull ListView listView,
      @NonNull Button redBtn, @NonNull View searchLine) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.listView = listView;
    this.redBtn = redBtn;
    this.searchLine = searchLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLaborMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no LayoutParams from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLaborMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attachToRoot is false so that the returned
    // view is the layout's root, and a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.set_labor_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and all four ids must be found in it or its descendants.
   */
  @NonNull
  public static SetLaborMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup; for example, a missing redBtn stops the search
    // before searchLine is checked, and the message names redBtn.
    missingId: {
      id = R.id.input_layout;
      // The view under input_layout must be an AppSearchEdittextView or a subclass, or the
      // inferred cast throws ClassCastException.
      AppSearchEdittextView inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.searchLine;
      // The target type is plain View, so any view class under searchLine is accepted; only its
      // absence fails.
      View searchLine = rootView.findViewById(id);
      if (searchLine == null) {
        break missingId;
      }

      return new SetLaborMemberBinding((LinearLayout) rootView, inputLayout, listView, redBtn,
          searchLine);
    }
    // getResourceName turns the saved id into package:id/entry form, for example ending in
    // id/listView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
