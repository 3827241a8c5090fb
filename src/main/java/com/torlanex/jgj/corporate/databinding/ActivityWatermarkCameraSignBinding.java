/*
 * Turns the activity_watermark_camera_sign layout into a binding object with 28 public typed view
 * fields and a private root. Callers can use inflate, which builds the tree unattached, adds it to
 * the parent when asked, and passes it to bind. They can also call bind directly on a root that is
 * already inflated. bind resolves each ID in declaration order and stops at the first null,
 * throwing a NullPointerException that names the missing resource. The private constructor sees
 * only a complete set of views, and no field changes after construction.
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

public final class ActivityWatermarkCameraSignBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as rlContent, because bind passes the cast root for
   * both.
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
   * Typed as FrameDragLayout, so the view with fl_camera must be that class or a subclass;
   * otherwise bind's assignment throws a ClassCastException.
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
  public final LinearLayout llHead;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RadioButton rbtnDown;

  @NonNull
  public final RadioButton rbtnUp;

  @NonNull
  public final RadioGroup rgSign;

  /**
   * Filled without a lookup: bind also stores the root passed to it here, so for every instance
   * this equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Declared as a plain View, so any view type that has the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityWatermarkCameraSignBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout clTake,
      @NonNull ConstraintLayout clWatermark, @NonNull FrameDragLayout flCamera,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivFlash, @NonNull ImageView ivPreview,
      @NonNull ImageView ivTake, @NonNull LinearLayout llFlash, @NonNull LinearLayout llHead,
      @NonNull PreviewView preview, @NonNull RadioButton rbtnDown,
      @NonNull RadioButton rbtnUp, @NonNull RadioGroup rgSign,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvBack, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvRecord, @NonNull TextView tvRetake,
      @NonNull TextView tvSwitch, @NonNull TextView tvTime, @NonNull TextView tvTitle,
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
    this.llHead = llHead;
    this.preview = preview;
    this.rbtnDown = rbtnDown;
    this.rbtnUp = rbtnUp;
    this.rgSign = rgSign;
    this.rlContent = rlContent;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvRecord = tvRecord;
    this.tvRetake = tvRetake;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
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
   * Shorthand for inflate(inflater, null, false): with no parent, the root's own layout_
   * attributes are not resolved against a container, and nothing is attached.
   */
  @NonNull
  public static ActivityWatermarkCameraSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkCameraSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root itself; with true it would
    // return the parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_watermark_camera_sign, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkCameraSignBinding bind(@NonNull View rootView) {
    // Records which ID is currently being resolved, so the code after the labeled block can report
    // it.
    int id;
    // Gives a single failure exit: each break jumps past the return to the throw below, and the
    // only normal way out is the return at the block's end.
    missingId: {
      id = R.id.barrier;
      // findViewById checks rootView and all its descendants, so nesting inside the layout does
      // not affect these lookups.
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

      // The ID is set before each lookup, so when the null check breaks, id still names the view
      // that just failed.
      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rbtn_down;
      RadioButton rbtnDown = rootView.findViewById(R.id.rbtn_down);
      if (rbtnDown == null) {
        break missingId;
      }

      id = R.id.rbtn_up;
      RadioButton rbtnUp = rootView.findViewById(R.id.rbtn_up);
      if (rbtnUp == null) {
        break missingId;
      }

      id = R.id.rg_sign;
      RadioGroup rgSign = rootView.findViewById(R.id.rg_sign);
      if (rgSign == null) {
        break missingId;
      }

      // The root stands in for the content layout, so there is no ID to check. A root that is not
      // a RelativeLayout throws a ClassCastException here instead.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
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

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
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

      // The cast root appears twice in the argument list, as the private root and as rlContent,
      // which keeps the two identical.
      return new ActivityWatermarkCameraSignBinding((RelativeLayout) rootView, barrier, clBottom,
          clConfirm, clTake, clWatermark, flCamera, ivConfirm, ivFlash, ivPreview, ivTake, llFlash,
          llHead, preview, rbtnDown, rbtnUp, rgSign, rlContent, tvBack, tvDate, tvLocation,
          tvRecord, tvRetake, tvSwitch, tvTime, tvTitle, tvUsername, tvWeekday, viewLine);
    }
    // Reached only through a break. For example, if tv_record is absent, every check through
    // tv_location passes, id stays at R.id.tv_record, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means no caller ever holds a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
