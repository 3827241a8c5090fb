/*
 * Wraps the activity_photo_type_detail layout, whose root is a LinearLayout, and exposes six of
 * its child views as final fields. Both inflate overloads build the view tree and then hand it to
 * bind, which finds each required child by id and passes them to the private constructor. A
 * binding is returned only when every view was found; otherwise bind throws, so callers never see
 * a partly filled instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class ActivityPhotoTypeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvModifyMark;

  @NonNull
  public final TextView tvSharePro;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each stored reference is
   * non-null.
   */
  private ActivityPhotoTypeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull PageListView listview,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvModifyMark, @NonNull TextView tvSharePro) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
    this.tvModifyMark = tvModifyMark;
    this.tvSharePro = tvSharePro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater size the root's layout params for
    // that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_photo_type_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTypeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; checks run in field order, e.g. a missing listview is reported even if tv_empty is
    // also absent.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.listview;
      PageListView listview = (PageListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_modify_mark;
      TextView tvModifyMark = (TextView) rootView.findViewById(id);
      if (tvModifyMark == null) {
        break missingId;
      }

      id = R.id.tv_share_pro;
      TextView tvSharePro = (TextView) rootView.findViewById(id);
      if (tvSharePro == null) {
        break missingId;
      }

      // The root itself is cast, so binding a tree whose root is not a LinearLayout throws
      // ClassCastException.
      return new ActivityPhotoTypeDetailBinding((LinearLayout) rootView, layoutBottom, listview,
          swipeLayout, tvEmpty, tvModifyMark, tvSharePro);
    }
    // Turns the int id into its full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
