/*
 * Binds the activity_sign_in_tab layout: a FrameLayout named fragments, a LinearLayout, two
 * RelativeLayouts with their TextView labels, and a plain View. inflate builds the tree and hands
 * the root to bind. bind looks up the seven ids in order and constructs the holder only if all of
 * them exist; otherwise it throws, naming the first absent one. The references do not change after
 * construction, and getRoot returns the LinearLayout root.
 */
package com.torlanex.jgj.corporate.databinding;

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

import com.torlanex.jgj.corporate.R;

/**
 * class note 签到tab
 */
public final class ActivitySignInTabBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. Its type must be LinearLayout because of the cast in bind.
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

  /**
   * Typed as a plain View, so any widget with the view_line id satisfies the lookup with no
   * narrower cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Every argument has already passed a null check in bind, which is the only caller.
   */
  private ActivitySignInTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragments, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout mySignInRecordLayout, @NonNull RelativeLayout signInLayout,
      @NonNull TextView tabMySignInRecord, @NonNull TextView tabSignIn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.fragments = fragments;
    this.layoutBottom = layoutBottom;
    this.mySignInRecordLayout = mySignInRecordLayout;
    this.signInLayout = signInLayout;
    this.tabMySignInRecord = tabMySignInRecord;
    this.tabSignIn = tabSignIn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams during inflation. Attaching is done
    // separately below, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null one jumps past the constructor call to
    // the throw. With fragments missing, for example, none of the other six ids are searched.
    missingId: {
      id = R.id.fragments;
      // Assigning findViewById's generic result to FrameLayout inserts a cast, so a view of
      // another type carrying this id throws ClassCastException rather than breaking out.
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all seven views were found. The cast here requires the root to be a
      // LinearLayout.
      return new ActivitySignInTabBinding((LinearLayout) rootView, fragments, layoutBottom,
          mySignInRecordLayout, signInLayout, tabMySignInRecord, tabSignIn, viewLine);
    }
    // id is whichever value was assigned last before the break, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
