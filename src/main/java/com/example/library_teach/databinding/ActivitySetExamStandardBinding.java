/*
 * Holds typed references to the views of the activity_set_exam_standard layout, so callers reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and hands its root to bind, or from bind on a root the caller already has. bind resolves each
 * field once, and the final fields never change afterwards. A lookup that finds nothing ends
 * binding with an exception naming the absent id, so a returned instance always has all seven
 * views set.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.ContainsEmojiEditText;

public final class ActivitySetExamStandardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etNum;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtInput;

  @NonNull
  public final TextView txtProblem;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySetExamStandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainsEmojiEditText etNum, @NonNull View lineOne, @NonNull View lineTwo,
      @NonNull TextView txtConfirm, @NonNull TextView txtInput, @NonNull TextView txtProblem,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.txtConfirm = txtConfirm;
    this.txtInput = txtInput;
    this.txtProblem = txtProblem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetExamStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetExamStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that parent's layout params still apply while
    // bind receives the layout's own root. Inflating with attach set to true would return the
    // parent instead. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_set_exam_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetExamStandardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // holding exactly the view that was not found. Lookups run in alphabetical order of id name.
    // With et_num and txt_title both absent, the message names et_num.
    missingId: {
      id = R.id.et_num;
      // findViewById is generic, so a view with this id of another class throws ClassCastException
      // on assignment rather than returning null.
      ContainsEmojiEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_input;
      TextView txtInput = rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txt_problem;
      TextView txtProblem = rootView.findViewById(id);
      if (txtProblem == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ActivitySetExamStandardBinding((ConstraintLayout) rootView, etNum, lineOne,
          lineTwo, txtConfirm, txtInput, txtProblem, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
