/*
 * Binds the views of the fragment_mine layout to typed fields so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both routes end in bind, which looks up
 * every required id in a fixed order and calls the private constructor only when all of them are
 * present. The binding holds nothing but these final references, so each instance stays tied to
 * the one view tree it was built from. A missing id stops construction with a NullPointerException
 * naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind fills it by casting the very view
   * it receives, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no children of its own; it drives the visibility of the views
   * it references by id. Which views those are is decided by the layout resource.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ImageView imgAgent;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final ImageView imgGuest;

  @NonNull
  public final ImageView imgPartner;

  @NonNull
  public final ImageView imgSuper;

  @NonNull
  public final ImageView imgSuperText;

  @NonNull
  public final ConstraintLayout layoutAgent;

  @NonNull
  public final ConstraintLayout layoutCommonFunction;

  @NonNull
  public final ConstraintLayout layoutFindFunction;

  @NonNull
  public final LinearLayout layoutGuest;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutKaigongdou;

  @NonNull
  public final ConstraintLayout layoutOtherFunction;

  @NonNull
  public final ConstraintLayout layoutPartner;

  @NonNull
  public final ConstraintLayout layoutRecruit;

  @NonNull
  public final LinearLayout layoutSuperMember;

  /**
   * Typed only as View, like lineFunction and lineOtherFunction, so callers get just the base View
   * methods such as visibility changes.
   */
  @NonNull
  public final View lineFindFunction;

  @NonNull
  public final View lineFunction;

  @NonNull
  public final View lineOtherFunction;

  @NonNull
  public final LinearLayout llPersonData;

  /**
   * Kept with its own custom type, so callers can use that class's methods directly without
   * casting.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView txtAgentContent;

  @NonNull
  public final TextView txtAgentTitle;

  @NonNull
  public final TextView txtBeansNum;

  @NonNull
  public final TextView txtBeansNumTitle;

  @NonNull
  public final TextView txtCards;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtEveryDaySign;

  @NonNull
  public final TextView txtFeedBack;

  @NonNull
  public final TextView txtFeedBackCount;

  @NonNull
  public final TextView txtFindFunctionTitle;

  @NonNull
  public final TextView txtFunctionTitle;

  @NonNull
  public final TextView txtInviteFriends;

  @NonNull
  public final TextView txtInviteFriendsCount;

  /**
   * This field and txtJoinPartner, txtLogin, txtOpenBeansNum and txtOpenSuper are held as
   * DrawableTextView rather than TextView. Their lookups in bind must match that class.
   */
  @NonNull
  public final DrawableTextView txtJoinAgent;

  @NonNull
  public final DrawableTextView txtJoinPartner;

  @NonNull
  public final DrawableTextView txtLogin;

  @NonNull
  public final TextView txtLuckyWheel;

  @NonNull
  public final DrawableTextView txtOpenBeansNum;

  @NonNull
  public final DrawableTextView txtOpenSuper;

  @NonNull
  public final TextView txtOtherFunctionTitle;

  @NonNull
  public final TextView txtPartnerContent;

  @NonNull
  public final TextView txtPartnerTitle;

  @NonNull
  public final TextView txtPurchased;

  @NonNull
  public final TextView txtQueryRealname;

  @NonNull
  public final TextView txtResume;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtSuperPhone;

  @NonNull
  public final TextView txtSuperTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor itself checks nothing and only stores the references.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupInfo,
      @NonNull ImageView imgAgent, @NonNull ImageView imgAuth, @NonNull ImageView imgGuest,
      @NonNull ImageView imgPartner, @NonNull ImageView imgSuper, @NonNull ImageView imgSuperText,
      @NonNull ConstraintLayout layoutAgent, @NonNull ConstraintLayout layoutCommonFunction,
      @NonNull ConstraintLayout layoutFindFunction, @NonNull LinearLayout layoutGuest,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutKaigongdou,
      @NonNull ConstraintLayout layoutOtherFunction, @NonNull ConstraintLayout layoutPartner,
      @NonNull ConstraintLayout layoutRecruit, @NonNull LinearLayout layoutSuperMember,
      @NonNull View lineFindFunction, @NonNull View lineFunction, @NonNull View lineOtherFunction,
      @NonNull LinearLayout llPersonData, @NonNull RoundeImageHashCodeTextLayout rivHead,
      @NonNull TextView tvName, @NonNull TextView tvPersonInfo, @NonNull TextView tvPhone,
      @NonNull TextView tvSign, @NonNull TextView txtAgentContent, @NonNull TextView txtAgentTitle,
      @NonNull TextView txtBeansNum, @NonNull TextView txtBeansNumTitle, @NonNull TextView txtCards,
      @NonNull TextView txtData, @NonNull TextView txtEveryDaySign, @NonNull TextView txtFeedBack,
      @NonNull TextView txtFeedBackCount, @NonNull TextView txtFindFunctionTitle,
      @NonNull TextView txtFunctionTitle, @NonNull TextView txtInviteFriends,
      @NonNull TextView txtInviteFriendsCount, @NonNull DrawableTextView txtJoinAgent,
      @NonNull DrawableTextView txtJoinPartner, @NonNull DrawableTextView txtLogin,
      @NonNull TextView txtLuckyWheel, @NonNull DrawableTextView txtOpenBeansNum,
      @NonNull DrawableTextView txtOpenSuper, @NonNull TextView txtOtherFunctionTitle,
      @NonNull TextView txtPartnerContent, @NonNull TextView txtPartnerTitle,
      @NonNull TextView txtPurchased, @NonNull TextView txtQueryRealname,
      @NonNull TextView txtResume, @NonNull TextView txtSetting, @NonNull TextView txtSuperPhone,
      @NonNull TextView txtSuperTitle) {
    // Plain assignments in declaration order. No view is touched or configured, so creating a
    // binding leaves the tree unchanged.
    this.rootView = rootView;
    this.groupInfo = groupInfo;
    this.imgAgent = imgAgent;
    this.imgAuth = imgAuth;
    this.imgGuest = imgGuest;
    this.imgPartner = imgPartner;
    this.imgSuper = imgSuper;
    this.imgSuperText = imgSuperText;
    this.layoutAgent = layoutAgent;
    this.layoutCommonFunction = layoutCommonFunction;
    this.layoutFindFunction = layoutFindFunction;
    this.layoutGuest = layoutGuest;
    this.layoutInfo = layoutInfo;
    this.layoutKaigongdou = layoutKaigongdou;
    this.layoutOtherFunction = layoutOtherFunction;
    this.layoutPartner = layoutPartner;
    this.layoutRecruit = layoutRecruit;
    this.layoutSuperMember = layoutSuperMember;
    this.lineFindFunction = lineFindFunction;
    this.lineFunction = lineFunction;
    this.lineOtherFunction = lineOtherFunction;
    this.llPersonData = llPersonData;
    this.rivHead = rivHead;
    this.tvName = tvName;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.txtAgentContent = txtAgentContent;
    this.txtAgentTitle = txtAgentTitle;
    this.txtBeansNum = txtBeansNum;
    this.txtBeansNumTitle = txtBeansNumTitle;
    this.txtCards = txtCards;
    this.txtData = txtData;
    this.txtEveryDaySign = txtEveryDaySign;
    this.txtFeedBack = txtFeedBack;
    this.txtFeedBackCount = txtFeedBackCount;
    this.txtFindFunctionTitle = txtFindFunctionTitle;
    this.txtFunctionTitle = txtFunctionTitle;
    this.txtInviteFriends = txtInviteFriends;
    this.txtInviteFriendsCount = txtInviteFriendsCount;
    this.txtJoinAgent = txtJoinAgent;
    this.txtJoinPartner = txtJoinPartner;
    this.txtLogin = txtLogin;
    this.txtLuckyWheel = txtLuckyWheel;
    this.txtOpenBeansNum = txtOpenBeansNum;
    this.txtOpenSuper = txtOpenSuper;
    this.txtOtherFunctionTitle = txtOtherFunctionTitle;
    this.txtPartnerContent = txtPartnerContent;
    this.txtPartnerTitle = txtPartnerTitle;
    this.txtPurchased = txtPurchased;
    this.txtQueryRealname = txtQueryRealname;
    this.txtResume = txtResume;
    this.txtSetting = txtSetting;
    this.txtSuperPhone = txtSuperPhone;
    this.txtSuperTitle = txtSuperTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no container: the layout is inflated without a parent's layout params
   * and nothing is attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater uses parent only to build layout params. Attachment is
    // done explicitly below because inflate with attachment would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The one-argument overload passes false and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids, not only a freshly inflated one. The
   * view itself must still be a ConstraintLayout because it is cast for the root field. Each found
   * view is held only in a local until every lookup has succeeded.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A full pass returns from inside this labeled block and never reaches the throw. Any failed
    // lookup breaks to the code after the block, with id still holding the failing resource id.
    missingId: {
      id = R.id.groupInfo;
      // Assigning to a typed local casts the result of findViewById. A view that has this id but
      // is of another class therefore fails here with ClassCastException instead of being reported
      // as missing.
      Group groupInfo = rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.img_agent;
      ImageView imgAgent = rootView.findViewById(id);
      if (imgAgent == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported when several are missing. For
      // example, if img_auth and tv_name are both absent, the pass stops at img_auth and tv_name
      // is never looked up.
      id = R.id.img_auth;
      ImageView imgAuth = rootView.findViewById(id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_guest;
      ImageView imgGuest = rootView.findViewById(id);
      if (imgGuest == null) {
        break missingId;
      }

      id = R.id.img_partner;
      ImageView imgPartner = rootView.findViewById(id);
      if (imgPartner == null) {
        break missingId;
      }

      id = R.id.img_super;
      ImageView imgSuper = rootView.findViewById(id);
      if (imgSuper == null) {
        break missingId;
      }

      id = R.id.img_super_text;
      ImageView imgSuperText = rootView.findViewById(id);
      if (imgSuperText == null) {
        break missingId;
      }

      id = R.id.layout_agent;
      ConstraintLayout layoutAgent = rootView.findViewById(id);
      if (layoutAgent == null) {
        break missingId;
      }

      id = R.id.layout_common_function;
      ConstraintLayout layoutCommonFunction = rootView.findViewById(id);
      if (layoutCommonFunction == null) {
        break missingId;
      }

      id = R.id.layout_find_function;
      ConstraintLayout layoutFindFunction = rootView.findViewById(id);
      if (layoutFindFunction == null) {
        break missingId;
      }

      // Container types differ by id: most are ConstraintLayout, but layout_guest and others are
      // LinearLayout. Each local's type has to match the class used in the layout resource for the
      // cast to succeed.
      id = R.id.layout_guest;
      LinearLayout layoutGuest = rootView.findViewById(id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_kaigongdou;
      LinearLayout layoutKaigongdou = rootView.findViewById(id);
      if (layoutKaigongdou == null) {
        break missingId;
      }

      id = R.id.layout_other_function;
      ConstraintLayout layoutOtherFunction = rootView.findViewById(id);
      if (layoutOtherFunction == null) {
        break missingId;
      }

      id = R.id.layout_partner;
      ConstraintLayout layoutPartner = rootView.findViewById(id);
      if (layoutPartner == null) {
        break missingId;
      }

      id = R.id.layout_recruit;
      ConstraintLayout layoutRecruit = rootView.findViewById(id);
      if (layoutRecruit == null) {
        break missingId;
      }

      id = R.id.layout_super_member;
      LinearLayout layoutSuperMember = rootView.findViewById(id);
      if (layoutSuperMember == null) {
        break missingId;
      }

      id = R.id.line_find_function;
      View lineFindFunction = rootView.findViewById(id);
      if (lineFindFunction == null) {
        break missingId;
      }

      id = R.id.line_function;
      View lineFunction = rootView.findViewById(id);
      if (lineFunction == null) {
        break missingId;
      }

      id = R.id.line_other_function;
      View lineOtherFunction = rootView.findViewById(id);
      if (lineOtherFunction == null) {
        break missingId;
      }

      id = R.id.ll_person_data;
      LinearLayout llPersonData = rootView.findViewById(id);
      if (llPersonData == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundeImageHashCodeTextLayout rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = rootView.findViewById(id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.txt_agent_content;
      TextView txtAgentContent = rootView.findViewById(id);
      if (txtAgentContent == null) {
        break missingId;
      }

      id = R.id.txt_agent_title;
      TextView txtAgentTitle = rootView.findViewById(id);
      if (txtAgentTitle == null) {
        break missingId;
      }

      id = R.id.txt_beans_num;
      TextView txtBeansNum = rootView.findViewById(id);
      if (txtBeansNum == null) {
        break missingId;
      }

      id = R.id.txt_beans_num_title;
      TextView txtBeansNumTitle = rootView.findViewById(id);
      if (txtBeansNumTitle == null) {
        break missingId;
      }

      id = R.id.txt_cards;
      TextView txtCards = rootView.findViewById(id);
      if (txtCards == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = rootView.findViewById(id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_every_day_sign;
      TextView txtEveryDaySign = rootView.findViewById(id);
      if (txtEveryDaySign == null) {
        break missingId;
      }

      id = R.id.txt_feed_back;
      TextView txtFeedBack = rootView.findViewById(id);
      if (txtFeedBack == null) {
        break missingId;
      }

      id = R.id.txt_feed_back_count;
      TextView txtFeedBackCount = rootView.findViewById(id);
      if (txtFeedBackCount == null) {
        break missingId;
      }

      id = R.id.txt_find_function_title;
      TextView txtFindFunctionTitle = rootView.findViewById(id);
      if (txtFindFunctionTitle == null) {
        break missingId;
      }

      id = R.id.txt_function_title;
      TextView txtFunctionTitle = rootView.findViewById(id);
      if (txtFunctionTitle == null) {
        break missingId;
      }

      id = R.id.txt_invite_friends;
      TextView txtInviteFriends = rootView.findViewById(id);
      if (txtInviteFriends == null) {
        break missingId;
      }

      id = R.id.txt_invite_friends_count;
      TextView txtInviteFriendsCount = rootView.findViewById(id);
      if (txtInviteFriendsCount == null) {
        break missingId;
      }

      id = R.id.txt_join_agent;
      DrawableTextView txtJoinAgent = rootView.findViewById(id);
      if (txtJoinAgent == null) {
        break missingId;
      }

      id = R.id.txt_join_partner;
      DrawableTextView txtJoinPartner = rootView.findViewById(id);
      if (txtJoinPartner == null) {
        break missingId;
      }

      id = R.id.txt_login;
      DrawableTextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_lucky_wheel;
      TextView txtLuckyWheel = rootView.findViewById(id);
      if (txtLuckyWheel == null) {
        break missingId;
      }

      id = R.id.txt_open_beans_num;
      DrawableTextView txtOpenBeansNum = rootView.findViewById(id);
      if (txtOpenBeansNum == null) {
        break missingId;
      }

      id = R.id.txt_open_super;
      DrawableTextView txtOpenSuper = rootView.findViewById(id);
      if (txtOpenSuper == null) {
        break missingId;
      }

      id = R.id.txt_other_function_title;
      TextView txtOtherFunctionTitle = rootView.findViewById(id);
      if (txtOtherFunctionTitle == null) {
        break missingId;
      }

      id = R.id.txt_partner_content;
      TextView txtPartnerContent = rootView.findViewById(id);
      if (txtPartnerContent == null) {
        break missingId;
      }

      id = R.id.txt_partner_title;
      TextView txtPartnerTitle = rootView.findViewById(id);
      if (txtPartnerTitle == null) {
        break missingId;
      }

      id = R.id.txt_purchased;
      TextView txtPurchased = rootView.findViewById(id);
      if (txtPurchased == null) {
        break missingId;
      }

      id = R.id.txt_query_realname;
      TextView txtQueryRealname = rootView.findViewById(id);
      if (txtQueryRealname == null) {
        break missingId;
      }

      id = R.id.txt_resume;
      TextView txtResume = rootView.findViewById(id);
      if (txtResume == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      TextView txtSetting = rootView.findViewById(id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_super_phone;
      TextView txtSuperPhone = rootView.findViewById(id);
      if (txtSuperPhone == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 54 lookups found a view.
      id = R.id.txt_super_title;
      TextView txtSuperTitle = rootView.findViewById(id);
      if (txtSuperTitle == null) {
        break missingId;
      }

      // This cast is the only check of the root's class, so a root that is not a ConstraintLayout
      // throws ClassCastException here even after every lookup has succeeded. The argument order
      // must match the constructor's parameter list, because many neighbours share the TextView
      // type and a swap would still compile.
      return new FragmentMineBinding((ConstraintLayout) rootView, groupInfo, imgAgent, imgAuth,
          imgGuest, imgPartner, imgSuper, imgSuperText, layoutAgent, layoutCommonFunction,
          layoutFindFunction, layoutGuest, layoutInfo, layoutKaigongdou, layoutOtherFunction,
          layoutPartner, layoutRecruit, layoutSuperMember, lineFindFunction, lineFunction,
          lineOtherFunction, llPersonData, rivHead, tvName, tvPersonInfo, tvPhone, tvSign,
          txtAgentContent, txtAgentTitle, txtBeansNum, txtBeansNumTitle, txtCards, txtData,
          txtEveryDaySign, txtFeedBack, txtFeedBackCount, txtFindFunctionTitle, txtFunctionTitle,
          txtInviteFriends, txtInviteFriendsCount, txtJoinAgent, txtJoinPartner, txtLogin,
          txtLuckyWheel, txtOpenBeansNum, txtOpenSuper, txtOtherFunctionTitle, txtPartnerContent,
          txtPartnerTitle, txtPurchased, txtQueryRealname, txtResume, txtSetting, txtSuperPhone,
          txtSuperTitle);
    }
    // Turns the failing numeric id into its full resource name in package:type/entry form. For a
    // missing img_auth, the message ends in id/img_auth rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly built on this path: views found before the failing one are dropped along
    // with the block's locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
