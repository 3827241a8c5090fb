/*
 * Holds typed references to the views of the activity_add_reward_punish layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind, and both paths end in bind. bind looks up each required child
 * by ID in a fixed order, wraps two included sub-layouts in their own binding classes, and only
 * then builds the instance. If any required view is absent, bind throws instead of returning a
 * partly filled object, so every field of a returned binding is non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

/**
 * Every field is final and set once in the private constructor, so a binding never changes after
 * bind returns; getting fresh views means calling inflate or bind again.
 */
public final class ActivityAddRewardPunishBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is the same object as the public drawer
   * field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout btnBottomSelect;

  @NonNull
  public final AppCompatTextView btnSelectAll;

  @NonNull
  public final CheckBox check;

  /**
   * Not found by ID: bind fills it by casting the root itself, so it always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * A ConstraintLayout child found by R.id.drawer_layout; it is a different view from the
   * DrawerLayout root held in drawer and rootView.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final TextView drawerTitle;

  @NonNull
  public final TextView group;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final TextView groupTips;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ListView list;

  @NonNull
  public final ClearEmojiEditText money;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final Button mutiBtnSave;

  @NonNull
  public final RelativeLayout penaltyLayout;

  @NonNull
  public final TextView penaltyTips;

  /**
   * A nested binding rather than a view, built by LayoutAccountRemarkBottomBinding.bind on the
   * view with R.id.remarkBottom; reach its children through this object.
   */
  @NonNull
  public final LayoutAccountRemarkBottomBinding remarkBottom;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeTips;

  /**
   * Nested binding built by NavigationLongRightTextBinding.bind on the view with R.id.titleLayout.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  @NonNull
  public final TextView tvPenalty;

  @NonNull
  public final TextView user;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userTips;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView w;

  /**
   * Private: only bind calls it, and only after every lookup has succeeded, so no argument is null
   * here.
   */
  private ActivityAddRewardPunishBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull LinearLayout back, @NonNull LinearLayout btnBottomSelect,
      @NonNull AppCompatTextView btnSelectAll, @NonNull CheckBox check, @NonNull DrawerLayout drawer,
      @NonNull ConstraintLayout drawerLayout, @NonNull TextView drawerTitle,
      @NonNull TextView group, @NonNull RelativeLayout groupLayout, @NonNull TextView groupTips,
      @NonNull RelativeLayout head, @NonNull ListView list, @NonNull ClearEmojiEditText money,
      @NonNull RelativeLayout moneyLayout, @NonNull TextView moneyTip, @NonNull Button mutiBtnSave,
      @NonNull RelativeLayout penaltyLayout, @NonNull TextView penaltyTips,
      @NonNull LayoutAccountRemarkBottomBinding remarkBottom,
      @NonNull AppSearchEdittextView searchLayout, @NonNull TextView time,
      @NonNull RelativeLayout timeLayout, @NonNull TextView timeTips,
      @NonNull NavigationLongRightTextBinding titleLayout, @NonNull TextView tvPenalty,
      @NonNull TextView user, @NonNull RelativeLayout userLayout, @NonNull TextView userTips,
      @NonNull View viewLine, @NonNull TextView w) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.back = back;
    this.btnBottomSelect = btnBottomSelect;
    this.btnSelectAll = btnSelectAll;
    this.check = check;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.drawerTitle = drawerTitle;
    this.group = group;
    this.groupLayout = groupLayout;
    this.groupTips = groupTips;
    this.head = head;
    this.list = list;
    this.money = money;
    this.moneyLayout = moneyLayout;
    this.moneyTip = moneyTip;
    this.mutiBtnSave = mutiBtnSave;
    this.penaltyLayout = penaltyLayout;
    this.penaltyTips = penaltyTips;
    this.remarkBottom = remarkBottom;
    this.searchLayout = searchLayout;
    this.time = time;
    this.timeLayout = timeLayout;
    this.timeTips = timeTips;
    this.titleLayout = titleLayout;
    this.tvPenalty = tvPenalty;
    this.user = user;
    this.userLayout = userLayout;
    this.userTips = userTips;
    this.viewLine = viewLine;
    this.w = w;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRewardPunishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the detached root's XML layout_* attributes have no
    // parent to produce LayoutParams from, so the caller decides how it is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRewardPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build LayoutParams for the parent's type
    // while leaving attachment to the addView below. With true, inflate would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_reward_punish, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRewardPunishBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing. For example, if R.id.check is absent, the four arrows, back, btn_bottom_select and
    // btn_select_all pass, id is left at R.id.check, and the error names it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and reaching the return
    // inside means all lookups passed.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_bottom_select;
      LinearLayout btnBottomSelect = rootView.findViewById(id);
      if (btnBottomSelect == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      AppCompatTextView btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // The cast runs midway through the lookups, so a non-DrawerLayout root that also lacks
      // arrow, arrow2, arrow3, arrow4, back, btn_bottom_select, btn_select_all or check reports
      // the missing view instead of a ClassCastException.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_layout;
      ConstraintLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_title;
      TextView drawerTitle = rootView.findViewById(id);
      if (drawerTitle == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_tips;
      TextView groupTips = rootView.findViewById(id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.money;
      ClearEmojiEditText money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_layout;
      RelativeLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_tip;
      TextView moneyTip = rootView.findViewById(id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.muti_btn_save;
      Button mutiBtnSave = rootView.findViewById(id);
      if (mutiBtnSave == null) {
        break missingId;
      }

      id = R.id.penalty_layout;
      RelativeLayout penaltyLayout = rootView.findViewById(id);
      if (penaltyLayout == null) {
        break missingId;
      }

      id = R.id.penalty_tips;
      TextView penaltyTips = rootView.findViewById(id);
      if (penaltyTips == null) {
        break missingId;
      }

      id = R.id.remarkBottom;
      // For an included layout this ID finds the include's root view, which is then handed to the
      // nested bind below.
      View remarkBottom = rootView.findViewById(id);
      if (remarkBottom == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children and can throw its own
      // missing-view error before the lookups that follow.
      LayoutAccountRemarkBottomBinding binding_remarkBottom = LayoutAccountRemarkBottomBinding.bind(remarkBottom);

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tips;
      TextView timeTips = rootView.findViewById(id);
      if (timeTips == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same pattern as remarkBottom: a failure inside the included title layout surfaces from
      // NavigationLongRightTextBinding.bind, not from the throw at the end of this method.
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.tv_penalty;
      TextView tvPenalty = rootView.findViewById(id);
      if (tvPenalty == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_tips;
      TextView userTips = rootView.findViewById(id);
      if (userTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = rootView.findViewById(id);
      if (w == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and drawer end up as one reference.
      return new ActivityAddRewardPunishBinding((DrawerLayout) rootView, arrow, arrow2, arrow3,
          arrow4, back, btnBottomSelect, btnSelectAll, check, drawer, drawerLayout, drawerTitle,
          group, groupLayout, groupTips, head, list, money, moneyLayout, moneyTip, mutiBtnSave,
          penaltyLayout, penaltyTips, binding_remarkBottom, searchLayout, time, timeLayout,
          timeTips, binding_titleLayout, tvPenalty, user, userLayout, userTips, viewLine, w);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as a NullPointerException whose message carries the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
