/*
 * Binds the views of the pefrect_work_info layout to typed final fields. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up twenty required ids in a fixed
 * order, casts the root to ConstraintLayout and passes everything to the private constructor. If
 * an id is missing, it throws NullPointerException naming the first id it could not find. Unlike
 * the two recruit bindings, it holds no Group or VoiceLayout field, and its layout_roler_info
 * entry must itself be a ConstraintLayout within the tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;

public final class PefrectWorkInfoBinding implements ViewBinding {
  /**
   * Exposed only by getRoot. Its ConstraintLayout type matches the cast bind applies to the root
   * it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  /**
   * All three inputs must be AppCursorEditText or a subclass; bind casts each through its typed
   * local.
   */
  @NonNull
  public final AppCursorEditText inputGroupNumber;

  @NonNull
  public final AppCursorEditText inputGroupNumberUnit;

  @NonNull
  public final AppCursorEditText inputName;

  @NonNull
  public final LinearLayout layoutPublish;

  /**
   * A second ConstraintLayout besides the root. The element at layout_roler_info has to be that
   * class, or bind fails with ClassCastException when it is looked up.
   */
  @NonNull
  public final ConstraintLayout layoutRolerInfo;

  /**
   * Only existence is checked for line1 to line4, so any view class works at these ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtRolerTips4;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final TextView txtTips2;

  @NonNull
  public final TextView txtTips3;

  /**
   * There is no txt_tips4 field; among the numbered tips, bind checks txt_tips1, txt_tips2,
   * txt_tips3 and txt_tips5, plus txt_roler_tips4.
   */
  @NonNull
  public final TextView txtTips5;

  @NonNull
  public final TextView txtWorkCity;

  @NonNull
  public final TextView txtWorkLevel;

  @NonNull
  public final TextView txtWorkType;

  /**
   * Private so that bind, which null-checks every argument first, is the only caller.
   */
  private PefrectWorkInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPublish,
      @NonNull AppCursorEditText inputGroupNumber,
      @NonNull AppCursorEditText inputGroupNumberUnit, @NonNull AppCursorEditText inputName,
      @NonNull LinearLayout layoutPublish, @NonNull ConstraintLayout layoutRolerInfo,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView txtRole, @NonNull TextView txtRolerTips4, @NonNull TextView txtTips,
      @NonNull TextView txtTips1, @NonNull TextView txtTips2, @NonNull TextView txtTips3,
      @NonNull TextView txtTips5, @NonNull TextView txtWorkCity, @NonNull TextView txtWorkLevel,
      @NonNull TextView txtWorkType) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.inputGroupNumber = inputGroupNumber;
    this.inputGroupNumberUnit = inputGroupNumberUnit;
    this.inputName = inputName;
    this.layoutPublish = layoutPublish;
    this.layoutRolerInfo = layoutRolerInfo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.txtRole = txtRole;
    this.txtRolerTips4 = txtRolerTips4;
    this.txtTips = txtTips;
    this.txtTips1 = txtTips1;
    this.txtTips2 = txtTips2;
    this.txtTips3 = txtTips3;
    this.txtTips5 = txtTips5;
    this.txtWorkCity = txtWorkCity;
    this.txtWorkLevel = txtWorkLevel;
    this.txtWorkType = txtWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PefrectWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PefrectWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself, which bind
    // needs to cast.
    View root = inflater.inflate(R.layout.pefrect_work_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PefrectWorkInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A break jumps past the return to the error path; id still holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.btn_publish;
      // findViewById searches the root and its descendants. An absent id yields null, while a
      // present view of the wrong class fails with ClassCastException on this typed assignment.
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.input_group_number;
      AppCursorEditText inputGroupNumber = rootView.findViewById(id);
      if (inputGroupNumber == null) {
        break missingId;
      }

      id = R.id.input_group_number_unit;
      AppCursorEditText inputGroupNumberUnit = rootView.findViewById(id);
      if (inputGroupNumberUnit == null) {
        break missingId;
      }

      id = R.id.input_name;
      AppCursorEditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.layout_roler_info;
      ConstraintLayout layoutRolerInfo = rootView.findViewById(id);
      if (layoutRolerInfo == null) {
        break missingId;
      }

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

      id = R.id.txt_role;
      TextView txtRole = rootView.findViewById(id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txt_roler_tips4;
      TextView txtRolerTips4 = rootView.findViewById(id);
      if (txtRolerTips4 == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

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

      // Ids are checked in this order, so if txt_tips5 and txt_work_type were both missing, only
      // txt_tips5 would appear in the message.
      id = R.id.txt_tips5;
      TextView txtTips5 = rootView.findViewById(id);
      if (txtTips5 == null) {
        break missingId;
      }

      id = R.id.txt_work_city;
      TextView txtWorkCity = rootView.findViewById(id);
      if (txtWorkCity == null) {
        break missingId;
      }

      id = R.id.txt_work_level;
      TextView txtWorkLevel = rootView.findViewById(id);
      if (txtWorkLevel == null) {
        break missingId;
      }

      id = R.id.txt_work_type;
      TextView txtWorkType = rootView.findViewById(id);
      if (txtWorkType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all twenty lookups, so a wrong root type is
      // reported only once every child was found.
      return new PefrectWorkInfoBinding((ConstraintLayout) rootView, btnPublish, inputGroupNumber,
          inputGroupNumberUnit, inputName, layoutPublish, layoutRolerInfo, line1, line2, line3,
          line4, txtRole, txtRolerTips4, txtTips, txtTips1, txtTips2, txtTips3, txtTips5,
          txtWorkCity, txtWorkLevel, txtWorkType);
    }
    // Gives the package:type/entry name for id, such as one ending in :id/txt_work_type, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no binding ever exists with a null field; callers rely on the NonNull fields
    // without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
