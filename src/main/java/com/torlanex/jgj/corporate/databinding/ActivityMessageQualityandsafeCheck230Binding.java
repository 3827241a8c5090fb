/*
 * Binds the activity_message_qualityandsafe_check_230 layout, rooted at a RelativeLayout, exposing
 * its filter controls, list, SwipeRefreshLayout, top image and default-message views as typed
 * non-null fields. An instance comes from inflate, then bind, then the private constructor, or
 * from bind alone for a root inflated elsewhere. bind checks twelve ids in a fixed order and stops
 * at the first one not found under the root, throwing a NullPointerException with that id's
 * resource name; no partial instance is ever returned. Unlike the message log binding, the root
 * has no field of its own and is reached only through getRoot.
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

import com.torlanex.jgj.corporate.R;

/**
 * Immutable holder; the twelve public fields match the constructor arguments one to one and are
 * each assigned exactly once.
 */
public final class ActivityMessageQualityandsafeCheck230Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilterReset;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout linMessageDef;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout reaDefaultButton;

  @NonNull
  public final RelativeLayout reaFilterCheck;

  @NonNull
  public final RelativeLayout reaFilterReset;

  @NonNull
  public final RelativeLayout reaFilters;

  @NonNull
  public final RelativeLayout reaTop;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFilterReset;

  private ActivityMessageQualityandsafeCheck230Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterReset, @NonNull ImageView imgTop,
      @NonNull LinearLayout linMessageDef, @NonNull ListView listView,
      @NonNull RelativeLayout reaDefaultButton, @NonNull RelativeLayout reaFilterCheck,
      @NonNull RelativeLayout reaFilterReset, @NonNull RelativeLayout reaFilters,
      @NonNull RelativeLayout reaTop, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvDefault, @NonNull TextView tvFilterReset) {
    this.rootView = rootView;
    this.btnFilterReset = btnFilterReset;
    this.imgTop = imgTop;
    this.linMessageDef = linMessageDef;
    this.listView = listView;
    this.reaDefaultButton = reaDefaultButton;
    this.reaFilterCheck = reaFilterCheck;
    this.reaFilterReset = reaFilterReset;
    this.reaFilters = reaFilters;
    this.reaTop = reaTop;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
    this.tvFilterReset = tvFilterReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent to build LayoutParams from, the root's
   * layout_ attributes are dropped and the view is returned unattached.
   */
  @NonNull
  public static ActivityMessageQualityandsafeCheck230Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageQualityandsafeCheck230Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root even when a parent is
    // given; adding it by hand afterwards ends in the same state as attaching during inflation.
    View root = inflater.inflate(R.layout.activity_message_qualityandsafe_check_230, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that already contains this layout; findViewById searches rootView and its
   * descendants and returns the first match for each id.
   */
  @NonNull
  public static ActivityMessageQualityandsafeCheck230Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup; leaving the block early is the only way to reach
    // the throw.
    missingId: {
      id = R.id.btn_filter_reset;
      Button btnFilterReset = rootView.findViewById(id);
      if (btnFilterReset == null) {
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

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rea_default_button;
      RelativeLayout reaDefaultButton = rootView.findViewById(id);
      if (reaDefaultButton == null) {
        break missingId;
      }

      id = R.id.rea_filter_check;
      RelativeLayout reaFilterCheck = rootView.findViewById(id);
      if (reaFilterCheck == null) {
        break missingId;
      }

      id = R.id.rea_filter_reset;
      RelativeLayout reaFilterReset = rootView.findViewById(id);
      if (reaFilterReset == null) {
        break missingId;
      }

      id = R.id.rea_filters;
      RelativeLayout reaFilters = rootView.findViewById(id);
      if (reaFilters == null) {
        break missingId;
      }

      id = R.id.rea_top;
      RelativeLayout reaTop = rootView.findViewById(id);
      if (reaTop == null) {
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

      // Reached only when all twelve lookups returned non-null; the unchecked cast then rejects a
      // root that is not a RelativeLayout with ClassCastException.
      return new ActivityMessageQualityandsafeCheck230Binding((RelativeLayout) rootView,
          btnFilterReset, imgTop, linMessageDef, listView, reaDefaultButton, reaFilterCheck,
          reaFilterReset, reaFilters, reaTop, swipeLayout, tvDefault, tvFilterReset);
    }
    // Worked case: if rea_filter_check is absent, the five lookups before it succeed, the six
    // after it never run, and the message names rea_filter_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
