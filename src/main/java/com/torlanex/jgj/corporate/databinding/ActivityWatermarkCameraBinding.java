/*
 * Binds the activity_watermark_camera layout to 26 public typed view fields plus a private root,
 * so callers need no repeated findViewById calls. Both inflate overloads inflate without
 * attaching, add the root to a parent when asked, then call bind. bind resolves each required ID
 * in a fixed order and throws a NullPointerException naming the first one that is absent. Only a
 * complete set of views reaches the private constructor, and every field is final, so a binding
 * never changes after it is built.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.signin.view.FrameDragLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityWatermarkCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlContent, because bind passes the cast root
   * view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clTake;

  @NonNull
  public final ConstraintLayout clWatermark;

  /**
   * Declared as FrameDragLayout, so the view with fl_camera must be that class or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameDragLayout flCamera;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RadioButton rbtnNo;

  @NonNull
  public final RadioButton rbtnYes;

  @NonNull
  public final RadioGroup rgWatermark;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot() refer
   * to the same RelativeLayout in every instance.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Declared as plain View, so the view_line lookup succeeds whatever the actual view type is.
   */
  @NonNull
  public final View viewLine;

  private ActivityWatermarkCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout clTake,
      @NonNull ConstraintLayout clWatermark, @NonNull FrameDragLayout flCamera,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivFlash, @NonNull ImageView ivPreview,
      @NonNull ImageView ivTake, @NonNull LinearLayout llFlash, @NonNull LinearLayout llSwitch,
      @NonNull PreviewView preview, @NonNull RadioButton rbtnNo, @NonNull RadioButton rbtnYes,
      @NonNull RadioGroup rgWatermark, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCancel, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvRetake, @NonNull TextView tvSwitch, @NonNull TextView tvTime,
      @NonNull TextView tvUsername, @NonNull TextView tvWeekday, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clBottom = clBottom;
    this.clConfirm = clConfirm;
    this.clTake = clTake;
    this.clWatermark = clWatermark;
    this.flCamera = flCamera;
    this.ivConfirm = ivConfirm;
    this.ivFlash = ivFlash;
    this.ivPreview = ivPreview;
    this.ivTake = ivTake;
    this.llFlash = llFlash;
    this.llSwitch = llSwitch;
    this.preview = preview;
    this.rbtnNo = rbtnNo;
    this.rbtnYes = rbtnYes;
    this.rgWatermark = rgWatermark;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvRetake = tvRetake;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvWeekday = tvWeekday;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the inflated root; with true it would return
    // the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_watermark_camera, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkCameraBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved at each step, so the code after the block can name the view that
    // was missing.
    int id;
    // Labeled block used as a single failure exit: each break skips the return and lands on the
    // throw below, while full success leaves through the return at the block's end.
    missingId: {
      // The ID is assigned before that view's null check, so a failure reports this view and not
      // the one checked just before.
      id = R.id.barrier;
      // findViewById searches rootView and all of its descendants, so the views may sit at any
      // depth in the layout.
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(R.id.cl_bottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = rootView.findViewById(R.id.cl_confirm);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.cl_take;
      ConstraintLayout clTake = rootView.findViewById(R.id.cl_take);
      if (clTake == null) {
        break missingId;
      }

      id = R.id.cl_watermark;
      ConstraintLayout clWatermark = rootView.findViewById(R.id.cl_watermark);
      if (clWatermark == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameDragLayout flCamera = rootView.findViewById(R.id.fl_camera);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(R.id.iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(R.id.iv_flash);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(R.id.iv_preview);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = rootView.findViewById(R.id.iv_take);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.ll_flash;
      LinearLayout llFlash = rootView.findViewById(R.id.ll_flash);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(R.id.ll_switch);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rbtn_no;
      RadioButton rbtnNo = rootView.findViewById(R.id.rbtn_no);
      if (rbtnNo == null) {
        break missingId;
      }

      id = R.id.rbtn_yes;
      RadioButton rbtnYes = rootView.findViewById(R.id.rbtn_yes);
      if (rbtnYes == null) {
        break missingId;
      }

      id = R.id.rg_watermark;
      RadioGroup rgWatermark = rootView.findViewById(R.id.rg_watermark);
      if (rgWatermark == null) {
        break missingId;
      }

      // No ID and no null check here: the root is used as the content layout. The only way this
      // step fails is a ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = rootView.findViewById(R.id.tv_retake);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(R.id.tv_switch);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = rootView.findViewById(R.id.tv_weekday);
      if (tvWeekday == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The same cast root is passed
      // twice, as the private root and as rlContent.
      return new ActivityWatermarkCameraBinding((RelativeLayout) rootView, barrier, clBottom,
          clConfirm, clTake, clWatermark, flCamera, ivConfirm, ivFlash, ivPreview, ivTake, llFlash,
          llSwitch, preview, rbtnNo, rbtnYes, rgWatermark, rlContent, tvCancel, tvDate, tvLocation,
          tvRetake, tvSwitch, tvTime, tvUsername, tvWeekday, viewLine);
    }
    // Reached only through a break. For example, if a layout lacks tv_weekday, all earlier checks
    // pass, id is left at R.id.tv_weekday, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
