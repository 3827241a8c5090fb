/*
 * Dialog for entering a new member's phone and name and passing them to an AddGroupMemberListener.
 * Once the phone field reaches 11 characters, a lookup by telephone may prefill the name and
 * record the member's picture and uid. These are cleared on every phone edit, so only a lookup for
 * the current text supplies them. Pressing the add button runs access, which validates phone and
 * name and shows a short notice on the first failure, before the listener is called.
 */
package com.dortario.mvvm.laborteam.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortario.common.GroupMemberInfo;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.StrUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;
import com.lidroid.xutils.exception.HttpException;

import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

public class DialogAddMember extends Dialog implements View.OnClickListener {
    private EditText editTelephone;
    private EditText editName;
    private Activity activity;
    private boolean mustInputTelephone;
    /**
     * Passed unchanged to the telephone lookup.
     */
    private final int isFrom;
    private AddGroupMemberListener listener;
    /**
     * memberPic and uid are set only by a successful lookup; textLimit is shown under the fields
     * when non-empty at layout time.
     */
    private String textLimit, memberPic, uid;
    private Disposable disposable;

    public DialogAddMember(Activity activity, String title, int isFrom, boolean mustInputTelephone) {
        super(activity, R.style.Custom_Progress);
        this.activity = activity;
        this.isFrom = isFrom;
        this.mustInputTelephone = mustInputTelephone;
        createLayout(title);
        // False keeps touches outside the dialog from closing it.
        commendAttribute(false);
    }

    public void commendAttribute(boolean isSilenced) {
        // The argument controls only outside-touch cancelling; setCancelable(true) keeps back-key
        // cancelling on.
        setCanceledOnTouchOutside(isSilenced);
        setCancelable(true);
    }

    public void createLayout(String title) {

        setContentView(com.torlanex.jgj.jianpan.R.layout.add_labor_member);
        editName = (EditText) findViewById(com.torlanex.jgj.jianpan.R.id.edit_name);
        // Caps the name at 46 characters, the same upper bound access enforces.
        editName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(46)});
        editTelephone = (EditText) findViewById(com.torlanex.jgj.jianpan.R.id.edit_telephone);
        TextView tvLimit = findViewById(com.torlanex.jgj.jianpan.R.id.tv_person_amount_limit);
        View btnAddMember = findViewById(com.torlanex.jgj.jianpan.R.id.btn_add_group_member);
        btnAddMember.setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);

        TextView tv_title = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_pro_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(textLimit)) {
            tvLimit.setVisibility(View.VISIBLE);
            tvLimit.setText(textLimit);
        }
        Utils.setEditViewMustFillHint(editTelephone, "请输入对方的电话号码");
        Utils.setEditViewMustFillHint(editName, "请输入对方的姓名");
        editTelephone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Cleared before any new lookup, so data from an earlier number is never sent with
                // a changed one.
                memberPic = null;
                uid = null;
                // Looks up only at exactly 11 characters; deleting and retyping the last digit
                // sends another request.
                if (arg0.length() == 11) {
                    GroupHttpRequest.useTelGetUserInfo(activity, arg0.toString(), isFrom, new CommonHttpRequest.CommonRequestCallBack() {

                        @Override
                        public void onSuccess(Object object) {
                            GroupMemberInfo bean = (GroupMemberInfo) object;
                            if (bean != null) {
                                setUserName(bean);
                                memberPic = bean.getHead_pic();
                                uid = bean.getUid();
                            }
                        }

                        // A failed lookup is ignored, leaving the name field as typed and picture
                        // and uid null.
                        @Override
                        public void onFailure(HttpException error, String msg) {

                        }
                    });
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        editTelephone.requestFocus();
        // Focuses the phone field and opens the keyboard as soon as the layout is built.
        KeyBoardUtils.openKeybord(editTelephone, activity);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == com.torlanex.jgj.jianpan.R.id.btn_add_group_member) {
            if (!access()) {
                return;
            }

            String name = AppTextUtils.getEditText(editName);
            String telephone = AppTextUtils.getEditText(editTelephone);
            // A listener must be set before this runs, since it is called without a null check;
            // the dialog is not dismissed here.
            listener.add(telephone, name, memberPic, uid);

        } else if (id == R.id.img_close) {
            dismiss();
        }
    }

    public boolean access() {
        String phoneNum = AppTextUtils.getEditText(editTelephone);
        // When the phone is required, an empty or non-mobile number is rejected; otherwise only a
        // non-empty invalid number is.
        if (mustInputTelephone) {
            if (TextUtils.isEmpty(phoneNum)) {
                CommonMethod.makeNoticeShort(activity.getApplicationContext(), "请填写电话号码", false);
                return false;
            } else {
                if (!StrUtil.isMobileNum(phoneNum)) {
                    CommonMethod.makeNoticeShort(activity.getApplicationContext(), activity.getString(com.torlanex.jgj.jianpan.R.string.input_correct_phone_number_hint), false);
                    return false;
                }
            }
        } else {
            if (TextUtils.isEmpty(phoneNum)) {
                // An empty phone passes here; the name is still checked below.

            } else {
                if (!StrUtil.isMobileNum(phoneNum)) {
                    CommonMethod.makeNoticeShort(activity.getApplicationContext(), activity.getString(com.torlanex.jgj.jianpan.R.string.input_correct_phone_number_hint), false);
                    return false;
                }
            }
        }
        String real_name = AppTextUtils.getEditText(editName);

        if (TextUtils.isEmpty(real_name)) {
            CommonMethod.makeNoticeShort(activity.getApplicationContext(), "请填写姓名", false);
            return false;
        }

        if (!Pattern.matches("([\u4E00-\u9FA5]*)", real_name)) {
            if (real_name.length() < 1 || real_name.length() > 46) {
                CommonMethod.makeNoticeShort(activity.getApplicationContext(), "填写正确的姓名", false);
                return false;
            }
        }

        return true;
    }

    /**
     * An empty name from the lookup leaves the field untouched; verified equal to 1 also locks the
     * field against editing.
     */
    public void setUserName(GroupMemberInfo memberInfo) {
        if (!TextUtils.isEmpty(memberInfo.getReal_name())) {
            if (memberInfo.getVerified() == 1) {
                editName.setText(memberInfo.getReal_name());
                editName.setFocusable(false);
                editName.setFocusableInTouchMode(false);
            } else {
                editName.setText(memberInfo.getReal_name());
                editName.setFocusable(true);
                editName.setFocusableInTouchMode(true);
            }
        }
    }

    public AddGroupMemberListener getListener() {
        return listener;
    }

    public void setListener(AddGroupMemberListener listener) {
        this.listener = listener;
    }

    public interface AddGroupMemberListener {
        void add(String phoneNum, String real_name, String memberPic, String uid);
    }
}
