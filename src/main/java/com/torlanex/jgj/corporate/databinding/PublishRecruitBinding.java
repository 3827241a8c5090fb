/*
 * Binds the publish_recruit layout, whose root is a ConstraintLayout, and exposes 22 of its
 * descendants as public final fields. They include a button, two AppCursorEditText inputs and a
 * ScrollEditText, two container layouts, two radio buttons with a radio group, eight text views
 * and five plain views. inflate builds the tree and delegates to bind, which looks up every field
 * in declaration order and stops at the first one absent. A binding therefore either holds all 22
 * views or is never created. Each field is set once in the private constructor, so code holding a
 * binding can read the fields without null checks.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;

public final class PublishRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final AppCursorEditText inputContacts;

  @NonNull
  public final AppCursorEditText inputTel;

  /**
   * Declared as the ScrollEditText type from the scaffold library, so the view under
   * input_template must be that class or a subclass of it.
   */
  @NonNull
  public final ScrollEditText inputTemplate;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final ConstraintLayout layoutRecruitType;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * rbDayWork and rbQualityOfWorks are looked up by their own ids. bind does not check that they
   * sit inside rgBillType.
   */
  @NonNull
  public final RadioButton rbDayWork;

  @NonNull
  public final RadioButton rbQualityOfWorks;

  @NonNull
  public final RadioGroup rgBillType;

  @NonNull
  public final TextView txtCity;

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
  public final TextView txtWorkType;

  /**
   * Reached only from bind, after every argument has been found, so no parameter is ever null
   * here.
   */
  private PublishRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPublish,
      @NonNull AppCursorEditText inputContacts, @NonNull AppCursorEditText inputTel,
      @NonNull ScrollEditText inputTemplate, @NonNull LinearLayout layoutPublish,
      @NonNull ConstraintLayout layoutRecruitType, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull RadioButton rbDayWork,
      @NonNull RadioButton rbQualityOfWorks, @NonNull RadioGroup rgBillType,
      @NonNull TextView txtCity, @NonNull TextView txtTips1, @NonNull TextView txtTips2,
      @NonNull TextView txtTips3, @NonNull TextView txtTips4, @NonNull TextView txtTips5,
      @NonNull TextView txtTips6, @NonNull TextView txtWorkType) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.inputContacts = inputContacts;
    this.inputTel = inputTel;
    this.inputTemplate = inputTemplate;
    this.layoutPublish = layoutPublish;
    this.layoutRecruitType = layoutRecruitType;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.rbDayWork = rbDayWork;
    this.rbQualityOfWorks = rbQualityOfWorks;
    this.rgBillType = rgBillType;
    this.txtCity = txtCity;
    this.txtTips1 = txtTips1;
    this.txtTips2 = txtTips2;
    this.txtTips3 = txtTips3;
    this.txtTips4 = txtTips4;
    this.txtTips5 = txtTips5;
    this.txtTips6 = txtTips6;
    this.txtWorkType = txtWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root itself, which bind
    // casts. Passing parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.publish_recruit, parent, false);
    // Passing true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRecruitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.input_contacts;
      AppCursorEditText inputContacts = rootView.findViewById(id);
      if (inputContacts == null) {
        break missingId;
      }

      id = R.id.input_tel;
      AppCursorEditText inputTel = rootView.findViewById(id);
      if (inputTel == null) {
        break missingId;
      }

      id = R.id.input_template;
      // findViewById is generic, so a view with this id that is not a ScrollEditText fails with
      // ClassCastException at this assignment, not with the missing-view message below.
      ScrollEditText inputTemplate = rootView.findViewById(id);
      if (inputTemplate == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.layout_recruit_type;
      ConstraintLayout layoutRecruitType = rootView.findViewById(id);
      if (layoutRecruitType == null) {
        break missingId;
      }

      // line1 to line5 are typed as plain View, so any view class with these ids satisfies the
      // lookup.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.rb_day_work;
      RadioButton rbDayWork = rootView.findViewById(id);
      if (rbDayWork == null) {
        break missingId;
      }

      id = R.id.rb_quality_of_works;
      RadioButton rbQualityOfWorks = rootView.findViewById(id);
      if (rbQualityOfWorks == null) {
        break missingId;
      }

      // The group is checked after both radio buttons. If a button and the group are both absent,
      // the reported id is the button's, because the buttons come first.
      id = R.id.rg_bill_type;
      RadioGroup rgBillType = rootView.findViewById(id);
      if (rgBillType == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      // The six tips views are checked in numeric order, so when several are missing, the
      // lowest-numbered one is the one reported.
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

      id = R.id.txt_work_type;
      TextView txtWorkType = rootView.findViewById(id);
      if (txtWorkType == null) {
        break missingId;
      }

      // The root cast happens only after all 22 lookups pass, so a non-ConstraintLayout root with
      // every child present throws ClassCastException here.
      return new PublishRecruitBinding((ConstraintLayout) rootView, btnPublish, inputContacts,
          inputTel, inputTemplate, layoutPublish, layoutRecruitType, line1, line2, line3, line4,
          line5, rbDayWork, rbQualityOfWorks, rgBillType, txtCity, txtTips1, txtTips2, txtTips3,
          txtTips4, txtTips5, txtTips6, txtWorkType);
    }
    // id holds the first failing lookup. For example, if txt_city and txt_tips3 are both absent,
    // the message names txt_city, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
