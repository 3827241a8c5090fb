/*
 * Holds typed references to the views of the activity_add_member layout, whose root must be a
 * LinearLayout. The inflate overloads create that layout from a LayoutInflater, can add it to a
 * parent, and pass its root to bind. bind looks up each required view by id in a fixed order. It
 * then either builds the binding through the private constructor or throws, naming the first id it
 * could not find. All fields are final and set once, so a binding always describes the one view
 * tree it was built from, and getRoot hands back that tree's root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

/**
 * The ViewBinding interface requires only getRoot; every other view is reached through the public
 * final fields below.
 */
public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etMark;

  @NonNull
  public final ContainsEmojiEditText etName;

  @NonNull
  public final EditText etPhoneOne;

  @NonNull
  public final EditText etPhoneTwo;

  @NonNull
  public final ImageView imgAddPhone;

  /**
   * The group fields come in matching sets named One, Two and Three across the layout, text and
   * image fields. bind resolves each by its own id, so every one must exist in the layout even
   * when it is hidden.
   */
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
  public final LinearLayout layoutGroupOne;

  @NonNull
  public final LinearLayout layoutGroupThree;

  @NonNull
  public final LinearLayout layoutGroupTwo;

  @NonNull
  public final LinearLayout layoutPhoneOne;

  @NonNull
  public final LinearLayout layoutPhoneTwo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGroupOne;

  @NonNull
  public final TextView tvGroupThree;

  @NonNull
  public final TextView tvGroupTwo;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Called only from bind after every lookup has returned non-null, so no field is ever null even
   * though nothing is checked here. Many parameters share a type: seven ImageViews, and six
   * LinearLayouts counting the root. A swapped argument in bind would still compile and silently
   * wire the wrong view, so keep this order in step with the call.
   */
  private ActivityAddMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etMark, @NonNull ContainsEmojiEditText etName,
      @NonNull EditText etPhoneOne, @NonNull EditText etPhoneTwo, @NonNull ImageView imgAddPhone,
      @NonNull ImageView imgGroupOneDel, @NonNull ImageView imgGroupThreeDel,
      @NonNull ImageView imgGroupTwoDel, @NonNull ImageView imgPhoneOneDel,
      @NonNull ImageView imgPhoneTwoDel, @NonNull ImageView imgSelectGroup,
      @NonNull RelativeLayout layoutConfirm, @NonNull LinearLayout layoutGroupOne,
      @NonNull LinearLayout layoutGroupThree, @NonNull LinearLayout layoutGroupTwo,
      @NonNull LinearLayout layoutPhoneOne, @NonNull LinearLayout layoutPhoneTwo,
      @NonNull ScrollView scrollView, @NonNull TextView tvGroupOne, @NonNull TextView tvGroupThree,
      @NonNull TextView tvGroupTwo, @NonNull TextView tvNameTitle, @NonNull TextView tvPhoneTitle,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.etName = etName;
    this.etPhoneOne = etPhoneOne;
    this.etPhoneTwo = etPhoneTwo;
    this.imgAddPhone = imgAddPhone;
    this.imgGroupOneDel = imgGroupOneDel;
    this.imgGroupThreeDel = imgGroupThreeDel;
    this.imgGroupTwoDel = imgGroupTwoDel;
    this.imgPhoneOneDel = imgPhoneOneDel;
    this.imgPhoneTwoDel = imgPhoneTwoDel;
    this.imgSelectGroup = imgSelectGroup;
    this.layoutConfirm = layoutConfirm;
    this.layoutGroupOne = layoutGroupOne;
    this.layoutGroupThree = layoutGroupThree;
    this.layoutGroupTwo = layoutGroupTwo;
    this.layoutPhoneOne = layoutPhoneOne;
    this.layoutPhoneTwo = layoutPhoneTwo;
    this.scrollView = scrollView;
    this.tvGroupOne = tvGroupOne;
    this.tvGroupThree = tvGroupThree;
    this.tvGroupTwo = tvGroupTwo;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater cannot build layout
   * parameters for the root, so its layout_width and layout_height attributes take effect only
   * once it is added to a container.
   */
  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the parent is still used to build the root's
   * layout parameters. attachToParent set to true needs a non-null parent, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because inflate with true returns the parent rather than the
    // inflated layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree under rootView with findViewById and checks each result for null. A view
   * found under the right id but with a different class fails with ClassCastException at its
   * assignment instead. A root that is not a LinearLayout fails at the cast only after all lookups
   * succeed, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Success returns from inside the block, so the code after it runs only when some break fired.
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. If both
      // et_mark and et_name are absent, id still holds et_mark's value when the block is left, so
      // the message names et_mark.
      id = R.id.et_mark;
      ContainsEmojiEditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_name;
      ContainsEmojiEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_one;
      EditText etPhoneOne = rootView.findViewById(id);
      if (etPhoneOne == null) {
        break missingId;
      }

      id = R.id.et_phone_two;
      EditText etPhoneTwo = rootView.findViewById(id);
      if (etPhoneTwo == null) {
        break missingId;
      }

      id = R.id.img_add_phone;
      ImageView imgAddPhone = rootView.findViewById(id);
      if (imgAddPhone == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_group_two;
      TextView tvGroupTwo = rootView.findViewById(id);
      if (tvGroupTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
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

      return new ActivityAddMemberBinding((LinearLayout) rootView, etMark, etName, etPhoneOne,
          etPhoneTwo, imgAddPhone, imgGroupOneDel, imgGroupThreeDel, imgGroupTwoDel,
          imgPhoneOneDel, imgPhoneTwoDel, imgSelectGroup, layoutConfirm, layoutGroupOne,
          layoutGroupThree, layoutGroupTwo, layoutPhoneOne, layoutPhoneTwo, scrollView, tvGroupOne,
          tvGroupThree, tvGroupTwo, tvNameTitle, tvPhoneTitle, viewLineOne, viewLineThree,
          viewLineTwo);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable. getResourceName throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partly filled binding; the only outcomes are a complete binding
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
