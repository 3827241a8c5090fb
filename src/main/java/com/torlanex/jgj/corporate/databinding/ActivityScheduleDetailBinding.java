/*
 * Binds the views of the activity_schedule_detail layout to typed final fields, so callers reach
 * each child directly. The inflate overloads create the tree and forward it to bind, while bind
 * alone also serves a tree inflated elsewhere. bind resolves all 23 children by id and throws on
 * the first absent one, so a returned binding never holds a null view. Fields are fixed at
 * construction, and instances share nothing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityScheduleDetailBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, stored as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are assigned only in the constructor. Each references the view that
   * bind located for the same-named id, for instance gridView for R.id.gridView, whose id is
   * camelCase unlike the rest.
   */
  @NonNull
  public final BottomTwoButtonLayout btnAdd;

  @NonNull
  public final PdfUpLoadView2 fileUploadView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llMeetRoom;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llScheduleAddress;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMeetingRoom;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only entry point and has already checked that every
   * argument is non-null before it gets here.
   */
  private ActivityScheduleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTwoButtonLayout btnAdd, @NonNull PdfUpLoadView2 fileUploadView,
      @NonNull WrapGridview gridView, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llMeetRoom,
      @NonNull LinearLayout llRemind, @NonNull LinearLayout llScheduleAddress,
      @NonNull LinearLayout llStartDate, @NonNull ScaffoldNavbarView navTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvMeetingRoom, @NonNull TextView tvNoPic, @NonNull TextView tvPicDesc,
      @NonNull TextView tvPlace, @NonNull TextView tvRemark, @NonNull TextView tvRemind,
      @NonNull TextView tvRemindTime, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.fileUploadView = fileUploadView;
    this.gridView = gridView;
    this.llAddImage = llAddImage;
    this.llEndDate = llEndDate;
    this.llMeetRoom = llMeetRoom;
    this.llRemind = llRemind;
    this.llScheduleAddress = llScheduleAddress;
    this.llStartDate = llStartDate;
    this.navTitle = navTitle;
    this.tvAddress = tvAddress;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvMeetingRoom = tvMeetingRoom;
    this.tvNoPic = tvNoPic;
    this.tvPicDesc = tvPicDesc;
    this.tvPlace = tvPlace;
    this.tvRemark = tvRemark;
    this.tvRemind = tvRemind;
    this.tvRemindTime = tvRemindTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root unchanged: the inflated view when created through inflate, or the
   * caller's view when created through bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The returned root has no parent-based layout
   * params until the caller places it somewhere.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can create matching layout params. Attaching is done
   * here by addView after inflation, so the inflater returns the new root itself. A true
   * attachToParent with a null parent calls addView on null.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls findViewById for each required id in declaration order, searching rootView itself and
   * everything below it. The first missing view ends the search, so a layout lacking several views
   * reports only the earliest one. A root that is not a LinearLayout fails the final cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityScheduleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A break here jumps past the remaining lookups and the return to the code after the block,
    // where id still holds the id that failed. Example: if gridView is absent, the search stops at
    // the third of 23 lookups and the other 20 are skipped.
    missingId: {
      id = R.id.btn_add;
      BottomTwoButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.file_upload_view;
      PdfUpLoadView2 fileUploadView = rootView.findViewById(id);
      if (fileUploadView == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_meet_room;
      LinearLayout llMeetRoom = rootView.findViewById(id);
      if (llMeetRoom == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = rootView.findViewById(id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.ll_schedule_address;
      LinearLayout llScheduleAddress = rootView.findViewById(id);
      if (llScheduleAddress == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_room;
      TextView tvMeetingRoom = rootView.findViewById(id);
      if (tvMeetingRoom == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc;
      TextView tvPicDesc = rootView.findViewById(id);
      if (tvPicDesc == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 23 lookups produced a view, so every constructor argument is
      // non-null.
      return new ActivityScheduleDetailBinding((LinearLayout) rootView, btnAdd, fileUploadView,
          gridView, llAddImage, llEndDate, llMeetRoom, llRemind, llScheduleAddress, llStartDate,
          navTitle, tvAddress, tvEndDate, tvEndTime, tvMeetingRoom, tvNoPic, tvPicDesc, tvPlace,
          tvRemark, tvRemind, tvRemindTime, tvStartDate, tvStartTime, tvTitle);
    }
    // Converts the failing id into its package:type/entry resource name, such as one ending in
    // id/gridView. getResourceName throws Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing view's name, so the mismatch between the layout and this
    // binding shows up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
