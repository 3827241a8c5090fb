/*
 * Binds the layout_notify_detail_head layout to typed view references. Both inflate overloads
 * create the tree and pass it to bind. bind resolves nineteen views by ID, one after another, then
 * passes them with the root to the private constructor. If any lookup returns null, bind stops
 * there and throws a NullPointerException carrying that view's resource name. A returned binding
 * therefore always has all twenty public fields set, and holds nothing beyond references into the
 * one view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGridMsgImageView;
import com.dortario.widget.NoticePdfUpLoadView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class LayoutNotifyDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  /**
   * The root itself, assigned by cast in bind rather than found by ID, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutNoticeDetailHead;

  /**
   * lineMiddle is bound as a TextView, so the view with ID line_middle must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView lineMiddle;

  @NonNull
  public final NineGridMsgImageView nglImages;

  @NonNull
  public final NoticePdfUpLoadView noticePdfView;

  /**
   * reaReadInfo requires a RelativeLayout under rea_read_info, unlike the LinearLayout the root
   * must be.
   */
  @NonNull
  public final RelativeLayout reaReadInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHintRead;

  @NonNull
  public final TextView tvHintUnread;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvReadinfo;

  /**
   * The temperature, weather and wind values come as separate morning and afternoon fields, each
   * looked up and checked on its own. In bind the afternoon ID of each pair is checked before the
   * morning one.
   */
  @NonNull
  public final TextView tvTemperatureAfternoon;

  @NonNull
  public final TextView tvTemperatureMorning;

  @NonNull
  public final TextView tvUnreadinfo;

  @NonNull
  public final TextView tvWeatherAfternoon;

  @NonNull
  public final TextView tvWeatherMorning;

  @NonNull
  public final TextView tvWindAfternoon;

  @NonNull
  public final TextView tvWindMorning;

  /**
   * This constructor is private so instances come only from bind, which calls it after every
   * lookup succeeded.
   */
  private LayoutNotifyDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull LinearLayout layoutNoticeDetailHead,
      @NonNull TextView lineMiddle, @NonNull NineGridMsgImageView nglImages,
      @NonNull NoticePdfUpLoadView noticePdfView, @NonNull RelativeLayout reaReadInfo,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvHintRead,
      @NonNull TextView tvHintUnread, @NonNull TextView tvName, @NonNull TextView tvProName,
      @NonNull TextView tvReadinfo, @NonNull TextView tvTemperatureAfternoon,
      @NonNull TextView tvTemperatureMorning, @NonNull TextView tvUnreadinfo,
      @NonNull TextView tvWeatherAfternoon, @NonNull TextView tvWeatherMorning,
      @NonNull TextView tvWindAfternoon, @NonNull TextView tvWindMorning) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layoutNoticeDetailHead = layoutNoticeDetailHead;
    this.lineMiddle = lineMiddle;
    this.nglImages = nglImages;
    this.noticePdfView = noticePdfView;
    this.reaReadInfo = reaReadInfo;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHintRead = tvHintRead;
    this.tvHintUnread = tvHintUnread;
    this.tvName = tvName;
    this.tvProName = tvProName;
    this.tvReadinfo = tvReadinfo;
    this.tvTemperatureAfternoon = tvTemperatureAfternoon;
    this.tvTemperatureMorning = tvTemperatureMorning;
    this.tvUnreadinfo = tvUnreadinfo;
    this.tvWeatherAfternoon = tvWeatherAfternoon;
    this.tvWeatherMorning = tvWeatherMorning;
    this.tvWindAfternoon = tvWindAfternoon;
    this.tvWindMorning = tvWindMorning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards a null parent and false. The root is neither attached nor given
    // layout params built by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false every time: a non-null parent is only used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_notify_detail_head, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so bind is
    // never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind checks it, so a missing-view exception can leave the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose subtree holds every ID below with a matching
   * class. The first failed lookup in written order decides the message: with tv_hint_read and
   * tv_name both missing, tv_hint_read is named.
   */
  @NonNull
  public static LayoutNotifyDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_head;
      // findViewById searches rootView and its descendants, including rootView itself. A found
      // view of the wrong class throws ClassCastException at this typed assignment instead of
      // taking the break.
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after img_head has
      // already been found.
      LinearLayout layoutNoticeDetailHead = (LinearLayout) rootView;

      id = R.id.line_middle;
      TextView lineMiddle = rootView.findViewById(id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      NineGridMsgImageView nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.notice_pdf_view;
      NoticePdfUpLoadView noticePdfView = rootView.findViewById(id);
      if (noticePdfView == null) {
        break missingId;
      }

      id = R.id.rea_read_info;
      RelativeLayout reaReadInfo = rootView.findViewById(id);
      if (reaReadInfo == null) {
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

      id = R.id.tv_hint_read;
      TextView tvHintRead = rootView.findViewById(id);
      if (tvHintRead == null) {
        break missingId;
      }

      id = R.id.tv_hint_unread;
      TextView tvHintUnread = rootView.findViewById(id);
      if (tvHintUnread == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proName;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_readinfo;
      TextView tvReadinfo = rootView.findViewById(id);
      if (tvReadinfo == null) {
        break missingId;
      }

      id = R.id.tv_temperature_afternoon;
      TextView tvTemperatureAfternoon = rootView.findViewById(id);
      if (tvTemperatureAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_temperature_morning;
      TextView tvTemperatureMorning = rootView.findViewById(id);
      if (tvTemperatureMorning == null) {
        break missingId;
      }

      id = R.id.tv_unreadinfo;
      TextView tvUnreadinfo = rootView.findViewById(id);
      if (tvUnreadinfo == null) {
        break missingId;
      }

      id = R.id.tv_weather_afternoon;
      TextView tvWeatherAfternoon = rootView.findViewById(id);
      if (tvWeatherAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_weather_morning;
      TextView tvWeatherMorning = rootView.findViewById(id);
      if (tvWeatherMorning == null) {
        break missingId;
      }

      id = R.id.tv_wind_afternoon;
      TextView tvWindAfternoon = rootView.findViewById(id);
      if (tvWindAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_wind_morning;
      TextView tvWindMorning = rootView.findViewById(id);
      if (tvWindMorning == null) {
        break missingId;
      }

      // The argument order must track the constructor's parameters, because most are TextViews and
      // a swap would compile while wiring fields to the wrong views.
      return new LayoutNotifyDetailHeadBinding((LinearLayout) rootView, imgHead,
          layoutNoticeDetailHead, lineMiddle, nglImages, noticePdfView, reaReadInfo, tvContent,
          tvDate, tvHintRead, tvHintUnread, tvName, tvProName, tvReadinfo, tvTemperatureAfternoon,
          tvTemperatureMorning, tvUnreadinfo, tvWeatherAfternoon, tvWeatherMorning,
          tvWindAfternoon, tvWindMorning);
    }
    // id is left at the constant of the failing lookup. getResourceName gives it in
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
