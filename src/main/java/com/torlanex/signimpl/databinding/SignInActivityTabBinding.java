/*
 * Wraps a view tree inflated from R.layout.sign_in_activity_tab and exposes its eight required
 * child views as typed public fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which is the
 * only caller of the private constructor. bind throws a NullPointerException naming the first id
 * it cannot find, so a binding that is returned never holds a null view.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.signimpl.R;

/**
 * 签到主页
 */
public final class SignInActivityTabBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and is reached only through getRoot, so callers get the
   * root through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragments;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout mySignInRecordLayout;

  @NonNull
  public final RelativeLayout signInLayout;

  @NonNull
  public final TextView tabMySignInRecord;

  @NonNull
  public final TextView tabSignIn;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final View viewLine;

  private SignInActivityTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragments,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout mySignInRecordLayout,
      @NonNull RelativeLayout signInLayout, @NonNull TextView tabMySignInRecord,
      @NonNull TextView tabSignIn, @NonNull ScaffoldNavbarView titleLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.fragments = fragments;
    this.layoutBottom = layoutBottom;
    this.mySignInRecordLayout = mySignInRecordLayout;
    this.signInLayout = signInLayout;
    this.tabMySignInRecord = tabMySignInRecord;
    this.tabSignIn = tabSignIn;
    this.titleLayout = titleLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has nothing to build the root's layout params from.
    // Callers must add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the inflater
    // returns the layout root rather than the parent. A non-null parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.sign_in_activity_tab, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent here throws NullPointerException,
      // so callers that ask for attachment must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInActivityTabBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if fragments is found but layout_bottom is not, the message names
      // layout_bottom and the later views are never searched.
      id = R.id.fragments;
      FrameLayout fragments = rootView.findViewById(id);
      if (fragments == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.my_sign_in_record_layout;
      RelativeLayout mySignInRecordLayout = rootView.findViewById(id);
      if (mySignInRecordLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      RelativeLayout signInLayout = rootView.findViewById(id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.tab_my_sign_in_record;
      TextView tabMySignInRecord = rootView.findViewById(id);
      if (tabMySignInRecord == null) {
        break missingId;
      }

      id = R.id.tab_sign_in;
      TextView tabSignIn = rootView.findViewById(id);
      if (tabSignIn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new SignInActivityTabBinding((LinearLayout) rootView, fragments, layoutBottom,
          mySignInRecordLayout, signInLayout, tabMySignInRecord, tabSignIn, titleLayout, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
