/*
 * Records a borrowing entry for a labour group. The user picks a group, a set of dates, either a
 * head count or specific members, an amount, an optional budget type, a remark and images, then
 * saves. onActivityCreated wires the views, dates and adapters. setJgjProInfo stores the chosen
 * group and loads its members, and onClick routes taps to saving, the date dialog, select-all,
 * expand/collapse and search. The member list, dates, images, selected count and expand flag are
 * fields of the base class; after each change setMemberAdapter or setSelectCount rebuilds the grid
 * and the count. saveAccount validates input, prepares images on a worker thread, then sends the
 * request from the UI thread and either resets the form or shows a success dialog.
 */
package com.dortario.account.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.result.ARouterActivityResultApi;
import com.dortario.account.ui.activity.AccountActivity;
import com.dortario.account.ui.activity.SearchAccountActivity;
import com.dortario.account.ui.adapter.AccountGroupMemberAdapter;
import com.dortario.account.ui.adapter.BudgetTypeAdapter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.BudgetTypeBean;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AccountUtil;
import com.dortario.util.AccountViewUtil;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.AccountFragmentBorrowBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.InputFilterMinMax;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class BorrowAccountFragment extends BaseAccountFragment implements OnSquaredImageRemoveClick, View.OnClickListener, AccountGroupMemberAdapter.ClickPersonListener {

    /**
     * Adapter for the budget-type grid. The click lambda in initBudgetType calls
     * notifyDataSetChanged on it, so it must be assigned before any tap arrives.
     */
    private BudgetTypeAdapter budgetTypeAdapterLeft;
    /**
     * Currently chosen group. Most handlers first gate on isGroupPro(laborGroupInfo), then read
     * its pro_id and group_id for requests.
     */
    LaborGroupInfo laborGroupInfo;
    /**
     * Type of the selected budget item, or 0 when none is selected. saveAccount passes it into the
     * record, and clearAccount resets it to 0.
     */
    private int budget_type_left;
    /**
     * Created in onCreateView. Every view is reached through its include sub-bindings, so methods
     * that touch it must run after onCreateView.
     */
    private AccountFragmentBorrowBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LUtils.e("--记账---HourWorkAccountFragment--onCreateView-----");
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewBinding = AccountFragmentBorrowBinding.inflate(inflater, container, false);

        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LUtils.e("--记账---HourWorkAccountFragment--onActivityCreated-----");
        // Order matters: initView creates dateTimeList and imageItems, initData fills the dates,
        // and initOrUpDateAdapter builds the image grid from imageItems.
        initView(this);
        initData();
        initOrUpDateAdapter(this, viewBinding.includeRemarkBottom.wrapGrid);
        setOnCheckChangeListener();
        initBudgetType();
    }

    @Override
    public void onResume() {
        super.onResume();
        LUtils.e("--记账---HourWorkAccountFragment--onResume-----");
    }

    /**
     * 初始化view
     */
    public void initView(View.OnClickListener onClickListener) {
        // Transferee needs an activity, so it is left unset while the fragment is detached.
        if (getActivity() != null) {
            transferee = Transferee.getDefault(getActivity());
        }
        viewBinding.includeBottom.saveAgain.setOnClickListener(onClickListener);
        viewBinding.includeBottom.save.setOnClickListener(onClickListener);
        viewBinding.includeProject.reaProjectForman.setOnClickListener(onClickListener);
        viewBinding.includeDate.viewDate.setOnClickListener(onClickListener);
        viewBinding.includePeople.tvSelectAll.setOnClickListener(onClickListener);
        viewBinding.includePeople.rbOpen.setOnClickListener(onClickListener);
        viewBinding.includePeople.tvSearchText.setOnClickListener(onClickListener);
        viewBinding.includeMoney.viewBottom.setVisibility(View.VISIBLE);
        viewBinding.includePeople.tvSelectDay.setVisibility(View.GONE);
        Utils.setEditTextDecimalNumberLength(viewBinding.includeMoney.edLeft, 7, 2);
        // The head-count field only accepts values within the 1 to 1000 bounds given to the
        // filter.
        viewBinding.includeaccountnumber.edCount.setFilters(new InputFilter[]{new InputFilterMinMax("1", "1000")});
        viewBinding.includePeople.tvHint.setVisibility(View.GONE);
        viewBinding.includeaccountnumber.edCount.setFilters(new InputFilter[]{new InputFilterMinMax("1", "1000")});
        // Fresh lists replace the base-class fields rather than clearing the old ones.
        dateTimeList = new ArrayList<>();
        groupMemberInfos = new ArrayList<>();
        imageItems = new ArrayList<>();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // 3 is this fragment's account type. It is passed to the member adapter, the date dialog,
        // the search screen and the saved record. setOnCheckChangeListener compares it with
        // getAccountType().
        accounts_type = 3;
        initDateTime();
        getProid();
    }


    /**
     * 初始化日期
     */
    public void initDateTime() {
        // The helper's return value is reassigned, so the field holds whichever list the helper
        // returns.
        dateTimeList = initDateTimeList(dateTimeList);
        setDateText(dateTimeList, viewBinding.includeDate.tvDateSolar, viewBinding.includeDate.tvDateLunar);
    }

    public void setOnCheckChangeListener() {
        // The radio group toggles between the head-count panel and the member hint panel; the
        // checked option shows one and hides the other.
        viewBinding.includeaccountType.rgAccountType.setOnCheckedChangeListener((group, checkedId) -> {
            int id = checkedId;
            if (id == R.id.rb_number_of_people) {
                viewBinding.includeaccountnumber.linNumberOfPeople.setVisibility(View.VISIBLE);
                viewBinding.includePeople.reaHintAccount.setVisibility(View.GONE);
            } else if (id == R.id.rb_specific_of_people) {
                viewBinding.includePeople.reaHintAccount.setVisibility(View.VISIBLE);
                viewBinding.includeaccountnumber.linNumberOfPeople.setVisibility(View.GONE);
            }
        });
        // The listener is registered first so that check() fires it and sets the panel visibility.
        // Specific members are preselected only when the account mode is 2 and the stored account
        // type equals this fragment's type.
        if (getAccountMode() == 2 && getAccountType() == accounts_type) {
            viewBinding.includeaccountType.rgAccountType.check(R.id.rb_specific_of_people);
        }
    }

    /**
     * 预算类型
     */
    public void initBudgetType() {

        // The lambda mutates this same list in place, and the adapter renders it.
        List<BudgetTypeBean> budgetType = AccountViewUtil.getBudgetType();
        if (getActivity() != null) {
            budgetTypeAdapterLeft = new BudgetTypeAdapter(getActivity(), budgetType, position -> {
                // Single-select with toggle. Tapping an item flips it and clears every other item.
                // For example, tapping position 1 once stores that item's type, and tapping it
                // again deselects it and stores 0.
                for (int i = 0; i < budgetType.size(); i++) {
                    if (position == i) {
                        budgetType.get(i).setSelect(!budgetType.get(i).isSelect());
                        budget_type_left = budgetType.get(i).isSelect() ? budgetType.get(i).getType() : 0;
                    } else {
                        budgetType.get(i).setSelect(false);
                    }
                }
                budgetTypeAdapterLeft.notifyDataSetChanged();
            });
            viewBinding.includeMoney.gridViewLeft.setAdapter(budgetTypeAdapterLeft);
        }
    }

    public void setSelectCount() {
        // The stored count is what saveAccount checks when specific members are required.
        select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);
    }

    /**
     * 设置项目 人员信息
     *
     * @param laborGroupInfo    项目 班组信息
     * @param laborGroupMembers 工人信息
     * @param resetMember       是否需要重新获取工人信息
     */
    public void setJgjProInfo(LaborGroupInfo laborGroupInfo, List<JgjAddrList> laborGroupMembers, boolean resetMember) {
        // laborGroupInfo must be non-null here, because its group name is read straight away.
        this.laborGroupInfo = laborGroupInfo;
        viewBinding.includeProject.tvProjectForman.setText(laborGroupInfo.getGroup_name());
        getGroupMember(laborGroupMembers, resetMember);
    }

    public void setModifyJgjProInfo(LaborGroupInfo laborGroupInfo) {
        // Only applies an update for the same, non-zero group id. A different group, a null on
        // either side, or group id 0 leaves the current info untouched.
        if (laborGroupInfo == null || this.laborGroupInfo == null || laborGroupInfo.getGroup_id() != this.laborGroupInfo.getGroup_id()) return;
        if (laborGroupInfo.getGroup_id() == 0) return;
        this.laborGroupInfo = laborGroupInfo;
        viewBinding.includeProject.tvProjectForman.setText(this.laborGroupInfo.getGroup_name());
    }

    public void getGroupMember(List<JgjAddrList> laborGroupMembers, boolean resetMember) {
        // When no reset is requested, the passed members are cloned into the existing list, so
        // later selection changes do not alter the caller's objects. A member whose clone throws
        // is only logged and is left out.
        if (!resetMember) {
            if (laborGroupMembers != null && laborGroupMembers.size() > 0) {
                for (JgjAddrList laborMember : laborGroupMembers) {
                    try {
                        groupMemberInfos.add(laborMember.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
            setMemberAdapter();
            return;
        }
        if (getActivity() != null) {
            // Otherwise members are fetched for the group's project and the current dates, and the
            // response replaces the list entirely.
            HttpUtils.initialize().getLaborMemBerList(getActivity(), laborGroupInfo.getPro_id() + "", laborGroupInfo.getGroup_id() + "", true, false, dateTimeList, new HttpRequestListener<List<JgjAddrList>>() {
                @Override
                public void httpSuccess(List<JgjAddrList> data) {
                    groupMemberInfos = data;
                    groupMemberInfos = getGroupMemberInfosIsEmpty(groupMemberInfos);
                    setMemberAdapter();
                    LUtils.e("-----劳务班组列表--借支---", groupMemberInfos);
                }

                @Override
                public void httpFail() {

                }
            });
        }
    }


    public void setMemberAdapter() {
        // When collapsed with more than 10 members, the adapter gets subList(0, 10). That is a
        // view of the first ten entries of the same list, so adapter positions still index
        // groupMemberInfos directly.
        memberAdapter = new AccountGroupMemberAdapter(getContext(), groupMemberInfos.size() > 10 && !isPeopleOpen ? groupMemberInfos.subList(0, 10) : groupMemberInfos, this, checkTeamManagePermission(), false, accounts_type);
        viewBinding.includePeople.gdView.setAdapter(memberAdapter);

        if (getView() != null) {
            // Updates the expand/collapse control state from the full list, not from the possibly
            // truncated one.
            setOpenMorePersonState(getView(), groupMemberInfos, isPeopleOpen);
        }
        select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // save_again passes true, so a successful save clears the form for another entry. save
        // passes false and shows the success dialog instead.
        if (id == R.id.save_again) {
            saveAccount(true);

        } else if (id == R.id.save) {
            saveAccount(false);

        } else if (id == R.id.rea_project_forman) {//选择班组
            if (getActivity() instanceof AccountActivity) {
                ((AccountActivity) getActivity()).openDrawer(laborGroupInfo != null ? laborGroupInfo.getGroup_id() : 0);
            }

        } else if (id == R.id.view_date) {//编辑日期
            if (!isGroupPro(laborGroupInfo)) {
                return;
            }
            showSelecTimeDialog(true);

        } else if (id == R.id.tv_select_all) {//选择全部人员
            if (!isGroupPro(laborGroupInfo)) {
                return;
            }
            selectAllPerson();

        } else if (id == R.id.rb_open) {//展开收起工人
            // With no members there is nothing to expand, so the toggle is ignored.
            if (groupMemberInfos == null || groupMemberInfos.size() == 0) {
                return;
            }
            isPeopleOpen = !isPeopleOpen;
            setMemberAdapter();

        }  else if (id == R.id.tv_search_text) {
            Intent intent = new Intent(getContext(), SearchAccountActivity.class);
            // The members are copied into an ArrayList because putExtra needs a Serializable list
            // type.
            ArrayList<JgjAddrList> list = new ArrayList<>();
            list.addAll(groupMemberInfos);
            intent.putExtra("array", list);
            intent.putExtra("int_parameter", accounts_type);
            intent.putExtra("laborGroup", laborGroupInfo);
            intent.putExtra("int_parameter1", 1);
            // If the search screen returns an "array" extra, it replaces the member list. In every
            // case the adapter is then pointed at the current list and the selected count is
            // recomputed. This needs memberAdapter to exist already.
            ARouterActivityResultApi.registerForActivityResult(this,intent,result->{
                if (result != null && result.getData() != null){
                    groupMemberInfos = (List<JgjAddrList>) result.getData().getSerializableExtra("array");
                }
                memberAdapter.setList(groupMemberInfos);
                memberAdapter.notifyDataSetChanged();
                setSelectCount();
            });
        }
    }

    public void selectAllPerson() {
        // Selects or clears everyone depending on whether the select-all control is currently
        // selected. If more than 10 members are collapsed, the view is expanded and the adapter
        // rebuilt, since the collapsed adapter only holds the first ten.
        groupMemberInfos = selectOrCancelAllPerson(groupMemberInfos, accounts_type, viewBinding.includePeople.tvSelectAll.isSelected());
        if (groupMemberInfos.size() > 10 && !isPeopleOpen) {
            isPeopleOpen = true;
            setMemberAdapter();
        } else {
            memberAdapter.notifyDataSetChanged();
        }
        setSelectCount();
    }

    /**
     * @param isSelectAll 是否选择全部
     */
    public void showSelecTimeDialog(boolean isSelectAll) {
        //条件1 回显选择天数 非分钟级别 2 人员已经选择 3 选择当前类型是统一填写人数
        int hour = dateTimeList.get(0).getHourOfDay();
        // If there is exactly one date and both its hour and minute are above 0, null is passed
        // instead of the date list. For example, a single 08:30 entry passes null, while two dates
        // are passed as they are.
        int minut = dateTimeList.get(0).getMinuteOfHour();
        // Bill mode: 1 means a uniform head count, 2 means specific members. The same test is
        // repeated in saveAccount.
        boolean is_number_of_people = viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId() == viewBinding.includeaccountType.rbNumberOfPeople.getId();
        DialogMultipartSelectDate selectTime = new DialogMultipartSelectDate(lastCurrentIndex, isSelectAll, String.valueOf(laborGroupInfo.getPro_id()), String.valueOf(laborGroupInfo.getGroup_id()), laborGroupInfo.getClass_type(), getSelectMemberString(groupMemberInfos), is_number_of_people ? 1 : 2, accounts_type, dateTimeList.size() == 1 && hour > 0 && minut > 0 ? null : dateTimeList);
        // Keeps the dialog's last index for the next opening, adopts the chosen dates, redraws the
        // date text and refreshes each member's record flag for those dates.
        selectTime.setListener((dates, lastCurrentIndex) -> {
            this.lastCurrentIndex = lastCurrentIndex;
            dateTimeList = dates;
            setDateText(dateTimeList, viewBinding.includeDate.tvDateSolar, viewBinding.includeDate.tvDateLunar);
            getGroupMember();
        });
        selectTime.show(getChildFragmentManager(), "");
    }

    /**
     * 选择时间获取大家身上有没有独立记账，有则显示去记账
     */
    public void getGroupMember() {
        if (getActivity() != null) {
            HttpUtils.initialize().getLaborMemBerList(getActivity(), laborGroupInfo.getPro_id() + "", laborGroupInfo.getGroup_id() + "", true, false, dateTimeList, new HttpRequestListener<List<JgjAddrList>>() {
                @Override
                public void httpSuccess(List<JgjAddrList> data) {
                    // Only has_record is copied onto existing members matched by equals, so local
                    // selection flags survive. Returned members that are not in the current list
                    // are ignored.
                    if (data != null && groupMemberInfos != null) {
                        for (JgjAddrList laborMember : data) {
                            if (groupMemberInfos.contains(laborMember) && groupMemberInfos.indexOf(laborMember) >= 0) {
                                groupMemberInfos.get(groupMemberInfos.indexOf(laborMember)).setHas_record(laborMember.getHas_record());
                            }
                        }
                    }
                    groupMemberInfos = getGroupMemberInfosIsEmpty(groupMemberInfos);
                    memberAdapter.notifyDataSetChanged();
                }

                @Override
                public void httpFail() {

                }
            });
        }
    }

    @Override
    public void clickPerson(int pos) {
        // Toggles account_select on the tapped member. pos indexes the full list, which lines up
        // with the adapter because a collapsed sublist starts at 0.
        groupMemberInfos.get(pos).setAccount_select(!groupMemberInfos.get(pos).isAccount_select());
        memberAdapter.notifyDataSetChanged();
        setSelectCount();
    }

    @Override
    public void longCLickPerson(int position) {
    }

    @Override
    public void clickAddOrDelePerson(boolean isAdd) {
        if (!isGroupPro(laborGroupInfo)) {
            return;
        }
        if (getActivity() != null) {
            if (isAdd) {
                addMember(laborGroupInfo);
            } else {
                // The delete screen receives the admin flag from the host activity's intent,
                // defaulting to false.
                ActionStartUtils.actionStartDeleteAccountMember(getActivity(), laborGroupInfo.getPro_id() + "", laborGroupInfo.getGroup_id() + "", getActivity().getIntent().getBooleanExtra("is_admin_or_creator", false), 0);

            }
        }
    }

    /**
     * 添加成功获取班组成员刷新gridView
     */
    public void addGroupMember(List<JgjAddrList> group_datas, int group_id) {
        if (!isGroupPro(laborGroupInfo)) {
            return;
        }
        // Results for another group are ignored. Exceeding 10 members forces the expanded view so
        // the new members are visible.
        if (laborGroupInfo.getGroup_id() == group_id) {
            groupMemberInfos.addAll(group_datas);
            if (groupMemberInfos.size() > 10) {
                isPeopleOpen = true;
            }
            setMemberAdapter();
        }
    }

    /**
     * 删除工人回调
     */
    public void delGroupMenber(List<String> checkedIds, int groupId) {
        if (!isGroupPro(laborGroupInfo)) {
            return;
        }
        if (laborGroupInfo.getGroup_id() != groupId) {
            return;
        }
        // Drops the members whose ids were removed, then recounts the selection before rebuilding
        // the grid.
        groupMemberInfos = removeGroupMember(checkedIds, groupMemberInfos);
        select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);
        setMemberAdapter();
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void remove(int position) {
        // Removes the image at that position from the remark images and refreshes the image grid.
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void setImageList(List<String> mSelectPath, String remark) {
        // Merges the newly picked image paths into imageItems through the base helper, then pushes
        // the list to the grid adapter.
        imageItems = getImageList(mSelectPath, imageItems, remark);
        adapter.updateGridView(imageItems);
    }

    /**
     * 保存记录
     */
    public void saveAccount(boolean isAddAccount) {
        if (!isGroupPro(laborGroupInfo)) {
            return;
        }
        boolean is_number_of_people = viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId() == viewBinding.includeaccountType.rbNumberOfPeople.getId();

        if (is_number_of_people) {
            // In head-count mode an empty count or a count of 0 or less is rejected. In member
            // mode, zero selected members is rejected.
            if (AppTextUtils.checkInputIsEmpty(viewBinding.includeaccountnumber.edCount)) {
                CommonMethod.makeNoticeLong(getContext(), getString(R.string.group_member_empty), false);
                return;
            } else if (Integer.parseInt(AppTextUtils.getEditText(viewBinding.includeaccountnumber.edCount)) <= 0) {
                CommonMethod.makeNoticeLong(getContext(), getString(R.string.group_member_hint), false);
                return;

            }
        } else if (select_person_count == 0) {
            if (getActivity() != null) {
                CommonMethod.makeNoticeLong(getActivity(), getString(R.string.please_select_worker), false);
            }
            return;
        }

        String amounts = AppTextUtils.getEditText(viewBinding.includeMoney.edLeft);
        // The amount must be present and greater than 0. For example, "0.00" parses to 0 and is
        // rejected.
        if (TextUtils.isEmpty(amounts)) {
            if (getActivity() != null) {
                CommonMethod.makeNoticeLong(getActivity(), "请输入本次借支金额", false);
            }
            return;
        } else if (Double.parseDouble(amounts) <= 0) {
            if (getActivity() != null) {
                CommonMethod.makeNoticeLong(getActivity(), "本次借支不能输入0", false);
            }
            return;
        }

        // The progress dialog opened here is closed in both the success and failure callbacks.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).createCustomDialog();
        }

        int billType = is_number_of_people ? 1 : 2;//账单类型 1统一填写人数 2选择具体人员
        //获取记工类型，和项目数据。
        JgjWorkDayRecord jgjWorkRecordParent = AccountUtil.getJgjWorkRecordParent(accounts_type, laborGroupInfo, billType, budget_type_left, viewBinding.includeRemarkBottom.edRemark);
        if (billType == 1) {
            // The head count is set only in bill mode 1, using 0 when the text is empty.
            String count = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.includeaccountnumber.edCount));
            jgjWorkRecordParent.setPerson_num(!TextUtils.isEmpty(count) ? Integer.parseInt(count) : 0);
        }
        String moneyStr = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.includeMoney.edLeft));
        jgjWorkRecordParent.setAmounts(TextUtils.isEmpty(moneyStr) ? "0" : moneyStr);
        // Image compression runs off the main thread. The request itself is posted back to the UI
        // thread. The activity is read once, and nothing is sent if the fragment is already
        // detached.
        new Thread(() -> {
            final Activity activity = getActivity();
            if (activity != null) {
                int finalBillType = billType;
                List<String> releaseImg = getReleaseImg(imageItems);
                RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
                // Images are compressed into the request params only when getReleaseImg yields at
                // least one.
                if (releaseImg != null && releaseImg.size() > 0) {
                    RequestParamsToken.compressImageAndUpLoadWater2(params, imageItems, activity);
                }
                // The request carries the dates, the selected member ids, the bill mode and the
                // selected count.
                activity.runOnUiThread(() -> HttpUtils.initialize().releaseAccoount(getContext(), params, jgjWorkRecordParent, dateTimeList, getSelectUidStr(groupMemberInfos), finalBillType, select_person_count, new HttpRequestListener<Object>() {
                    @Override
                    public void httpSuccess(Object data) {
                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).closeDialog();
                            // Stores the account type and bill mode through AccountUtil after a
                            // successful save.
                            AccountUtil.putAccountType(getActivity(), accounts_type, finalBillType, false);
                        }
                        // The saved record gets the selected count before it is broadcast with the
                        // group, dates and selected members.
                        jgjWorkRecordParent.setJgjAddrCount(select_person_count);
                        sendAccountMessage(jgjWorkRecordParent, laborGroupInfo, dateTimeList, getSelectMember(groupMemberInfos));

                        if (isAddAccount) {
                            if (getActivity() != null) {
                                CommonMethod.makeNoticeLong(getActivity(), "保存成功！", true);
                            }
                            clearAccount();
                        } else {
                            showAccountSuccessDialog(accounts_type, dateTimeList);
                        }

                    }

                    @Override
                    public void httpFail() {
                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).closeDialog();
                        }
                    }
                }));
            }
        }).start();

    }

    public void clearAccount() {

        // The dates are cleared in place so that initDateTime rebuilds them from an empty list.
        if (dateTimeList != null) {
            dateTimeList.clear();
        }
        initDateTime();
        viewBinding.includeMoney.edLeft.setText("");
        //清空图片
        imageItems = new ArrayList<>();
        // 清空备注
        viewBinding.includeRemarkBottom.edRemark.setText("");
        // The image adapter is dropped, and initOrUpDateAdapter is called again for the emptied
        // image list.
        adapter = null;
        budget_type_left = 0;
        initOrUpDateAdapter(this, viewBinding.includeRemarkBottom.wrapGrid);
        // The budget grid is rebuilt to match budget_type_left being reset to 0.
        initBudgetType();

        if (groupMemberInfos != null) {
            //只是恢复选择项清空数据 数据重新赋值
            for (int i = 0; i < groupMemberInfos.size(); i++) {
                // Only the selection flags are cleared here; the member data is reloaded from the
                // server below.
                groupMemberInfos.get(i).setAccount_select(false);
            }
            setSelectCount();
        }
        //清空借支成功的人员数量
        viewBinding.includeaccountnumber.edCount.setText("");
        //重新获取数据
        getGroupMember(null, true);
    }


}
