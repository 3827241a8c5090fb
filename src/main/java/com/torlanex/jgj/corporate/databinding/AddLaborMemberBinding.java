/*
 * Provides typed access to the views of the add_labor_member layout: a ConstraintLayout root and
 * six child views found by id. inflate builds the view tree and hands its root to bind, and bind
 * can also wrap a tree built elsewhere. bind searches for each child once and passes them all to
 * the private constructor, so any returned binding has every field set; if a child is absent, it
 * throws instead.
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

public final class AddLaborMemberBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same View object that bind received, cast to
   * ConstraintLayout.
   */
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

  private AddLaborMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddGroupMember, @NonNull ClearEmojiEditText editName,
      @NonNull ClearEmojiEditText editTelephone, @NonNull ImageViewTouchChangeAlpha imgClose,
      @NonNull TextView tvPersonAmountLimit, @NonNull TextView txtProTitle) {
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
  public static AddLaborMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLaborMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate then returns the new root rather
    // than parent, and bind needs the root; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.add_labor_member, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLaborMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so only that id is reported; e.g. if
    // edit_name is missing, edit_telephone and the later ids are never searched.
    missingId: {
      id = R.id.btn_add_group_member;
      // findViewById searches rootView and all its descendants; a match of another class throws
      // ClassCastException at this assignment instead of the missing-view error.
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

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new AddLaborMemberBinding((ConstraintLayout) rootView, btnAddGroupMember, editName,
          editTelephone, imgClose, tvPersonAmountLimit, txtProTitle);
    }
    // id holds the first id not found; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
