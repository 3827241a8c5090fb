/*
 * Binds the sign-message layout, rooted in a RelativeLayout, to typed references for nine
 * descendant views. The inflate overloads create or attach the view tree, then hand it to bind.
 * bind resolves each view in a fixed order and throws at the first one that is absent. Unlike the
 * release-log binding, no field here aliases the root: every child is found by id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityMessageSignBinding implements ViewBinding {
  /**
   * Returned by getRoot. Only bind sets it, through the private constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expanLv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout linMessageDef;

  @NonNull
  public final LinearLayout linSend;

  /**
   * Found by id among the root's views, not taken from the root cast. It is a separate lookup from
   * rootView.
   */
  @NonNull
  public final RelativeLayout reaLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDefault;

  /**
   * Typed as TextView here. bind relies on findViewById's generic cast, so a view with this id of
   * an unrelated type would fail with ClassCastException.
   */
  @NonNull
  public final TextView tvToact;

  private ActivityMessageSignBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expanLv, @NonNull ImageView imgClose, @NonNull ImageView imgTop,
      @NonNull LinearLayout linMessageDef, @NonNull LinearLayout linSend,
      @NonNull RelativeLayout reaLayout, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvDefault, @NonNull TextView tvToact) {
    this.rootView = rootView;
    this.expanLv = expanLv;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.linMessageDef = linMessageDef;
    this.linSend = linSend;
    this.reaLayout = reaLayout;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
    this.tvToact = tvToact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the addView below is the only place the root joins
    // the parent.
    View root = inflater.inflate(R.layout.activity_message_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup jumps past the return to the throw. id at that point identifies the failed
    // view.
    missingId: {
      id = R.id.expanLv;
      ExpandableListView expanLv = rootView.findViewById(id);
      if (expanLv == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lin_message_def;
      LinearLayout linMessageDef = rootView.findViewById(id);
      if (linMessageDef == null) {
        break missingId;
      }

      id = R.id.lin_send;
      LinearLayout linSend = rootView.findViewById(id);
      if (linSend == null) {
        break missingId;
      }

      id = R.id.rea_layout;
      RelativeLayout reaLayout = rootView.findViewById(id);
      if (reaLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_toact;
      TextView tvToact = rootView.findViewById(id);
      if (tvToact == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A different root type throws ClassCastException here,
      // after all nine lookups have passed.
      return new ActivityMessageSignBinding((RelativeLayout) rootView, expanLv, imgClose, imgTop,
          linMessageDef, linSend, reaLayout, swipeLayout, tvDefault, tvToact);
    }
    // Example: with every view present except swipe_layout, id holds R.id.swipe_layout. The
    // message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
