/*
 * Binds the layout_notice_detail_head layout to typed view references. The inflate overloads build
 * the view tree and always pass it to bind, which looks up nineteen views by ID in a fixed order.
 * bind then hands them, together with the root, to the private constructor. Every path ends in
 * bind, so callers either get a binding with every field set or a NullPointerException naming the
 * first missing ID. Instances keep no other state beyond these references into one view tree.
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

import com.dortario.widget.NineGridMsgImageView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class LayoutNoticeDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  /**
   * This view is not looked up by ID: bind assigns the root itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutNoticeDetailHead;

  @NonNull
  public final LinearLayout linReceived;

  @NonNull
  public final LinearLayout linReceivedAl;

  @NonNull
  public final LinearLayout linUnreceived;

  /**
   * This field is declared as a plain View, so bind accepts any view class under line_recevied;
   * viewReceived and viewUnreceived are likewise untyped.
   */
  @NonNull
  public final View lineRecevied;

  @NonNull
  public final NineGridMsgImageView nglImages;

  @NonNull
  public final TextView rbReceived;

  @NonNull
  public final TextView rbReply;

  @NonNull
  public final WrapGridview recyclerview;

  @NonNull
  public final LinearLayout recyclerviewLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvUnreceived;

  @NonNull
  public final View viewReceived;

  @NonNull
  public final View viewUnreceived;

  private LayoutNoticeDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull LinearLayout layoutNoticeDetailHead,
      @NonNull LinearLayout linReceived, @NonNull LinearLayout linReceivedAl,
      @NonNull LinearLayout linUnreceived, @NonNull View lineRecevied,
      @NonNull NineGridMsgImageView nglImages, @NonNull TextView rbReceived,
      @NonNull TextView rbReply, @NonNull WrapGridview recyclerview,
      @NonNull LinearLayout recyclerviewLayout, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNodata, @NonNull TextView tvProName,
      @NonNull TextView tvReceived, @NonNull TextView tvUnreceived, @NonNull View viewReceived,
      @NonNull View viewUnreceived) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layoutNoticeDetailHead = layoutNoticeDetailHead;
    this.linReceived = linReceived;
    this.linReceivedAl = linReceivedAl;
    this.linUnreceived = linUnreceived;
    this.lineRecevied = lineRecevied;
    this.nglImages = nglImages;
    this.rbReceived = rbReceived;
    this.rbReply = rbReply;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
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

  /**
   * With a null parent the inflater has no container to generate layout params from, so the root's
   * own layout_ attributes are not turned into params here.
   */
  @NonNull
  public static LayoutNoticeDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_notice_detail_head, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast twice below, and it or its descendants must
   * carry all nineteen IDs with compatible view classes. Because lookups run in the order written,
   * if tv_date and tv_name are both absent the message names tv_date.
   */
  @NonNull
  public static LayoutNoticeDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_head;
      // findViewById also matches rootView itself. If the view found has another class, assigning
      // it to this typed local throws ClassCastException; only a null result goes down the
      // missing-ID path.
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayout layoutNoticeDetailHead = (LinearLayout) rootView;

      id = R.id.lin_received;
      LinearLayout linReceived = rootView.findViewById(id);
      if (linReceived == null) {
        break missingId;
      }

      id = R.id.lin_received_al;
      LinearLayout linReceivedAl = rootView.findViewById(id);
      if (linReceivedAl == null) {
        break missingId;
      }

      id = R.id.lin_unreceived;
      LinearLayout linUnreceived = rootView.findViewById(id);
      if (linUnreceived == null) {
        break missingId;
      }

      id = R.id.line_recevied;
      View lineRecevied = rootView.findViewById(id);
      if (lineRecevied == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      NineGridMsgImageView nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rb_received;
      TextView rbReceived = rootView.findViewById(id);
      if (rbReceived == null) {
        break missingId;
      }

      id = R.id.rb_reply;
      TextView rbReply = rootView.findViewById(id);
      if (rbReply == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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
      TextView tvProName = rootView.findViewById(id);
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

      // This line is reached only when no lookup broke out. The arguments must follow the
      // constructor's parameter order exactly: many neighbours share a type, so a swap would still
      // compile.
      return new LayoutNoticeDetailHeadBinding((LinearLayout) rootView, imgHead,
          layoutNoticeDetailHead, linReceived, linReceivedAl, linUnreceived, lineRecevied,
          nglImages, rbReceived, rbReply, recyclerview, recyclerviewLayout, tvContent, tvDate,
          tvName, tvNodata, tvProName, tvReceived, tvUnreceived, viewReceived, viewUnreceived);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
