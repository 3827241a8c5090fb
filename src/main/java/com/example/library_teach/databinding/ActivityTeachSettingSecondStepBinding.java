/*
 * Binds the activity_teach_setting_second_step layout and holds twenty-one child references. These
 * are three DrawableTextViews, five ConstraintLayouts, two ImageViews, eight TextViews and three
 * plain Views, including parallel com_ and pro_ sets of sign, hint and time views. inflate builds
 * the layout and passes its root to bind. bind finds every view in a single pass and returns a
 * binding only if all are present. Otherwise it throws naming the first missing id, so callers
 * never see a null field.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ActivityTeachSettingSecondStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match the view in the layout. bind assigns each lookup
   * directly to that class, so a non-DrawableTextView with id again throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView again;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView comHintText;

  @NonNull
  public final ImageView comPicSign;

  @NonNull
  public final ConstraintLayout comSignLayout;

  @NonNull
  public final ConstraintLayout comTimeLayout;

  @NonNull
  public final TextView companySign;

  @NonNull
  public final DrawableTextView complete;

  @NonNull
  public final View di;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView proHintText;

  @NonNull
  public final ImageView proPicSign;

  @NonNull
  public final TextView proSign;

  @NonNull
  public final ConstraintLayout proSignLayout;

  @NonNull
  public final ConstraintLayout proTimeLayout;

  @NonNull
  public final TextView proTrainTime;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t1;

  @NonNull
  public final DrawableTextView tip;

  @NonNull
  public final TextView trainTime;

  /**
   * Private constructor receiving the root and the twenty-one views in bind's alphabetical check
   * order; only bind calls it.
   */
  private ActivityTeachSettingSecondStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView again, @NonNull ConstraintLayout bottom,
      @NonNull TextView comHintText, @NonNull ImageView comPicSign,
      @NonNull ConstraintLayout comSignLayout, @NonNull ConstraintLayout comTimeLayout,
      @NonNull TextView companySign, @NonNull DrawableTextView complete, @NonNull View di,
      @NonNull View divider, @NonNull View divider2, @NonNull TextView proHintText,
      @NonNull ImageView proPicSign, @NonNull TextView proSign,
      @NonNull ConstraintLayout proSignLayout, @NonNull ConstraintLayout proTimeLayout,
      @NonNull TextView proTrainTime, @NonNull TextView t, @NonNull TextView t1,
      @NonNull DrawableTextView tip, @NonNull TextView trainTime) {
    this.rootView = rootView;
    this.again = again;
    this.bottom = bottom;
    this.comHintText = comHintText;
    this.comPicSign = comPicSign;
    this.comSignLayout = comSignLayout;
    this.comTimeLayout = comTimeLayout;
    this.companySign = companySign;
    this.complete = complete;
    this.di = di;
    this.divider = divider;
    this.divider2 = divider2;
    this.proHintText = proHintText;
    this.proPicSign = proPicSign;
    this.proSign = proSign;
    this.proSignLayout = proSignLayout;
    this.proTimeLayout = proTimeLayout;
    this.proTrainTime = proTrainTime;
    this.t = t;
    this.t1 = t1;
    this.tip = tip;
    this.trainTime = trainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachSettingSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachSettingSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root instead of the parent. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_teach_setting_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachSettingSecondStepBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the absent view's id for the
    // error message. Checks run alphabetically: with complete and tip both missing, the error
    // names complete.
    missingId: {
      id = R.id.again;
      DrawableTextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.com_hint_text;
      TextView comHintText = rootView.findViewById(id);
      if (comHintText == null) {
        break missingId;
      }

      id = R.id.com_pic_sign;
      ImageView comPicSign = rootView.findViewById(id);
      if (comPicSign == null) {
        break missingId;
      }

      id = R.id.com_sign_layout;
      ConstraintLayout comSignLayout = rootView.findViewById(id);
      if (comSignLayout == null) {
        break missingId;
      }

      id = R.id.com_time_layout;
      ConstraintLayout comTimeLayout = rootView.findViewById(id);
      if (comTimeLayout == null) {
        break missingId;
      }

      // company_sign follows com_time_layout because '_' sorts before 'p'. The check order comes
      // from id spelling, not from how the com_ and pro_ fields group.
      id = R.id.company_sign;
      TextView companySign = rootView.findViewById(id);
      if (companySign == null) {
        break missingId;
      }

      id = R.id.complete;
      DrawableTextView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.di;
      View di = rootView.findViewById(id);
      if (di == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.pro_hint_text;
      TextView proHintText = rootView.findViewById(id);
      if (proHintText == null) {
        break missingId;
      }

      id = R.id.pro_pic_sign;
      ImageView proPicSign = rootView.findViewById(id);
      if (proPicSign == null) {
        break missingId;
      }

      id = R.id.pro_sign;
      TextView proSign = rootView.findViewById(id);
      if (proSign == null) {
        break missingId;
      }

      id = R.id.pro_sign_layout;
      ConstraintLayout proSignLayout = rootView.findViewById(id);
      if (proSignLayout == null) {
        break missingId;
      }

      id = R.id.pro_time_layout;
      ConstraintLayout proTimeLayout = rootView.findViewById(id);
      if (proTimeLayout == null) {
        break missingId;
      }

      id = R.id.pro_train_time;
      TextView proTrainTime = rootView.findViewById(id);
      if (proTrainTime == null) {
        break missingId;
      }

      // t and t1 fall between pro_train_time and tip only because of the alphabetical id ordering
      // of these checks.
      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tip;
      DrawableTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.train_time;
      TextView trainTime = rootView.findViewById(id);
      if (trainTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTeachSettingSecondStepBinding((ConstraintLayout) rootView, again, bottom,
          comHintText, comPicSign, comSignLayout, comTimeLayout, companySign, complete, di, divider,
          divider2, proHintText, proPicSign, proSign, proSignLayout, proTimeLayout, proTrainTime, t,
          t1, tip, trainTime);
    }
    // The id becomes its "package:id/name" form, so a missing train_time yields a message ending
    // in id/train_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
