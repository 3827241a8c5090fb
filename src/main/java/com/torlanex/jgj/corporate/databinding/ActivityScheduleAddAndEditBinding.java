/*
 * Binds the views of the activity_schedule_add_and_edit layout to typed final fields, so callers
 * reach each child without doing their own lookups. Either inflate overload builds the view tree
 * and passes it to bind; a caller that already has an inflated tree calls bind directly. bind
 * resolves all 22 children by id under the root and throws on the first one it cannot find, so any
 * instance that exists holds every view. No field changes after construction, and instances share
 * no state.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.PdfUpLoadView2;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.jz.common.widget.imagegrid.BasicMultiImageView;

public final class ActivityScheduleAddAndEditBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. It holds the view that bind
   * found for the matching id, for example etPlace for R.id.et_place.
   */
  @NonNull
  public final BottomOneButtonLayout btnCommit;

  @NonNull
  public final ClearEmojiEditText etMeetingRoom;

  @NonNull
  public final ClearEmojiEditText etPlace;

  @NonNull
  public final ClearEmojiEditText etRemark;

  @NonNull
  public final ClearEmojiEditText etTitle;

  @NonNull
  public final ImageView ivTipPic;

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
  public final LinearLayout llUploadImage;

  @NonNull
  public final BasicMultiImageView mivPictures;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMeetingRoom;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null. It only stores the references.
   */
  private ActivityScheduleAddAndEditBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnCommit, @NonNull ClearEmojiEditText etMeetingRoom,
      @NonNull ClearEmojiEditText etPlace, @NonNull ClearEmojiEditText etRemark,
      @NonNull ClearEmojiEditText etTitle, @NonNull ImageView ivTipPic,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llMeetRoom,
      @NonNull LinearLayout llRemind, @NonNull LinearLayout llScheduleAddress,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llUploadImage,
      @NonNull BasicMultiImageView mivPictures, @NonNull PdfUpLoadView2 pdfUploadView,
      @NonNull TextView tvAddress, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvMeetingRoom, @NonNull TextView tvRemind, @NonNull TextView tvRemindTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMeetingRoom = etMeetingRoom;
    this.etPlace = etPlace;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.ivTipPic = ivTipPic;
    this.llEndDate = llEndDate;
    this.llMeetRoom = llMeetRoom;
    this.llRemind = llRemind;
    this.llScheduleAddress = llScheduleAddress;
    this.llStartDate = llStartDate;
    this.llUploadImage = llUploadImage;
    this.mivPictures = mivPictures;
    this.pdfUploadView = pdfUploadView;
    this.tvAddress = tvAddress;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvMeetingRoom = tvMeetingRoom;
    this.tvRemind = tvRemind;
    this.tvRemindTime = tvRemindTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  /**
   * With inflate this is the freshly inflated view; with bind it is the exact view the caller
   * passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and is left unattached.
   * The caller must attach it.
   */
  @NonNull
  public static ActivityScheduleAddAndEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that parent. The false flag
   * stops the inflater from attaching, so it returns the inflated root rather than the parent.
   * When attachToParent is true the root is added by hand, and parent must then be non-null or
   * addView is called on null.
   */
  @NonNull
  public static ActivityScheduleAddAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_add_and_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order with findViewById, which searches rootView and
   * its descendants. Lookup stops at the first null, so only that one id is reported even if
   * several are absent. The final cast throws ClassCastException if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static ActivityScheduleAddAndEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labelled block skips every later lookup and the return, and lands on
    // the error path with id still holding the failing id. Example: if et_place is absent, lookups
    // stop at the third of 22, the other 19 are never tried, and the message names et_place.
    missingId: {
      id = R.id.btn_commit;
      BottomOneButtonLayout btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_meeting_room;
      ClearEmojiEditText etMeetingRoom = rootView.findViewById(id);
      if (etMeetingRoom == null) {
        break missingId;
      }

      id = R.id.et_place;
      ClearEmojiEditText etPlace = rootView.findViewById(id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ClearEmojiEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_title;
      ClearEmojiEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_tip_pic;
      ImageView ivTipPic = rootView.findViewById(id);
      if (ivTipPic == null) {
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

      id = R.id.ll_upload_image;
      LinearLayout llUploadImage = rootView.findViewById(id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.miv_pictures;
      BasicMultiImageView mivPictures = rootView.findViewById(id);
      if (mivPictures == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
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

      // Reached only when all 22 lookups returned non-null views.
      return new ActivityScheduleAddAndEditBinding((LinearLayout) rootView, btnCommit,
          etMeetingRoom, etPlace, etRemark, etTitle, ivTipPic, llEndDate, llMeetRoom, llRemind,
          llScheduleAddress, llStartDate, llUploadImage, mivPictures, pdfUploadView, tvAddress,
          tvEndDate, tvEndTime, tvMeetingRoom, tvRemind, tvRemindTime, tvStartDate, tvStartTime);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, ending in
    // id/et_place in the example above. It throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the layout's missing view at bind time, instead of leaving a null field to
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
