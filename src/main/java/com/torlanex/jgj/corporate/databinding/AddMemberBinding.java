/*
 * Wraps the add_member layout, with a ConstraintLayout root, using the same six ids and field
 * types that AddLaborMemberBinding binds. inflate builds the tree from add_member and hands the
 * root to bind. bind looks up each child once and either builds the binding with every field
 * non-null or throws, naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class AddMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddGroupMember;

  @NonNull
  public final ClearEmojiEditText editName;

  @NonNull
  public final ClearEmojiEditText editTelephone;

  @NonNull
  public final ImageViewTouchChangeAlpha imgClose;

  @NonNull
  public final TextView tvPersonAmountLimit;

  @NonNull
  public final TextView txtProTitle;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private AddMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddGroupMember,
      @NonNull ClearEmojiEditText editName, @NonNull ClearEmojiEditText editTelephone,
      @NonNull ImageViewTouchChangeAlpha imgClose, @NonNull TextView tvPersonAmountLimit,
      @NonNull TextView txtProTitle) {
    this.rootView = rootView;
    this.btnAddGroupMember = btnAddGroupMember;
    this.editName = editName;
    this.editTelephone = editTelephone;
    this.imgClose = imgClose;
    this.tvPersonAmountLimit = tvPersonAmountLimit;
    this.txtProTitle = txtProTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent; attaching, if asked for,
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the message: only the first missing id is reported; e.g. a missing
    // img_close leaves tv_person_amount_limit and txt_pro_title unsearched.
    missingId: {
      id = R.id.btn_add_group_member;
      // A view with this id but of another class throws ClassCastException at this assignment, not
      // the missing-view error.
      Button btnAddGroupMember = rootView.findViewById(id);
      if (btnAddGroupMember == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ClearEmojiEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_telephone;
      ClearEmojiEditText editTelephone = rootView.findViewById(id);
      if (editTelephone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageViewTouchChangeAlpha imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_person_amount_limit;
      TextView tvPersonAmountLimit = rootView.findViewById(id);
      if (tvPersonAmountLimit == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new AddMemberBinding((ConstraintLayout) rootView, btnAddGroupMember, editName,
          editTelephone, imgClose, tvPersonAmountLimit, txtProTitle);
    }
    // getResourceName renders the failing id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
