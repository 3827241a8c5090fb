/*
 * Binds the dialog_manager_record layout, whose root is a RelativeLayout holding two nested
 * RelativeLayouts and two TextViews. The inflate overloads build the tree and call bind, which
 * finds the four children by id in a fixed order and fails fast on the first one absent, so
 * callers get either a fully populated binding or an exception.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogManagerRecordBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dmRlBg;

  @NonNull
  public final RelativeLayout dmRlBg2;

  @NonNull
  public final TextView dmTvTxt;

  @NonNull
  public final TextView dmTvTxt2;

  private DialogManagerRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dmRlBg, @NonNull RelativeLayout dmRlBg2, @NonNull TextView dmTvTxt,
      @NonNull TextView dmTvTxt2) {
    this.rootView = rootView;
    this.dmRlBg = dmRlBg;
    this.dmRlBg2 = dmRlBg2;
    this.dmTvTxt = dmTvTxt;
    this.dmTvTxt2 = dmTvTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here ensures the inflater returns the RelativeLayout root itself, not parent.
    // Attaching is left to addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manager_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go dm_rl_bg, dm_rl_bg2, dm_tv_txt, dm_tv_txt2; a break leaves id on the one that
    // returned null. For example, if dm_tv_txt is missing, the exception names dm_tv_txt and
    // dm_tv_txt2 is never searched.
    missingId: {
      id = R.id.dm_rl_bg;
      RelativeLayout dmRlBg = rootView.findViewById(id);
      if (dmRlBg == null) {
        break missingId;
      }

      id = R.id.dm_rl_bg2;
      RelativeLayout dmRlBg2 = rootView.findViewById(id);
      if (dmRlBg2 == null) {
        break missingId;
      }

      id = R.id.dm_tv_txt;
      TextView dmTvTxt = rootView.findViewById(id);
      if (dmTvTxt == null) {
        break missingId;
      }

      id = R.id.dm_tv_txt2;
      TextView dmTvTxt2 = rootView.findViewById(id);
      if (dmTvTxt2 == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new DialogManagerRecordBinding((RelativeLayout) rootView, dmRlBg, dmRlBg2, dmTvTxt,
          dmTvTxt2);
    }
    // Maps the failing id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
