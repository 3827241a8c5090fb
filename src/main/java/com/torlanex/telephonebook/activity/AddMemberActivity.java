/*
 * Runs an Android form for adding one contact with a name, up to two phone numbers, up to three
 * groups and a remark, and posts it to a telephone-list endpoint. On creation it reads class_type
 * and group_id from the launching intent, then fetches the existing contacts into allMemberList so
 * the name can be checked for duplicates. Click handlers show and hide the phone and group rows.
 * The group picker's result (resultCode 304) rebuilds catListBeanList and redraws the group rows,
 * and deleting a group row removes the matching entry by name so the list and the rows stay in
 * step. On submit, the visible phones and the cat ids are joined with commas and sent; on success
 * the detail editing screen opens, a local broadcast is sent, and this screen finishes.
 */
package com.torlanex.telephonebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.StrUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAddMemberBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.telephonebook.bean.AddMemberInfo;
import com.torlanex.telephonebook.bean.PersonnelDetailBean;
import com.torlanex.telephonebook.bean.SelectGroupBean;
import com.torlanex.telephonebook.bean.TelephoneBookBean;
import com.torlanex.telephonebook.bean.TelephoneBookListBean;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddMemberActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the intent extras in initView and passed unchanged to both requests, the group
     * picker and the detail screen. Each is null when its extra key is absent.
     */
    private String class_type, group_id;
    /**
     * Filled asynchronously by getTelephoneList. It stays null until that reply arrives, and also
     * when the request fails; while it is null, checkInput skips the duplicate-name check.
     */
    private List<TelephoneBookBean> allMemberList;

    /**
     * The currently selected groups, in order: entries 0, 1 and 2 feed group rows one, two and
     * three in showGroupUI. Their cat ids become category_ids on submit. Null until the first
     * picker result arrives.
     */
    private List<PersonnelDetailBean.CatListBean> catListBeanList;
    private ActivityAddMemberBinding viewBinding;
    /**
     * Bound to the same root view as viewBinding, so the title views must live inside the
     * activity's own layout.
     */
    private NavigationCenterTitleBinding titleBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddMemberBinding.inflate(getLayoutInflater());
        titleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        // initView must run first, because the list request sends class_type and group_id, which
        // initView reads from the extras.
        initView();
        getTelephoneList();
    }

    private void initView() {
        // 获取传递过来的数据
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            class_type = bundle.getString("classType");
            group_id = bundle.getString("group_id");
        }
        titleBinding.title.setText("添加人员");
        // Every listed view routes its clicks to onClick below, which dispatches on the view id.
        setOnClick(viewBinding.layoutConfirm, viewBinding.imgPhoneOneDel, viewBinding.imgPhoneTwoDel
            , viewBinding.imgAddPhone, viewBinding.imgGroupOneDel, viewBinding.imgGroupTwoDel
            , viewBinding.imgGroupThreeDel, viewBinding.imgSelectGroup);


        // The remark field sits inside scrollView. While a finger is down (any action except UP),
        // the scroll view is told not to intercept, so the field can scroll its own text; on UP,
        // interception is allowed again. Returning false lets the field still handle the touch as
        // usual.
        viewBinding.etMark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    viewBinding.scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    viewBinding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

    }

    /**
     * Registers this activity as the click listener of each given view; with no arguments nothing
     * happens.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the VdsAgent SDK before the id switch handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_confirm:
                checkInput();
                break;
            // The text is cleared as well as hidden, because checkInput validates both phone texts
            // whatever their visibility; a stale invalid number in a hidden row would otherwise
            // block submit. Row two's delete button is hidden so one row always remains. Row two's
            // top margin drops to 0 because it is now the first row.
            case R.id.img_phone_one_del://删除电话一
                viewBinding.etPhoneOne.setText("");
                viewBinding.layoutPhoneOne.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutPhoneOne, View.GONE);
                viewBinding.imgPhoneTwoDel.setVisibility(View.GONE);
                viewBinding.imgAddPhone.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.layoutPhoneTwo.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                viewBinding.layoutPhoneTwo.setLayoutParams(params);
                break;
            // Mirrors the phone-one case: the text is cleared for validation, and row one's delete
            // button is hidden so at least one phone row stays on screen.
            case R.id.img_phone_two_del://删除电话二
                viewBinding.etPhoneTwo.setText("");
                viewBinding.layoutPhoneTwo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutPhoneTwo, View.GONE);
                viewBinding.imgPhoneOneDel.setVisibility(View.GONE);
                viewBinding.imgAddPhone.setVisibility(View.VISIBLE);
                break;
            // If row one is visible, row two was the deleted one, so row two returns with a 10dp
            // gap. Otherwise row one returns, and row two keeps its 10dp gap below it. With both
            // rows shown, both delete buttons appear and the add button hides, since two is the
            // maximum.
            case R.id.img_add_phone://添加电话
                if (viewBinding.layoutPhoneOne.getVisibility() == View.VISIBLE) {
                    viewBinding.layoutPhoneTwo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBinding.layoutPhoneTwo, View.VISIBLE);
                    LinearLayout.LayoutParams paramsTwo = (LinearLayout.LayoutParams) viewBinding.layoutPhoneTwo.getLayoutParams();
                    paramsTwo.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                    viewBinding.layoutPhoneTwo.setLayoutParams(paramsTwo);
                } else {
                    viewBinding.layoutPhoneOne.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBinding.layoutPhoneOne, View.VISIBLE);
                    LinearLayout.LayoutParams paramsTwo = (LinearLayout.LayoutParams) viewBinding.layoutPhoneTwo.getLayoutParams();
                    paramsTwo.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                    viewBinding.layoutPhoneTwo.setLayoutParams(paramsTwo);
                }
                viewBinding.imgPhoneOneDel.setVisibility(View.VISIBLE);
                viewBinding.imgPhoneTwoDel.setVisibility(View.VISIBLE);
                viewBinding.imgAddPhone.setVisibility(View.GONE);
                break;
            case R.id.img_select_group://选择分组
                // The current selection is sent under "STRING" and may be null before any pick.
                // Request code 1 is used; onActivityResult checks only the result code.
                Bundle bundle = new Bundle();
                bundle.putString("classType", class_type);
                bundle.putString("group_id", group_id);
                bundle.putSerializable("STRING", (Serializable) catListBeanList);
                ARouter.getInstance().build("/select/group")
                    .with(bundle).navigation(this, 1);
                break;
            case R.id.img_group_one_del://删除分组一
                delGroup(R.id.img_group_one_del);
                break;
            case R.id.img_group_two_del://删除分组二
                delGroup(R.id.img_group_two_del);
                break;
            case R.id.img_group_three_del://删除分组三
                delGroup(R.id.img_group_three_del);
                break;
        }
    }


    /**
     * Hides the chosen group row and its divider, re-shows the select button because fewer than
     * three rows remain, and drops the group from catListBeanList through removeSelectGroup. It
     * then recounts the visible rows to fix the margins.
     */
    private void delGroup(int id) {
        switch (id) {
            case R.id.img_group_one_del:
                viewBinding.layoutGroupOne.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupOne, View.GONE);
                viewBinding.viewLineOne.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineOne, View.GONE);
                viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                // With row one gone, row two becomes the top row, so its top gap is removed.
                if (viewBinding.layoutGroupTwo.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams paramsTwo = (LinearLayout.LayoutParams) viewBinding.layoutGroupTwo.getLayoutParams();
                    paramsTwo.setMargins(0, 0, 0, 0);
                    viewBinding.layoutGroupTwo.setLayoutParams(paramsTwo);
                }
                removeSelectGroup(R.id.img_group_one_del);
                break;
            case R.id.img_group_two_del:
                viewBinding.layoutGroupTwo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupTwo, View.GONE);
                viewBinding.viewLineTwo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineTwo, View.GONE);
                viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                // Row three gets a 10dp gap here, but the count below can reset it to 0 when it
                // ends up as the only visible row.
                if (viewBinding.layoutGroupThree.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams paramsTwo = (LinearLayout.LayoutParams) viewBinding.layoutGroupThree.getLayoutParams();
                    paramsTwo.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                    viewBinding.layoutGroupThree.setLayoutParams(paramsTwo);
                }
                removeSelectGroup(R.id.img_group_two_del);
                break;
            case R.id.img_group_three_del:
                viewBinding.layoutGroupThree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupThree, View.GONE);
                viewBinding.viewLineThree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineThree, View.GONE);
                viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                removeSelectGroup(R.id.img_group_three_del);
                break;
        }
        // Example: rows one and three are visible and row one is deleted. That gives groups = 1,
        // so row three gets 0dp and the select button gets 10dp. When no rows remain, the select
        // button gets 0dp.
        int groups = 0;
        if (viewBinding.layoutGroupOne.getVisibility() == View.VISIBLE) {
            groups += 1;
        }
        if (viewBinding.layoutGroupTwo.getVisibility() == View.VISIBLE) {
            groups += 1;
        }
        if (viewBinding.layoutGroupThree.getVisibility() == View.VISIBLE) {
            groups += 1;
            if (groups == 1) {//第三组布局的margin值更改
                LinearLayout.LayoutParams paramsThree = (LinearLayout.LayoutParams) viewBinding.layoutGroupThree.getLayoutParams();
                paramsThree.setMargins(0, DisplayUtils.dp2px(this, 0), 0, 0);
                viewBinding.layoutGroupThree.setLayoutParams(paramsThree);
            } else {//第三组布局的margin值更改
                LinearLayout.LayoutParams paramsThree = (LinearLayout.LayoutParams) viewBinding.layoutGroupThree.getLayoutParams();
                paramsThree.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                viewBinding.layoutGroupThree.setLayoutParams(paramsThree);
            }
        }
        if (groups == 0) {
            LinearLayout.LayoutParams paramsTwo = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
            paramsTwo.setMargins(0, 0, 0, 0);
            viewBinding.imgSelectGroup.setLayoutParams(paramsTwo);
        } else {
            LinearLayout.LayoutParams paramsTwo = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
            paramsTwo.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
            viewBinding.imgSelectGroup.setLayoutParams(paramsTwo);
        }
    }

    /**
     * Runs after the row is hidden, but its label still holds the group name, which is used to
     * find the list entry. An empty label removes nothing.
     */
    private void removeSelectGroup(int id) {
        switch (id) {
            case R.id.img_group_one_del://删除分组一
                if (!TextUtils.isEmpty(viewBinding.tvGroupOne.getText().toString())) {
                    delGroup(viewBinding.tvGroupOne.getText().toString());
                }
                break;
            case R.id.img_group_two_del://删除分组二
                if (!TextUtils.isEmpty(viewBinding.tvGroupTwo.getText().toString())) {
                    delGroup(viewBinding.tvGroupTwo.getText().toString());
                }
                break;
            case R.id.img_group_three_del://删除分组三
                if (!TextUtils.isEmpty(viewBinding.tvGroupThree.getText().toString())) {
                    delGroup(viewBinding.tvGroupThree.getText().toString());
                }
                break;
        }
    }

    /**
     * Removes only the first entry whose cat_name equals text, so of two groups with the same name
     * just one goes. The iterator's remove is used because removing from the list inside a
     * for-each loop would throw ConcurrentModificationException. A null or empty list is left as
     * is.
     */
    private void delGroup(String text) {
        if (catListBeanList != null && catListBeanList.size() > 0) {
            Iterator<PersonnelDetailBean.CatListBean> list_Iterator = catListBeanList.iterator();
            while (list_Iterator.hasNext()) {
                PersonnelDetailBean.CatListBean catListBean = list_Iterator.next();
                if (catListBean.getCat_name().equals(text)) {
                    list_Iterator.remove();
                    break;
                }
            }
        }
    }


    /**
     * Runs the checks in order: name not empty, at least one phone filled, name not already in
     * allMemberList, and each filled phone accepted by StrUtil.isMobileNum. The first failure
     * shows a short notice and returns without sending anything.
     */
    private void checkInput() {
        //             判断姓名是不是为空
        if (AppTextUtils.checkInputIsEmpty(viewBinding.etName)) {
            CommonMethod.makeNoticeShort(this, "请填写姓名", false);
            return;
        }
        //             判断电话是否为空
        if (StrUtil.isNull(viewBinding.etPhoneOne.getText().toString().trim()) && StrUtil.isNull(viewBinding.etPhoneTwo.getText().toString().trim())) {
            CommonMethod.makeNoticeShort(this, "请填写电话号码", false);
            return;
        }
        //             判断填写的姓名是否已经存在
        if (allMemberList != null && allMemberList.size() > 0) {
            for (TelephoneBookBean telephoneBookBean :
                allMemberList) {
                // Compares the trimmed input with each stored username exactly, so case and inner
                // spaces must match for a duplicate to be found.
                if (telephoneBookBean.getUsername() != null && telephoneBookBean.getUsername().equals(viewBinding.etName.getText().toString().trim())) {
                    CommonMethod.makeNoticeShort(this, "已存在该人员，请重新填写姓名", false);
                    return;
                }
            }
        }
        //             判断电话一号码是否为合法字符
        if (!TextUtils.isEmpty(viewBinding.etPhoneOne.getText().toString().trim())
            && !StrUtil.isMobileNum(viewBinding.etPhoneOne.getText().toString().trim())) {
            CommonMethod.makeNoticeShort(this, getString(R.string.input_sure_mobile), false);
            return;
        }
        //             判断电话二号码是否为合法字符
        if (!TextUtils.isEmpty(viewBinding.etPhoneTwo.getText().toString().trim())
            && !StrUtil.isMobileNum(viewBinding.etPhoneTwo.getText().toString().trim())) {
            CommonMethod.makeNoticeShort(this, getString(R.string.input_sure_mobile), false);
            return;
        }
        // Only visible rows are collected. Example: both rows visible with numbers A and B gives
        // "A,B"; only row two visible with B gives "B".
        StringBuffer stringBufferPhone = new StringBuffer();
        List<String> listPhone = new ArrayList<>();
        if (viewBinding.layoutPhoneOne.getVisibility() == View.VISIBLE) {
            listPhone.add(viewBinding.etPhoneOne.getText().toString().trim());
        }
        if (viewBinding.layoutPhoneTwo.getVisibility() == View.VISIBLE) {
            listPhone.add(viewBinding.etPhoneTwo.getText().toString().trim());
        }
        for (int index = 0; index < listPhone.size(); index++) {
            // Puts a comma after every item except the last, so the string has no trailing
            // separator.
            if (index != listPhone.size() - 1) {
                stringBufferPhone.append(listPhone.get(index) + ",");
            } else {
                stringBufferPhone.append(listPhone.get(index));
            }
        }

        // Joined the same way as the phones. It stays the empty string when no group is selected
        // or the list is null.
        StringBuffer stringBufferCatId = new StringBuffer();
        if (catListBeanList != null && catListBeanList.size() > 0) {
            for (int i = 0; i < catListBeanList.size(); i++) {
                if (i != catListBeanList.size() - 1) {
                    stringBufferCatId.append(catListBeanList.get(i).getCat_id() + ",");
                } else {
                    stringBufferCatId.append(catListBeanList.get(i).getCat_id());
                }
            }
        }
        addMember(stringBufferPhone.toString(), stringBufferCatId.toString());
    }


    /**
     * 添加人员
     */
    private void addMember(String telephone, String category_ids) {
        // The request parameters come from RequestParamsToken with the form fields added. On a
        // successful reply the activity finishes even when the parsed info is null; on failure
        // nothing happens and the form stays open for another try.
        final RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("username", viewBinding.etName.getText().toString().trim());
        params.addBodyParameter("telephone", telephone);
        params.addBodyParameter("category_ids", category_ids);//分组id
        params.addBodyParameter("remark", viewBinding.etMark.getText().toString().trim());
        // CommonHttpRequest parses the reply into an AddMemberInfo in OBJECT mode and passes it to
        // onSuccess.
        CommonHttpRequest.commonRequest(this, "https://api.example/jgb-pro-telephone/edit-pro-telephone", AddMemberInfo.class,
            CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                @Override
                public void onSuccess(Object object) {
                    AddMemberInfo info = (AddMemberInfo) object;
                    if (info != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("classType", class_type);
                        bundle.putString("group_id", group_id);
                        // The id of the new record is handed to the detail edit screen so it opens
                        // that entry.
                        bundle.putInt("pro_tel_id", info.getPro_tel_id());
                        ARouter.getInstance().build("/personnel/detail/edit")
                            .with(bundle).navigation(AddMemberActivity.this, 1);
                        // Sent through LocalBroadcastManager, so only receivers in this app
                        // registered for this action hear it and can refresh their list.
                        LocalBroadcastManager.getInstance(AddMemberActivity.this).sendBroadcast(new Intent("update_telephone_book_home"));
                    }
                    // Called after the detail screen starts, so pressing back from it does not
                    // return to this filled form.
                    AddMemberActivity.this.finish();
                }

                @Override
                public void onFailure(HttpException error, String msg) {

                }
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 304: groups returned from the group picker
        if (resultCode == 304) {
            if (data != null) {
                List<SelectGroupBean> selectGroupBeans = (List<SelectGroupBean>) data.getSerializableExtra("select_group_data");
                if (selectGroupBeans != null && selectGroupBeans.size() > 0) {
                    // The existing list is cleared and refilled rather than replaced, so the new
                    // selection fully replaces the old one. Each SelectGroupBean's id and name are
                    // copied into a CatListBean.
                    if (catListBeanList != null && catListBeanList.size() > 0) {
                        catListBeanList.clear();
                    }
                    if (catListBeanList == null) {
                        catListBeanList = new ArrayList<>();
                    }
                    for (SelectGroupBean selectGroupBean :
                        selectGroupBeans) {
                        PersonnelDetailBean.CatListBean catListBean = new PersonnelDetailBean.CatListBean();
                        catListBean.setCat_id(selectGroupBean.getId());
                        catListBean.setCat_name(selectGroupBean.getCat_name());
                        catListBeanList.add(catListBean);
                    }
                    if (catListBeanList != null && catListBeanList.size() > 0) {
                        showGroupUI();
                    }
                }
            }
        }
    }

    /**
     * Maps the list size to rows: 1, 2 or 3 shows that many rows, with names taken from indices 0
     * to 2. Any other size changes nothing. Example: two groups show rows one and two, hide row
     * three, and give the select button a 10dp gap.
     */
    private void showGroupUI() {
        switch (catListBeanList.size()) {
            case 1:
                viewBinding.layoutGroupOne.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupOne, View.VISIBLE);
                viewBinding.viewLineOne.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineOne, View.VISIBLE);

                viewBinding.layoutGroupTwo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupTwo, View.GONE);
                viewBinding.viewLineTwo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineTwo, View.GONE);

                viewBinding.layoutGroupThree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupThree, View.GONE);
                viewBinding.viewLineThree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineThree, View.GONE);

                viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);

                viewBinding.tvGroupOne.setText(catListBeanList.get(0).getCat_name());

                LinearLayout.LayoutParams paramsTwo = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                paramsTwo.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                viewBinding.imgSelectGroup.setLayoutParams(paramsTwo);
                break;
            case 2:
                viewBinding.layoutGroupOne.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupOne, View.VISIBLE);
                viewBinding.viewLineOne.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineOne, View.VISIBLE);

                viewBinding.layoutGroupTwo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupTwo, View.VISIBLE);
                viewBinding.viewLineTwo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineTwo, View.VISIBLE);

                viewBinding.layoutGroupThree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupThree, View.GONE);
                viewBinding.viewLineThree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineThree, View.GONE);

                viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams paramsThree = (LinearLayout.LayoutParams) viewBinding.imgSelectGroup.getLayoutParams();
                paramsThree.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                viewBinding.imgSelectGroup.setLayoutParams(paramsThree);

                viewBinding.tvGroupOne.setText(catListBeanList.get(0).getCat_name());
                viewBinding.tvGroupTwo.setText(catListBeanList.get(1).getCat_name());

                // Row two was made visible just above, so it always gets its 10dp gap under row
                // one here. Row three was just hidden, so its check below does not apply.
                if (viewBinding.layoutGroupTwo.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams paramsGroupTwo = (LinearLayout.LayoutParams) viewBinding.layoutGroupTwo.getLayoutParams();
                    paramsGroupTwo.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                    viewBinding.layoutGroupTwo.setLayoutParams(paramsGroupTwo);
                }
                if (viewBinding.layoutGroupThree.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams paramsGroupThree = (LinearLayout.LayoutParams) viewBinding.layoutGroupThree.getLayoutParams();
                    paramsGroupThree.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                    viewBinding.layoutGroupThree.setLayoutParams(paramsGroupThree);
                }
                break;
            case 3:
                viewBinding.layoutGroupOne.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupOne, View.VISIBLE);
                viewBinding.viewLineOne.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineOne, View.VISIBLE);

                viewBinding.layoutGroupTwo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupTwo, View.VISIBLE);
                viewBinding.viewLineTwo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineTwo, View.VISIBLE);

                viewBinding.layoutGroupThree.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutGroupThree, View.VISIBLE);
                viewBinding.viewLineThree.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLineThree, View.VISIBLE);

                // The net effect is hidden: with three groups the maximum is reached, and the
                // button returns only when a row is deleted.
                viewBinding.imgSelectGroup.setVisibility(View.VISIBLE);
                viewBinding.imgSelectGroup.setVisibility(View.GONE);

                viewBinding.tvGroupOne.setText(catListBeanList.get(0).getCat_name());
                viewBinding.tvGroupTwo.setText(catListBeanList.get(1).getCat_name());
                viewBinding.tvGroupThree.setText(catListBeanList.get(2).getCat_name());

                // Rows two and three each get a 10dp gap from the row above them.
                LinearLayout.LayoutParams paramsGroupTwo = (LinearLayout.LayoutParams) viewBinding.layoutGroupTwo.getLayoutParams();
                paramsGroupTwo.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                viewBinding.layoutGroupTwo.setLayoutParams(paramsGroupTwo);

                LinearLayout.LayoutParams paramsGroupThree = (LinearLayout.LayoutParams) viewBinding.layoutGroupThree.getLayoutParams();
                paramsGroupThree.setMargins(0, DisplayUtils.dp2px(this, 10), 0, 0);
                viewBinding.layoutGroupThree.setLayoutParams(paramsGroupThree);
                break;
        }
    }

    /**
     * 获取通讯录列表
     */
    private void getTelephoneList() {
        // Sends empty category_id and keyword values along with the class and group ids. A null
        // reply or null list leaves allMemberList unchanged. Because the call is asynchronous, a
        // submit made before the reply arrives skips the duplicate-name check.
        final RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("category_id", "");
        params.addBodyParameter("keyword", "");
        CommonHttpRequest.commonRequest(this, "https://api.example/jgb-pro-telephone/get-pro-telephone-list", TelephoneBookListBean.class,
            CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack(){
            @Override
            public void onSuccess(Object object) {
                TelephoneBookListBean listBean = (TelephoneBookListBean) object;
                if (listBean != null && listBean.getList() != null) {
                    allMemberList = listBean.getList();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });


    }

}
