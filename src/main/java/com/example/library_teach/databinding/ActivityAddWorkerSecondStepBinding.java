/*
 * Holds typed references to the views of the activity_add_worker_second_step layout, whose root is
 * a ConstraintLayout. inflate inflates the layout and hands its root to bind, or a caller can pass
 * an existing root to bind directly. bind searches for the twenty child views by ID in a fixed
 * order, keeping the current ID in a local, and constructs the binding only after every search
 * succeeds. If a view is missing, the search stops there and a NullPointerException carries that
 * view's resource name.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.ContainsEmojiEditText;

public final class ActivityAddWorkerSecondStepBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ContainsEmojiEditText subclass rather than a plain EditText.
   */
  @NonNull
  public final ContainsEmojiEditText etConstructionUnit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final ConstraintLayout layoutTeam;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final ConstraintLayout layoutWorkType;

  /**
   * The three line fields are typed as plain View, so a view of any class under these IDs is
   * accepted.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView txtConstructionTitle;

  @NonNull
  public final TextView txtContinueAdd;

  @NonNull
  public final TextView txtEnterTime;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtPhoneTitle;

  @NonNull
  public final TextView txtTeam;

  @NonNull
  public final TextView txtTeamTitle;

  @NonNull
  public final TextView txtTimeTitle;

  @NonNull
  public final TextView txtWorkType;

  @NonNull
  public final TextView txtWorkTypeTitle;

  /**
   * Private so that instances come only from bind, which supplies a non-null view for every field.
   */
  private ActivityAddWorkerSecondStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainsEmojiEditText etConstructionUnit, @NonNull EditText etPhone,
      @NonNull ImageView imgTeam, @NonNull ConstraintLayout layoutTeam,
      @NonNull ConstraintLayout layoutTime, @NonNull ConstraintLayout layoutWorkType,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo,
      @NonNull TextView txtConstructionTitle, @NonNull TextView txtContinueAdd,
      @NonNull TextView txtEnterTime, @NonNull TextView txtFinish, @NonNull TextView txtInfoTitle,
      @NonNull TextView txtPhoneTitle, @NonNull TextView txtTeam, @NonNull TextView txtTeamTitle,
      @NonNull TextView txtTimeTitle, @NonNull TextView txtWorkType,
      @NonNull TextView txtWorkTypeTitle) {
    this.rootView = rootView;
    this.etConstructionUnit = etConstructionUnit;
    this.etPhone = etPhone;
    this.imgTeam = imgTeam;
    this.layoutTeam = layoutTeam;
    this.layoutTime = layoutTime;
    this.layoutWorkType = layoutWorkType;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.txtConstructionTitle = txtConstructionTitle;
    this.txtContinueAdd = txtContinueAdd;
    this.txtEnterTime = txtEnterTime;
    this.txtFinish = txtFinish;
    this.txtInfoTitle = txtInfoTitle;
    this.txtPhoneTitle = txtPhoneTitle;
    this.txtTeam = txtTeam;
    this.txtTeamTitle = txtTeamTitle;
    this.txtTimeTitle = txtTimeTitle;
    this.txtWorkType = txtWorkType;
    this.txtWorkTypeTitle = txtWorkTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkerSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkerSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterward, so root is the
    // inflated layout rather than the parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.activity_add_worker_second_step, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkerSecondStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first, so a break out of this labeled block leaves the ID of
    // the first missing view for the error below.
    missingId: {
      id = R.id.et_construction_unit;
      // The found view must be a ContainsEmojiEditText; a view of another class under this ID
      // makes the assignment throw ClassCastException.
      ContainsEmojiEditText etConstructionUnit = rootView.findViewById(id);
      if (etConstructionUnit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_team;
      ImageView imgTeam = rootView.findViewById(id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.layout_team;
      ConstraintLayout layoutTeam = rootView.findViewById(id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_work_type;
      ConstraintLayout layoutWorkType = rootView.findViewById(id);
      if (layoutWorkType == null) {
        break missingId;
      }

      // The lines are searched as one, three, then two, so if line_two and line_three are both
      // absent the error names line_three.
      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.txt_construction_title;
      TextView txtConstructionTitle = rootView.findViewById(id);
      if (txtConstructionTitle == null) {
        break missingId;
      }

      id = R.id.txt_continue_add;
      TextView txtContinueAdd = rootView.findViewById(id);
      if (txtContinueAdd == null) {
        break missingId;
      }

      id = R.id.txt_enter_time;
      TextView txtEnterTime = rootView.findViewById(id);
      if (txtEnterTime == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = rootView.findViewById(id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txt_info_title;
      TextView txtInfoTitle = rootView.findViewById(id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_phone_title;
      TextView txtPhoneTitle = rootView.findViewById(id);
      if (txtPhoneTitle == null) {
        break missingId;
      }

      id = R.id.txt_team;
      TextView txtTeam = rootView.findViewById(id);
      if (txtTeam == null) {
        break missingId;
      }

      id = R.id.txt_team_title;
      TextView txtTeamTitle = rootView.findViewById(id);
      if (txtTeamTitle == null) {
        break missingId;
      }

      id = R.id.txt_time_title;
      TextView txtTimeTitle = rootView.findViewById(id);
      if (txtTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_work_type;
      TextView txtWorkType = rootView.findViewById(id);
      if (txtWorkType == null) {
        break missingId;
      }

      id = R.id.txt_work_type_title;
      TextView txtWorkTypeTitle = rootView.findViewById(id);
      if (txtWorkTypeTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityAddWorkerSecondStepBinding((ConstraintLayout) rootView,
          etConstructionUnit, etPhone, imgTeam, layoutTeam, layoutTime, layoutWorkType, lineOne,
          lineThree, lineTwo, txtConstructionTitle, txtContinueAdd, txtEnterTime, txtFinish,
          txtInfoTitle, txtPhoneTitle, txtTeam, txtTeamTitle, txtTimeTitle, txtWorkType,
          txtWorkTypeTitle);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout missing a required view fails when bound
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
