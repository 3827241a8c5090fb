/*
 * Binds the item_account_group_member_head_info layout to nine typed child views under a
 * LinearLayout root. Inflation always goes through bind, which looks up the children one by one in
 * the listed order. It throws with the first missing id, or passes all nine to the constructor, so
 * a returned binding never holds a null field. The binding only keeps references, so changes made
 * through a field show in the live view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SquareImageView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

public final class ItemAccountGroupMemberHeadInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after a cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddDel;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final ImageView imgMy;

  @NonNull
  public final ImageView imgTodayAccount;

  @NonNull
  public final ImageView imgUnmode;

  /**
   * Typed as LinearLayout, so the view with id lin_member must be a LinearLayout or a subclass, or
   * its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linMember;

  /**
   * Its lookup is by the id roundImageHashText, spelled as it stands, unlike the snake_case ids of
   * the other children.
   */
  @NonNull
  public final ScaffoldAvatarView roundImageHashText;

  @NonNull
  public final SquareImageView selecteBackground;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the nine children exactly as bind found them; being private, it cannot receive
   * unchecked nulls from outside.
   */
  private ItemAccountGroupMemberHeadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddDel, @NonNull ImageView imgGou, @NonNull ImageView imgMy,
      @NonNull ImageView imgTodayAccount, @NonNull ImageView imgUnmode,
      @NonNull LinearLayout linMember, @NonNull ScaffoldAvatarView roundImageHashText,
      @NonNull SquareImageView selecteBackground, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAddDel = imgAddDel;
    this.imgGou = imgGou;
    this.imgMy = imgMy;
    this.imgTodayAccount = imgTodayAccount;
    this.imgUnmode = imgUnmode;
    this.linMember = linMember;
    this.roundImageHashText = roundImageHashText;
    this.selecteBackground = selecteBackground;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountGroupMemberHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params; callers inflating
    // for a list row or container should pass that container to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountGroupMemberHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself instead of parent. A
    // null parent with attachToParent true throws NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.item_account_group_member_head_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountGroupMemberHeadInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // Checks run in declaration order and stop at the first failure, so later children are not
      // looked up at all once one is missing.
      id = R.id.img_add_del;
      ImageView imgAddDel = rootView.findViewById(id);
      if (imgAddDel == null) {
        break missingId;
      }

      id = R.id.img_gou;
      ImageView imgGou = rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      id = R.id.img_my;
      ImageView imgMy = rootView.findViewById(id);
      if (imgMy == null) {
        break missingId;
      }

      id = R.id.img_today_account;
      ImageView imgTodayAccount = rootView.findViewById(id);
      if (imgTodayAccount == null) {
        break missingId;
      }

      id = R.id.img_unmode;
      ImageView imgUnmode = rootView.findViewById(id);
      if (imgUnmode == null) {
        break missingId;
      }

      id = R.id.lin_member;
      LinearLayout linMember = rootView.findViewById(id);
      if (linMember == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      // The typed assignments cast the found view, so an id attached to a different class fails
      // with ClassCastException before the null check.
      ScaffoldAvatarView roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.selecteBackground;
      SquareImageView selecteBackground = rootView.findViewById(id);
      if (selecteBackground == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout here, after all lookups, means a wrong root type surfaces
      // only when every child was found.
      return new ItemAccountGroupMemberHeadInfoBinding((LinearLayout) rootView, imgAddDel, imgGou,
          imgMy, imgTodayAccount, imgUnmode, linMember, roundImageHashText, selecteBackground,
          tvName);
    }
    // Runs only after a break, so id names the missing child; getResourceName yields the qualified
    // name, for example <package>:id/img_gou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
