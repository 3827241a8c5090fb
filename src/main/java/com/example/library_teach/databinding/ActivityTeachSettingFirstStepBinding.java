/*
 * Binds the activity_teach_setting_first_step layout and holds twenty child references. These are
 * three DrawableTextViews, three ImageViews, six TextViews, three ConstraintLayout containers,
 * four plain Views, and the included title header wrapped in a HeadCenterRighttextBinding. inflate
 * creates the layout and passes its root to bind. bind resolves all twenty in one pass and either
 * returns a fully populated binding whose fields never change or throws naming the first id it
 * could not find.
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
import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ActivityTeachSettingFirstStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView checkCourse;

  @NonNull
  public final DrawableTextView checkPaper;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final HeadCenterRighttextBinding layoutTitle;

  @NonNull
  public final DrawableTextView next;

  @NonNull
  public final TextView selectCourse;

  /**
   * Typed ConstraintLayout, so the view with id select_course_layout must be one; any other class
   * throws ClassCastException during bind, as do the other two layout fields.
   */
  @NonNull
  public final ConstraintLayout selectCourseLayout;

  @NonNull
  public final TextView selectPerson;

  @NonNull
  public final ConstraintLayout selectPersonLayout;

  @NonNull
  public final TextView setStandard;

  @NonNull
  public final ConstraintLayout setStandardLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final View v;

  /**
   * Takes the root plus twenty views in the same alphabetical id order in which bind checks them.
   * It is private, so only bind creates instances.
   */
  private ActivityTeachSettingFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView checkCourse, @NonNull DrawableTextView checkPaper,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3, @NonNull ImageView i1,
      @NonNull ImageView i2, @NonNull ImageView i3,
      @NonNull HeadCenterRighttextBinding layoutTitle, @NonNull DrawableTextView next,
      @NonNull TextView selectCourse, @NonNull ConstraintLayout selectCourseLayout,
      @NonNull TextView selectPerson, @NonNull ConstraintLayout selectPersonLayout,
      @NonNull TextView setStandard, @NonNull ConstraintLayout setStandardLayout,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull View v) {
    this.rootView = rootView;
    this.checkCourse = checkCourse;
    this.checkPaper = checkPaper;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.layoutTitle = layoutTitle;
    this.next = next;
    this.selectCourse = selectCourse;
    this.selectCourseLayout = selectCourseLayout;
    this.selectPerson = selectPerson;
    this.selectPersonLayout = selectPersonLayout;
    this.setStandard = setStandard;
    this.setStandardLayout = setStandardLayout;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachSettingFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachSettingFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root and parent's layout params still
    // apply. parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_teach_setting_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachSettingFirstStepBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id
    // naming the view that was absent. Checks follow alphabetical id order: with both check_paper
    // and t2 missing, the error names check_paper.
    missingId: {
      id = R.id.check_course;
      DrawableTextView checkCourse = rootView.findViewById(id);
      if (checkCourse == null) {
        break missingId;
      }

      id = R.id.check_paper;
      DrawableTextView checkPaper = rootView.findViewById(id);
      if (checkPaper == null) {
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

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView i1 = rootView.findViewById(id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = rootView.findViewById(id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i3;
      ImageView i3 = rootView.findViewById(id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The header's own binding is built immediately. Any view missing inside the included layout
      // makes that bind fail before next and the later ids are checked.
      HeadCenterRighttextBinding binding_layoutTitle = HeadCenterRighttextBinding.bind(layoutTitle);

      id = R.id.next;
      DrawableTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.select_course;
      TextView selectCourse = rootView.findViewById(id);
      if (selectCourse == null) {
        break missingId;
      }

      id = R.id.select_course_layout;
      ConstraintLayout selectCourseLayout = rootView.findViewById(id);
      if (selectCourseLayout == null) {
        break missingId;
      }

      id = R.id.select_person;
      TextView selectPerson = rootView.findViewById(id);
      if (selectPerson == null) {
        break missingId;
      }

      id = R.id.select_person_layout;
      ConstraintLayout selectPersonLayout = rootView.findViewById(id);
      if (selectPersonLayout == null) {
        break missingId;
      }

      id = R.id.set_standard;
      TextView setStandard = rootView.findViewById(id);
      if (setStandard == null) {
        break missingId;
      }

      id = R.id.set_standard_layout;
      ConstraintLayout setStandardLayout = rootView.findViewById(id);
      if (setStandardLayout == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      // v is the last of the twenty checks; reaching the constructor below means every lookup
      // succeeded.
      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new ActivityTeachSettingFirstStepBinding((ConstraintLayout) rootView, checkCourse,
          checkPaper, divider, divider2, divider3, i1, i2, i3, binding_layoutTitle, next,
          selectCourse, selectCourseLayout, selectPerson, selectPersonLayout, setStandard,
          setStandardLayout, t1, t2, t3, v);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so a missing next view
    // reports a name ending in id/next rather than a number. The local variable may reuse the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
