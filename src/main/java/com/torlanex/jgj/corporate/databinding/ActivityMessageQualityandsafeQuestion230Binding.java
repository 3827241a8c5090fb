/*
 * Binds the activity_message_qualityandsafe_question_230 layout, rooted at a RelativeLayout, to
 * eleven typed non-null fields. Its fields match the check_230 binding, except that a single
 * rea_filter view takes the place of rea_default_button and rea_filter_check. Callers use either
 * inflate overload or pass an existing root to bind. bind resolves the ids one by one and either
 * builds the holder with all of them or throws a NullPointerException naming the first id it could
 * not find.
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
 * Holds references only; it registers no listeners and changes no view, so any setup of these
 * views is done by the caller through the fields.
 */
public final class ActivityMessageQualityandsafeQuestion230Binding implements ViewBinding {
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
  public final RelativeLayout reaFilter;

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

  /**
   * The argument order must match the call at the end of bind; several parameters share a type, so
   * a swap would still compile and bind the wrong views.
   */
  private ActivityMessageQualityandsafeQuestion230Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterReset, @NonNull ImageView imgTop,
      @NonNull LinearLayout linMessageDef, @NonNull ListView listView,
      @NonNull RelativeLayout reaFilter, @NonNull RelativeLayout reaFilterReset,
      @NonNull RelativeLayout reaFilters, @NonNull RelativeLayout reaTop,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvDefault,
      @NonNull TextView tvFilterReset) {
    this.rootView = rootView;
    this.btnFilterReset = btnFilterReset;
    this.imgTop = imgTop;
    this.linMessageDef = linMessageDef;
    this.listView = listView;
    this.reaFilter = reaFilter;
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
   * Parentless variant: the returned root is detached, and its layout_ attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActivityMessageQualityandsafeQuestion230Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageQualityandsafeQuestion230Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root rather than parent; when attachToParent
    // is true it is added as parent's last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_message_qualityandsafe_question_230, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No caching: each call repeats all eleven lookups and creates a new instance, so two calls on
   * one root yield two holders of the same views.
   */
  @NonNull
  public static ActivityMessageQualityandsafeQuestion230Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the exception; id is reassigned before each
    // lookup, so it always names the view being checked.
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

      // The root is cast without a check; only a RelativeLayout root gets past this point without
      // ClassCastException.
      return new ActivityMessageQualityandsafeQuestion230Binding((RelativeLayout) rootView,
          btnFilterReset, imgTop, linMessageDef, listView, reaFilter, reaFilterReset, reaFilters,
          reaTop, swipeLayout, tvDefault, tvFilterReset);
    }
    // For example, a layout missing swipe_layout passes the first eight lookups and reports
    // swipe_layout; tv_default and tv_filter_reset are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
