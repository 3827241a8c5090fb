/*
 * Gives typed access to the views of the dialog_change_check_result layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up eight child
 * IDs in order and throws on the first missing one. bind only finds views and changes none of
 * their state, so which RadioButton is checked is whatever the layout itself sets.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogChangeCheckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and come only from lookups that bind has already checked, so none is
   * null once a binding exists.
   */
  @NonNull
  public final TextViewTouchChangeAlpha btnAsscess;

  @NonNull
  public final TextViewTouchChangeAlpha close;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RadioButton rbRectification;

  @NonNull
  public final RadioButton rbUncheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Reachable only from bind, which supplies the checked views. The constructor performs no
   * lookups.
   */
  private DialogChangeCheckResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha close,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbPass,
      @NonNull RadioButton rbRectification, @NonNull RadioButton rbUncheck,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.close = close;
    this.radioGroup = radioGroup;
    this.rbPass = rbPass;
    this.rbRectification = rbRectification;
    this.rbUncheck = rbUncheck;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout parameters, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The addView below handles
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCheckResultBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the shared throw. Reaching the return at its end
    // means all eight views were found.
    missingId: {
      // The lookup order matches the constructor parameters. If both btn_asscess and tv_title were
      // missing, only R.id.btn_asscess would be named, because the first null stops the sequence.
      id = R.id.btn_asscess;
      TextViewTouchChangeAlpha btnAsscess = rootView.findViewById(id);
      if (btnAsscess == null) {
        break missingId;
      }

      id = R.id.close;
      TextViewTouchChangeAlpha close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_pass;
      RadioButton rbPass = rootView.findViewById(id);
      if (rbPass == null) {
        break missingId;
      }

      id = R.id.rb_rectification;
      RadioButton rbRectification = rootView.findViewById(id);
      if (rbRectification == null) {
        break missingId;
      }

      id = R.id.rb_uncheck;
      RadioButton rbUncheck = rootView.findViewById(id);
      if (rbUncheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds. A differently typed root
      // throws ClassCastException here.
      return new DialogChangeCheckResultBinding((LinearLayout) rootView, btnAsscess, close,
          radioGroup, rbPass, rbRectification, rbUncheck, tvTitle, view);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
