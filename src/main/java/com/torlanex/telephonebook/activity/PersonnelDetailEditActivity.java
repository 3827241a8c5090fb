/*
 * Shows one phone-book contact and lets the user edit or delete it. onCreate reads three ids from
 * the launching intent, getDetailData fetches the record, and showUI fills either the read-only
 * views or the edit form, depending on status. The right title button first switches into edit
 * mode, and a second tap asks to delete. Saving validates the fields, joins the visible phones and
 * the chosen group ids into comma-separated strings and posts them through editInfo; on success
 * the screen returns to view mode, sends a local broadcast and fetches the record again. phoneList
 * and catListBeanList are shared by the click handlers, showUI, the requests and the
 * group-selection result.
 */
package com.torlanex.telephonebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.util.AppTextUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.StrUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.ActivityPersonnelDetailEditBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.telephonebook.bean.PersonnelDetailBean;
import com.torlanex.telephonebook.bean.SelectGroupBean;
import com.torlanex.telephonebook.dialog.CallPhoneDialog;
import com.torlanex.telephonebook.dialog.DelMemberInfoDialog;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.utils.CallPhoneUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for every view passed to setOnClick, so all of those taps go
 * through the one switch in onClick.
 */
public class PersonnelDetailEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * class_type, group_id and pro_tel_id come from the intent extras and are sent unchanged with
     * the detail, edit and delete requests, so together they identify the record on the server.
     */
    private String class_type;
    private String group_id;
    /**
     * Defaults to 0 when the extra is absent, and is sent as its decimal string, so 0 goes out as
     * "0".
     */
    private int pro_tel_id;
    //请求到的数据
    private PersonnelDetailBean personnelBean;
    //标记编辑0和删除1
    private int status = 0;

    /**
     * Inflated once in onCreate. Every view in this screen is reached through this binding.
     */
    private ActivityPersonnelDetailEditBinding viewBinding;

    /**
     * Bound to the same root as viewBinding, so the title bar views must be part of the activity
     * layout.
     */
    private NavigationRightTitleBinding titleBinding;

    //电话数组
    private List<String> phoneList = new ArrayList<>();
    //所属分组
    private List<PersonnelDetailBean.CatListBean> catListBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent, and then made the content view below.
    viewBinding = ActivityPersonnelDetailEditBinding.inflate(LayoutInflater.from(this));
    titleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
    setContentView(viewBinding.getRoot());
        // initView must run before getDetailData, because it fills the three ids that the detail
        // request sends.
        initView();
        getDetailData();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null){
            Bundle bundle = intent.getExtras();
            // The same "classType" and "group_id" keys are used again when the group selector is
            // opened, so both screens read one set of extras.
            class_type = bundle.getString("classType");
            group_id = bundle.getString("group_id");
            pro_tel_id = bundle.getInt("pro_tel_id", 0);
        }

        // These starting titles match view mode (status 0). The right title and the main title
        // change together each time the mode switches.
        titleBinding.title.setText("人员详情");
        titleBinding.rightTitle.setText("编辑");

        // The delete, add and select icons are shown and hidden as phones and groups change. Their
        // listeners are set once here and remain while they are hidden.
        setOnClick(viewBinding.imgCall, viewBinding.layoutConfirm, viewBinding.imgAddPhone,
                viewBinding.imgPhoneOneDel, viewBinding.imgPhoneTwoDel,
                viewBinding.imgGroupOneDel, viewBinding.imgGroupTwoDel, viewBinding.imgGroupThreeDel,
                viewBinding.imgSelectGroup);
    }

    /**
     * Takes any number of views and gives each one the same listener.
     */
    protected void setOnClick(View... views){
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    switch (v.getId()) {
        case R.id.img_call:
            // One number is dialled at once, and exactly two open a chooser. An empty list, or
            // three or more numbers, does nothing.
            if (phoneList != null){
                if (phoneList.size() == 1){
                    CallPhoneUtil.callPhone(this, phoneList.get(0));
                } else if (phoneList.size() == 2){
                    showCallDialog(phoneList);
                }
            }
            break;

        case R.id.layout_confirm:
            // Checks run in this order: name, then at least one phone, then each phone that is not
            // empty. The first check that fails shows a short notice and returns before any
            // request is built.
            if (AppTextUtils.checkInputIsEmpty(viewBinding.etName)) {
                CommonMethod.makeNoticeShort(this, "请填写姓名", false);
                return;
            }
            // Fails only when both phone fields are blank after trimming. A single filled field is
            // enough.
            if (StrUtil.isNull(viewBinding.etPhone.getText().toString().trim()) && StrUtil.isNull(viewBinding.etPhoneTwo.getText().toString().trim())) {
                CommonMethod.makeNoticeShort(this, "请填写电话号码", false);
                return;
            }
            // A blank field skips the format check, so one empty row is accepted as long as the
            // other one passes.
            if (!TextUtils.isEmpty(viewBinding.etPhone.getText().toString().trim())) {
                if (!StrUtil.isMobileNum(viewBinding.etPhone.getText().toString().trim())) {
                    CommonMethod.makeNoticeShort(this, getString(R.string.input_sure_mobile), false);
                    return;
                }
            }
            if (!TextUtils.isEmpty(viewBinding.etPhoneTwo.getText().toString().trim())) {
                if (!StrUtil.isMobileNum(viewBinding.etPhoneTwo.getText().toString().trim())) {
                    CommonMethod.makeNoticeShort(this, getString(R.string.input_sure_mobile), false);
                    return;
                }
            }

            // phoneList is rebuilt from the rows that are visible, not from both fields, so a row
            // hidden by its delete icon is left out.
            if (phoneList != null && phoneList.size() > 0){
                phoneList.clear();
            }
            if (viewBinding.layoutPhoneOne.getVisibility() == View.VISIBLE){
                phoneList.add(viewBinding.etPhone.getText().toString().trim());
            }
            if (viewBinding.layoutPhoneTwo.getVisibility() == View.VISIBLE){
                phoneList.add(viewBinding.etPhoneTwo.getText().toString().trim());
            }

            // A comma goes after every element except the last. For example, ["111","222"] becomes
            // "111,222" and ["111"] becomes "111".
            StringBuffer sb1 = new StringBuffer();
            for (int i = 0; i < phoneList.size(); i++) {
                if (i != phoneList.size() - 1){
                    sb1.append(phoneList.get(i) + ",");
                } else {
                    sb1.append(phoneList.get(i));
                }
            }

            //编辑请求
            StringBuffer sb = new StringBuffer();
            // Group ids are joined the same way. With no groups, an empty string is sent as
            // category_ids.
            if (catListBeanList != null && catListBeanList.size() > 0){
                for (int i = 0; i < catListBeanList.size(); i++) {
                    if (i != catListBeanList.size() - 1){
                        sb.append(catListBeanList.get(i).getCat_id() + ",");
                    }else {
                        sb.append(catListBeanList.get(i).getCat_id());
                    }
                }
            }
            // editInfo reads the name and remark straight from the fields, so only the joined
            // phone and group strings are passed in.
            editInfo(sb1.toString(), sb.toString());
            break;

        case R.id.img_select_group:
            // The current groups are passed under the key "STRING" so the selector can show them.
            // The value is null when no groups are loaded yet.
            Bundle bundle = new Bundle();
            bundle.putString("classType", class_type);
            bundle.putString("group_id", group_id);
            bundle.putSerializable("STRING", (Serializable) catListBeanList);
            // Started with request code 1. The result comes back in onActivityResult, which looks
            // only at the result code.
            ARouter.getInstance().build("/select/group").with(bundle).navigation(this, 1);
            break;

        // Deleting the first number clears and hides row one. It also hides row two's delete icon
        // so the last number cannot be removed, and shows the add icon. Row two is now on top, so
        // its top margin is cleared.
        case R.id.img_phone_one_del:
            viewBinding.etPhone.setText("");
            viewBinding.layoutPhoneOne.setVisibility(View.GONE);
            viewBinding.imgPhoneTwoDel.setVisibility(View.GONE);
            viewBinding.imgAddPhone.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.layoutPhoneTwo.getLayoutParams();
            lp.setMargins(0,0,0,0);
            viewBinding.layoutPhoneTwo.setLayoutParams(lp);
            break;

        // This mirrors the first-row delete. Row one is already on top, so no margin changes.
        case R.id.img_phone_two_del:
            viewBinding.etPhoneTwo.setText("");
            viewBinding.layoutPhoneTwo.setVisibility(View.GONE);
            viewBinding.imgPhoneOneDel.setVisibility(View.GONE);
            viewBinding.imgAddPhone.setVisibility(View.VISIBLE);
            break;

        // Whichever row is hidden is shown. In both branches row two is the lower row, so it gets
        // a 10dp top margin. Both numbers are now visible, so both delete icons are shown and the
        // add icon is hidden, which caps the count at two.
        case R.id.img_add_phone:
            if (viewBinding.layoutPhoneOne.getVisibility() == View.VISIBLE){
                viewBinding.layoutPhoneTwo.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewBinding.layoutPhoneTwo.getLayoutParams();
                lp2.setMargins(0, DisplayUtils.dp2px(this, 10),0,0);
                viewBinding.layoutPhoneTwo.setLayoutParams(lp2);
            } else {
                viewBinding.layoutPhoneOne.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewBinding.layoutPhoneTwo.getLayoutParams();
                lp2.setMargins(0, DisplayUtils.dp2px(this, 10),0,0);
                viewBinding.layoutPhoneTwo.setLayoutParams(lp2);
            }
            viewBinding.imgPhoneOneDel.setVisibility(View.VISIBLE);
            viewBinding.imgPhoneTwoDel.setVisibility(View.VISIBLE);
            viewBinding.imgAddPhone.setVisibility(View.GONE);
            break;

        // The icon id is passed on, so delGroup knows which visible row was tapped.
        case R.id.img_group_one_del:
            delGroup(R.id.img_group_one_del);
            break;

        case R.id.img_group_two_del:
            delGroup(R.id.img_group_two_del);
            break;

        case R.id.img_group_three_del:
            delGroup(R.id.img_group_three_del);
            break;

        case com.torlanex.workerimpl.R.id.right_title:
            // Status 0 is view mode. The first tap shows the edit layout, sets status to 1 and
            // changes the right title to the delete label, then showUI fills the form. Once status
            // is 1, a tap only opens the confirmation dialog.
            if (status == 0){
                viewBinding.layoutEdit.setVisibility(View.VISIBLE);
                viewBinding.layoutNormal.setVisibility(View.GONE);
                viewBinding.layoutConfirm.setVisibility(View.VISIBLE);
                viewBinding.viewEmpty.setVisibility(View.VISIBLE);
                status = 1;
                titleBinding.rightTitle.setText("删除");
                titleBinding.title.setText("编辑人员");

                //显示数据
                showUI(personnelBean, status, true);
            } else {
                // delData runs only when the dialog reports a confirmation, and closing the dialog
                // without confirming leaves the record alone.
                DelMemberInfoDialog dialog = new DelMemberInfoDialog(this, new DelMemberInfoDialog.OnDelListener() {
                    @Override
                    public void doDel() {
                        delData();
                    }
                });
                dialog.show();
            }
            break;
    }
}

    /**
     * Rows show the groups in list order from the top, so the index to remove depends on the
     * current count and on which rows are visible. After removal, the row now on top loses its top
     * margin. The select icon is shown again, with no margin when the list becomes empty and 10dp
     * when groups remain.
     */
    private void delGroup(int id) {
        if (catListBeanList != null && catListBeanList.size() > 0){
            int groupNum = catListBeanList.size();
            switch (groupNum) {
                // With a single group the list index is always 0, whichever row shows it.
                case 1:
                    if (id == R.id.img_group_one_del){
                        catListBeanList.remove(0);
                        viewBinding.layoutGroupOne.setVisibility(View.GONE);
                        viewBinding.viewLineOne.setVisibility(View.GONE);
                        viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                        lp.setMargins(0,0,0,0);
                        viewBinding.imgSelectGroup.setLayoutParams(lp);
                    } else if (id == R.id.img_group_two_del){
                        catListBeanList.remove(0);
                        viewBinding.layoutGroupTwo.setVisibility(View.GONE);
                        viewBinding.viewLineTwo.setVisibility(View.GONE);
                        viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                        lp.setMargins(0,0,0,0);
                        viewBinding.imgSelectGroup.setLayoutParams(lp);
                    } else if (id == R.id.img_group_three_del){
                        catListBeanList.remove(0);
                        viewBinding.layoutGroupThree.setVisibility(View.GONE);
                        viewBinding.viewLineThree.setVisibility(View.GONE);
                        viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                        lp.setMargins(0,0,0,0);
                        viewBinding.imgSelectGroup.setLayoutParams(lp);
                    }
                    break;
                // With two groups, deleting row one removes index 0, and whichever of rows two or
                // three is visible becomes the top row, so its margin is cleared.
                case 2:
                    if (id == R.id.img_group_one_del){
                        catListBeanList.remove(0);
                        viewBinding.layoutGroupOne.setVisibility(View.GONE);
                        viewBinding.viewLineOne.setVisibility(View.GONE);
                        viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                        if (viewBinding.layoutGroupTwo.getVisibility() == View.VISIBLE){
                            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewBinding.layoutGroupTwo.getLayoutParams();
                            lp2.setMargins(0,0,0,0);
                            viewBinding.layoutGroupTwo.setLayoutParams(lp2);
                        } else {
                            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewBinding.layoutGroupThree.getLayoutParams();
                            lp2.setMargins(0,0,0,0);
                            viewBinding.layoutGroupThree.setLayoutParams(lp2);
                        }
                    } else if (id == R.id.img_group_two_del){
                        // If row one is visible, row two holds the second group, so index 1 is
                        // removed. Otherwise rows two and three are showing, row two holds the
                        // first group, index 0 is removed, and row three moves to the top.
                        if (viewBinding.layoutGroupOne.getVisibility() == View.VISIBLE){
                            catListBeanList.remove(1);
                            viewBinding.layoutGroupTwo.setVisibility(View.GONE);
                            viewBinding.viewLineTwo.setVisibility(View.GONE);
                            viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                        } else {
                            catListBeanList.remove(0);
                            viewBinding.layoutGroupTwo.setVisibility(View.GONE);
                            viewBinding.viewLineTwo.setVisibility(View.GONE);
                            viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewBinding.layoutGroupThree.getLayoutParams();
                            lp2.setMargins(0,0,0,0);
                            viewBinding.layoutGroupThree.setLayoutParams(lp2);
                        }
                    } else if (id == R.id.img_group_three_del){
                        // With two groups, row three always holds the second one, so index 1 is
                        // removed.
                        catListBeanList.remove(1);
                        viewBinding.layoutGroupThree.setVisibility(View.GONE);
                        viewBinding.viewLineThree.setVisibility(View.GONE);
                        viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                    }
                    // At least one group remains, so the select icon sits 10dp below the rows.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                    lp.setMargins(0, DisplayUtils.dp2px(this, 10), 0,0);
                    viewBinding.imgSelectGroup.setLayoutParams(lp);
                    break;
                // With three groups every row is visible, so the index is the row number minus
                // one. Only removing row one changes which row is on top.
                case 3:
                    if (id == R.id.img_group_one_del){
                        catListBeanList.remove(0);
                        viewBinding.layoutGroupOne.setVisibility(View.GONE);
                        viewBinding.viewLineOne.setVisibility(View.GONE);
                        viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewBinding.layoutGroupTwo.getLayoutParams();
                        lp2.setMargins(0,0,0,0);
                        viewBinding.layoutGroupTwo.setLayoutParams(lp2);
                    } else if (id == R.id.img_group_two_del){
                        catListBeanList.remove(1);
                        viewBinding.layoutGroupTwo.setVisibility(View.GONE);
                        viewBinding.viewLineTwo.setVisibility(View.GONE);
                        viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                    } else if (id == R.id.img_group_three_del){
                        catListBeanList.remove(2);
                        viewBinding.layoutGroupThree.setVisibility(View.GONE);
                        viewBinding.viewLineThree.setVisibility(View.GONE);
                        viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                    }
                    // The select icon was hidden at three groups. It is now shown with a 10dp gap
                    // below the two rows that remain.
                    LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                    lp3.setMargins(0, DisplayUtils.dp2px(this, 10), 0,0);
                    viewBinding.imgSelectGroup.setLayoutParams(lp3);
                    break;
            }
        }
    }

    /**
     * 呼打电话方式弹窗
     */
    private void showCallDialog(List<String> phones) {
        // 从底部显示
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, phones.get(0), phones.get(1));
        // The popup is anchored to the window's decor view at the bottom centre. The caller only
        // calls this when there are exactly two numbers, so get(1) always exists.
        View rootView = getWindow().getDecorView();
        callPhoneDialog.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Sets the activity window to half opacity while the popup is showing.
        BackGroundUtil.backgroundAlpha(PersonnelDetailEditActivity.this, (float) 0.5); // 0.0-1.0
    }

    /**
     * 获取人员详情
     */
    private void getDetailData() {
        // The token helper builds the base parameters, and the three ids from the intent are added
        // to them.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("pro_tel_id", String.valueOf(pro_tel_id));
        // The response is parsed as a single PersonnelDetailBean. The current status is used for
        // rendering, and editInfo resets it to 0 before fetching again, so the new data shows in
        // view mode.
        CommonHttpRequest.commonRequest(this, "https://api.contacts.example/pro-telephone/pro-telephone-detail", PersonnelDetailBean.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                personnelBean = (PersonnelDetailBean) object;
                //显示数据
                showUI(personnelBean, status, true);
            }

            // On failure nothing happens, and the views keep whatever they showed before.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    /**
     * isAlwaysShow为true时同时刷新电话号码
     */
    private void showUI(PersonnelDetailBean bean, int status, boolean isAlwaysShow) {
        // A null bean leaves every view as it was. The status parameter shadows the field, but the
        // callers pass the field's value.
        if (bean != null){

            //头像和姓名
            if (!TextUtils.isEmpty(bean.getUsername())){
                // An empty username leaves the name views unchanged in both modes.
                if (status == 0){
                    viewBinding.head.setView(bean.getHeadpic(), bean.getUsername(), 0);
                    viewBinding.tvNormalName.setText(bean.getUsername());
                } else {
                    viewBinding.headEdit.setView(bean.getHeadpic(), bean.getUsername(), 0);
                    viewBinding.etName.setText(bean.getUsername());
                    viewBinding.etName.setSelection(bean.getUsername().length());
                }
            }

            //备注
            if (!TextUtils.isEmpty(bean.getRemark())){
                // In view mode an empty remark hides the remark row. In edit mode it leaves etMark
                // with whatever text it already had.
                if (status == 0){
                    viewBinding.layoutMark.setVisibility(View.VISIBLE);
                    viewBinding.tvMark.setText(bean.getRemark());
                } else {
                    viewBinding.etMark.setText(bean.getRemark());
                }
            } else {
                if (status == 0){
                    viewBinding.layoutMark.setVisibility(View.GONE);
                }
            }

            //电话号码
            if (isAlwaysShow){
                // phoneList is replaced by the bean's numbers only when the bean has at least one.
                // Otherwise it keeps its earlier contents. Only the first two numbers are shown.
                if (bean.getRelation_telephone_data() != null && bean.getRelation_telephone_data().size() > 0){
                    phoneList = bean.getRelation_telephone_data();
                    if (phoneList.size() > 1){
                        if (status == 0){
                            viewBinding.tvPhoneTwo.setVisibility(View.VISIBLE);
                            viewBinding.tvPhoneOne.setText(phoneList.get(0));
                            viewBinding.tvPhoneTwo.setText(phoneList.get(1));
                        } else {
                            viewBinding.layoutPhoneOne.setVisibility(View.VISIBLE);
                            viewBinding.layoutPhoneTwo.setVisibility(View.VISIBLE);
                            viewBinding.etPhone.setText(phoneList.get(0));
                            viewBinding.etPhoneTwo.setText(phoneList.get(1));
                            viewBinding.imgAddPhone.setVisibility(View.GONE);
                        }
                    } else {
                        // In edit mode, a single number hides and clears row two and shows the add
                        // icon, so the user can add a second number.
                        if (status == 0){
                            viewBinding.tvPhoneOne.setText(phoneList.get(0));
                            viewBinding.imgPhoneOneDel.setVisibility(View.GONE);
                            viewBinding.tvPhoneTwo.setVisibility(View.GONE);
                        } else {
                            viewBinding.etPhoneTwo.setText("");
                            viewBinding.layoutPhoneTwo.setVisibility(View.GONE);
                            viewBinding.layoutPhoneOne.setVisibility(View.VISIBLE);
                            viewBinding.etPhone.setText(phoneList.get(0));
                            viewBinding.imgAddPhone.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            //所属分组
            if (bean.getCat_list() != null && bean.getCat_list().size() > 0){
                // The field now refers to the bean's group list. onActivityResult writes this same
                // list back into the bean.
                catListBeanList = bean.getCat_list();
                // View mode joins the group names with "、", so ["A","B"] is shown as "A、B".
                if (status == 0){
                    viewBinding.layoutGroup.setVisibility(View.VISIBLE);
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < catListBeanList.size(); i++) {
                        if (i != catListBeanList.size() - 1){
                            sb.append(catListBeanList.get(i).getCat_name() + "、");
                        } else {
                            sb.append(catListBeanList.get(i).getCat_name());
                        }
                    }
                    viewBinding.tvNormalGroupName.setText(sb.toString());
                } else {
                    // In edit mode, one row is shown per group. Every row after the first gets a
                    // 10dp top margin. The select icon is hidden at three groups, which caps
                    // selection at three. Sizes above three match no case and change nothing here.
                    switch (catListBeanList.size()) {
                        case 1:
                            viewBinding.layoutGroupOne.setVisibility(View.VISIBLE);
                            viewBinding.viewLineOne.setVisibility(View.VISIBLE);
                            viewBinding.layoutGroupTwo.setVisibility(View.GONE);
                            viewBinding.viewLineTwo.setVisibility(View.GONE);
                            viewBinding.layoutGroupThree.setVisibility(View.GONE);
                            viewBinding.viewLineThree.setVisibility(View.GONE);
                            viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                            viewBinding.tvGroupOne.setText(catListBeanList.get(0).getCat_name());
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                            lp.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                            viewBinding.imgSelectGroup.setLayoutParams(lp);
                            break;
                        case 2:
                            viewBinding.layoutGroupOne.setVisibility(View.VISIBLE);
                            viewBinding.viewLineOne.setVisibility(View.VISIBLE);
                            viewBinding.layoutGroupTwo.setVisibility(View.VISIBLE);
                            viewBinding.viewLineTwo.setVisibility(View.VISIBLE);
                            viewBinding.layoutGroupThree.setVisibility(View.GONE);
                            viewBinding.viewLineThree.setVisibility(View.GONE);
                            viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                            lp2.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                            viewBinding.imgSelectGroup.setLayoutParams(lp2);
                            viewBinding.tvGroupOne.setText(catListBeanList.get(0).getCat_name());
                            viewBinding.tvGroupTwo.setText(catListBeanList.get(1).getCat_name());
                            LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) viewBinding.layoutGroupTwo.getLayoutParams();
                            lp3.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                            viewBinding.layoutGroupTwo.setLayoutParams(lp3);
                            break;
                        case 3:
                            viewBinding.layoutGroupOne.setVisibility(View.VISIBLE);
                            viewBinding.viewLineOne.setVisibility(View.VISIBLE);
                            viewBinding.layoutGroupTwo.setVisibility(View.VISIBLE);
                            viewBinding.viewLineTwo.setVisibility(View.VISIBLE);
                            viewBinding.layoutGroupThree.setVisibility(View.VISIBLE);
                            viewBinding.viewLineThree.setVisibility(View.VISIBLE);
                            viewBinding.imgSelectGroup.setVisibility(View.GONE);
                            viewBinding.tvGroupOne.setText(catListBeanList.get(0).getCat_name());
                            viewBinding.tvGroupTwo.setText(catListBeanList.get(1).getCat_name());
                            viewBinding.tvGroupThree.setText(catListBeanList.get(2).getCat_name());
                            LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) viewBinding.layoutGroupTwo.getLayoutParams();
                            lp4.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                            viewBinding.layoutGroupTwo.setLayoutParams(lp4);
                            LinearLayout.LayoutParams lp5 = (LinearLayout.LayoutParams) viewBinding.layoutGroupThree.getLayoutParams();
                            lp5.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                            viewBinding.layoutGroupThree.setLayoutParams(lp5);
                            break;
                    }
                }
            } else {
                // With no groups, every row is hidden and the select icon is shown with no margin.
                // catListBeanList keeps its earlier value in this branch.
                viewBinding.layoutGroupOne.setVisibility(View.GONE);
                viewBinding.viewLineOne.setVisibility(View.GONE);
                viewBinding.layoutGroupTwo.setVisibility(View.GONE);
                viewBinding.viewLineTwo.setVisibility(View.GONE);
                viewBinding.layoutGroupThree.setVisibility(View.GONE);
                viewBinding.viewLineThree.setVisibility(View.GONE);
                viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                lp.setMargins(0,0,0,0);
                viewBinding.imgSelectGroup.setLayoutParams(lp);
                if (status == 0){
                    viewBinding.layoutGroup.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 编辑人员
     * @param phones 逗号分隔的电话号码
     * @param ids 逗号分隔的分组id
     */
    private void editInfo(String phones, String ids){
        // Sends the trimmed name and remark straight from the edit fields, together with the
        // joined phone and group strings and the three ids.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("username", viewBinding.etName.getText().toString().trim());
        params.addBodyParameter("telephone", phones);
        params.addBodyParameter("category_ids", ids);
        params.addBodyParameter("remark", viewBinding.etMark.getText().toString().trim());
        params.addBodyParameter("pro_tel_id", String.valueOf(pro_tel_id));
        CommonHttpRequest.commonRequest(this, "https://api.contacts.example/pro-telephone/edit-pro-telephone", PersonnelDetailBean.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            // The response object is not used. Only its success drives the return to view mode.
            @Override
            public void onSuccess(Object object) {
                //退出编辑模式
                viewBinding.layoutNormal.setVisibility(View.VISIBLE);
                viewBinding.layoutEdit.setVisibility(View.GONE);
                viewBinding.layoutConfirm.setVisibility(View.GONE);
                viewBinding.viewEmpty.setVisibility(View.GONE);
                // Status is reset before getDetailData so that the fetched data is rendered in
                // view mode.
                status = 0;
                titleBinding.rightTitle.setText("编辑");
                titleBinding.title.setText("人员详情");

                //刷新通讯录
                LocalBroadcastManager.getInstance(PersonnelDetailEditActivity.this).sendBroadcast(new Intent("update_telephone_book_home"));

                //请求详情列表
                getDetailData();
            }

            // On failure the screen stays in edit mode with the user's input still in place.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    /**
     * 删除人员
     */
    private void delData(){
        // Sends only the three ids. The response type is Object, and the result is ignored on
        // success.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("pro_tel_id", String.valueOf(pro_tel_id));
        CommonHttpRequest.commonRequest(this, "https://api.contacts.example/pro-telephone/del-pro-telephone", Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                //刷新通讯录
                LocalBroadcastManager.getInstance(PersonnelDetailEditActivity.this).sendBroadcast(new Intent("update_telephone_book_home"));
                // The broadcast is sent before finish so that listeners for
                // "update_telephone_book_home" can reload the list this screen returns to.
                finish();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 304 with data is handled, and the request code is not checked. An empty
        // or missing selection leaves the current groups unchanged.
        if (resultCode == 304 && data != null){
            List<SelectGroupBean> selectGroupList = (List<SelectGroupBean>) data.getSerializableExtra("select_group_data");
            if (selectGroupList != null && selectGroupList.size() > 0){
                if (catListBeanList != null && catListBeanList.size() > 0){
                    // The existing list object is cleared and reused rather than replaced, so
                    // anything else that refers to it also sees the new groups.
                    catListBeanList.clear();
                }
                if (catListBeanList == null){
                    catListBeanList = new ArrayList<>();
                }
                // Each selected entry becomes a CatListBean, with its id copied as cat_id and its
                // name as cat_name, in the order the selector returned them.
                for (SelectGroupBean selectGroupBean : selectGroupList) {
                    PersonnelDetailBean.CatListBean catListBean = new PersonnelDetailBean.CatListBean();
                    catListBean.setCat_id(selectGroupBean.getId());
                    catListBean.setCat_name(selectGroupBean.getCat_name());
                    catListBeanList.add(catListBean);
                }
                // The groups are stored back on the bean, because showUI reads them from there.
                // Passing false to showUI keeps any unsaved phone edits from being overwritten by
                // the bean's numbers.
                personnelBean.setCat_list(catListBeanList);
                //重新显示UI
                showUI(personnelBean, status, false);
            }
        }
    }
}
