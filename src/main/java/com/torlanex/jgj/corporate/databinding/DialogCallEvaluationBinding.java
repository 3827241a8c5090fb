/*
 * Gives typed access to the views of the dialog_call_evaluation layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass its root to bind. bind finds
 * fifteen child views by ID in a fixed order and throws on the first absent one. A returned
 * binding therefore always carries non-null references, which never change afterwards.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogCallEvaluationBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and filled once from views that bind has already checked, so
   * each one is non-null for the life of the binding.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEvaCount;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEvaCount;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvHintTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only path to an instance. The constructor just stores the
   * already-checked views.
   */
  private DialogCallEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull GridView gridView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEvaCount,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvEvaCount, @NonNull TextView tvHintOne, @NonNull TextView tvHintTwo,
      @NonNull TextView tvName, @NonNull TextView tvPrompt, @NonNull TextView tvSelect,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.gridView = gridView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llEvaCount = llEvaCount;
    this.llTitle = llTitle;
    this.rlInput = rlInput;
    this.rlTitle = rlTitle;
    this.tvEvaCount = tvEvaCount;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout root. A given parent is
    // used only to build layout parameters, and the real attachment is the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_call_evaluation, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallEvaluationBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block collects every failed lookup into one exit through break. Only the final
    // return skips the throw after it.
    missingId: {
      // Lookups run in constructor-parameter order and stop at the first null, so only the
      // earliest missing ID is reported.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_eva_count;
      LinearLayout llEvaCount = rootView.findViewById(id);
      if (llEvaCount == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_eva_count;
      TextView tvEvaCount = rootView.findViewById(id);
      if (tvEvaCount == null) {
        break missingId;
      }

      id = R.id.tv_hint_one;
      TextView tvHintOne = rootView.findViewById(id);
      if (tvHintOne == null) {
        break missingId;
      }

      id = R.id.tv_hint_two;
      TextView tvHintTwo = rootView.findViewById(id);
      if (tvHintTwo == null) {
        break missingId;
      }

      // For example, if tv_name were absent, the eleven lookups from et_content through
      // tv_hint_two succeed, id holds R.id.tv_name at the break, and the message names that
      // resource.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new DialogCallEvaluationBinding((RelativeLayout) rootView, etContent, gridView,
          ivClose, llBottom, llEvaCount, llTitle, rlInput, rlTitle, tvEvaCount, tvHintOne,
          tvHintTwo, tvName, tvPrompt, tvSelect, tvSubmit);
    }
    // Reached only after a break, with id still set to the ID that failed. getResourceName turns
    // that ID into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
