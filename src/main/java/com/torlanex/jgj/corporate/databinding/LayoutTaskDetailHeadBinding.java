/*
 * Binds a task detail header layout, whose LinearLayout root doubles as layoutNoticeDetailHead, to
 * eighteen other typed views. These include text fields, a RadioButton, image and grid widgets,
 * and paired received/unreceived containers and markers. inflate creates the layout detached, adds
 * it to the parent only on request, and passes the root to bind. bind resolves the children by ID
 * one after another and throws a NullPointerException naming the first absent ID. Every field is
 * final and set only through the private constructor, so a binding exists only when every required
 * view was found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGridMsgImageView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;

public final class LayoutTaskDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  /**
   * This holds the same object as rootView, taken from the root rather than found by ID, so it
   * matches what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutNoticeDetailHead;

  @NonNull
  public final LinearLayout linReceived;

  @NonNull
  public final LinearLayout linUnreceived;

  @NonNull
  public final NineGridMsgImageView nglImages;

  @NonNull
  public final RadioButton rbState;

  @NonNull
  public final RelativeLayout reaFinishTime;

  @NonNull
  public final WrapGridview recyclerview;

  @NonNull
  public final LinearLayout recyclerviewLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final BasicEllipsizedTextView tvProName;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvUnreceived;

  @NonNull
  public final View viewReceived;

  @NonNull
  public final View viewUnreceived;

  /**
   * Takes the root and nineteen views in field order. bind is the only caller, so each argument
   * comes from a lookup that succeeded or from the root cast.
   */
  private LayoutTaskDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHead,
      @NonNull LinearLayout layoutNoticeDetailHead, @NonNull LinearLayout linReceived,
      @NonNull LinearLayout linUnreceived, @NonNull NineGridMsgImageView nglImages,
      @NonNull RadioButton rbState, @NonNull RelativeLayout reaFinishTime,
      @NonNull WrapGridview recyclerview, @NonNull LinearLayout recyclerviewLayout,
      @NonNull TextView tvContent, @NonNull TextView tvFinishTime, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvNodata,
      @NonNull BasicEllipsizedTextView tvProName, @NonNull TextView tvReceived,
      @NonNull TextView tvUnreceived, @NonNull View viewReceived, @NonNull View viewUnreceived) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layoutNoticeDetailHead = layoutNoticeDetailHead;
    this.linReceived = linReceived;
    this.linUnreceived = linUnreceived;
    this.nglImages = nglImages;
    this.rbState = rbState;
    this.reaFinishTime = reaFinishTime;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.tvContent = tvContent;
    this.tvFinishTime = tvFinishTime;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvProName = tvProName;
    this.tvReceived = tvReceived;
    this.tvUnreceived = tvUnreceived;
    this.viewReceived = viewReceived;
    this.viewUnreceived = viewUnreceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. With true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_task_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being sought, so a break leaves id on the first
    // missing view. Views later in the list are not checked once one fails.
    missingId: {
      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no ID check, so id still holds img_head at
      // this point. A cast failure here throws a ClassCastException rather than the missing-view
      // message.
      LinearLayout layoutNoticeDetailHead = (LinearLayout) rootView;

      id = R.id.lin_received;
      LinearLayout linReceived = rootView.findViewById(id);
      if (linReceived == null) {
        break missingId;
      }

      id = R.id.lin_unreceived;
      LinearLayout linUnreceived = rootView.findViewById(id);
      if (linUnreceived == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      NineGridMsgImageView nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rb_state;
      RadioButton rbState = rootView.findViewById(id);
      if (rbState == null) {
        break missingId;
      }

      id = R.id.rea_finish_time;
      RelativeLayout reaFinishTime = rootView.findViewById(id);
      if (reaFinishTime == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      WrapGridview recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewLayout;
      LinearLayout recyclerviewLayout = rootView.findViewById(id);
      if (recyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_proName;
      BasicEllipsizedTextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_unreceived;
      TextView tvUnreceived = rootView.findViewById(id);
      if (tvUnreceived == null) {
        break missingId;
      }

      id = R.id.view_received;
      View viewReceived = rootView.findViewById(id);
      if (viewReceived == null) {
        break missingId;
      }

      id = R.id.view_unreceived;
      View viewUnreceived = rootView.findViewById(id);
      if (viewUnreceived == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same root. Reaching it means the root is already
      // known to be a LinearLayout.
      return new LayoutTaskDetailHeadBinding((LinearLayout) rootView, imgHead, layoutNoticeDetailHead,
          linReceived, linUnreceived, nglImages, rbState, reaFinishTime, recyclerview,
          recyclerviewLayout, tvContent, tvFinishTime, tvLevel, tvName, tvNodata, tvProName,
          tvReceived, tvUnreceived, viewReceived, viewUnreceived);
    }
    // For example, if view_unreceived is absent while all earlier views exist, id equals
    // R.id.view_unreceived, and the message ends with its package:id/view_unreceived style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
