/*
 * Binds the quit_or_delete_team_group_bottom_item layout, whose LinearLayout root holds one
 * required TextViewTouchChangeAlpha, btn. inflate creates the tree and passes its root to bind,
 * which looks btn up by id and stores the root twice: privately as rootLayout, returned by
 * getRoot, and publicly as rootView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class QuitOrDeleteTeamGroupBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextViewTouchChangeAlpha btn;

  /**
   * Not looked up by id: bind fills it with the root, so callers reach it as a field as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private QuitOrDeleteTeamGroupBottomItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextViewTouchChangeAlpha btn, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.btn = btn;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuitOrDeleteTeamGroupBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitOrDeleteTeamGroupBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the inflated root is returned for bind; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quit_or_delete_team_group_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitOrDeleteTeamGroupBottomItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn;
      TextViewTouchChangeAlpha btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // This cast feeds the public rootView field; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new QuitOrDeleteTeamGroupBottomItemBinding((LinearLayout) rootView, btn, rootView2);
    }
    // Only btn can be missing, so id holds R.id.btn whenever this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
