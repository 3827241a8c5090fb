/*
 * Gives typed access to the time filter layout: a tag row, four tag text views, start and end time
 * views, a centre line and a title. Unlike a binding with its own root, it has only one inflate
 * method, which inflates the layout straight into a required parent. It then binds that parent, so
 * getRoot returns the caller's container. bind looks up all nine ids under the given view and
 * throws on the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;

public final class LayoutChooseFiltrateTime2Binding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind received; with inflate this is the parent
   * container, not a view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTagLayout;

  @NonNull
  public final TextView tvCenterLine;

  @NonNull
  public final DrawableSizeTextView tvEndTime;

  @NonNull
  public final DrawableSizeTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTagViewAll;

  @NonNull
  public final AppCompatTextView tvTagViewToMonth;

  @NonNull
  public final AppCompatTextView tvTagViewToday;

  @NonNull
  public final AppCompatTextView tvTagViewYear;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Private, so every instance comes from bind after all nine ids resolved.
   */
  private LayoutChooseFiltrateTime2Binding(@NonNull View rootView,
      @NonNull LinearLayout llTagLayout, @NonNull TextView tvCenterLine,
      @NonNull DrawableSizeTextView tvEndTime, @NonNull DrawableSizeTextView tvStartTime,
      @NonNull AppCompatTextView tvTagViewAll, @NonNull AppCompatTextView tvTagViewToMonth,
      @NonNull AppCompatTextView tvTagViewToday, @NonNull AppCompatTextView tvTagViewYear,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.llTagLayout = llTagLayout;
    this.tvCenterLine = tvCenterLine;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTagViewAll = tvTagViewAll;
    this.tvTagViewToMonth = tvTagViewToMonth;
    this.tvTagViewToday = tvTagViewToday;
    this.tvTagViewYear = tvTagViewYear;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseFiltrateTime2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout's views can only be placed inside a container; a
    // null parent fails here with the word parent as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views become
    // children of the caller's container.
    inflater.inflate(R.layout.layout_choose_filtrate_time2, parent);
    // Binds the parent rather than a new root, so the lookups search the whole container and
    // getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutChooseFiltrateTime2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out, so code after the block runs only on failure.
    missingId: {
      // Example: with ll_tag_layout and tv_center_line present but tv_end_time absent, id is left
      // at tv_end_time, the message names it, and the remaining six ids are skipped.
      id = R.id.ll_tag_layout;
      LinearLayout llTagLayout = rootView.findViewById(id);
      if (llTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_center_line;
      TextView tvCenterLine = rootView.findViewById(id);
      if (tvCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      DrawableSizeTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      DrawableSizeTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_view_all;
      AppCompatTextView tvTagViewAll = rootView.findViewById(id);
      if (tvTagViewAll == null) {
        break missingId;
      }

      id = R.id.tv_tag_view_to_month;
      AppCompatTextView tvTagViewToMonth = rootView.findViewById(id);
      if (tvTagViewToMonth == null) {
        break missingId;
      }

      id = R.id.tv_tag_view_today;
      AppCompatTextView tvTagViewToday = rootView.findViewById(id);
      if (tvTagViewToday == null) {
        break missingId;
      }

      id = R.id.tv_tag_view_year;
      AppCompatTextView tvTagViewYear = rootView.findViewById(id);
      if (tvTagViewYear == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // No cast is applied, so any view type works as the root as long as the nine ids are found
      // beneath it.
      return new LayoutChooseFiltrateTime2Binding(rootView, llTagLayout, tvCenterLine, tvEndTime,
          tvStartTime, tvTagViewAll, tvTagViewToMonth, tvTagViewToday, tvTagViewYear, tvTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
