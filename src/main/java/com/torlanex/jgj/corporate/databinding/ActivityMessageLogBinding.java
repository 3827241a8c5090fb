/*
 * Wraps the view tree of the activity_message_log layout so callers get each required child as a
 * typed, non-null field instead of repeated lookups. Callers either use one of the two inflate
 * overloads, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * up each child by resource id under the root and builds an instance only when every one is
 * present. The first id it cannot find ends the lookups and becomes a NullPointerException that
 * names that id. Instances hold only final references and never change after construction.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Immutable holder: every field is final and is assigned once by the private constructor, which
 * only bind calls.
 */
public final class ActivityMessageLogBinding implements ViewBinding {
  /**
   * Same object as main, kept apart so getRoot can return it typed as RelativeLayout instead of
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilterReset;

  @NonNull
  public final ExpandableListView expanLv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout linMessageDef;

  /**
   * Not looked up by id: bind casts the root view itself, so main and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout reaFilter;

  @NonNull
  public final RelativeLayout reaFilterReset;

  @NonNull
  public final RelativeLayout reaTitle;

  @NonNull
  public final LinearLayout relativeLayoutBottom;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityMessageLogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterReset, @NonNull ExpandableListView expanLv,
      @NonNull ImageView imgClose, @NonNull ImageView imgTop, @NonNull LinearLayout linMessageDef,
      @NonNull RelativeLayout main, @NonNull RelativeLayout reaFilter,
      @NonNull RelativeLayout reaFilterReset, @NonNull RelativeLayout reaTitle,
      @NonNull LinearLayout relativeLayoutBottom, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvDefault, @NonNull TextView tvFilterReset, @NonNull TextView tvHelp,
      @NonNull TextView tvMode, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnFilterReset = btnFilterReset;
    this.expanLv = expanLv;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.linMessageDef = linMessageDef;
    this.main = main;
    this.reaFilter = reaFilter;
    this.reaFilterReset = reaFilterReset;
    this.reaTitle = reaTitle;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
    this.tvFilterReset = tvFilterReset;
    this.tvHelp = tvHelp;
    this.tvMode = tvMode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no LayoutParams and the view is
   * returned unattached; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityMessageLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own root
    // rather than parent; parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_message_log, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants and returns the first match for each
   * id; the order of the lookups below decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityMessageLogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a jump: any break skips the return and lands on the error code
    // after the block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_filter_reset;
      // Each step assigns id before querying it, so the failing id is known without a separate
      // variable per view.
      Button btnFilterReset = rootView.findViewById(id);
      if (btnFilterReset == null) {
        break missingId;
      }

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

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here, before
      // the remaining ids are checked, instead of the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rea_filter;
      RelativeLayout reaFilter = rootView.findViewById(id);
      if (reaFilter == null) {
        break missingId;
      }

      id = R.id.rea_filter_reset;
      RelativeLayout reaFilterReset = rootView.findViewById(id);
      if (reaFilterReset == null) {
        break missingId;
      }

      id = R.id.rea_title;
      RelativeLayout reaTitle = rootView.findViewById(id);
      if (reaTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBottom;
      LinearLayout relativeLayoutBottom = rootView.findViewById(id);
      if (relativeLayoutBottom == null) {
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

      id = R.id.tv_filter_reset;
      TextView tvFilterReset = rootView.findViewById(id);
      if (tvFilterReset == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is cast again for the
      // rootView field, giving the same object as main.
      return new ActivityMessageLogBinding((RelativeLayout) rootView, btnFilterReset, expanLv,
          imgClose, imgTop, linMessageDef, main, reaFilter, reaFilterReset, reaTitle,
          relativeLayoutBottom, swipeLayout, tvDefault, tvFilterReset, tvHelp, tvMode, tvSend);
    }
    // getResourceName gives the qualified form package:id/entry, so a layout lacking both tv_help
    // and tv_send reports the one looked up first, ending in :id/tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
