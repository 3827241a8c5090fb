/*
 * Binds the activity_message_rectifation layout, rooted at a LinearLayout, to eight typed fields,
 * among them a RadioGroup with two RadioButtons and three custom views from other packages:
 * WrapGridview, PdfUpLoadView2 and VoiceLayout. As in the other bindings, inflate inflates without
 * attaching, adds the root to the parent if asked, and calls bind. bind looks up each id under the
 * root and throws a NullPointerException naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;

/**
 * Only references are held; the checked radio button and the state of the custom views are read
 * and set by callers through these fields.
 */
public final class ActivityMessageRectifationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFail;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final LinearLayout reaLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PdfUpLoadView2 uploadFileView;

  @NonNull
  public final VoiceLayout vlRectifation;

  private ActivityMessageRectifationBinding(@NonNull LinearLayout rootView,
      @NonNull WrapGridview gridView, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFail,
      @NonNull RadioButton rbPass, @NonNull LinearLayout reaLayout, @NonNull TextView tvTitle,
      @NonNull PdfUpLoadView2 uploadFileView, @NonNull VoiceLayout vlRectifation) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.radioGroup = radioGroup;
    this.rbFail = rbFail;
    this.rbPass = rbPass;
    this.reaLayout = reaLayout;
    this.tvTitle = tvTitle;
    this.uploadFileView = uploadFileView;
    this.vlRectifation = vlRectifation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageRectifationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageRectifationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_rectifation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageRectifationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      // findViewById is generic, so the result is cast to WrapGridview on assignment; a view with
      // this id of another class throws ClassCastException here instead of failing the null check.
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_fail;
      // rb_fail is looked up before rb_pass, so if both are absent the error names rb_fail.
      RadioButton rbFail = rootView.findViewById(id);
      if (rbFail == null) {
        break missingId;
      }

      id = R.id.rb_pass;
      RadioButton rbPass = rootView.findViewById(id);
      if (rbPass == null) {
        break missingId;
      }

      id = R.id.rea_layout;
      LinearLayout reaLayout = rootView.findViewById(id);
      if (reaLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_file_view;
      PdfUpLoadView2 uploadFileView = rootView.findViewById(id);
      if (uploadFileView == null) {
        break missingId;
      }

      id = R.id.vl_rectifation;
      VoiceLayout vlRectifation = rootView.findViewById(id);
      if (vlRectifation == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the unchecked cast requires the root to be a
      // LinearLayout.
      return new ActivityMessageRectifationBinding((LinearLayout) rootView, gridView, radioGroup,
          rbFail, rbPass, reaLayout, tvTitle, uploadFileView, vlRectifation);
    }
    // vl_rectifation is checked last, so when only it is missing, all seven earlier lookups have
    // already run before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
