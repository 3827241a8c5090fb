/*
 * Wraps a layout whose root is a ConstraintLayout. It exposes an editable text field and its
 * parent LinearLayout, a FrameLayout, a sample container with its label, a record label and a
 * title. The inflate overloads build the tree from R.layout.common_voice_layout and always finish
 * in bind, so every path checks that all seven views exist. bind stops at the first ID it cannot
 * find and throws a NullPointerException with that ID's resource name; otherwise it passes the
 * views to the private constructor.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jz.common.R;

public final class CommonVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * Typed as LinearLayout; if the view with this ID is another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flSample;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llEditParent;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvTitle;

  private CommonVoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull LinearLayout flSample,
      @NonNull FrameLayout frame, @NonNull LinearLayout llEditParent, @NonNull TextView tvRecord,
      @NonNull TextView tvSample, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.flSample = flSample;
    this.frame = frame;
    this.llEditParent = llEditParent;
    this.tvRecord = tvRecord;
    this.tvSample = tvSample;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; getRoot must be added to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size layout params for it;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.common_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: editText, fl_sample, frame, ll_edit_parent, tv_record, tv_sample,
    // tv_title. The first null breaks out with id still set to that entry.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_sample;
      LinearLayout flSample = rootView.findViewById(id);
      if (flSample == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_edit_parent;
      LinearLayout llEditParent = rootView.findViewById(id);
      if (llEditParent == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = rootView.findViewById(id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonVoiceLayoutBinding((ConstraintLayout) rootView, editText, flSample, frame,
          llEditParent, tvRecord, tvSample, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
