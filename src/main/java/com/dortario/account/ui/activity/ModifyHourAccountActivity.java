/*
 * Lets the user edit one existing work-day account record, which is loaded by the record_id and
 * pro_id intent extras. onCreate reads the extras and routes every clickable view to onClick. It
 * then requests the record. On success, jgjWorkDayRecordBefore holds the record the screen edits
 * in place, and jgjWorkDayRecordAfter holds a clone taken at load time to compare against.
 * initData picks the layout from accounts_type: hour-based (1 and 5), quantity-based (8),
 * borrowing (3) or settlement (4). Hour choices live in the select_* fields, and each change
 * recomputes the wage through setMoney. modifyAccount validates the input, writes the choices into
 * the edited record and sends the change only when something differs from the clone.
 */
package com.dortario.account.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dortario.account.ui.adapter.NewAccountModifyAdapter;
import com.dortario.account.ui.dialog.AccountSelectTimeDialog;
import com.dortario.account.ui.dialog.AccountWageWorkerDialog;
import com.dortario.account.ui.dialog.DialogAccount;
import com.dortario.account.ui.dialog.WheelGridViewWorkTime;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.account.AccountBean;
import com.dortario.dialog.inputWorkCount.InputWorkCountPopupWindow;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AccountUtil;
import com.dortario.util.AccountViewUtil;
import com.dortario.util.AppTextUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SmoothScrollLayoutManager;
import com.dortario.util.Utils;
import com.dortario.work.utils.AccountData;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.jgj.corporate.databinding.ActivityModifyAccountBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.jz.workspace.bean.WorkTime;
import com.jz.workspace.ui.dialog.SelectHoursDialog;
import com.lidroid.xutils.http.RequestParams;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 工友记账修改记账数据
 */
public class ModifyHourAccountActivity extends BaseActivity implements View.OnClickListener, OnSquaredImageRemoveClick, NewAccountModifyAdapter.ItemClickListener {
    /**
     * Assigned in initView, so any use before initView runs sees null.
     */
    ModifyHourAccountActivity mActivity;
    private String pro_id;
    private String record_id;
    public boolean work_time_type_is_ampm;//是否点工显示上下午
    /**
     * Each holds an empty string when nothing is chosen, a fixed label such as "休息", "一个工" or
     * "半个工", or an hours value taken from a picker or typed input.
     */
    private String select_work_time = "", select_work_time_am = "", select_work_time_pm = "";//选中的各种工时
    private String select_over_time = "";//选中的加班时间
    /**
     * The code sets 0 for the fixed labels or no choice, 1 after a typed custom count, and 2 after
     * an hour picked from the SelectHoursDialog list.
     */
    private int select_work_type = 0;//是否选择全天或者判断全天那个是否选择 0 未选择 1 选择一个工以下的 2，选择了大于一个工的工时
    /**
     * In practice, 1 is also set by the typed custom overtime input, and 2 by the overtime hour
     * list.
     */
    private int select_over_type = 0;//加班类型 0 未选择或休息 1 天 2 小时
    protected List<WorkTime> workTimeList;
    protected List<AccountBean> itemData;
    private ActivityModifyAccountBinding viewBinding;
    private NavigationCenterTitleBinding binding;
    /**
     * Before is mutated by every edit and sent on save; After stays as the load-time snapshot used
     * to detect changes and to compare the remark text.
     */
    private JgjWorkDayRecord jgjWorkDayRecordBefore, jgjWorkDayRecordAfter;
    private SquaredImageAdapter adapter;
    /**
     * Set when images are added or removed, a new wage template is chosen, or the remark differs
     * from the snapshot; it forces a save even when AccountUtil.isModifyAccount reports no field
     * change.
     */
    private boolean isModifyRemark;
    public List<ImageBean> imageItems;
    private NewAccountModifyAdapter accountModifyAdapter;
    private AccountSelectTimeDialog accountSelectWorkTimeDialog;
    private AccountSelectTimeDialog accountSelectOverTimeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityModifyAccountBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // The title bar views are bound from the same root view, so they must exist inside the
        // inflated activity layout.
        binding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        getIntentData();
        initView(this);
        // Must follow initView, because mActivity is only assigned there; called earlier, it would
        // pass null as the activity.
        getAccountDetail(mActivity);
    }

    public void getIntentData() {
        record_id = getIntent().getStringExtra("record_id");
        pro_id = getIntent().getStringExtra("pro_id");
    }

    /**
     * Every listener here is the given callListener (this activity), so all taps end up in the
     * onClick switch.
     */
    public void initView(View.OnClickListener callListener) {
        mActivity = this;
        imageItems = new ArrayList<>();
        viewBinding.includebottom.btnSave.setOnClickListener(callListener);
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(mActivity, SmoothScrollLayoutManager.VERTICAL, false);
        viewBinding.listView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) (viewBinding.listView.getItemAnimator())).setSupportsChangeAnimations(false);
        viewBinding.listView.setItemAnimator(null);

        viewBinding.includeWorkTime.linChangeWorkTimeType.setOnClickListener(callListener);//点工全天切换
        viewBinding.includeWorkTime.linChangeWorkTimeTypeAmpm.setOnClickListener(callListener);//点工上下午切换
        viewBinding.includeWorkTime.linSelectWorkTime.setOnClickListener(callListener);//选择点工全天
        viewBinding.includeWorkTime.linSelectOvertime.setOnClickListener(callListener);//选择加班时间或者天数
        viewBinding.includeWorkTime.linSelectWorkTimeAm.setOnClickListener(callListener);//选择上午点工
        viewBinding.includeWorkTime.linSelectWorkTimePm.setOnClickListener(callListener);//选择下午点工
        viewBinding.includeWorkTime.linOneTime.setOnClickListener(callListener);//点工全天 一个工以下 包括一个工
        viewBinding.includeWorkTime.linHalfTime.setOnClickListener(callListener);//点工全天 大于一个工的工时 不包含一个工
        viewBinding.includeWorkTime.linZeroTime.setOnClickListener(callListener);//点工全天 休息
        viewBinding.includeWorkTime.linZeroOvertime.setOnClickListener(callListener);//加班
        viewBinding.includeWorkTime.linHalfOvertime.setOnClickListener(callListener);//自定义加班时长
        viewBinding.includeWorkTime.tvMoney.setOnClickListener(callListener);//工资标准
        hideSoftKeyboard();
    }

    /**
     * 获取记账详细
     */
    public void getAccountDetail(Activity mActivity) {
        // On success the record is cloned before any edit, so the clone is a true baseline; on
        // failure the screen simply closes.
        HttpUtils.initialize().getAccountDetail(mActivity, pro_id, record_id, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                try {
                    jgjWorkDayRecordBefore = (JgjWorkDayRecord) object;
                    jgjWorkDayRecordAfter = jgjWorkDayRecordBefore.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                initData(jgjWorkDayRecordBefore);
            }

            @Override
            public void httpFail() {
                mActivity.finish();
            }
        });
    }

    public void initData(JgjWorkDayRecord jgjWorkDayRecord) {
        // Types 1 and 5 share the hour-based layout; only type 1 shows the content row and
        // computes money up front.
        if (jgjWorkDayRecord.getAccounts_type() == 1 || jgjWorkDayRecord.getAccounts_type() == 5) {//点工
            binding.title.setText(jgjWorkDayRecord.getAccounts_type() == 1 ? "修改点工" : "修改包工");
            viewBinding.includeQuantityOfWork.linQuantity.setVisibility(View.GONE);//工程量
            // The work and overtime panel is shown only for bill_type 2; other bill types hide it.
            viewBinding.includeWorkTime.linWorkandoverTime.setVisibility(jgjWorkDayRecord.getBill_type() == 2 ? View.VISIBLE : View.GONE);
            viewBinding.includeWorkTime.tvWorkTimeHint.setText("上班时长");//上班时长
            viewBinding.includeWorkTime.tvSalartHint.setText(jgjWorkDayRecord.getAccounts_type() == 1 ? "工资标准" : "包工标准");//工资标准
            viewBinding.includeWorkTime.reaContent.setVisibility(jgjWorkDayRecord.getAccounts_type() == 1 ? View.VISIBLE : View.GONE);
            itemData = AccountData.getAccountModifyHour(jgjWorkDayRecord.getBill_type());
            // Shows the wage standard before the hour choices are restored, because restoring may
            // simulate clicks that call setMoney.
            setJGjWageTemplate(jgjWorkDayRecordBefore.getTpl_info());//工资标准
            initWorkTimeAndOverTime();
            if (jgjWorkDayRecord.getAccounts_type() == 1) {//点工先算好金额
                // Runs after initWorkTimeAndOverTime, so the amount shown reflects the restored
                // hours rather than empty selections.
                setMoney();
            }
            if (jgjWorkDayRecordBefore.getBill_type() == 2) {
                // Passes the snapshot through the same conversion that modifyAccount later applies
                // to the edited record, so a save with no edits compares equal.
                AccountUtil.getJgjWorkDayRecordSalarys(jgjWorkDayRecordAfter, select_work_type, select_work_time, select_work_time_am, select_work_time_pm, select_over_type, select_over_time, work_time_type_is_ampm);//修改前的记录按当前选中的工时同步
            }
        } else if (jgjWorkDayRecord.getAccounts_type() == 8) {//组合
            binding.title.setText("修改包工");
            viewBinding.includeQuantityOfWork.linQuantity.setVisibility(View.VISIBLE);
            viewBinding.includeWorkTime.linWorkandoverTime.setVisibility(View.GONE);
            viewBinding.includeQuantityOfWork.tvQuantilyHint.setText(jgjWorkDayRecord.getBill_type() == 1 ? "当日总工程量" : "工程量");
            viewBinding.includeQuantityOfWork.tvAllProce.setText(jgjWorkDayRecord.getBill_type() == 1 ? "当日总的工钱" : "总工钱");
            itemData = AccountData.getAccountModifyAll(jgjWorkDayRecord.getBill_type());
            // The fields are filled before textChangeListener attaches its watchers, so the loaded
            // amount is kept as stored rather than recomputed from count and price.
            initQuantity();
            textChangeListener();
            viewBinding.includeQuantityOfWork.linCompany.setOnClickListener(this);
        } else if (jgjWorkDayRecord.getAccounts_type() == 3) {//借支
            binding.title.setText("修改借支");
            itemData = AccountData.getAccountModifyBorrow(jgjWorkDayRecord.getBill_type());
            viewBinding.includeQuantityOfWork.linQuantity.setVisibility(View.GONE);
            viewBinding.includeWorkTime.linWorkandoverTime.setVisibility(View.GONE);
        } else if (jgjWorkDayRecord.getAccounts_type() == 4) {//结算
            binding.title.setText("修改结算");
            viewBinding.includeQuantityOfWork.linQuantity.setVisibility(View.GONE);
            viewBinding.includeWorkTime.linWorkandoverTime.setVisibility(View.GONE);
            itemData = AccountData.getAccountModifyBanlance();
        }
        // If accounts_type matched no branch, itemData stays null and setAdapter skips creating
        // the list adapter.
        setAdapter();
        initOrUpDateAdapter();
    }

    /**
     * Builds the row adapter only for a non-empty list, and calls closeDialog on every path.
     */
    public void setAdapter() {
        if (itemData != null && itemData.size() > 0) {
            accountModifyAdapter = new NewAccountModifyAdapter(mActivity, itemData, jgjWorkDayRecordBefore, this);
            viewBinding.listView.setAdapter(accountModifyAdapter);
        }
        closeDialog();
    }

    /**
     * 初始化工时或者加班时间
     */

    public void initWorkTimeAndOverTime() {
        // bill_method 2 means separate morning and afternoon entries; any other value means a
        // single whole-day entry.
        work_time_type_is_ampm = jgjWorkDayRecordBefore.getBill_method() == 2;
        AccountViewUtil.selectBillMethod(work_time_type_is_ampm, mActivity);
        if (jgjWorkDayRecordBefore.getIs_select_overtime() == 1) {
            // Works through onClick's toggle, which turns select_over_time from "" into "休息" with
            // type 0; this depends on the field still being empty at load.
            onClick(findViewById(R.id.lin_zero_overtime));
        } else if (Float.parseFloat(jgjWorkDayRecordBefore.getOvertime_hours()) > 0) {
            if (jgjWorkDayRecordBefore.getIs_select_overtime() == 0) {
                select_over_type = 2;
                select_over_time = jgjWorkDayRecordBefore.getOvertime_hours();
                AccountViewUtil.selectOverTime(getWindow().getDecorView(), select_over_time, 2, mActivity);
            } else {
                select_over_type = 1;
                select_over_time = jgjWorkDayRecordBefore.getOvertime_day();
                AccountViewUtil.selectOverTime(getWindow().getDecorView(), select_over_time, 1, mActivity);
            }
        }
        //获取点工选中信息，并设置
        if (jgjWorkDayRecordBefore.getBill_method() == 1) {
            if (jgjWorkDayRecordBefore.getSelect_rest_type() == 4) {//点工选择休息
                // Like the overtime case, this simulated click toggles from the empty initial
                // value, so it selects "休息" instead of clearing it.
                onClick(findViewById(R.id.lin_zero_time));
            } else if (jgjWorkDayRecordBefore.getIs_workday() == 1) {//点工为1个工
                onClick(findViewById(R.id.lin_one_time));
            } else if (jgjWorkDayRecordBefore.getIs_workday() == 2) {//按工天自定义
                select_work_type = 1;
                select_work_time = jgjWorkDayRecordBefore.getWork_day();
                AccountViewUtil.selectWorkTime(getWindow().getDecorView(), select_work_time, 1, mActivity);
            } else {//一天时间 选择了小时
                select_work_type = 2;
                // With zero whole-day hours, select_work_time stays "" even though the type is set
                // to 2.
                if (jgjWorkDayRecordBefore.getAll_day_work_hours() > 0) {
                    select_work_time = String.valueOf(jgjWorkDayRecordBefore.getAll_day_work_hours());
                }
                AccountViewUtil.selectWorkTime(getWindow().getDecorView(), select_work_time, 2, mActivity);
            }
        } else {//如果是上下班
            // select_rest_type codes: 1 means morning rest, 2 afternoon rest, 3 both rest, and
            // anything else keeps both stored hour values.
            if (jgjWorkDayRecordBefore.getSelect_rest_type() == 1) {//只选择了下午
                select_work_time_am = "休息";
                select_work_time_pm = jgjWorkDayRecordBefore.getPm_work_hours();
            } else if (jgjWorkDayRecordBefore.getSelect_rest_type() == 2) {//只选择了上午
                select_work_time_am = jgjWorkDayRecordBefore.getAm_work_hours();
                select_work_time_pm = "休息";
            } else if (jgjWorkDayRecordBefore.getSelect_rest_type() == 3) {//上下班都休息
                select_work_time_am = "休息";
                select_work_time_pm = "休息";
            } else {//上下班都有时间
                select_work_time_am = jgjWorkDayRecordBefore.getAm_work_hours();
                select_work_time_pm = jgjWorkDayRecordBefore.getPm_work_hours();
            }

            // Applied after the rest mapping, so is_workday 3 to 5 override the matching half with
            // "半个工". For example, rest type 1 with is_workday 3 yields morning "半个工" and the
            // afternoon hours.
            if (jgjWorkDayRecordBefore.getIs_workday() == 3) {//只有上午是半个工
                select_work_time_am = "半个工";
            } else if (jgjWorkDayRecordBefore.getIs_workday() == 4) {//只有下午半个工
                select_work_time_pm = "半个工";
            } else if (jgjWorkDayRecordBefore.getIs_workday() == 5) {//上下午都有半个工
                select_work_time_am = "半个工";
                select_work_time_pm = "半个工";
            }
        }

        // Runs for both modes. A positive stored hour count marks that half as selected; otherwise
        // setAMPMBCK styles it from the record. For example, am "4" selects the morning with
        // select_work_time_am, while "0" goes to setAMPMBCK.
        if (Float.parseFloat(jgjWorkDayRecordBefore.getAm_work_hours()) > 0) {
            AccountViewUtil.selectWorkTimeAmPm(getWindow().getDecorView(), select_work_time_am, 1, true);
        } else {
            AccountViewUtil.setAMPMBCK(getWindow().getDecorView(), 1, jgjWorkDayRecordBefore);
        }
        if (Double.parseDouble(jgjWorkDayRecordBefore.getPm_work_hours()) > 0) {
            AccountViewUtil.selectWorkTimeAmPm(getWindow().getDecorView(), select_work_time_pm, 2, true);
        } else {
            AccountViewUtil.setAMPMBCK(getWindow().getDecorView(), 2, jgjWorkDayRecordBefore);
        }
    }

    /**
     * 设置工资标准
     *
     * @param jgjWageTemplate
     */
    public void setJGjWageTemplate(JgjWageTemplate jgjWageTemplate) {
        // A template counts only when work_hours_to_workday is positive. For example, 8 hours
        // gives "上班 8小时算1个工", because NumberFormat drops the trailing ".0" while 8.5 stays "8.5".
        // A zero daily wage omits the red price part.
        if (jgjWageTemplate != null && jgjWageTemplate.getWork_hours_to_workday() > 0) {//有工资标准
            viewBinding.includeWorkTime.tvWorkSalaryHint.setVisibility(View.GONE);
            viewBinding.includeWorkTime.tvOverSalary.setVisibility(View.VISIBLE);
            viewBinding.includeWorkTime.tvWorkSalary.setVisibility(View.VISIBLE);
            String work_money_to_workday = jgjWageTemplate.getWork_money_to_workday() == 0 ? "" : Utils.m2(jgjWageTemplate.getWork_money_to_workday());
            String text = "<font color='#666666'>上班&nbsp;&nbsp;</font>" + NumberFormat.getInstance().format(jgjWageTemplate.getWork_hours_to_workday()) + "小时算1个工&nbsp;&nbsp;"
                    + (!TextUtils.isEmpty(work_money_to_workday) ? "<font color='#eb4e4e'>" + work_money_to_workday + "</font>" + "元/个工" : "");
            viewBinding.includeWorkTime.tvWorkSalary.setText(Html.fromHtml(text));
            // overtime_type 2 shows an hourly rate, again omitted when zero; every other value is
            // shown as a day conversion using overtime_hours_to_workday.
            if (jgjWageTemplate.getOvertime_type() == 2) {//按小时算加班
                String overtime_hour_money = jgjWageTemplate.getOvertime_hour_money() == 0 ? "" : Utils.m2(jgjWageTemplate.getOvertime_hour_money());
                String str = "<font color='#666666'>加班&nbsp;&nbsp;</font>按小时算&nbsp;&nbsp;"
                        + (!TextUtils.isEmpty(overtime_hour_money) ? "<font color='#eb4e4e'>" + overtime_hour_money + "</font>" + "元/小时" : "");
                viewBinding.includeWorkTime.tvOverSalary.setText(Html.fromHtml(str));
            } else {//按天算加班
                viewBinding.includeWorkTime.tvOverSalary.setText(Html.fromHtml("<font color='#666666'>加班&nbsp;&nbsp;</font>按工天算&nbsp;&nbsp;" + NumberFormat.getInstance().format(jgjWageTemplate.getOvertime_hours_to_workday()) + "小时算1个工"));
            }
        } else {//没有工资标准
            viewBinding.includeWorkTime.tvWorkSalaryHint.setVisibility(View.VISIBLE);
            viewBinding.includeWorkTime.tvOverSalary.setVisibility(View.GONE);
            viewBinding.includeWorkTime.tvWorkSalary.setVisibility(View.GONE);
            viewBinding.includeWorkTime.tvWorkSalary.setText("");
            viewBinding.includeWorkTime.tvOverSalary.setText("");
        }

        // Reattached each time a template is applied, replacing the previous listener with the
        // same action.
        findViewById(R.id.rea_select_salary_mode).setOnClickListener(v -> showSalaryMode());
    }


    /**
     * 初始化数量、单价、金额
     */
    public void initQuantity() {
        // Empty values and the exact string "0.00" leave the field blank; other zero spellings
        // such as "0" are shown as they are.
        viewBinding.includeQuantityOfWork.edCount.setText(TextUtils.isEmpty(jgjWorkDayRecordBefore.getQuantities())
                || jgjWorkDayRecordBefore.getQuantities().equals("0.00") ? "" : jgjWorkDayRecordBefore.getQuantities());
        viewBinding.includeQuantityOfWork.edUnitprice.setText(TextUtils.isEmpty(jgjWorkDayRecordBefore.getUnitprice())
                || jgjWorkDayRecordBefore.getUnitprice().equals("0.00") ? "" : jgjWorkDayRecordBefore.getUnitprice());
        viewBinding.includeQuantityOfWork.edMoney.setText(TextUtils.isEmpty(jgjWorkDayRecordBefore.getAmounts())
                || jgjWorkDayRecordBefore.getAmounts().equals("0.00") ? "" : jgjWorkDayRecordBefore.getAmounts());
    }

    /**
     * 初始化或者刷新adapter
     */
    public void initOrUpDateAdapter() {
        if (jgjWorkDayRecordBefore.getComment_info() != null && !TextUtils.isEmpty(jgjWorkDayRecordBefore.getComment_info().getText())) {
            viewBinding.includeremark.edRemark.setText(jgjWorkDayRecordBefore.getComment_info().getText());
        }
        // The grid adapter is created once with a limit of 4; later calls only push the current
        // imageItems list into it.
        if (adapter == null) {
            adapter = new SquaredImageAdapter(this, this, imageItems, 4);
            viewBinding.includeremark.wrapGrid.setAdapter(adapter);
            viewBinding.includeremark.wrapGrid.setOnItemClickListener((parent, view, position, id)-> {
                // A position equal to the image count lies past the last image, and opens the
                // multi-photo picker seeded with the current paths, up to 4. Any other position
                // previews the tapped image.
                if (position == imageItems.size()) {
                    ArrayList<String> list = Utils.selectedPhotoPath(imageItems);
                    CameraPops.multiSelector(mActivity, list, 4, true);
                } else {
                    List<String> imageLists = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, imageLists, viewBinding.includeremark.wrapGrid, com.jz.mqtt.R.id.image, true);
                }
            });
        } else {
            adapter.updateGridView(imageItems);
        }
        // Stored image URLs are appended to imageItems; they later count as already-uploaded paths
        // in modifyAccount.
        if (jgjWorkDayRecordBefore.getComment_info() != null) {//有图片.就填充备注图片
            if (jgjWorkDayRecordBefore.getComment_info().getImgs() != null && jgjWorkDayRecordBefore.getComment_info().getImgs().size() > 0) {
                List<String> imgs = jgjWorkDayRecordBefore.getComment_info().getImgs();
                if (imgs != null && imgs.size() > 0) {
                    for (int i = 0; i < imgs.size(); i++) {
                        ImageBean imageItem = new ImageBean();
                        imageItem.setImagePath(imgs.get(i));
                        imageItems.add(imageItem);
                    }
                }
                adapter.updateGridView(imageItems);
            }
        }
    }

    /**
     * 当输入数量或单价时，自动计算总金额
     */
    public void textChangeListener() {
        // Input limits are installed before the watchers, so they apply to every later edit of
        // count, unit price and total.
        Utils.setEditTextDecimalNumberLength(viewBinding.includeQuantityOfWork.edCount, 7, 3);
        Utils.setEditTextDecimalNumberLength(viewBinding.includeQuantityOfWork.edUnitprice, 7, 3);
        Utils.setEditTextDecimalNumberLength(viewBinding.includeQuantityOfWork.edMoney, 14, 2);
        viewBinding.includeQuantityOfWork.edCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // A lone "." becomes "0." with the cursor after it. The setText call re-enters
                // this watcher, and "0." then passes the next check because its second character
                // is ".".
                if (arg0.toString().trim().equals(".")) {
                    viewBinding.includeQuantityOfWork.edCount.setText("0" + arg0);
                    viewBinding.includeQuantityOfWork.edCount.setSelection(2);
                }
                // A leading zero followed by anything but "." is cut back to "0". For example,
                // typing "07" leaves "0".
                if (arg0.toString().startsWith("0") && arg0.toString().trim().length() > 1) {
                    if (!arg0.toString().substring(1, 2).equals(".")) {
                        viewBinding.includeQuantityOfWork.edCount.setText(arg0.subSequence(0, 1));
                        viewBinding.includeQuantityOfWork.edCount.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for programmatic changes as well, so the total follows every change to
                // count.
                calcPrice();
            }

        });
        // Same normalisation as the count field: a lone "." becomes "0." and a leading zero not
        // followed by "." is cut back to "0".
        viewBinding.includeQuantityOfWork.edUnitprice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (arg0.toString().trim().equals(".")) {
                    viewBinding.includeQuantityOfWork.edUnitprice.setText("0" + arg0);
                    viewBinding.includeQuantityOfWork.edUnitprice.setSelection(2);
                }
                if (arg0.toString().startsWith("0")
                        && arg0.toString().trim().length() > 1) {
                    if (!arg0.toString().substring(1, 2).equals(".")) {
                        viewBinding.includeQuantityOfWork.edUnitprice.setText(arg0.subSequence(0, 1));
                        viewBinding.includeQuantityOfWork.edUnitprice.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the total for each unit price change, so a total typed by hand is
                // overwritten as soon as count or price changes again.
                calcPrice();
            }

        });
    }

    /**
     * 计算总价
     */
    public void calcPrice() {
        // The total is cleared whenever count or price is empty. Otherwise it is their float
        // product formatted by Utils.m2; for example, 2.5 and 40 give the product 100.
        String count = AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edCount);
        String price = AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edUnitprice);

        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(price)) {
            viewBinding.includeQuantityOfWork.edMoney.setText("");
        } else {
            if (!TextUtils.isEmpty(count) && !TextUtils.isEmpty(price)) {
                String m2 = Utils.m2(Float.parseFloat(count) * Float.parseFloat(price));
                viewBinding.includeQuantityOfWork.edMoney.setText(m2);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the photo picker result under request code 2. Paths already present are skipped,
        // so picking a.jpg and b.jpg while a.jpg is shown adds only b.jpg.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> select_result = data.getStringArrayListExtra("select_result");
            if (select_result != null && select_result.size() > 0) {
                for (String image : select_result) {
                    boolean isAdd = false;
                    for (int i = 0; i < imageItems.size(); i++) {
                        if (imageItems.get(i).getImagePath().equals(image)) {
                            isAdd = true;
                        }
                    }
                    if (!isAdd) {
                        ImageBean imageItem = new ImageBean();
                        imageItem.setImagePath(image);
                        imageItems.add(imageItem);
                    }
                }
                isModifyRemark = true;
                adapter.updateGridView(imageItems);
            }
        }
    }

    @Override
    public void remove(int position) {
        // Removes by grid position and marks the remark as modified so the save is not skipped.
        isModifyRemark = true;
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adapter callbacks write straight into the edited record; an empty or "-" input means 0.
     */
    @Override
    public void itemModifyPersonCount(String count) {//选中人数
        int person_num = 0;
        if (!TextUtils.isEmpty(count) && !count.equals("-")) {
            person_num = Integer.parseInt(count);
        }
        jgjWorkDayRecordBefore.setPerson_num(person_num);
    }

    @Override
    public void itemModifyAverage(String money) {//当项均额
        String average_amounts = "0";
        if (!TextUtils.isEmpty(money) && !money.equals("-")) {
            // A non-placeholder amount is normalised by AppTextUtils.getText before being stored;
            // empty or "-" stores "0".
            average_amounts = AppTextUtils.getText(money);
        }
        jgjWorkDayRecordBefore.setAverage_amounts(average_amounts);
    }

    @Override
    public void itemModifyAmounts(String money) {//修改总金额
        String amounts = "0";
        if (!TextUtils.isEmpty(money) && !money.equals("-")) {
            amounts = AppTextUtils.getText(money);
        }
        jgjWorkDayRecordBefore.setAmounts(amounts);
    }

    /**
     * Stored as given on the edited record; it takes part in the change check when saving.
     */
    @Override
    public void itemModifyBudgetType(int budget_type) {//修改记账类型
        jgjWorkDayRecordBefore.setBudget_type(budget_type);
    }

    @Override
    public void itemModifySalary(int billType) {//修改点工或者包工的工资标准
        showSalaryMode();
    }


    /**
     * 选择工资标准
     */
    public void showSalaryMode() {
        // The dialog gets a clone of the current template, so the record changes only when a
        // template with positive work_hours_to_workday comes back. A missing group_info or
        // labor_info throws inside this try and is caught, so no dialog appears.
        try {
            GrowingIO.getInstance().track("A_djplszgzbztk_ckgzbzjm_xgbutton");
            JgjWageTemplate jgjWageTemplateClone = jgjWorkDayRecordBefore.getTpl_info() != null
                    ? (JgjWageTemplate) jgjWorkDayRecordBefore.getTpl_info().clone() : new JgjWageTemplate();
            LaborGroupInfo laborGroupInfo = new LaborGroupInfo();
            laborGroupInfo.setPro_id(jgjWorkDayRecordBefore.getPro_id());
            laborGroupInfo.setGroup_id(jgjWorkDayRecordBefore.getGroup_info().getGroup_id());
            AccountWageWorkerDialog accountHourPopup = new AccountWageWorkerDialog(mActivity,
                    laborGroupInfo, jgjWageTemplateClone, jgjWorkDayRecordBefore.getAccounts_type(),
                    jgjWorkDayRecordBefore.getLabor_info().getUid(), new AccountWageWorkerDialog.SelectSalaryListener() {
                @Override
                public void onSalarySelected(JgjWageTemplate selectedTemplate) {
                    if (selectedTemplate != null && selectedTemplate.getWork_hours_to_workday() > 0) {
                        isModifyRemark = true;

                        // Stores both the template object and its id on the edited record, then
                        // refreshes the wage text and the amount.
                        jgjWorkDayRecordBefore.setTpl_info(selectedTemplate);
                        jgjWorkDayRecordBefore.setTpl_id(selectedTemplate.getTpl_id());
                        setJGjWageTemplate(jgjWorkDayRecordBefore.getTpl_info());//记录工资标准
                        setMoney();
                    }
                }
            });
            View parent = getWindow().getDecorView();
            accountHourPopup.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            // The window is dimmed to 0.2 while the dialog is open and restored to full opacity on
            // dismiss.
            BackGroundUtil.backgroundAlpha(mActivity, 0.2f);
            accountHourPopup.setOnDismissListener(() -> BackGroundUtil.backgroundAlpha(mActivity, 1f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Also called directly by initWorkTimeAndOverTime to replay stored choices, so each case
        // must work without a real tap.
        switch (v.getId()) {
            case R.id.btn_save://保存按钮
                modifyAccount();
                break;
            case R.id.lin_change_work_time_type://点工全天切换
            case R.id.lin_change_work_time_type_ampm://点工上下午切换
                // Both toggle views flip the same flag. bill_method is written at once because
                // setMoney reads the mode from the record, not from the flag.
                work_time_type_is_ampm = !work_time_type_is_ampm;
                jgjWorkDayRecordBefore.setBill_method(work_time_type_is_ampm ? 2 : 1);
                AccountViewUtil.selectBillMethod(work_time_type_is_ampm, mActivity);
                setMoney();
                break;
            case R.id.lin_select_work_time://点工全天工时
                showWorkTimePop(0);
                break;
            case R.id.lin_select_overtime://选择加班时间或者天数
                showOverTimePop();
                break;
            case R.id.lin_select_work_time_am://选择上午点工
                showWorkTimePop(1);
                break;
            case R.id.lin_select_work_time_pm://选择下午点工
                showWorkTimePop(2);
                break;
            case R.id.lin_one_time://点工全天一个工以下
                // A second tap on the selected option clears it. Both the "一个工" label and the
                // cleared state use type 0.
                if (!select_work_time.equals("一个工")) {
                    select_work_time = "一个工";
                } else {
                    select_work_time = "";
                }
                select_work_type = 0;
                AccountViewUtil.selectWorkTime(getWindow().getDecorView(), select_work_time, 0, mActivity);
                setMoney();
                break;
            case R.id.lin_half_time://点工全天大于一个工的逻辑
                try {
                    // When the custom-hours check image is hidden, the current value is parsed to
                    // prefill the popup; otherwise the popup starts at 0. Exceptions are
                    // swallowed.
                    showInputWorkCountPopupWindow(false, viewBinding.includeWorkTime.imgHalfTime.getVisibility() == View.GONE
                            ? Float.parseFloat(select_work_time) : 0);
                } catch (Exception e) {

                }
                break;
            case R.id.lin_zero_time://点工休息的逻辑
                if (!select_work_time.equals("休息")) {
                    select_work_time = "休息";
                } else {
                    select_work_time = "";
                }
                select_work_type = 0;
                AccountViewUtil.selectWorkTime(getWindow().getDecorView(), select_work_time, 0, mActivity);
                setMoney();
                break;
            case R.id.lin_zero_overtime://不加班的逻辑
                // Same toggle pattern as the work-time rest option: "休息" on the first tap, cleared
                // on the second, with type 0 either way.
                if (!select_over_time.equals("休息")) {
                    select_over_time = "休息";
                } else {
                    select_over_time = "";
                }
                select_over_type = 0;
                AccountViewUtil.selectOverTime(getWindow().getDecorView(), select_over_time, 0, mActivity);
                setMoney();
                break;
            case R.id.lin_half_overtime://自定义加班的逻辑
                try {
                    showInputWorkCountPopupWindow(true, viewBinding.includeWorkTime.imgHalfOverTime.getVisibility() == View.GONE
                            ? Float.parseFloat(select_over_time) : 0);
                } catch (Exception e) {
                }
                break;
            case R.id.tv_money://修改工资标准
                hideSoftKeyboard();
                // Asks for confirmation first; only the dialog's positive action opens the wage
                // template picker.
                DialogAccount dialogAccount = new DialogAccount(mActivity, () -> {
                    showSalaryMode();//修改工资标准
                });
                dialogAccount.show();
                dialogAccount.setContext("当日工钱：根据工资标准和上班加班时长计算的需要修改工资标准吗？");
                break;
            case R.id.lin_company:
                hideSoftKeyboard();
                showCompanyDialog();
                break;
        }
    }

    /**
     * Only types 1 and 5 get a computed wage. The mode comes from the record's bill_method, and a
     * result of "0.00" is shown as "-".
     */
    public void setMoney() {
        if (jgjWorkDayRecordBefore.getAccounts_type() == 1
                || jgjWorkDayRecordBefore.getAccounts_type() == 5) {//点工或包工算钱
            String money = Utils.m2(AccountViewUtil.calcAccountMoney(jgjWorkDayRecordBefore.getTpl_info(), jgjWorkDayRecordBefore.getBill_method() == 1 ? false : true,
                    select_work_type, select_work_time, select_work_time_am, select_work_time_pm, select_over_type, select_over_time));
            viewBinding.includeWorkTime.tvMoney.setText(money.equals("0.00") ? "-" : money);
        }
    }

    /**
     * 显示自定义框 工作时长/加班时长
     *
     * @param isOverTime
     * @param showTime
     */
    private void showInputWorkCountPopupWindow(boolean isOverTime, float showTime) {
        // The entered count is stored as a string with type 1, for either overtime or work time,
        // and then the wage is recomputed.
        InputWorkCountPopupWindow popupWindow = new InputWorkCountPopupWindow(this, isOverTime ? "请输入加班时长" : "请输入上班时长", showTime,
                (hint, count) -> {
                    if (isOverTime) {
                        select_over_time = String.valueOf(count);
                        select_over_type = 1;
                        AccountViewUtil.selectOverTime(getWindow().getDecorView(), select_over_time, 1, mActivity);
                    } else {
                        select_work_time = String.valueOf(count);
                        select_work_type = 1;
                        AccountViewUtil.selectWorkTime(getWindow().getDecorView(), select_work_time, 1, mActivity);
                    }
                    setMoney();
                });
        View parent = getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        // Dims the window to 0.5 while the input popup is shown.
        BackGroundUtil.backgroundAlpha(this, (float) 0.5);
    }

    /**
     * 显示工作时长 选择框
     *
     * @param work_am_pm 0 点工全天
     *                   1 点工上午
     *                   2 点工下午
     */
    public void showWorkTimePop(int work_am_pm) {
        // The whole-day picker preselects only for type 2 values, which came from this list; fixed
        // labels and typed counts are not passed as a preselection.
        workTimeList = DataUtil.getNewWorkTime();
        String selectTime = "";
        if (work_am_pm == 0) {
            if (select_work_type == 2) {
                selectTime = select_work_time;
            }
        } else if (work_am_pm == 1) {
            selectTime = select_work_time_am;
        } else if (work_am_pm == 2) {
            selectTime = select_work_time_pm;
        }
        SelectHoursDialog hoursDialog = (SelectHoursDialog) new SelectHoursDialog.Builder<>(() -> new SelectHoursDialog(ModifyHourAccountActivity.this))
                .setIsAmPm(work_time_type_is_ampm)//是否是上下午
                .setAmOrPm(work_am_pm)//0，为全天；1为上午；2为下午
                .setList(workTimeList)//需要展示的list
                .setSelectedTime(selectTime)//默认选中几个小时
                .setOnSelected(new Function2<String, Boolean, Unit>() {
                    @Override
                    public Unit invoke(String timeStr, Boolean isRestting) {
                        LUtils.e(timeStr + "---onSelected-------" + isRestting);
                        if (work_am_pm == 0) {
                            // A reset clears the whole-day choice to type 0, and a pick sets type
                            // 2. For a half-day, a reset clears only that half's value and style.
                            select_work_time = isRestting ? "" : timeStr;
                            select_work_type = isRestting ? 0 : 2;
                            AccountViewUtil.selectWorkTime(getWindow().getDecorView(), select_work_time, select_work_type, mActivity);
                        } else if (work_am_pm == 1) {
                            select_work_time_am = isRestting ? "" : timeStr;
                            if (isRestting) {
                                AccountViewUtil.resetTimeAmPm(getWindow().getDecorView(), 1, false);
                            } else {
                                AccountViewUtil.selectWorkTimeAmPm(getWindow().getDecorView(), select_work_time_am, 1, true);
                            }
                        } else if (work_am_pm == 2) {
                            select_work_time_pm = isRestting ? "" : timeStr;
                            if (isRestting) {
                                AccountViewUtil.resetTimeAmPm(getWindow().getDecorView(), 2, false);
                            } else {
                                AccountViewUtil.selectWorkTimeAmPm(getWindow().getDecorView(), select_work_time_pm, 2, true);
                            }
                        }
                        // Recomputed after every pick or reset so the displayed wage always
                        // matches the selections.
                        setMoney();
                        return null;
                    }
                })
                .build();
        hoursDialog.show();
    }

    /**
     * 显示加班时长 选择框
     */
    public void showOverTimePop() {
        workTimeList = DataUtil.getNewWorkTime();
        String selectTime = "";
        // Preselects only list-based overtime (type 2); typed or rest values open the picker with
        // no preselection.
        if (select_over_type == 2) {
            selectTime = select_over_time;
        }
        SelectHoursDialog hoursDialog = (SelectHoursDialog) new SelectHoursDialog.Builder<>(() -> new SelectHoursDialog(ModifyHourAccountActivity.this))
                .setList(workTimeList)//需要展示的list
                .setSelectedTime(selectTime)//默认选中几个小时
                .setOnSelected(new Function2<String, Boolean, Unit>() {
                    @Override
                    public Unit invoke(String timeStr, Boolean isRestting) {
                        // A reset clears overtime to type 0, and a pick stores the chosen hours as
                        // type 2 before recomputing the wage.
                        select_over_time = isRestting ? "" : timeStr;
                        select_over_type = isRestting ? 0 : 2;
                        AccountViewUtil.selectOverTime(getWindow().getDecorView(), select_over_time, select_over_type, mActivity);
                        setMoney();
                        return null;
                    }
                })
                .build();
        hoursDialog.show();
        hideSoftKeyboard();
    }

    /**
     * 显示单位列表
     */
    public void showCompanyDialog() {
        // The options come from DataUtil based on the record's current unit. The chosen entry's
        // name is written to the record and shown in the unit label.
        final List<WorkTime> company = DataUtil.getAccountCompanyList(mActivity, jgjWorkDayRecordBefore.getUnits());
        final WheelGridViewWorkTime wheelGridViewWorkTime = new WheelGridViewWorkTime(mActivity, company, "选择单位", 0);
        wheelGridViewWorkTime.setListener((selectWage, pos, wv) -> {
            jgjWorkDayRecordBefore.setUnits(company.get(pos).getWorkName());
            viewBinding.includeQuantityOfWork.tvCompany.setText(jgjWorkDayRecordBefore.getUnits());
        });
        View parent = mActivity.getWindow().getDecorView();
        wheelGridViewWorkTime.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        BackGroundUtil.backgroundAlpha(mActivity, (float) 0.5);
    }

    /**
     * 修改记账信息
     */
    public void modifyAccount() {
        // The zero-headcount check is skipped when the snapshot's bill_method is 10; otherwise a
        // record with bill_type 1 and no persons cannot be saved.
        if (jgjWorkDayRecordAfter.getBill_method() != 10) {//人数不能为0
            if (jgjWorkDayRecordBefore.getBill_type() == 1 && jgjWorkDayRecordBefore.getPerson_num() == 0) {
                CommonMethod.makeNoticeLong(mActivity, this.getString(R.string.group_member_hint), false);
                return;
            }
        }
        if (jgjWorkDayRecordBefore.getAccounts_type() == 3 || jgjWorkDayRecordBefore.getAccounts_type() == 4) {//借支或者结算
            // For borrowing and settlement, the stored amount must parse as a float, and zero
            // blocks the save.
            if (Float.parseFloat(jgjWorkDayRecordBefore.getAmounts()) == 0) {
                CommonMethod.makeNoticeLong(mActivity, jgjWorkDayRecordBefore.getAccounts_type() == 3
                        ? "请输入本次借支金额" : "请输入本次结算金额", false);
                return;
            }
        }

        if (jgjWorkDayRecordBefore.getAccounts_type() == 8) {//组合记账/包工
            String count = AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edCount);
            String price = AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edUnitprice);
            String money = AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edMoney);
            // Only all three fields being empty blocks the save. Missing ones become "0"; for
            // example, count "10" with an empty price saves quantities "10", unitprice "0" and
            // amounts "0".
            if (TextUtils.isEmpty(count) && TextUtils.isEmpty(price) && TextUtils.isEmpty(money)) {
                CommonMethod.makeNoticeLong(mActivity, "请选择工程量或者单价", false);
                return;
            }
            String countStr = "0", priceStr = "0", moneyStr = "0";
            if (!TextUtils.isEmpty(count) && !count.equals("-")) {
                countStr = AppTextUtils.getText(count);
            }
            if (!TextUtils.isEmpty(price) && !price.equals("-")) {
                priceStr = AppTextUtils.getText(price);
            }
            if (!TextUtils.isEmpty(money) && !money.equals("-")) {
                moneyStr = AppTextUtils.getText(money);
            }
            jgjWorkDayRecordBefore.setQuantities(countStr);
            jgjWorkDayRecordBefore.setUnitprice(priceStr);
            jgjWorkDayRecordBefore.setAmounts(moneyStr);

        } else if (jgjWorkDayRecordBefore.getBill_type() == 2
                && (jgjWorkDayRecordBefore.getAccounts_type() == 1 || jgjWorkDayRecordBefore.getAccounts_type() == 5)) {
            // Whole-day mode needs a work or overtime choice; half-day mode needs any of morning,
            // afternoon or overtime.
            if (!work_time_type_is_ampm) {
                if (TextUtils.isEmpty(select_work_time) && TextUtils.isEmpty(select_over_time)) {
                    CommonMethod.makeNoticeLong(mActivity, getString(R.string.please_select_work_time), false);
                    return;
                }
            } else {
                if (TextUtils.isEmpty(select_work_time_am) && TextUtils.isEmpty(select_work_time_pm) && TextUtils.isEmpty(select_over_time)) {
                    CommonMethod.makeNoticeLong(mActivity, getString(R.string.please_select_work_time), false);
                    return;
                }
            }
            // Converts the current selections into the hour and salary fields of the edited
            // record, using the same call that was applied to the snapshot at load.
            AccountUtil.getJgjWorkDayRecordSalarys(jgjWorkDayRecordBefore, select_work_type, select_work_time, select_work_time_am, select_work_time_pm, select_over_type, select_over_time, work_time_type_is_ampm);
        }
        // The remark is compared with the snapshot's text, where a missing comment counts as "".
        String afterText = jgjWorkDayRecordAfter.getComment_info() != null && !TextUtils.isEmpty(jgjWorkDayRecordAfter.getComment_info().getText()) ?
                jgjWorkDayRecordAfter.getComment_info().getText() : "";
        if (!AppTextUtils.getEditText(viewBinding.includeremark.edRemark).equals(afterText)) {
            isModifyRemark = true;
        }

        // Compares the snapshot with the edited record field by field via
        // AccountUtil.isModifyAccount.
        boolean isCreateSingleAccountHistory = AccountUtil.isModifyAccount(jgjWorkDayRecordAfter, jgjWorkDayRecordBefore);
        LUtils.e(jgjWorkDayRecordAfter.getAll_day_work_hours() + "----222--isCreateSingleAccountHistory----" + jgjWorkDayRecordBefore.getAll_day_work_hours());
        // With no field change and no remark or image change, the screen closes without any
        // request.
        if (!isModifyRemark && !isCreateSingleAccountHistory) {//没有任何修改就直接关闭
            mActivity.finish();
            return;
        }
        jgjWorkDayRecordBefore.setText(AppTextUtils.getEditText(viewBinding.includeremark.edRemark));
        // Paths that Utils.isSdCardImage rejects are joined into img_path with a trailing comma,
        // such as "a.jpg,b.jpg,". Local files are gathered for upload instead; an empty image list
        // stores "".
        final List<String> isSdCardImages = new ArrayList<>();
        if (imageItems != null && imageItems.size() > 0) {
            StringBuffer imgPaths = new StringBuffer();
            for (ImageBean imageItem : imageItems) {
                if (!Utils.isSdCardImage(imageItem.getImagePath())) {
                    imgPaths.append(imageItem.getImagePath() + ",");
                } else {
                    isSdCardImages.add(imageItem.getImagePath());
                }
            }
            jgjWorkDayRecordBefore.setImg_path(imgPaths.toString());
        } else {
            jgjWorkDayRecordBefore.setImg_path("");
        }
        // The image step runs off the UI thread. The modify request is then started back on the UI
        // thread with the same params.
        new Thread(() -> {
            final RequestParams requestParams = RequestParamsToken.getExpandRequestParams(mActivity);
            if (mActivity != null && isSdCardImages.size() > 0) {
                RequestParamsToken.compressImageAndUpLoad(requestParams, isSdCardImages, mActivity);
            }
            runOnUiThread(() -> HttpUtils.initialize().getAccountModify(mActivity, requestParams, jgjWorkDayRecordBefore, new HttpRequestListener() {
                @Override
                public void httpSuccess(Object object) {
                    CommonMethod.makeNoticeLong(mActivity, "修改成功", true);
                    // On success the caller receives result code 290 and the screen closes; on
                    // failure the screen stays open with the edits kept.
                    setResult(290, new Intent());
                    mActivity.finish();
                }

                @Override
                public void httpFail() {
                }
            }));
        }).start();
    }
}
