/*
 * Shows a bottom popup where the user picks group members and applies one wage template to all of
 * them in a single request (a contract template when accounts_type is not 1), or switches to a
 * list of each member's current template and edits one member at a time. The constructor reorders
 * the member list, then inflates the layout, wires the views and builds the member grid. Inherited
 * helpers fill the editor views from the shared salary object. The work-time picker changes that
 * object and saveSalaty sends it. Selection is stored on each JgjAddrList and is recounted by
 * calcSeclectCount after every change.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dortario.account.ui.adapter.AccountGroupMemberAdapter;
import com.dortario.account.ui.adapter.GroupMemberSalaryAdapter;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AccountUtil;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.KeyBoardUtils;
import com.torlanex.library.base.custom.NestRadioGroup;
import com.growingio.android.sdk.collection.GrowingIO;
import com.dortario.util.ScreenUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.StringUtils;
import com.jz.workspace.bean.WorkTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives clicks on its own views, person taps from the grid adapter and modify requests from the
 * per-member list adapter; the add/delete and long-click callbacks do nothing here.
 */
public class AccountWageFoemanDialog extends AccountSalaryBasePopWindow implements View.OnClickListener, PopupWindow.OnDismissListener,

        AccountGroupMemberAdapter.ClickPersonListener , GroupMemberSalaryAdapter.GroupMemberSalaryClickListener {

    private Activity context;

    private View popView;

    private GridView gd_view;

    private TextView tv_select_all;

    private RadioButton rb_open;

    /**
     * Starts false, so the grid first shows at most 12 members; each tap on rb_open flips it.
     */
    private boolean isPeopleOpen;

    /**
     * Recomputed from the member flags by calcSeclectCount; saveSalaty refuses to send while it is
     * 0.
     */
    private int selectCount;//选中的人数

    /**
     * Flipped by the select-all tap, then overwritten by calcSeclectCount from the real count, so
     * it cannot drift from the flags.
     */
    private boolean isSelectedAll;//是否全选

    /**
     * The template edited for the batch, taken from AccountUtil.getDefaultSalaty in initView; the
     * work-time picker writes into it and saveSalaty sends it.
     */
    private JgjWageTemplate salary; //薪资模版

    /**
     * Holds the same JgjAddrList objects as the caller's list, so selection flags and replaced
     * templates are visible to the caller, while the caller's ordering stays unchanged.
     */
    private List<JgjAddrList> groupMemberInfos;//组员列表（没有模版或上班工时为0的排在前面，其余排在后面）

    private AccountGroupMemberAdapter memberAdapter;

    private GroupMemberSalaryAdapter groupMemberSalaryAdapter;

    private ListView listView_all_salaty;//工资标准

    private AccountWageTempSelectTimeDialog accountSelectWorkTimeDialog;//上班工时和加班工时弹窗

    /**
     * A value of 1 selects tpl_info_first and the wage labels; any other value selects
     * tpl_info_two and the contract labels, and shows tv_work_time_all.
     */
    private int accounts_type;
    private LaborGroupInfo laborGroupInfo;
    private SalaryListener salaryListener;


    public AccountWageFoemanDialog(Activity context, LaborGroupInfo laborGroupInfo, int accounts_type, List<JgjAddrList> info, SalaryListener salaryListener) {
        this.context = context;
        this.salaryListener = salaryListener;
        this.laborGroupInfo = laborGroupInfo;
        this.accounts_type = accounts_type;
        // Assigned only so the field is non-null; sortList reads from its argument and replaces
        // this field with a new list.
        groupMemberInfos = info;
        // sortList also builds the whole popup view, so the popup has no content until this call
        // returns.
        sortList(groupMemberInfos);
        GrowingIO.getInstance().track("A_tcjgjm_plszgzbztk");

    }

    /**
     * 按上班工时是否为0对list排序（没有模版或为0的在前），并初始化弹窗
     *
     * @param list
     */
    public void sortList(List<JgjAddrList> list) {
        // Two passes keep the original order inside each group, e.g. A(no template), B(8h), C(0h)
        // becomes A, C, B.
        groupMemberInfos = new ArrayList<>();
        for (JgjAddrList bean : list) {
            JgjWageTemplate salary;
            if (accounts_type == 1) {
                salary = bean.getTpl_info_first();
            } else {
                salary = bean.getTpl_info_two();
            }
            // This test and the one in the second pass are exact opposites, so every member is
            // added exactly once.
            if (salary == null || 0.0f == salary.getWork_hours_to_workday()) {
                groupMemberInfos.add(bean);
            }
        }
        for (JgjAddrList bean : list) {
            JgjWageTemplate salary;
            if (accounts_type == 1) {
                salary = bean.getTpl_info_first();
            } else {
                salary = bean.getTpl_info_two();
            }
            if (salary != null && 0.0f != salary.getWork_hours_to_workday()) {
                groupMemberInfos.add(bean);
            }

        }
        // Order matters: initView looks up views inside popView, and OpenPeropleInfo needs gd_view
        // and rb_open from initView.
        setPopView();
        initView();
        OpenPeropleInfo();
    }

    private void setPopView() {
        popView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_account_work_mode,
                null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        // A black background with alpha 0xb0 behind the popup content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // onDismiss restores the activity window to full opacity.
        setOnDismissListener(this);
        setOutsideTouchable(true);
    }

    public void scaleBottomView() {
        int height = ScreenUtils.getScreenHeight(context);
        View linear_layout = popView.findViewById(R.id.lin_layout);
        // The cast assumes lin_layout sits inside a LinearLayout; other parent params would throw
        // here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_layout.getLayoutParams();
        // Sets the content height to a fraction of the screen height: 1000 gives 600, and 1920
        // gives 1344.
        if (height < 1100) {
            params.height = (int) (height * 0.6);
        } else {
            params.height = (int) (height * 0.7);
        }
        linear_layout.setLayoutParams(params);
    }

    private void initView() {
        gd_view = popView.findViewById(R.id.gd_view);
        tv_select_all = popView.findViewById(R.id.tv_select_all);
        rb_open = popView.findViewById(R.id.rb_open);
        listView_all_salaty = popView.findViewById(R.id.listView_all_salaty);
        TextView tvHint = popView.findViewById(com.jz.mqtt.R.id.tv_hint);
        // This label is replaced a few lines later by calcSeclectCount with a hint that includes
        // the selected count.
        tvHint.setText(accounts_type == 1 ? "工资标准" : "包工标准");
        TextView tvRole = popView.findViewById(R.id.tv_role);
        // Both branches produce the same label.
        tvRole.setText(accounts_type == 1 ? "选择工人" : "选择工人");
        ((RadioButton) popView.findViewById(R.id.leftBtn)).setText(accounts_type == 1 ? "设置工资标准" : "设置包工标准");
        ((RadioButton) popView.findViewById(R.id.rightBtn)).setText(accounts_type == 1 ? "查看工资标准" : "查看包工标准");
        // The total-work-time view is shown only for the contract type.
        popView.findViewById(R.id.tv_work_time_all).setVisibility(accounts_type == 1 ? View.GONE : View.VISIBLE);
        popView.findViewById(R.id.rb_open).setOnClickListener(this);
        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);
        popView.findViewById(R.id.rea_sure).setOnClickListener(this);
        tv_select_all.setOnClickListener(this);
        //指示选中的人数
        calcSeclectCount();
        //长屏幕适配
        scaleBottomView();
        //切换 设置工资标准 / 查看工资标准
        NestRadioGroup radioGroup = popView.findViewById(R.id.radioBtnGroup);
        // The left button shows the editor and the confirm area. The right button hides them and
        // rebuilds the per-member list from the current templates, so edits made since the last
        // switch are shown.
        radioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.leftBtn:
                        //设置工资标准
                        popView.findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
                        popView.findViewById(R.id.listView_all_salaty).setVisibility(View.GONE);
                        popView.findViewById(R.id.defaultDesc).setVisibility(View.GONE);
                        popView.findViewById(R.id.rea_sure).setVisibility(View.VISIBLE);
                        break;
                    case R.id.rightBtn:
                        GrowingIO.getInstance().track("A_djplszgzbztk_ckgzbz");
                        //查看组员的工资标准
                        popView.findViewById(R.id.scroll_view).setVisibility(View.GONE);
                        popView.findViewById(R.id.listView_all_salaty).setVisibility(View.VISIBLE);
                        popView.findViewById(R.id.rea_sure).setVisibility(View.GONE);
                        initGroupMemberModeData();
                        break;
                }
            }
        });

        //初始化 工资标准
        this.salary = AccountUtil.getDefaultSalaty(accounts_type, laborGroupInfo);
        // salary must be assigned before these inherited helpers run, because they read it to fill
        // the editor views.
        salaryClickEvent(popView, this);
        setAccountMoneyChangeed(popView, salary);
        setAccountSalaryType(popView, salary);
        RadioGroup workTypeRadioGroup = popView.findViewById(R.id.rg_account_type);
        // An overtime_type of 1 checks the per-workday option; any other value checks the hourly
        // option.
        workTypeRadioGroup.check(salary.getOvertime_type() == 1 ? R.id.rb_workday : R.id.rb_hour);
        setWorkTimeInfo(true, popView, salary);
        setOverTimeInfo(salary.getOvertime_type(), true, popView, salary);
    }

    /**
     * Counts members whose template is missing or has 0 work hours. If that covers everyone, the
     * default description replaces the list. Example: 3 members, all without templates, gives
     * count 3 == size 3, so the description shows. An empty list also shows the description (0 ==
     * 0).
     */
    public void initGroupMemberModeData() {
        int count = 0;
        for (int i = 0; i < groupMemberInfos.size(); i++) {
            JgjWageTemplate salary;
            if (accounts_type == 1) {
                salary = groupMemberInfos.get(i).getTpl_info_first();
            } else {
                salary = groupMemberInfos.get(i).getTpl_info_two();
            }
            if (salary == null || 0.0f == salary.getWork_hours_to_workday()) {
                count++;
            }
        }

        popView.findViewById(R.id.defaultDesc).setVisibility(count == groupMemberInfos.size() ? View.VISIBLE : View.GONE);
        listView_all_salaty.setVisibility(count == groupMemberInfos.size() ? View.GONE : View.VISIBLE);

        // A new adapter is built on each switch to the right tab rather than reusing the previous
        // one.
        groupMemberSalaryAdapter = new GroupMemberSalaryAdapter(context, accounts_type, groupMemberInfos, this);
        listView_all_salaty.setAdapter(groupMemberSalaryAdapter);
        calcSeclectCount();
    }

    @Override
    public void onModifyGroupMemberSalary(final int postion) {
        JgjWageTemplate originSalary1 = null;
        try {
            GrowingIO.getInstance().track("A_djplszgzbztk_ckgzbzjm_xgbutton");
            if (accounts_type == 1) {
                // The dialog receives a clone, so the member's stored template only changes when
                // onSalarySelected hands back a result.
                originSalary1 = (JgjWageTemplate) groupMemberInfos.get(postion).getTpl_info_first().clone();
            } else {
                originSalary1 = (JgjWageTemplate) groupMemberInfos.get(postion).getTpl_info_two().clone();
            }
            final AccountWageWorkerDialog dialog = new AccountWageWorkerDialog(context, laborGroupInfo, originSalary1, accounts_type, groupMemberInfos.get(postion).getUid(), new AccountWageWorkerDialog.SelectSalaryListener() {
                @Override
                public void onSalarySelected(JgjWageTemplate salary) {
                    if (accounts_type == 1) {
                        groupMemberInfos.get(postion).setTpl_info_first(salary);
                    } else {
                        groupMemberInfos.get(postion).setTpl_info_two(salary);
                    }
                    // Refreshes the per-member list so the replaced template is displayed, then
                    // tells the listener about this single edit.
                    groupMemberSalaryAdapter.notifyDataSetChanged();
                    if (salaryListener != null) {
                        salaryListener.onSalatySelected(salary);
                    }

                }
            });
            View parent = context.getWindow().getDecorView();
            dialog.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the activity further while the worker dialog is on top. Its dismiss sets 0.5
            // rather than 1, because this popup is still open, and this popup's own onDismiss
            // restores 1.
            BackGroundUtil.backgroundAlpha(context, 0.2f);
            // The height is applied after showing.
            dialog.setLayoutHeight(600);
            dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BackGroundUtil.backgroundAlpha(context, 0.5f);
                }
            });
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new grid adapter is built on each toggle. When collapsed, subList(0, 12) is a view over
     * the same list, so grid positions match groupMemberInfos indices. For example, with 15
     * members the grid shows 12 when collapsed and 15 when expanded.
     */
    public void OpenPeropleInfo() {
        LUtils.e(",,OpenPeropleInfo,,", groupMemberInfos);
        AccountGroupMemberAdapter adapter;
        if (isPeopleOpen) {
            adapter = new AccountGroupMemberAdapter(context, groupMemberInfos, this, false, 1);
        } else {
            List<JgjAddrList> newList = groupMemberInfos.size() > 12 ? groupMemberInfos.subList(0, 12) : groupMemberInfos;
            adapter = new AccountGroupMemberAdapter(context, newList, this, false, 1);
        }
        this.memberAdapter = adapter;
        gd_view.setAdapter(memberAdapter);
        // The icon and text describe the next action: when expanded, the grid shows the close icon
        // and "收起".
        Drawable right = context.getResources().getDrawable(isPeopleOpen ? R.drawable.icon_account_people_close : R.drawable.icon_account_people_open);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        rb_open.setCompoundDrawables(null, null, right, null);
        rb_open.setText(isPeopleOpen ? "收起" : "展开");
    }

    @Override
    public void onDismiss() {
        BackGroundUtil.backgroundAlpha(context, 1f);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //展开人员
            case R.id.rb_open:
                // Toggling is ignored when there are no members.
                if (groupMemberInfos == null || groupMemberInfos.size() == 0) {
                    return;
                }
                isPeopleOpen = !isPeopleOpen;
                OpenPeropleInfo();
                break;
            //关闭(取消)
            case com.jz.common.R.id.btn_cancel:
                dismiss();
                break;
            //选择上班工时
            case R.id.tv_work_hours_to_workday_left:
                // Hides the keyboard of both money fields before the picker opens over them.
                closeKeyBord();
                showWorkTimePop(1);
                GrowingIO.getInstance().track("A_srplszgzbztk_sbbz");
                break;
            //选择加班工时
            case R.id.tv_overtime_hours_to_workday_left:
                closeKeyBord();
                showWorkTimePop(2);
                GrowingIO.getInstance().track("A_srplszgzbztk_jbbz");
                break;
            case R.id.tv_select_all:
                GrowingIO.getInstance().track("A_xzplszgzbztk_qxbutton");
                // Sets every member to the new state. calcSeclectCount then re-derives
                // isSelectedAll and the label from the actual flags.
                isSelectedAll = !isSelectedAll;
                for (int i = 0; i < groupMemberInfos.size(); i++) {
                    groupMemberInfos.get(i).setAccount_select(isSelectedAll);
                }
                memberAdapter.notifyDataSetChanged();
                calcSeclectCount();
                break;
            case R.id.rea_sure:
                GrowingIO.getInstance().track("A_srplszgzbztk_qdszbutton");
                saveSalaty();
                break;

        }
    }

    public void closeKeyBord() {
        EditText ed_work = popView.findViewById(R.id.ed_work_money_to_workday);
        EditText ed_overtime = popView.findViewById(R.id.ed_overtime_money_to_workday);
        KeyBoardUtils.closeKeyboard(ed_work, context);
        KeyBoardUtils.closeKeyboard(ed_overtime, context);
    }

    /**
     * type 1 上班工时， 2 加班工时
     */
    public void showWorkTimePop(final int type) {
        // The option list comes from DataUtil.getNewWorkTime, and the chosen index is read back
        // from this same list in the callback.
        final List<WorkTime> workTimeList = DataUtil.getNewWorkTime();
        float val = type == 1 ? salary.getWork_hours_to_workday() : salary.getOvertime_hours_to_workday();
        // Drops ".0" for display, so 8.0 gives the title "上班8小时算1个工" while 8.5 stays "8.5".
        String str_val = String.valueOf(val).contains(".0") ? String.valueOf(val).replace(".0", "") : String.valueOf(val);
        accountSelectWorkTimeDialog = new AccountWageTempSelectTimeDialog(context, (type == 1 ? "上班" : "加班") + str_val + "小时算1个工", String.valueOf(val), workTimeList,
                new AccountSelectTimeDialog.SelectTimeListener() {

                    @Override
                    public void onSelected(String option, int index, boolean isCanAccept) {
                        if (type == 1) {
                            // Writes the picked hours into the shared template and redraws the
                            // matching row, so saveSalaty sends the picked value.
                            salary.setWork_hours_to_workday((float) workTimeList.get(index).getWorkTimes());
                            setWorkTimeInfo(false, popView, salary);
                        } else {
                            salary.setOvertime_hours_to_workday((float) workTimeList.get(index).getWorkTimes());
                            setOverTimeInfo(salary.getOvertime_type(), false, popView, salary);
                        }
                        accountSelectWorkTimeDialog.dismiss();
                    }

                });
        View parent = context.getWindow().getDecorView();
        accountSelectWorkTimeDialog.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The height is applied after showing, as for the worker dialog.
        accountSelectWorkTimeDialog.setLayoutHeight(400);
        accountSelectWorkTimeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackGroundUtil.backgroundAlpha(context, 0.5f);
            }
        });
    }

    /**
     * 隐藏系统键盘
     */
    protected void hideSoftKeyboard() {
        // Only acts when the soft-input mode is not STATE_HIDDEN and a view has focus. It hides
        // the keyboard using that view's window token.
        if (context.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (context.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(context.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Counts members that are flagged and whose uid, as a string, is non-empty. Example: with 5
     * members and 5 selected the label reads "取消全选"; with 4 it reads "全选". An empty list counts as
     * all selected (0 == 0). The confirm text becomes, e.g., "确定设置（3人）".
     */
    public void calcSeclectCount() {
        selectCount = 0;
        for (int i = 0; i < groupMemberInfos.size(); i++) {
            if (groupMemberInfos.get(i).isAccount_select()
                    && !TextUtils.isEmpty(String.valueOf(groupMemberInfos.get(i).getUid()))) {
                selectCount++;
            }
        }
        tv_select_all.setText(groupMemberInfos.size() == selectCount ? "取消全选" : "全选");
        isSelectedAll = groupMemberInfos.size() == selectCount;
        // rb_open only appears when there are more than 12 members, matching the 12-member cut in
        // OpenPeropleInfo.
        rb_open.setVisibility(groupMemberInfos.size() > 12 ? View.VISIBLE : View.GONE);
        TextView tv_sure = popView.findViewById(R.id.tv_sure);
        tv_sure.setText("确定设置（" + selectCount + "人）");
        if (accounts_type == 1) {
            TextView tvHint = popView.findViewById(com.jz.mqtt.R.id.tv_hint);
            // Colors the count with the theme's primary color through an HTML font tag; the
            // wording follows accounts_type.
            tvHint.setText(Html.fromHtml("为选中的 <font color=" + StringUtils.themeColor2String(context, com.torlanex.useri.R.color.scaffold_primary) +
                    ">" + selectCount + "</font> 人设置工资标准："));
        } else {
            TextView tvHint = popView.findViewById(com.jz.mqtt.R.id.tv_hint);
            tvHint.setText(Html.fromHtml("为选中的 <font color=" + StringUtils.themeColor2String(context, com.torlanex.useri.R.color.scaffold_primary) +
                    ">" + selectCount + "</font> 人设置包工标准："));
        }

    }

    public void saveSalaty(){
        // Validation runs in order and stops at the first failure. With overtime_type 2 (hourly),
        // both the per-workday money and the hourly overtime money must be above 0. Example: 200
        // and 0 shows the second message.
        if(selectCount==0){
            CommonMethod.makeNoticeLong(context,"请选择工人",false);
            return;
        }
        if(salary.getWork_money_to_workday()<=0 && salary.getOvertime_type()==2){
            CommonMethod.makeNoticeLong(context, "加班工资按小时算时，需要填写每个工多少钱",false);
            return;
        }
        if(salary.getOvertime_hour_money()<=0 && salary.getOvertime_type()==2){
            CommonMethod.makeNoticeLong(context, "加班工资按小时算时，需要填写加班每小时多少钱",false);
            return;
        }
        // Sends the single edited template for all selected uids (from AccountUtil.getSelectUids)
        // in one request.
        HttpUtils.initialize().setWorkDayTpl(context, laborGroupInfo, accounts_type, AccountUtil.getSelectUids(groupMemberInfos),
                salary, null, null, null, new HttpRequestListener() {

                    @Override
                    public void httpSuccess(Object response) {
                        // Relies on setWorkDayTpl delivering a List of JgjWageTemplate; any other
                        // type throws ClassCastException here.
                        List<JgjWageTemplate> tplList = (List<JgjWageTemplate>) response;
                        LUtils.e("设置的模版:", salary);
                        LUtils.e("模版设置成功:", tplList);
                        if(salaryListener!=null && tplList!=null && tplList.size()>0){
                            salaryListener.flushSalary(tplList, null);
                        }
                        // Closes the popup after any success, including an empty or null template
                        // list.
                        dismiss();
                    }

                    @Override
                    public void httpFail() {

                    }
                });


    }

    @Override
    public void clickPerson(int postion) {
        GrowingIO.getInstance().track("A_xzplszgzbztk_xzgr");
        // Because collapsed grid positions equal list indices, postion maps straight to the
        // member.
        groupMemberInfos.get(postion).setAccount_select(!groupMemberInfos.get(postion).isAccount_select());
        memberAdapter.notifyDataSetChanged();
        calcSeclectCount();
    }

    /**
     * Adding or removing people is not offered from this popup, so the callback has no effect.
     */
    @Override
    public void clickAddOrDelePerson(boolean isAdd) {

    }

    @Override
    public void longCLickPerson(int postion) {

    }

    /**
     * flushSalary receives the saved templates after a batch save, where workers is always passed
     * as null; onSalatySelected receives one member's new template after a single edit.
     */
    public interface SalaryListener {
        void flushSalary(List<JgjWageTemplate> tplList, List<JgjAddrList> workers);

        void onSalatySelected(final JgjWageTemplate salary);
    }

}
