/*
 * Wraps the item_multipart_date layout in typed references. inflate builds the view tree, bind
 * finds the image and two text children by id, and the private constructor stores them so callers
 * reach the root through getRoot and the children through public final fields. bind checks the ids
 * in a fixed order and stops at the first one it cannot find, reporting it by resource name in a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemMultipartDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelectedTag;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLunarCalendar;

  private ItemMultipartDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelectedTag, @NonNull TextView txtDate,
      @NonNull TextView txtLunarCalendar) {
    this.rootView = rootView;
    this.imgSelectedTag = imgSelectedTag;
    this.txtDate = txtDate;
    this.txtLunarCalendar = txtLunarCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipartDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multipart_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipartDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_selected_tag;
      AppCompatImageView imgSelectedTag = (AppCompatImageView) rootView.findViewById(id);
      if (imgSelectedTag == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_lunar_calendar;
      TextView txtLunarCalendar = (TextView) rootView.findViewById(id);
      if (txtLunarCalendar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMultipartDateBinding((ConstraintLayout) rootView, imgSelectedTag, txtDate,
          txtLunarCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
