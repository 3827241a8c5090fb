/*
 * Binds the quality and safety list layout, exposing twelve child views beside its LinearLayout
 * root: a ListView, a SwipeRefreshLayout, an empty-state RelativeLayout, filter reset controls,
 * two images and several text views, one of them a TextViewTouchChangeAlpha. The inflate overloads
 * inflate the layout, attach it if asked, and hand the tree to bind. bind resolves the twelve ids
 * one at a time in declared order and returns a holder only when none is missing. Otherwise it
 * throws a NullPointerException carrying the missing resource's name, so every public field of a
 * returned holder is non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityQualityAndSafeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilterReset;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final RelativeLayout emptyview;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout reaFilterReset;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final TextViewTouchChangeAlpha tvHelp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSend;

  /**
   * The parameter order follows the alphabetical field order and must match the call in bind;
   * several parameters share a type (three TextViews, two ImageViews, two RelativeLayouts), so a
   * swap would still compile.
   */
  private ActivityQualityAndSafeListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFilterReset, @NonNull LinearLayout defaultLayout,
      @NonNull RelativeLayout emptyview, @NonNull ImageView imgClose, @NonNull ImageView imgTop,
      @NonNull ListView listView, @NonNull RelativeLayout reaFilterReset,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvFilterReset,
      @NonNull TextViewTouchChangeAlpha tvHelp, @NonNull TextView tvHint, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnFilterReset = btnFilterReset;
    this.defaultLayout = defaultLayout;
    this.emptyview = emptyview;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.listView = listView;
    this.reaFilterReset = reaFilterReset;
    this.swipeLayout = swipeLayout;
    this.tvFilterReset = tvFilterReset;
    this.tvHelp = tvHelp;
    this.tvHint = tvHint;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityAndSafeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityAndSafeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding by hand keeps the returned view equal to the layout
    // root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_quality_and_safe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityAndSafeListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_filter_reset;
      Button btnFilterReset = rootView.findViewById(id);
      if (btnFilterReset == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.emptyview;
      RelativeLayout emptyview = rootView.findViewById(id);
      if (emptyview == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts; img_close also appears in the 230
      // binding, but each bind searches only its own tree.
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

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rea_filter_reset;
      RelativeLayout reaFilterReset = rootView.findViewById(id);
      if (reaFilterReset == null) {
        break missingId;
      }

      // This is looked up after listView, so a layout missing both the ListView and this view
      // reports only listView.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      TextView tvFilterReset = rootView.findViewById(id);
      if (tvFilterReset == null) {
        break missingId;
      }

      // The field is typed as TextViewTouchChangeAlpha, so the view under tv_help must be that
      // class; a plain TextView there fails with ClassCastException at this assignment, not with
      // the missing-view exception.
      id = R.id.tv_help;
      TextViewTouchChangeAlpha tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityQualityAndSafeListBinding((LinearLayout) rootView, btnFilterReset,
          defaultLayout, emptyview, imgClose, imgTop, listView, reaFilterReset, swipeLayout,
          tvFilterReset, tvHelp, tvHint, tvSend);
    }
    // getResourceName returns a package-qualified name, so a missing tv_send yields a message
    // ending in the form package:id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
