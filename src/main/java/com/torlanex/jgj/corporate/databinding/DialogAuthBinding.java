/*
 * Binds the dialog_auth layout: a LinearLayout root with a close image, a ConstraintLayout, two
 * plain views, two touch text views and eight numbered tip text views. inflate builds the tree and
 * hands its root to bind, which resolves each child by id in a fixed order and only then calls the
 * private constructor, so a holder never exists with an unset field. A lookup that returns null
 * ends the search and raises NullPointerException naming that id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**
 * Typed references to the fourteen views of dialog_auth. ImageViewTouchChangeAlpha comes from
 * com.dortario.widget, while TextViewTouchChangeAlpha comes from com.torlanex.library.base.custom.
 * The layout must use those exact classes, or the typed lookups in bind throw ClassCastException.
 */
public final class DialogAuthBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, a type the cast in bind guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha imgClose;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnLeft;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnRight;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final TextView txtTips2;

  @NonNull
  public final TextView txtTips3;

  @NonNull
  public final TextView txtTips4;

  @NonNull
  public final TextView txtTips5;

  @NonNull
  public final TextView txtTips6;

  @NonNull
  public final TextView txtTips7;

  @NonNull
  public final TextView txtTips8;

  /**
   * Parameters follow the order of bind's lookups, and bind is the only caller, passing values it
   * has already checked for null.
   */
  private DialogAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha imgClose, @NonNull ConstraintLayout layoutTips,
      @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull TextViewTouchChangeAlpha radiobtnLeft,
      @NonNull TextViewTouchChangeAlpha radiobtnRight, @NonNull TextView txtTips1,
      @NonNull TextView txtTips2, @NonNull TextView txtTips3, @NonNull TextView txtTips4,
      @NonNull TextView txtTips5, @NonNull TextView txtTips6, @NonNull TextView txtTips7,
      @NonNull TextView txtTips8) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutTips = layoutTips;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.txtTips1 = txtTips1;
    this.txtTips2 = txtTips2;
    this.txtTips3 = txtTips3;
    this.txtTips4 = txtTips4;
    this.txtTips5 = txtTips5;
    this.txtTips6 = txtTips6;
    this.txtTips7 = txtTips7;
    this.txtTips8 = txtTips8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the call returns the inflated root rather than the parent;
    // passing parent still turns the root's layout_ attributes into params for that container
    // type.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    // Attaching by hand keeps bind working on the root; with attachToParent true the parent must
    // be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    int id;
    // Every block assigns id before its lookup, so after a break id names the view that failed.
    // The tip lookups run from txt_tips1 up to txt_tips8, so a layout lacking txt_tips3 and
    // txt_tips6 reports txt_tips3.
    missingId: {
      id = R.id.img_close;
      ImageViewTouchChangeAlpha imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      // line_left and line_right are taken as plain View, so any view class satisfies them and
      // only an absent id fails.
      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.radiobtn_left;
      TextViewTouchChangeAlpha radiobtnLeft = rootView.findViewById(id);
      if (radiobtnLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_right;
      TextViewTouchChangeAlpha radiobtnRight = rootView.findViewById(id);
      if (radiobtnRight == null) {
        break missingId;
      }

      id = R.id.txt_tips1;
      TextView txtTips1 = rootView.findViewById(id);
      if (txtTips1 == null) {
        break missingId;
      }

      id = R.id.txt_tips2;
      TextView txtTips2 = rootView.findViewById(id);
      if (txtTips2 == null) {
        break missingId;
      }

      id = R.id.txt_tips3;
      TextView txtTips3 = rootView.findViewById(id);
      if (txtTips3 == null) {
        break missingId;
      }

      id = R.id.txt_tips4;
      TextView txtTips4 = rootView.findViewById(id);
      if (txtTips4 == null) {
        break missingId;
      }

      id = R.id.txt_tips5;
      TextView txtTips5 = rootView.findViewById(id);
      if (txtTips5 == null) {
        break missingId;
      }

      id = R.id.txt_tips6;
      TextView txtTips6 = rootView.findViewById(id);
      if (txtTips6 == null) {
        break missingId;
      }

      id = R.id.txt_tips7;
      TextView txtTips7 = rootView.findViewById(id);
      if (txtTips7 == null) {
        break missingId;
      }

      id = R.id.txt_tips8;
      TextView txtTips8 = rootView.findViewById(id);
      if (txtTips8 == null) {
        break missingId;
      }

      // Only reached when every lookup has succeeded; the root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new DialogAuthBinding((LinearLayout) rootView, imgClose, layoutTips, lineLeft,
          lineRight, radiobtnLeft, radiobtnRight, txtTips1, txtTips2, txtTips3, txtTips4, txtTips5,
          txtTips6, txtTips7, txtTips8);
    }
    // Reached only by a break; getResourceName converts id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
