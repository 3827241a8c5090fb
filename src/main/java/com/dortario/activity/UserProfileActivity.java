/*
 * Shows one user's profile card, either the signed-in user's own or another person's, and runs the
 * actions offered on it: remark name, chat, phone call, friend request, blacklist, delete and
 * report. Launch extras pick the target uid and its context (class type, group, company). The view
 * model loads a ChatUserInfo for them, and each LiveData emission is stored in mChatUserInfo and
 * painted by showChatUserInfoToUi. The agree, blacklist and delete requests patch flags on that
 * same object and repaint through the same method, so that method alone decides visibility and
 * enabled state. A send-message tap first goes through the view model's payment check before
 * launchChat, and a changed remark name sets isRefresh so the exit paths can hand the new names
 * back to the caller.
 */
package com.dortario.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dortario.adapter.UserAvatarAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.bean.DepartmentInfoOfPerson;
import com.dortario.bean.GroupInfoOfPerson;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.ChatUserInfo;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.activity.CommonFriendListActivity;
import com.dortario.contact.activity.DepartmentListActivity;
import com.dortario.dialog.DialogMore;
import com.dortario.msg.NewMsgActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.DrawableTools;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.report.ChooseReportMemberUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.viewmodel.UserProfileViewModel;
import com.google.gson.Gson;
import com.torlanex.jgj.corporate.databinding.ActivityUserProfileBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.torlanex.scaffold.popup.dialog.TextContentSingleContainedButtonDialog;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.KtxKt;
import com.jz.common.bean.CommonTopMenuBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.CallPhoneUtil;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.common.widget.menu.CommonMenuTopMsgLayoutKt;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Activity bound to ActivityUserProfileBinding and UserProfileViewModel. The base class supplies
 * mViewBinding, mViewModel, the receiver field and the preActive, subscribeObserver and
 * dataObserve hooks used below.
 */
public class UserProfileActivity extends com.torlanex.library.core.base.BaseActivity<ActivityUserProfileBinding, UserProfileViewModel> {


    private String mClassType;
    private String mGroupId;
    private String mComapnyId;
    /**
     * Uid whose profile is shown, read from KEY_UID. It is compared with mSelfUid throughout to
     * switch between the own-profile and other-person layouts and permissions.
     */
    public String mTargetUid;
    /**
     * Signed-in user's uid, read from the application in readExtraParams even when the launch
     * intent is null.
     */
    public String mSelfUid;
    /**
     * When true, a successful chat launch clears the other activities and opens the message screen
     * directly. Otherwise the chat info is returned to the caller with result code 50.
     */
    private boolean jumpMsg = false;
    /**
     * Latest profile, either from the view model or patched locally after an action. It stays null
     * until the first emission, which is why every action below returns early on null.
     */
    private ChatUserInfo mChatUserInfo;

    /**
     * Set once the remark name has been changed. It makes the exit paths return result code 262
     * and makes launchChat write the new name into the local message database.
     */
    private boolean isRefresh;

    /**
     * Whether the target counts as a colleague of the current user. It is assigned only inside the
     * company-match branch of showChatUserInfoToUi and gates the department row there.
     */
    private boolean colleague;

    private final UserAvatarAdapter mUserAvatarAdapter;

    /**
     * Request code for ModifyCommentNameActivity. onActivityResult matches it together with result
     * code 4.
     */
    private static int REQ_MODIFY_REMARK_NAME = 1001;

    /**
     * Request text shown in the friend-request banner as "chat name: text" while
     * mIsFriendAddRequest is true. Both fields are cleared after the request is agreed.
     */
    private String mFriendAddRequestDesc;
    private boolean mIsFriendAddRequest;
    public static final String KEY_UID = "key_uid";
    public static final String KEY_CLASS_TYPE = "key_class_type";
    public static final String KEY_GROUP_ID = "key_group_id";
    public static final String KEY_COMPANY_ID = "key_company_id";
    public static final String KEY_JUMP_MSG = "key_jump_msg";
    public static final String KEY_IS_FRIEND_ADD_REQUEST = "key_is_friend_add_request";
    public static final String KEY_FRIEND_ADD_REQUEST_DESC = "key_friend_add_request_desc";

    private ActivityResultCallback<ActivityResult> resultCallback;

    /**
     * Intent extra that chooses the headline name. A value of 1 prefers the remark name, 2 forces
     * the real name, and anything else prefers chat_name; see getMainName.
     */
    public static final String ARG_NAME_FEATURE = "arg_name_feature";

    /**
     * The avatar adapter is created once per activity and is refilled in place by showAlsoFriends.
     */
    public UserProfileActivity() {
        mUserAvatarAdapter = new UserAvatarAdapter();
    }

    @Override
    protected void preActive() {
        // Handles result code 4 with data by marking the profile as refreshed and writing
        // comment_name into both the model and the remark text view.
        resultCallback = result -> {
            if (result.getResultCode() == 4 && result.getData() != null) {
                isRefresh = true;
                Intent data = result.getData();
                String comment_name = data.getStringExtra("comment_name");
                mChatUserInfo.setComment_name(comment_name);
                mViewBinding.tvRemarkName.setText(comment_name);
            }
        };
        readExtraParams(getIntent());

        initUi();

        mViewBinding.llRemarkName.setOnClickListener(mRemarkButtonClickListener);
        mViewBinding.llSendMessage.setOnClickListener(mSendMessageClick);
        mViewBinding.llCall.setOnClickListener(mCallClickListener);
        mViewBinding.llAddToFriend.setOnClickListener(mAddToFriendClickListener);
        mViewBinding.llRemoveFromBlackList.setOnClickListener(mRemoveFromBlackListClickListener);
        mViewBinding.btAgreeFriendAdd.setOnClickListener(mOnAgreeFriendAddClickListener);
        // The overflow menu is only for other people's profiles. On one's own profile the tap is
        // ignored, matching initUi, which installs no menu icon in that case.
        mViewBinding.navTitle.setOnNavbarRightClickListener(v -> {
            if (!Objects.equals(mSelfUid,mTargetUid)) {
                showOtherMoreMenu();
            }
        });
        // singleClick throttles taps on the edit icon to one per 500 ms, so a double tap does not
        // open the profile web page twice.
        KteKt.singleClick(mViewBinding.ivEditProfile, 500L, it -> {
            X5WebViewActivity.actionStart(this, "https://web.example/my/list");
            return null;
        });

        // Registered here so that edits made on other screens trigger a fresh load of this
        // profile.
        registerReceiver();

    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getChatUserInfoMutableLiveData().observe(this, new Observer<ChatUserInfo>() {
            @Override
            public void onChanged(ChatUserInfo chatUserInfo) {
                mChatUserInfo = chatUserInfo;
                showChatUserInfoToUi(mChatUserInfo);

            }
        });
        mViewModel.getPaymentCheckLiveData().observe(this, check -> {
            if (check != null) {
                judgeJurisdiction(check);
            }
        });
    }

    @Override
    protected void dataObserve() {

        // Initial load using the ids captured by readExtraParams. A missing extra reaches the view
        // model as null.
        mViewModel.getUserProfile(mTargetUid, mClassType, mGroupId, mComapnyId);

    }

    /**
     * Copies the launch extras into fields. With a null intent, only mSelfUid is set and
     * everything else keeps its default: null strings and false flags.
     */
    private void readExtraParams(Intent intent) {
        mSelfUid = UclientApplication.getUid();
        if (intent == null) {
            return;
        }
        mTargetUid = intent.getStringExtra(KEY_UID);
        mClassType = intent.getStringExtra(KEY_CLASS_TYPE);
        mGroupId = intent.getStringExtra(KEY_GROUP_ID);
        mComapnyId = intent.getStringExtra(KEY_COMPANY_ID);
        jumpMsg = intent.getBooleanExtra(KEY_JUMP_MSG, false);

        mIsFriendAddRequest = intent.getBooleanExtra(KEY_IS_FRIEND_ADD_REQUEST, false);
        mFriendAddRequestDesc = intent.getStringExtra(KEY_FRIEND_ADD_REQUEST_DESC);
    }

    private final View.OnClickListener mRemarkButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The remark editor opens only once a profile has loaded, because
            // launchModifyRemarkName needs the current comment name and uid.
            launchModifyRemarkName();
        }
    };

    private void initUi() {
        // The nav-bar back arrow returns 262 without data when the remark was edited. Unlike
        // onBackPressed, it attaches no names and does not apply the req 10011 rule.
        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> {
            if (isRefresh) setResult(262);
            finish();
        });
        mViewBinding.navTitle.setNavbarTitleText("资料");

        // Own profile: the remark row is hidden and the edit icon is shown. Other profiles get the
        // remark row plus the overflow icon.
        if (Objects.equals(mSelfUid,mTargetUid)){
            mViewBinding.llRemarkName.setVisibility(View.GONE);
            mViewBinding.ivEditProfile.setVisibility(View.VISIBLE);
        }else {
            mViewBinding.llRemarkName.setVisibility(View.VISIBLE);
            mViewBinding.ivEditProfile.setVisibility(View.GONE);
            setTitleRightMenu();
        }

        // Until a profile arrives, the request and blacklist rows stay hidden and the three action
        // rows stay disabled. showChatUserInfoToUi later sets their real state.
        mViewBinding.llAddFriendRequest.setVisibility(View.GONE);
        mViewBinding.btAgreeFriendAdd.setVisibility(View.GONE);
        mViewBinding.llRemoveFromBlackList.setVisibility(View.GONE);
        mViewBinding.llSendMessage.setEnabled(false);
        mViewBinding.llCall.setEnabled(false);
        mViewBinding.llAddToFriend.setEnabled(false);

    }

    private void setTitleRightMenu() {
        // Overflow icon used as the nav bar's right view, with 15 dp of end padding.
        // showOtherMoreMenu anchors its popup to this view.
        AppCompatImageView rightMenu = new AppCompatImageView(this);
        rightMenu.setImageResource(R.drawable.all_icn_more);
        rightMenu.setPadding(0, 0, DisplayUtils.dp2px(this, 15), 0);
        mViewBinding.navTitle.setNavbarRightLayout(rightMenu);
    }

    /**
     * Repaints the whole card from one ChatUserInfo. It is called again after every local change
     * (agree, blacklist, delete, remark edit), so every view state it touches is set on both
     * branches rather than left from an earlier call. Null input leaves the screen as it is.
     */
    private void showChatUserInfoToUi(ChatUserInfo chatUserInfo) {
        if (chatUserInfo == null) {
            return;
        }
        // The title compares the profile's own uid with the application uid, while the layout
        // switch below compares mSelfUid with mTargetUid.
        if (Objects.equals(chatUserInfo.uid, UclientApplication.getUid())) {
            mViewBinding.navTitle.setNavbarTitleText("我的资料");
        } else {
            mViewBinding.navTitle.setNavbarTitleText("TA的资料");
        }

        if (Objects.equals(mSelfUid,mTargetUid)){
            mViewBinding.tvFriendAddRequestDesc.setVisibility(View.GONE);
            mViewBinding.llAddFriendRequest.setVisibility(View.GONE);
            mViewBinding.btAgreeFriendAdd.setVisibility(View.GONE);
            mViewBinding.ivEditProfile.setVisibility(View.VISIBLE);

            if (mViewBinding.navTitle.getNavbarRightLayoutView()!=null){
                mViewBinding.navTitle.getNavbarRightLayoutView().setVisibility(View.GONE);
            }

        }else {
            // A pending friend request swaps the layout. The request banner and agree button show,
            // while the bottom actions, remark row and overflow menu hide.
            mViewBinding.llAddFriendRequest.setVisibility(mIsFriendAddRequest ? View.VISIBLE : View.GONE);
            mViewBinding.btAgreeFriendAdd.setVisibility(mIsFriendAddRequest ? View.VISIBLE : View.GONE);
            mViewBinding.llBottomButton.setVisibility(mIsFriendAddRequest ? View.GONE : View.VISIBLE);
            mViewBinding.llRemarkName.setVisibility(mIsFriendAddRequest ? View.GONE : View.VISIBLE);
            mViewBinding.ivEditProfile.setVisibility(View.GONE);
            // The right nav view is present here because initUi installed it for any target other
            // than self.
            mViewBinding.navTitle.getNavbarRightLayoutView().setVisibility(mIsFriendAddRequest ? View.GONE : View.VISIBLE);
            // With no description extra, the second placeholder formats a null string as the text
            // "null".
            mViewBinding.tvFriendAddRequestDesc.setText(String.format("%s: %s", chatUserInfo.getChat_name(), mFriendAddRequestDesc));
        }
        String mainName = getMainName(chatUserInfo);
        // The avatar and the headline text both use the name chosen by getMainName, so both follow
        // ARG_NAME_FEATURE.
        mViewBinding.rihctlAvatar.setView(chatUserInfo.getHead_pic(), mainName, 0);
        KteKt.setLayerPaint(mViewBinding.tvRealname, 0.6f);
        mViewBinding.tvRealname.setText(mainName);
        String real_name = chatUserInfo.getReal_name();
        // The subline is hidden when there is no real name or the headline already shows it.
        if (TextUtils.isEmpty(real_name) || Objects.equals(mainName, real_name)) {
            mViewBinding.tvSubName.setText("");
            mViewBinding.tvSubName.setVisibility(View.GONE);
        } else {
            // Outside single chats, and unless the remark name is preferred, the nickname is
            // appended in brackets only when it differs from both other names. For example, real
            // name A, nickname B and headline C give "姓名: A(B)". If the nickname equals A, the
            // result is "姓名: A".
            if (!Objects.equals(mClassType, "singleChat") && getNameFeature() != 1) {
                if (!TextUtils.isEmpty(chatUserInfo.getNick_name()) && !Objects.equals(mainName, chatUserInfo.getNick_name())
                        && !Objects.equals(real_name, chatUserInfo.getNick_name())) {
                    mViewBinding.tvSubName.setText(String.format("姓名: %s(%s)", real_name, chatUserInfo.getNick_name()));
                } else {
                    mViewBinding.tvSubName.setText(String.format("姓名: %s", real_name));
                }


            } else {
                mViewBinding.tvSubName.setText(String.format("姓名: %s", real_name));
            }
            mViewBinding.tvSubName.setVisibility(View.VISIBLE);
        }

        // Gender 1 shows the male icon and 2 the female icon. Any other value clears the image.
        if (chatUserInfo.getGender() == 1) {
            mViewBinding.ivGender.setImageResource(com.jz.common.R.drawable.common_ic_male_14dp);

        } else if (chatUserInfo.getGender() == 2) {
            mViewBinding.ivGender.setImageResource(com.jz.common.R.drawable.common_ic_female_14dp);
        } else {
            mViewBinding.ivGender.setImageBitmap(null);
        }
        // The company-name and person-name rows both show the real name.
        mViewBinding.tvNameOfCompany.setText(chatUserInfo.getReal_name());
        mViewBinding.tvNameOfPerson.setText(chatUserInfo.getReal_name());

        // The group-nickname row appears only for the default name feature 0 and a non-empty
        // nickname. Features 1 and 2 always hide it.
        if (!TextUtils.isEmpty(chatUserInfo.getNick_name()) && getNameFeature()==0 ) {
            mViewBinding.tvNameOfGroup.setText(chatUserInfo.getNick_name());
            mViewBinding.llNameOfGroup.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvNameOfGroup.setText("");
            mViewBinding.llNameOfGroup.setVisibility(View.GONE);
        }
        // Verified values 2 and 3 both show the real-name badge. Every other value hides it.
        if (chatUserInfo.getVerified() == 3 || chatUserInfo.getVerified() == 2) {

            mViewBinding.tvRealNameAuth.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvRealNameAuth.setVisibility(View.GONE);
        }
        // A null telephone is shown as empty text. A masked number is shown as received and is
        // checked again in launchCall.
        mViewBinding.tvTel.setText(String.format("%s", chatUserInfo.getTelephone() == null ? "" : chatUserInfo.getTelephone()));

        // For an empty signature, placeholder text is set but the whole group is hidden, so the
        // placeholder is not visible.
        if (TextUtils.isEmpty(chatUserInfo.getSignature())) {
            mViewBinding.tvWhatsUp.setText("独一无二的个性介绍，会让你的朋友满天下！");
            mViewBinding.groupWhatsUp.setVisibility(View.GONE);
        } else {
            mViewBinding.tvWhatsUp.setText(chatUserInfo.getSignature());
            mViewBinding.groupWhatsUp.setVisibility(View.VISIBLE);
        }

        String comment_name = chatUserInfo.getComment_name();
        mViewBinding.tvRemarkName.setText(comment_name);
        // A blank remark removes the 12 dp end margin, so the row's trailing content is not pushed
        // inward by an empty label.
        ViewGroup.LayoutParams layoutParams = mViewBinding.tvRemarkName.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            if (comment_name == null || comment_name.trim().isEmpty()) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(DisplayUtils.dp2px(this, 0));
            } else {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(DisplayUtils.dp2px(this, 12.0f));
            }
            mViewBinding.tvRemarkName.setLayoutParams(layoutParams);
        }

        // Company and colleague checks apply only when the target's group id, as a string, equals
        // the current company id. Otherwise the company row hides and colleague keeps its previous
        // value.
        GroupInfoOfPerson groupInfoOfPerson = chatUserInfo.getGroup_info();
        if (groupInfoOfPerson != null && Objects.equals(String.valueOf(groupInfoOfPerson.groupId), GlobalVariable.getCurrCompanyId())) {
            if (Objects.equals(mClassType, "company")) {
                // In a company context, both the class type and the group id must match the
                // current info. Other contexts compare only the id of the company the current user
                // belongs to.
                colleague = Objects.equals(GlobalVariable.getCurrentInfo().getClass_type(), groupInfoOfPerson.classType) && Objects.equals(GlobalVariable.getCurrentInfo().getGroup_id(), String.valueOf(groupInfoOfPerson.groupId));
            } else {
                colleague = Objects.equals(GlobalVariable.getCurrentInfo().getBelong_company_id(), String.valueOf(groupInfoOfPerson.groupId));
            }
            // The non-short-circuit OR makes any non-empty common-company list turn colleague on,
            // whatever the comparison above gave.
            colleague = colleague | (chatUserInfo.getCommon_company_list() != null && chatUserInfo.getCommon_company_list().size() > 0);

            mViewBinding.llCompany.setVisibility(View.VISIBLE);
            mViewBinding.tvCompany.setText(!TextUtils.isEmpty(groupInfoOfPerson.groupName) ? groupInfoOfPerson.groupName : "");
        } else {
            mViewBinding.llCompany.setVisibility(View.GONE);
        }

        List<DepartmentInfoOfPerson> departmentInfoOfPersonList = chatUserInfo.getDepartment_info();

        // The department row needs a non-empty department list and colleague status.
        // Non-colleagues never see departments.
        if (departmentInfoOfPersonList == null || departmentInfoOfPersonList.isEmpty() || !colleague) {

            mViewBinding.llDepartment.setVisibility(View.GONE);
        } else {
            mViewBinding.llDepartment.setVisibility(View.VISIBLE);
            mViewBinding.tvDepartment.setText(departmentName(departmentInfoOfPersonList));
        }

        // First pass over the send and call rows. It is decided by is_chat, is_black, friendship
        // and colleague status, and the call row also needs is_hidden == 0 and a target other than
        // self.
        if (chatUserInfo.getIs_chat() != 1 || chatUserInfo.getIs_black() == 1) {
            //聊天权限
            setViewTreeEnable(mViewBinding.llSendMessage, false);
            setViewTreeEnable(mViewBinding.llCall, false);
        } else {
            //检查是不是好友
            if (chatUserInfo.getIs_friend() == 1) {
                setViewTreeEnable(mViewBinding.llSendMessage, true);
                setViewTreeEnable(mViewBinding.llCall, chatUserInfo.getIs_hidden() == 0 && !Objects.equals(mSelfUid, mTargetUid));
            } else {
                if (groupInfoOfPerson != null) {
                    //权限通过 联系人只是同事，不是好友
                    if (colleague) {
                        setViewTreeEnable(mViewBinding.llSendMessage, true);
                        setViewTreeEnable(mViewBinding.llCall, chatUserInfo.getIs_hidden() == 0 && !Objects.equals(mSelfUid, mTargetUid));
                    } else {
                        //无权限
                        setViewTreeEnable(mViewBinding.llSendMessage, false);
                        setViewTreeEnable(mViewBinding.llCall, false);
                    }
                } else {
                    //无权限
                    setViewTreeEnable(mViewBinding.llSendMessage, false);
                    setViewTreeEnable(mViewBinding.llCall, false);
                }
            }
        }

        //聊天权限
        boolean isEnable = (chatUserInfo.getIs_chat() == 1) && (chatUserInfo.getIs_black() != 1);
        // These calls run after the branch above and set the final state shown. Send is enabled
        // exactly when is_chat is 1 and is_black is not 1.
        setViewTreeEnable(mViewBinding.llSendMessage, isEnable);

        //通话权限
        boolean isEnableCall = (chatUserInfo.getIs_hidden() == 0) &&
                !Objects.equals(mSelfUid, mTargetUid) && isEnable;


        // Call adds two conditions to the send rule: is_hidden == 0 and a target other than self.
        // For example, is_chat 1, is_black 0 and is_hidden 1 enable send but disable call.
        setViewTreeEnable(mViewBinding.llCall, isEnableCall);

        //加好友权限
        boolean isEnableFriend = (chatUserInfo.getIs_friend() == 0)
                && !Objects.equals(mSelfUid, mTargetUid) &&
                (chatUserInfo.getIs_black() != 1);

        // Add-friend needs is_friend == 0, a target other than self and no blacklist. A friend or
        // a blacklisted user gets a disabled row.
        setViewTreeEnable(mViewBinding.llAddToFriend, isEnableFriend);
        // The remove-from-blacklist row tracks is_black alone, so it appears only while the target
        // is blacklisted.
        if (mChatUserInfo.getIs_black() == 1) {
            mViewBinding.llRemoveFromBlackList.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llRemoveFromBlackList.setVisibility(View.GONE);
        }

    }


    /**
     * Joins department names with "、". A single department is returned as is. The caller never
     * passes an empty list; if one were passed, the builder would return an empty string.
     */
    private String departmentName(List<DepartmentInfoOfPerson> departmentInfoOfPersonList) {
        String content = "";
        if (departmentInfoOfPersonList.size() == 1) {
            content = departmentInfoOfPersonList.get(0).departmentName;
            return content;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < departmentInfoOfPersonList.size(); i++) {
            // At most four names are shown. A list of six yields the first four joined, for
            // example "A、B、C、D".
            if (i > 3) break;
            if (i == 0) {
                stringBuilder.append(departmentInfoOfPersonList.get(i).departmentName);
            } else {
                stringBuilder.append("、" + departmentInfoOfPersonList.get(i).departmentName);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Always clears the adapter first, so the grid empties when the list is null or empty or when
     * viewing one's own profile, then notifies once.
     */
    private void showAlsoFriends(List<GroupMemberInfo> friends) {
        mUserAvatarAdapter.getFriends().clear();
        if (friends != null && !friends.isEmpty()&& !Objects.equals(mSelfUid,mTargetUid)) {
            mUserAvatarAdapter.getFriends().addAll(friends);
        }
        mUserAvatarAdapter.notifyDataSetChanged();
    }

    /**
     * Listens for the profile-changed action on a local broadcast through the base class's
     * registerLocal and reloads the same target. Exceptions inside the handler are printed rather
     * than propagated.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("MODIFT_PERSON_INFO");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if (Objects.equals(intent.getAction(), "MODIFT_PERSON_INFO")) {
                        mViewModel.getUserProfile(mTargetUid, mClassType, mGroupId, mComapnyId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        registerLocal(receiver, filter);
    }

    /**
     * Enables or disables a view and, recursively, every descendant, so the icons and labels
     * inside an action row also render in the chosen state. A null view is ignored.
     */
    private void setViewTreeEnable(View v, boolean enable) {
        if (v == null) return;
        v.setEnabled(enable);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setViewTreeEnable(((ViewGroup) v).getChildAt(i), enable);
            }
        }
    }

    /**
     * Hands the current remark, group, class type, target uid and a type of 3 to the editor. Its
     * answer comes back to onActivityResult under REQ_MODIFY_REMARK_NAME.
     */
    private void launchModifyRemarkName() {
        if (mChatUserInfo == null) {
            return;
        }
        Intent intent = new Intent(this, ModifyCommentNameActivity.class);
        intent.putExtra("STRING", mChatUserInfo.getComment_name());
        intent.putExtra("groupId", mGroupId);
        intent.putExtra("classType", mClassType);
        intent.putExtra("uid", mChatUserInfo.uid);
        intent.putExtra("type", 3);
        startActivityForResult(intent, REQ_MODIFY_REMARK_NAME);
    }

    private void launchAlsoFriend() {
        if (mChatUserInfo == null) {
            return;
        }

        // The common-friends list is passed as a Gson JSON string, with the nickname for the
        // title.
        CommonFriendListActivity.start(this, new Gson().toJson(mChatUserInfo.getCommon_friends()), mChatUserInfo.getNick_name());
    }

    /**
     * The title uses the first-person form on one's own profile and otherwise inserts a pronoun.
     * The company list is passed as an ArrayList, which is empty when the profile has none.
     */
    private void launchMoreCompany() {
        if (mChatUserInfo == null) {
            return;
        }
        String title = Objects.equals(mSelfUid, mTargetUid) ? "我的其他企业" : String.format("我和%s的其他企业", transformGenderToThirdPerson(mChatUserInfo.getGender()));

        Intent intent = new Intent(this, AscriptionCompanyActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_name", mChatUserInfo.getReal_name());
        intent.putExtra("key_company_list", mChatUserInfo.getCommon_company_list() == null ? new ArrayList<>() : new ArrayList<>(mChatUserInfo.getCommon_company_list()));
        startActivity(intent);
    }


    /**
     * Opens the organisation view for the target's departments. It needs a loaded profile with at
     * least one department, then picks a company id and asks hasCompany for permission before
     * navigating.
     */
    private void launchOrganization() {
        if (mChatUserInfo == null || mChatUserInfo.getDepartment_info() == null)
            return;
        List<DepartmentInfoOfPerson> departmentList = mChatUserInfo.getDepartment_info();
        if (departmentList.isEmpty())
            return;
        String classType;
        String groupId;
        GroupInfoOfPerson groupInfoOfPerson = mChatUserInfo.getGroup_info();
        // A group record with a non-zero id and class type "company" is used directly. Otherwise
        // the launch context decides: a company launch uses mGroupId with an empty class type, and
        // any other launch falls back to the user's own company.
        if (groupInfoOfPerson != null && groupInfoOfPerson.groupId != 0 && "company".equals(groupInfoOfPerson.classType)) {
            classType = String.valueOf(groupInfoOfPerson.classType);
            groupId = String.valueOf(groupInfoOfPerson.groupId);
            // mComapnyId is overwritten on every branch before hasCompany reads it, so this
            // assignment must stay ahead of the permission check.
            mComapnyId = String.valueOf(groupInfoOfPerson.groupId);

        } else {
            if ("company".equals(mClassType)) {
                groupId = mGroupId;
                mComapnyId = groupId;
                classType = "";
            } else {
                groupId = GlobalVariable.getBelongCompanyId();
                mComapnyId = GlobalVariable.getBelongCompanyId();
                classType = "company";
            }

        }

        if (!hasCompany())
            return;
        // Several departments open a list screen that receives the departments as JSON. A single
        // department jumps straight into the structure screen at that department's id.
        if (departmentList.size() > 1) {
            DepartmentListActivity.start(this, new Gson().toJson(departmentList), mComapnyId);
        } else {
            CompanyStructureActivity.startUserInfo(groupId, classType, departmentList.get(0).departmentId);
        }


    }

    /**
     * Passes only if the company id is non-empty and not "0", maps to a workspace eid, and that
     * eid holds the organisation-structure read permission. Each failure shows the same
     * no-permission toast and returns false.
     */
    private boolean hasCompany() {
        String companyId = mComapnyId;
        if (TextUtils.isEmpty(companyId) || TextUtils.equals(companyId, "0")) {
            KtxKt.toastCommon(this, "无查看权限", false);
            return false;
        }
        String company_Id = CommonCallServiceRepository.getEid(companyId, "company");
        if (TextUtils.isEmpty(company_Id)) {
            KtxKt.toastCommon(this, "无查看权限", false);
            return false;
        }
        boolean hasOrzPerm = WorkspacePermissionUtils.getPermissionForEid(company_Id, "organization-structure_read");
        if (!hasOrzPerm) {
            KtxKt.toastCommon(this, "无查看权限", false);
            return false;
        }
        return true;
    }


    private final View.OnClickListener mCallClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Calling does not depend on the payment check; launchCall validates the number
            // itself.
            launchCall();
        }
    };

    private final View.OnClickListener mSendMessageClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does not open chat directly. It starts the view model's payment check, whose
            // non-null result reaches judgeJurisdiction through subscribeObserver.
            mViewModel.getPaymentCheck();
        }
    };
    private final View.OnClickListener mAddToFriendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Friend eligibility is checked by the server in launchAddFriend before any request
            // screen opens.
            launchAddFriend();
        }
    };

    /**
     * 有无集团权限 true 有
     */
    public void judgeJurisdiction(boolean check) {
        // A failed check still allows chat when the target's group id matches the current group
        // id. Only otherwise is the upgrade dialog shown.
        if (!check) {
            if (mChatUserInfo != null && mChatUserInfo.getGroup_info() != null && String.valueOf(mChatUserInfo.getGroup_info().groupId).equals(GlobalVariable.getGroupId())) {
                launchChat();
                return;
            }
            new TextContentSingleContainedButtonDialog.Builder<>(() -> new TextContentSingleContainedButtonDialog(this))
                    .setContentGravity(Gravity.CENTER)
                    .setContentText("试用版暂不支持非本企业人员私聊，请升级购买后使用")
                    .setDescribeText("建盘将通过数字化为您公司及项目极大的节约成本，提高效益")
                    .setBottomBtText("去升级套餐看看")
                    .setTitleText("提示")
                    .setCloseButtonVisible(true)
                    .setTitleStartIcon(com.jz.common.R.drawable.scaffold_ic_hint_warning_fill_24dp)
                    .setOnDialogViewClickListener((popup, view) -> {
                        // The upgrade button opens the company service page for the current
                        // company before dismissing. Any other clickable view in the dialog just
                        // dismisses it.
                        if (view.getId() == com.torlanex.useri.R.id.bt_bottom) {
                            ActionStartUtils.launchCompanyServerPage(this, 1, 6, GlobalVariable.getCurrCompanyId());
                            popup.dismissPopup();
                        }
                        popup.dismissPopup();
                    })
                    .build()
                    .show();
        } else {
            launchChat();
        }

    }

    /**
     * Asks the server whether the target has blocked the current user. Only a non-blocked answer
     * builds the single-chat descriptor and leaves this screen; a failed request does nothing.
     */
    public void launchChat() {
        if (mChatUserInfo == null) {
            return;
        }
        final String uid = mChatUserInfo.uid;
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("uid", uid);

        CommonHttpRequest.commonRequest(this, "https://api.example/group/is-black-list", ChatUserInfo.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object data) {
                ChatUserInfo info = (ChatUserInfo) data;
                // A blocked answer shows a toast and keeps the profile open.
                if (info.getIs_black() == 1) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "对方暂时不想和你聊天", false);
                } else {
                    //跳转聊天
                    GroupDiscussionInfo messageInfo = new GroupDiscussionInfo();
                    // The single chat is keyed by the target uid with class type "singleChat", and
                    // it carries the chat name and the one avatar for the header.
                    messageInfo.setGroup_id(uid);
                    messageInfo.setClass_type("singleChat");
                    messageInfo.setGroup_name(mChatUserInfo.getChat_name());
                    List<String> headList = new ArrayList<>();
                    headList.add(mChatUserInfo.getHead_pic());
                    messageInfo.setMembers_head_pic(headList);
                    // The descriptor is attached to this activity's own launch intent, which then
                    // serves as the result data when jumpMsg is false.
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BEAN", messageInfo);
                    intent.putExtras(bundle);
                    // After a remark edit, the stored conversation name is updated to the remark
                    // name, or to the real name if the remark is empty, so the message list
                    // matches.
                    if (isRefresh) {
                        String commentName = TextUtils.isEmpty(mChatUserInfo.getComment_name()) ? mChatUserInfo.getReal_name() : mChatUserInfo.getComment_name();
                        DBMsgUtil.getInstance().updateNickName(messageInfo.getGroup_id(), messageInfo.getClass_type(), commentName, getIntent().getStringExtra("uid"), getApplicationContext());
                    }
                    // With jumpMsg set, every other activity is closed and the message screen is
                    // opened from here. Otherwise result code 50 returns the descriptor to the
                    // caller. Both paths finish this screen.
                    if (jumpMsg) {
                        UclientApplication.getInstance().killOthersActivity(UserProfileActivity.class);
                        NewMsgActivity.actionStart(UserProfileActivity.this, messageInfo);
                    } else {
                        setResult(50, intent);
                    }

                    finish();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * Dials only a usable number. An empty value and a number containing '*' each get their own
     * toast and stop before CallPhoneUtil is reached.
     */
    private void launchCall() {
        if (mChatUserInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(mChatUserInfo.getTelephone())) {
            CommonMethod.makeNoticeShort(this, "拨打电话失败", false);
            return;
        }
        if (mChatUserInfo.getTelephone().contains("*")) {
            CommonMethod.makeNoticeShort(this, "你还不能拨打电话!", false);
            return;
        }
        CallPhoneUtil.callPhone(this, mChatUserInfo.getTelephone());

    }

    /**
     * Asks the server whether the target can be added. A status of 1 opens the
     * verification-message screen for that uid, any other status shows a refusal toast, and a
     * failed request is silent.
     */
    private void launchAddFriend() {
        if (mChatUserInfo == null) {
            return;
        }

        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("uid", mChatUserInfo.uid);
        CommonHttpRequest.commonRequest(this, "https://api.example/chat/get-friends-confidition", ChatUserInfo.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object data) {
                ChatUserInfo mChatUserInfoResp = (ChatUserInfo) data;
                if (mChatUserInfoResp.getStatus() == 1) {
                    AddFriendSendCodectivity.actionStart(UserProfileActivity.this, mChatUserInfo.uid);
                } else {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "不能添加对方为好友", false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * Bottom sheet for one's own profile, whose success action opens the profile web page. The
     * window behind it is dimmed to 50% alpha.
     */
    private void showSelfMoreMenu() {
        DialogMore dialogMore = new DialogMore(UserProfileActivity.this, DialogMore.getUserInfoBean(), new DialogMore.DialogMoreInterFace() {
            @Override
            public void success() {
                X5WebViewActivity.actionStart(UserProfileActivity.this, "https://web.example/my/list");
            }

            @Override
            public void delete() {

            }
        });
        dialogMore.showAtLocation(mViewBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(UserProfileActivity.this, 0.5f);
    }

    /**
     * Builds the overflow menu from three entries (block, delete friend, report) and removes one
     * depending on the current state.
     */
    private void showOtherMoreMenu() {
        if (mChatUserInfo == null) {
            return;
        }
        int isBlack = mChatUserInfo.getIs_black();
        int isFriend = mChatUserInfo.getIs_friend();
        List<CommonTopMenuBean> menuList = new ArrayList<>();
        menuList.add(new CommonTopMenuBean("拉黑", 1, null));
        menuList.add(new CommonTopMenuBean("删除好友", 2, null));
        menuList.add(new CommonTopMenuBean("举报", 3, null));
        // A blacklisted friend loses the block entry, leaving delete and report. A non-blacklisted
        // non-friend loses delete, leaving block and report. Any other combination keeps all
        // three.
        if (isBlack == 1 && isFriend == 1) {
            menuList.remove(0);
        } else if (isBlack != 1 && isFriend != 1) {
            menuList.remove(1);
        }

        // Block and delete go through a confirmation dialog with their own warning text. Report
        // goes straight to the report page. The callback returns null for the Kotlin Unit result.
        PopupWindow popupWindow = CommonMenuTopMsgLayoutKt.showHomeMsgListTopMenu(this, menuList, it -> {
            if (it == null) return null;
            switch (it.getMenuType()) {
                case 1:
                    String content = "拉黑后，你们将看不到对方聊天消息，并且不能相互发送聊天信息。";
                    showOperateTipDialog(content, 1);
                    break;
                case 2:
                    String content2 = "删除好友后，将同时删除与TA的聊天记录，是否确定？";

                    showOperateTipDialog(content2, 2);
                    break;
                case 3:
                    ChooseReportMemberUtil.skipToReportH5(mChatUserInfo, this);
                    break;

            }

            return null;
        });
        // The popup hangs below the overflow icon, shifted 161 dp to the start and 6 dp down so it
        // lines up under the nav bar.
        popupWindow.showAsDropDown(mViewBinding.navTitle.getNavbarRightLayoutView(), -DisplayUtils.dp2px(this, 161f), DisplayUtils.dp2px(this, 6f), Gravity.END | Gravity.BOTTOM);

    }

    /**
     * Confirmation dialog that cannot be dismissed by an outside touch. Only the confirm button
     * acts: type 1 calls setBlackListStatus with false, and any other type deletes the friend.
     * Both buttons then dismiss.
     */
    private void showOperateTipDialog(String content, int type) {
        new TextContentDoubleContainedButtonDialog.Builder<>(() -> new TextContentDoubleContainedButtonDialog(this))
                .setContentText(content)
                .setBottomStartBtText("取消")
                .setBottomEndBtText("确定")
                .setTitleText("提示")
                .setTitleStartIcon(com.jz.common.R.drawable.scaffold_ic_hint_warning_fill_24dp)
                .setCancelableOnTouchOutside(false)
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(TaggedPopup popup, View view) {
                        if (com.torlanex.useri.R.id.bt_bottom_end == view.getId()) {
                            if (type == 1) {
                                setBlackListStatus(mChatUserInfo.uid, false);
                            } else {
                                deleteFriend(mChatUserInfo.uid);
                            }
                        }
                        popup.dismissPopup();
                    }
                })
                .build()
                .show();
    }

    private final View.OnClickListener mRemoveFromBlackListClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mChatUserInfo == null) {
                return;
            }
            // The remove-from-blacklist row is visible only when is_black is 1, so this tap always
            // sends true for the currently shown target.
            setBlackListStatus(mChatUserInfo.uid, true);
        }
    };

    private final View.OnClickListener mOnAgreeFriendAddClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mChatUserInfo == null) {
                return;
            }
            // Agreeing works only once a profile has loaded, since the request needs the target
            // uid.
            agreeFriendAddRequest(mChatUserInfo.uid);
        }
    };

    /**
     * On success, marks the target as a friend and clears the pending-request state. The repaint
     * then hides the banner and agree button and brings back the bottom actions, remark row and
     * overflow menu.
     */
    public void agreeFriendAddRequest(String uid) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("uid", uid);
        CommonHttpRequest.commonRequest(this, "https://api.example/chat/agree-friends", BaseNetNewBean.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object data) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "添加成功", true);
                mChatUserInfo.setIs_friend(1);
                mIsFriendAddRequest = false;
                mFriendAddRequestDesc = null;
                showChatUserInfoToUi(mChatUserInfo);

            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * Sends the blacklist change through GroupHttpRequest.removeBlackList with the given flag. On
     * success it writes is_black and is_hidden from that same flag and repaints, which moves the
     * blacklist row and the send and call buttons.
     */
    public void setBlackListStatus(String uid, boolean isAdd2BlackList) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("uid", uid);
        GroupHttpRequest.removeBlackList(this, uid, isAdd2BlackList, new CommonHttpRequest.CommonRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object data) {

                if (mChatUserInfo != null) {
                    mChatUserInfo.setIs_black(isAdd2BlackList ? 0 : 1);
                    mChatUserInfo.setIs_hidden(isAdd2BlackList ? 0 : 1);
                }
                showChatUserInfoToUi(mChatUserInfo);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }


    /**
     * Deletes the friendship on the server. On success it removes the local single-chat messages
     * for that uid and clears is_friend and is_chat, so the repaint disables send and call and
     * re-enables add-friend unless the target is blacklisted.
     */
    public void deleteFriend(String uid) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("uid", uid);
        CommonHttpRequest.commonRequest(this, "https://api.example/group/del-friend", GroupMemberInfo.class, true, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object data) {
                DBMsgUtil.getInstance().deleteMessage(UserProfileActivity.this, uid, "singleChat");

                if (mChatUserInfo != null) {
                    mChatUserInfo.setIs_friend(0);
                    mChatUserInfo.setIs_chat(0);
                }
                showChatUserInfoToUi(mChatUserInfo);
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * Gender drawable sized to 18 dp square: 1 gives the male icon, 2 the female icon, and any
     * other value returns null.
     */
    public Drawable getGenderDrawable(int gender) {
        if (gender == 1) {
            //male
            Drawable boyDrawable = ContextCompat.getDrawable(UserProfileActivity.this, R.drawable.ic_gender_male);
            boyDrawable = DrawableTools.setDrawableSize(UserProfileActivity.this, boyDrawable, DensityUtils.dp2px(UserProfileActivity.this, 18f),
                    DensityUtils.dp2px(UserProfileActivity.this, 18f));
            return boyDrawable;
        } else if (gender == 2) {
            Drawable girlDrawable = ContextCompat.getDrawable(UserProfileActivity.this, R.drawable.ic_gender_female);
            girlDrawable = DrawableTools.setDrawableSize(UserProfileActivity.this, girlDrawable, DensityUtils.dp2px(UserProfileActivity.this, 18f),
                    DensityUtils.dp2px(UserProfileActivity.this, 18f));
            return girlDrawable;
        }
        return null;
    }

    /**
     * Handles the remark editor's answer only for result code 4 on REQ_MODIFY_REMARK_NAME with
     * data present. Any other result leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 4 && requestCode == REQ_MODIFY_REMARK_NAME && data != null) {
            isRefresh = true;
            String mChatUserInfoJson = data.getStringExtra("comment_name");
            // A non-blank new remark is written into both comment_name and chat_name. The card is
            // repainted at once, the change is stored through the view model off the main thread,
            // and the profile is reloaded. A blank remark only triggers the reload.
            if (mChatUserInfoJson != null && !mChatUserInfoJson.trim().isEmpty() && mChatUserInfo != null) {
                mChatUserInfo.setComment_name(mChatUserInfoJson);
                mChatUserInfo.setChat_name(mChatUserInfoJson);

                showChatUserInfoToUi(mChatUserInfo);

                updateChatUserInfo();

                mViewModel.getUserProfile(mTargetUid, mClassType, mGroupId, mComapnyId);
            } else {
                mViewModel.getUserProfile(mTargetUid, mClassType, mGroupId, mComapnyId);
            }

            // The remark label is set again here because the repaint above runs only for non-blank
            // names. A null remark is shown as empty text.
            if (mChatUserInfo != null) mViewBinding.tvRemarkName.setText(mChatUserInfo.getComment_name() == null ? "" : mChatUserInfo.getComment_name());
        }
    }

    /**
     * When the remark changed, returns 262 with the display name (the remark, or the real name if
     * the remark is empty), the original uid extra, the target uid, the chat name and the real
     * name.
     */
    @Override
    public void onBackPressed() {

        if (isRefresh && mChatUserInfo != null) {

            Intent intent = new Intent();
            String commentName = TextUtils.isEmpty(mChatUserInfo.getComment_name()) ? mChatUserInfo.getReal_name() : mChatUserInfo.getComment_name();
            intent.putExtra("comment_name", commentName);
            intent.putExtra("uid", getIntent().getStringExtra("uid"));
            if (mChatUserInfo != null) {
                intent.putExtra("user_id", mChatUserInfo.uid);
                intent.putExtra("chat_name", mChatUserInfo.getChat_name());
                intent.putExtra("business_name", mChatUserInfo.getReal_name());
            }
            setResult(262, intent);
        }
        // Activity.setResult(int) replaces both the code and the data, so the 262 result survives
        // only when the launch intent carried req 10011. Every other caller receives -1 with no
        // data.
        if (getIntent() == null || getIntent().getIntExtra("req", 0) != 10011)
            setResult(-1);
        super.onBackPressed();
    }

    /**
     * Same exit result as onBackPressed, for the base class's finish path, so both ways of leaving
     * report the same names and codes.
     */
    @Override
    public void onFinish(View v) {

        if (isRefresh && mChatUserInfo != null) {
            Intent intent = new Intent();
            String commentName = TextUtils.isEmpty(mChatUserInfo.getComment_name()) ? mChatUserInfo.getReal_name() : mChatUserInfo.getComment_name();

            intent.putExtra("comment_name", commentName);
            intent.putExtra("uid", getIntent().getStringExtra("uid"));
            if (mChatUserInfo != null) {
                intent.putExtra("user_id", mChatUserInfo.uid);
                intent.putExtra("chat_name", mChatUserInfo.getChat_name());
                intent.putExtra("business_name", mChatUserInfo.getReal_name());
            }
            setResult(262, intent);
        }
        if (getIntent() == null || getIntent().getIntExtra("req", 0) != 10011)
            setResult(-1);
        super.onFinish(v);
    }

    /**
     * Picks the headline name. Feature 1 uses a non-blank remark and otherwise the real name.
     * Feature 2 always uses the real name. Any other value uses chat_name unless it is empty, then
     * the real name. With no intent, the real name is used.
     */
    private String getMainName(ChatUserInfo user) {
        if (user == null) {
            return "";
        }
        Intent intent = getIntent();
        if (intent == null) {
            return user.getReal_name();
        }
        int feature = intent.getIntExtra(ARG_NAME_FEATURE, 0);
        if (feature == 1) {
            //备注名
            if (user.getComment_name() != null && !user.getComment_name().trim().isEmpty()) {
                return user.getComment_name();
            }else {
                return  user.getReal_name();
            }
        } else if (feature == 2) {
            //姓名
            return  user.getReal_name();
        } else {
            //优先显示备注
            return TextUtils.isEmpty(user.getChat_name()) ? user.getReal_name() : user.getChat_name();
        }
    }

    /**
     * Returns the ARG_NAME_FEATURE extra, with 0 as the default when the intent or the extra is
     * missing. The subline and group-nickname rules in showChatUserInfoToUi depend on it.
     */
    private int getNameFeature() {
        Intent intent = getIntent();
        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra(ARG_NAME_FEATURE, 0);
    }

    /**
     * Stores the patched profile through the view model on the RxJava io scheduler without waiting
     * for or observing the result. Nothing is done when no profile is loaded.
     */
    private void updateChatUserInfo() {
        if (mChatUserInfo != null) {
            try {
                // fromCallable returns a dummy object because the stream needs a non-null value to
                // emit. Any exception thrown while setting up the subscription is swallowed by the
                // surrounding catch.
                Observable.fromCallable(() -> {
                            mViewModel.updateChatUserInfo(mClassType, mGroupId, mChatUserInfo);
                            return new Object();
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe()

                ;

            } catch (Exception exception) {

            }


        }

    }

    /**
     * 第三人称代词，目前统一返回“他”
     */
    private String transformGenderToThirdPerson(int gender) {
        // Used only in the company-list title built by launchMoreCompany, so that title reads the
        // same for every gender value.
        return "他";
    }

}
