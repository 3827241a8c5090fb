/*
 * Binds a RelativeLayout-rooted layout and exposes each child as a final field. The children are
 * cancel and confirm buttons, two plain Buttons, a GridView, an ImageView, two inner
 * LinearLayouts, a TextView and a plain View. Callers either inflate the layout or pass an
 * existing root to bind. bind checks ten ids in a fixed order and throws on the first one absent,
 * so no field of a constructed binding is null. It matches the anim variant except for the extra
 * imgBg lookup.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutAccountSelectTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which narrows the ViewBinding return type so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  @NonNull
  public final Button btnHalfHour;

  @NonNull
  public final Button btnZeroHour;

  @NonNull
  public final GridView gdView;

  /**
   * Checked between gd_view and lin_hour_top, so if it is absent it is reported ahead of those
   * later views.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout linHourTop;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView tvContext;

  /**
   * Declared as plain View, so any widget class under view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after ten null checks, can build an instance.
   */
  private LayoutAccountSelectTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnConfirm,
      @NonNull Button btnHalfHour, @NonNull Button btnZeroHour, @NonNull GridView gdView,
      @NonNull ImageView imgBg, @NonNull LinearLayout linHourTop, @NonNull LinearLayout linLayout,
      @NonNull TextView tvContext, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnHalfHour = btnHalfHour;
    this.btnZeroHour = btnZeroHour;
    this.gdView = gdView;
    this.imgBg = imgBg;
    this.linHourTop = linHourTop;
    this.linLayout = linLayout;
    this.tvContext = tvContext;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from a container are not applied. Prefer the
    // three-argument form when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params and never attaches. addView below
    // attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first missing id in this order wins. For example, a layout lacking img_bg and tv_context
    // reports img_bg, since the block exits there before tv_context is tried.
    missingId: {
      id = R.id.btn_cancel;
      ButtonTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ButtonTouchChangeAlpha btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_half_hour;
      Button btnHalfHour = rootView.findViewById(id);
      if (btnHalfHour == null) {
        break missingId;
      }

      id = R.id.btn_zero_hour;
      Button btnZeroHour = rootView.findViewById(id);
      if (btnZeroHour == null) {
        break missingId;
      }

      id = R.id.gd_view;
      GridView gdView = rootView.findViewById(id);
      if (gdView == null) {
        break missingId;
      }

      id = R.id.img_bg;
      // The one lookup not shared with the anim binding; a layout without img_bg fails here.
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.lin_hour_top;
      LinearLayout linHourTop = rootView.findViewById(id);
      if (linHourTop == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Only absence can break here, since any widget satisfies the View type.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new LayoutAccountSelectTimeBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          btnHalfHour, btnZeroHour, gdView, imgBg, linHourTop, linLayout, tvContext, viewLine);
    }
    // id holds the value set just before the failing lookup, so the message carries that view's
    // resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
