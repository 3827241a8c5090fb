/*
 * Binds the views of a time-filter layout that is inflated straight into a caller-supplied parent
 * instead of being returned as a root of its own. inflate adds the layout's content to parent and
 * then binds parent itself, so getRoot() returns that parent and the bound views are its
 * descendants. bind checks nine ids in order and throws naming the first one missing.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

@SuppressWarnings({"all", "unchecked"})
public final class WorkspaceLayoutChooseFiltrateTimeBinding implements ViewBinding {
  // Typed as plain View because it is whatever view was passed to bind, which is the parent when
  // coming from inflate.
  private final View rootView;

  public final LinearLayout llTagLayout;

  public final TextView tvCenterLine;

  public final TextView tvEndTime;

  public final TextView tvStartTime;

  public final AppCompatTextView tvTagViewAll;

  public final AppCompatTextView tvTagViewToMonth;

  public final AppCompatTextView tvTagViewToday;

  public final AppCompatTextView tvTagViewYear;

  public final TextView tvTitleTime;

  private WorkspaceLayoutChooseFiltrateTimeBinding(@NonNull View rootView,
      @NonNull LinearLayout llTagLayout, @NonNull TextView tvCenterLine,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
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
  public static WorkspaceLayoutChooseFiltrateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because parent is required here: without it the content would have no
    // container to be added to and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent, so
    // no separate addView is needed. Calling this twice on one parent adds the content twice.
    inflater.inflate(R.layout.workspace_layout_choose_filtrate_time, parent);
    // Binds parent, so the lookups search everything parent contains, including any children it
    // already held before this call.
    return bind(parent);
  }

  @NonNull
  public static WorkspaceLayoutChooseFiltrateTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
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

      // No cast is applied, so any View containing all nine ids can be bound.
      return new WorkspaceLayoutChooseFiltrateTimeBinding(rootView, llTagLayout, tvCenterLine,
          tvEndTime, tvStartTime, tvTagViewAll, tvTagViewToMonth, tvTagViewToday, tvTagViewYear,
          tvTitleTime);
    }
    // Only reached through a break, with id still naming the lookup that returned null. For
    // example, it holds R.id.tv_title_time if the other eight views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
