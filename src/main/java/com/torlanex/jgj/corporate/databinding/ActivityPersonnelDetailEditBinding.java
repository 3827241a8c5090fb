/*
 * Holds typed references to the child views of the activity_personnel_detail_edit layout, whose
 * root is a LinearLayout, so callers can reach each view without looking it up again. Callers
 * either use inflate, which builds the tree from the layout resource and attaches it to a parent
 * only on request before handing it to bind, or call bind on a tree they already inflated. bind
 * resolves every child by id and passes them all to the private constructor, so an instance exists
 * only when every lookup succeeded. A missing id ends binding with a NullPointerException naming
 * that resource, and because the fields are final a binding keeps the views found at bind time.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

public final class ActivityPersonnelDetailEditBinding implements ViewBinding {
  /**
   * Unlike the other fields this is not looked up by id; it is the view passed to bind, cast to
   * LinearLayout, and callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type of each field is the type its lookup in bind is cast to, so the layout must
   * put a ContainsEmojiEditText under et_mark and et_phone, while et_name and et_phone_two need
   * only hold an EditText; a view of any other class under one of these ids fails during bind with
   * ClassCastException.
   */
  @NonNull
  public final ContainsEmojiEditText etMark;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ContainsEmojiEditText etPhone;

  @NonNull
  public final EditText etPhoneTwo;

  @NonNull
  public final RoundeImageHashCodeTextLayout head;

  @NonNull
  public final RoundeImageHashCodeTextLayout headEdit;

  @NonNull
  public final ImageView imgAddPhone;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgGroupOneDel;

  @NonNull
  public final ImageView imgGroupThreeDel;

  @NonNull
  public final ImageView imgGroupTwoDel;

  @NonNull
  public final ImageView imgPhoneOneDel;

  @NonNull
  public final ImageView imgPhoneTwoDel;

  @NonNull
  public final ImageView imgSelectGroup;

  @NonNull
  public final RelativeLayout layoutConfirm;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout layoutGroupOne;

  @NonNull
  public final LinearLayout layoutGroupThree;

  @NonNull
  public final LinearLayout layoutGroupTwo;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final LinearLayout layoutPhoneOne;

  @NonNull
  public final LinearLayout layoutPhoneTwo;

  /**
   * Plain View fields accept any view class under their ids, so changing the element type of these
   * views in the layout needs no change in this class.
   */
  @NonNull
  public final View navigationBottomLine;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGroupOne;

  @NonNull
  public final TextView tvGroupThree;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvGroupTwo;

  @NonNull
  public final LinearLayoutTouchChangeAlpha tvLeft;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNormalGroupName;

  @NonNull
  public final TextView tvNormalName;

  @NonNull
  public final TextView tvPhoneOne;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneTwo;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private so that bind is the only way to create an instance, which means each argument has
   * already passed its null check. The parameter order must match the argument list built at the
   * end of bind: many neighbouring parameters share a type, so a swap would still compile but
   * would put views into the wrong fields.
   */
  private ActivityPersonnelDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etMark, @NonNull EditText etName,
      @NonNull ContainsEmojiEditText etPhone, @NonNull EditText etPhoneTwo,
      @NonNull RoundeImageHashCodeTextLayout head, @NonNull RoundeImageHashCodeTextLayout headEdit,
      @NonNull ImageView imgAddPhone, @NonNull ImageView imgCall,
      @NonNull ImageView imgGroupOneDel, @NonNull ImageView imgGroupThreeDel,
      @NonNull ImageView imgGroupTwoDel, @NonNull ImageView imgPhoneOneDel,
      @NonNull ImageView imgPhoneTwoDel, @NonNull ImageView imgSelectGroup,
      @NonNull RelativeLayout layoutConfirm, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutGroup, @NonNull LinearLayout layoutGroupOne,
      @NonNull LinearLayout layoutGroupThree, @NonNull LinearLayout layoutGroupTwo,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout layoutMark,
      @NonNull LinearLayout layoutNormal, @NonNull LinearLayout layoutPhoneOne,
      @NonNull LinearLayout layoutPhoneTwo, @NonNull View navigationBottomLine,
      @NonNull TextViewTouchChangeAlpha rightTitle, @NonNull TextView title,
      @NonNull TextView tvGroupOne, @NonNull TextView tvGroupThree, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvGroupTwo, @NonNull LinearLayoutTouchChangeAlpha tvLeft,
      @NonNull TextView tvMark, @NonNull TextView tvNameTitle, @NonNull TextView tvNormalGroupName,
      @NonNull TextView tvNormalName, @NonNull TextView tvPhoneOne,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneTwo, @NonNull View viewEmpty,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPhoneTwo = etPhoneTwo;
    this.head = head;
    this.headEdit = headEdit;
    this.imgAddPhone = imgAddPhone;
    this.imgCall = imgCall;
    this.imgGroupOneDel = imgGroupOneDel;
    this.imgGroupThreeDel = imgGroupThreeDel;
    this.imgGroupTwoDel = imgGroupTwoDel;
    this.imgPhoneOneDel = imgPhoneOneDel;
    this.imgPhoneTwoDel = imgPhoneTwoDel;
    this.imgSelectGroup = imgSelectGroup;
    this.layoutConfirm = layoutConfirm;
    this.layoutEdit = layoutEdit;
    this.layoutGroup = layoutGroup;
    this.layoutGroupOne = layoutGroupOne;
    this.layoutGroupThree = layoutGroupThree;
    this.layoutGroupTwo = layoutGroupTwo;
    this.layoutHead = layoutHead;
    this.layoutMark = layoutMark;
    this.layoutNormal = layoutNormal;
    this.layoutPhoneOne = layoutPhoneOne;
    this.layoutPhoneTwo = layoutPhoneTwo;
    this.navigationBottomLine = navigationBottomLine;
    this.rightTitle = rightTitle;
    this.title = title;
    this.tvGroupOne = tvGroupOne;
    this.tvGroupThree = tvGroupThree;
    this.tvGroupTitle = tvGroupTitle;
    this.tvGroupTwo = tvGroupTwo;
    this.tvLeft = tvLeft;
    this.tvMark = tvMark;
    this.tvNameTitle = tvNameTitle;
    this.tvNormalGroupName = tvNormalGroupName;
    this.tvNormalName = tvNormalName;
    this.tvPhoneOne = tvPhoneOne;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneTwo = tvPhoneTwo;
    this.viewEmpty = viewEmpty;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so a caller gets the typed root without a
   * cast; each call returns the same instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout attributes get no parent to
   * build layout parameters for, and the caller must place the root itself, for example as an
   * activity's content view.
   */
  @NonNull
  public static ActivityPersonnelDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the inflated root rather than
    // the parent, which bind needs as its rootView; the parent still lets the root's layout
    // attributes become layout parameters for that parent type.
    View root = inflater.inflate(R.layout.activity_personnel_detail_edit, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. findViewById searches rootView and its descendants only,
   * so every required id must lie inside the tree passed in, not merely elsewhere in the same
   * window.
   */
  @NonNull
  public static ActivityPersonnelDetailEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported after the block.
    int id;
    // The labeled block gives every failed lookup one shared exit; the success path returns from
    // inside the block, so the two statements after it run only after a break.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that failed;
      // for example, if et_mark is found but et_name is not, id equals R.id.et_name when control
      // leaves the block.
      id = R.id.et_mark;
      // findViewById is generic, so its result is cast to this local's type on assignment; an
      // unrelated view class under this id throws ClassCastException here instead of reaching the
      // null check.
      ContainsEmojiEditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ContainsEmojiEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_two;
      EditText etPhoneTwo = rootView.findViewById(id);
      if (etPhoneTwo == null) {
        break missingId;
      }

      id = R.id.head;
      RoundeImageHashCodeTextLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_edit;
      RoundeImageHashCodeTextLayout headEdit = rootView.findViewById(id);
      if (headEdit == null) {
        break missingId;
      }

      id = R.id.img_add_phone;
      ImageView imgAddPhone = rootView.findViewById(id);
      if (imgAddPhone == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order, and that order decides which id is
      // reported when several are missing: if both img_call and view_empty are absent, only
      // img_call is named, and view_empty is reported only once img_call exists.
      id = R.id.img_call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_group_one_del;
      ImageView imgGroupOneDel = rootView.findViewById(id);
      if (imgGroupOneDel == null) {
        break missingId;
      }

      id = R.id.img_group_three_del;
      ImageView imgGroupThreeDel = rootView.findViewById(id);
      if (imgGroupThreeDel == null) {
        break missingId;
      }

      id = R.id.img_group_two_del;
      ImageView imgGroupTwoDel = rootView.findViewById(id);
      if (imgGroupTwoDel == null) {
        break missingId;
      }

      id = R.id.img_phone_one_del;
      ImageView imgPhoneOneDel = rootView.findViewById(id);
      if (imgPhoneOneDel == null) {
        break missingId;
      }

      id = R.id.img_phone_two_del;
      ImageView imgPhoneTwoDel = rootView.findViewById(id);
      if (imgPhoneTwoDel == null) {
        break missingId;
      }

      id = R.id.img_select_group;
      ImageView imgSelectGroup = rootView.findViewById(id);
      if (imgSelectGroup == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      RelativeLayout layoutConfirm = rootView.findViewById(id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = rootView.findViewById(id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_group_one;
      LinearLayout layoutGroupOne = rootView.findViewById(id);
      if (layoutGroupOne == null) {
        break missingId;
      }

      id = R.id.layout_group_three;
      LinearLayout layoutGroupThree = rootView.findViewById(id);
      if (layoutGroupThree == null) {
        break missingId;
      }

      id = R.id.layout_group_two;
      LinearLayout layoutGroupTwo = rootView.findViewById(id);
      if (layoutGroupTwo == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      LinearLayout layoutMark = rootView.findViewById(id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      LinearLayout layoutNormal = rootView.findViewById(id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_phone_one;
      LinearLayout layoutPhoneOne = rootView.findViewById(id);
      if (layoutPhoneOne == null) {
        break missingId;
      }

      id = R.id.layout_phone_two;
      LinearLayout layoutPhoneTwo = rootView.findViewById(id);
      if (layoutPhoneTwo == null) {
        break missingId;
      }

      id = R.id.navigationBottomLine;
      View navigationBottomLine = rootView.findViewById(id);
      if (navigationBottomLine == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // If two views in the tree share an id, findViewById returns the first one it reaches, so a
      // repeated id binds only one of them.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_group_one;
      TextView tvGroupOne = rootView.findViewById(id);
      if (tvGroupOne == null) {
        break missingId;
      }

      id = R.id.tv_group_three;
      TextView tvGroupThree = rootView.findViewById(id);
      if (tvGroupThree == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_two;
      TextView tvGroupTwo = rootView.findViewById(id);
      if (tvGroupTwo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // Typed as LinearLayoutTouchChangeAlpha rather than TextView despite the tv prefix, so the
      // view under tv_left must be of that class.
      LinearLayoutTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_group_name;
      TextView tvNormalGroupName = rootView.findViewById(id);
      if (tvNormalGroupName == null) {
        break missingId;
      }

      id = R.id.tv_normal_name;
      TextView tvNormalName = rootView.findViewById(id);
      if (tvNormalName == null) {
        break missingId;
      }

      id = R.id.tv_phone_one;
      TextView tvPhoneOne = rootView.findViewById(id);
      if (tvPhoneOne == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_two;
      TextView tvPhoneTwo = rootView.findViewById(id);
      if (tvPhoneTwo == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast only now, after all
      // lookups, so a tree whose root is not a LinearLayout fails with ClassCastException even
      // though every id was found.
      return new ActivityPersonnelDetailEditBinding((LinearLayout) rootView, etMark, etName,
          etPhone, etPhoneTwo, head, headEdit, imgAddPhone, imgCall, imgGroupOneDel,
          imgGroupThreeDel, imgGroupTwoDel, imgPhoneOneDel, imgPhoneTwoDel, imgSelectGroup,
          layoutConfirm, layoutEdit, layoutGroup, layoutGroupOne, layoutGroupThree, layoutGroupTwo,
          layoutHead, layoutMark, layoutNormal, layoutPhoneOne, layoutPhoneTwo, navigationBottomLine,
          rightTitle, title, tvGroupOne, tvGroupThree, tvGroupTitle, tvGroupTwo, tvLeft, tvMark,
          tvNameTitle, tvNormalGroupName, tvNormalName, tvPhoneOne, tvPhoneTitle, tvPhoneTwo,
          viewEmpty, viewLineOne, viewLineThree, viewLineTwo);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so a
    // missing et_name shows up in the message as ending in id/et_name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise; a caller binding a
    // tree that may lack some of these views cannot use this method and needs its own lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
