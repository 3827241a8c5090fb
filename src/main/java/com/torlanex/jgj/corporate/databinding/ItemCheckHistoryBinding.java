/*
 * Gives typed access to the item_check_history layout: a LinearLayout root with thirteen children,
 * namely two image views, four text views, four plain views, one LinearLayout, one RelativeLayout
 * and a WrapGridview. The one-argument inflate forwards with no parent. The three-argument form
 * inflates, optionally adds the root to parent, then calls bind. bind searches the root's subtree
 * for each id in turn, and only after all of them are found does it cast the root and call the
 * private constructor. Each field is final, so one holder keeps pointing at the views of one
 * inflated tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class ItemCheckHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayout linDetail;

  @NonNull
  public final WrapGridview nglImages;

  @NonNull
  public final RelativeLayout reaTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewTop;

  private ItemCheckHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgDot, @NonNull View lastView, @NonNull LinearLayout linDetail,
      @NonNull WrapGridview nglImages, @NonNull RelativeLayout reaTop, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull View viewBottom, @NonNull View viewCenter, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgDot = imgDot;
    this.lastView = lastView;
    this.linDetail = linDetail;
    this.nglImages = nglImages;
    this.reaTop = reaTop;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes on
   * the root element of the file are not applied to the returned view.
   */
  @NonNull
  public static ItemCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater only uses parent for
    // layout parameters; the explicit addView then does the attaching, and that requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_check_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed check leaves this block with break, skipping the return and falling through to the
    // throw. When all thirteen lookups succeed, the return exits the method, so the code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.img_arrow;
      // R.id constants such as img_arrow are shared by every layout that uses the same name; the
      // search is limited to this root and its descendants, so matching ids in other inflated
      // items are not found.
      ImageView imgArrow = rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_dot;
      ImageView imgDot = rootView.findViewById(R.id.img_dot);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = rootView.findViewById(R.id.last_view);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.lin_detail;
      LinearLayout linDetail = rootView.findViewById(R.id.lin_detail);
      if (linDetail == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      WrapGridview nglImages = rootView.findViewById(R.id.ngl_images);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rea_top;
      RelativeLayout reaTop = rootView.findViewById(R.id.rea_top);
      if (reaTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens here, after every lookup, and the views are passed
      // in the constructor's parameter order.
      return new ItemCheckHistoryBinding((LinearLayout) rootView, imgArrow, imgDot, lastView,
          linDetail, nglImages, reaTop, tvContent, tvName, tvState, tvTime, viewBottom, viewCenter,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first view found missing, taken from the id
    // stored before the failed search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
