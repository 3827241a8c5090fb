/*
 * Runs the screen for entering one work account: the user picks a labor group, one or more dates,
 * either a headcount or specific members, a bill type (8 for the contract layout, 5 for the
 * day-work layout) and then hours or quantities, and the form computes amounts and totals as
 * values change. Selection state lives in the select_* fields, accounts_type, groupMemberInfos and
 * dateTimeList, and every change that can alter totals ends in setWorkerHour, which rewrites the
 * three total TextViews that saveAccount later copies into the saved record. onActivityCreated
 * wires views, loads the unit list and schedules the delayed restore of the last used bill type;
 * the group-dependent actions use laborGroupInfo, which setJgjProInfo supplies. Saving validates
 * the form, uploads images on a worker thread and then sends the record from the UI thread, and a
 * "save again" clears the form and reloads members.
 */
package com.dortario.account.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.result.ARouterActivityResultApi;
import com.dortario.account.ui.activity.AccountActivity;
import com.dortario.account.ui.activity.SearchAccountActivity;
import com.dortario.account.ui.adapter.AccountGroupMemberAdapter;
import com.dortario.account.ui.dialog.AccountWageFoemanDialog;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.inputWorkCount.InputWorkCountPopupWindow;
import com.dortario.listener.HttpRequestListener;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.AccountUtil;
import com.dortario.util.AccountViewUtil;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.AccountFragmentAllBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.InputFilterMinMax;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.scaffold.widget.ObservableScrollView;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.ResultListBean;
import com.jz.workspace.bean.NewUnitSelectBean;
import com.jz.workspace.bean.WorkTime;
import com.jz.workspace.dialog.ChooseActivityDialog;
import com.jz.workspace.ui.dialog.SelectHoursDialog;
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AllWorkAccountFragment extends BaseAccountFragment implements OnSquaredImageRemoveClick, View.OnClickListener, AccountGroupMemberAdapter.ClickPersonListener {
    private String select_work_time = "";// 记录上半时间 上班时长
    private String select_work_time_am = "";//记录上午时间
    private String select_work_time_pm = "";//记录下午时间
    private String select_over_time = "";//记录加班时间
    /**
     * Besides the 1 (manual) and 2 (dialog) noted here, 0 is set when the fixed "一个工" or "休息"
     * buttons are toggled.
     */
    private int select_work_type = 0;//记录上半时选择的类型，1手动输入2选框选择
    private int select_over_type = 0;//记录加班时选择的类型，1手动输入2选框选择
    /**
     * Swapped with select_work_type each time the timing mode flips, so each mode keeps its own
     * type: half-day type 2 with cache 0 becomes type 0 and cache 2 after one toggle, and toggling
     * back restores type 2.
     */
    private int mCacheSelectWorkType = 0;//切换记时方式时缓存的上班时间选择类型
    private List<WorkTime> workTimeList;//选择上班时间的集合
    /**
     * Flipped in onClick on either mode-switch view; at startup it may be turned on by a simulated
     * click when the stored am/pm flag is true.
     */
    public boolean work_time_type_is_ampm;// 是否是上下午记时方式  false上半，下半 ，true 上午，下午
    /**
     * Null until the unit request returns a non-empty list or the user picks a unit; saveAccount
     * then sends a null unit name.
     */
    private NewUnitSelectBean company;//当前选择的单位
    /**
     * Holds either the server list or the fallback built from OPTIONS in onError; clearAccount
     * restores its first entry as the selected unit.
     */
    private ArrayList<NewUnitSelectBean> unitSelectBeans;//单位列表
    /**
     * Set by setJgjProInfo; the date dialog, member reloads and same-day selection read its ids
     * without their own null check.
     */
    LaborGroupInfo laborGroupInfo;//当前选择的工程劳务班组
    AccountFragmentAllBinding viewBinding;
    //获取单位列表失败时使用的默认单位
    String[] OPTIONS = new String[]{"平方米", "立方米", "吨", "米", "寸", "个", "次", "天", "块", "组", "台", "捆", "宗", "项", "株", "根"};

    /**
     * Kept as one final instance so onOvertimeHalfVisible can remove the very same listener it
     * added; a fresh lambda passed to removeOnGlobalLayoutListener would not match.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> AllWorkAccountFragment.this.onOvertimeHalfVisible();

    /**
     * Called on every global layout pass and on every scroll stop once setWorkHourGuide registered
     * them; it waits until the overtime row is fully on screen with more than 60dp between it and
     * the bottom bar, then detaches both triggers and asks showGuideListener to show the guide
     * unless the hide flag is stored.
     */
    private void onOvertimeHalfVisible() {
        //当加班时间完全显示出来之后
        if (viewBinding.includeWorkTime.linHalfOvertime.getVisibility() == View.VISIBLE) {
            Rect rect = new Rect();
            // getGlobalVisibleRect fills rect with the clipped on-screen part of the row and
            // returns false when no part is visible.
            boolean b = viewBinding.includeWorkTime.linHalfOvertime.getGlobalVisibleRect(rect);
            // The row counts as fully visible only when the clipped rect is at least as large as
            // the measured size in both directions.
            boolean isVisible = rect.width() >= viewBinding.includeWorkTime.linHalfOvertime.getMeasuredWidth() && rect.height() >= viewBinding.includeWorkTime.linHalfOvertime.getMeasuredHeight();
            boolean keepWaiting = true;
            if (isVisible) {
                int[] ints = new int[2];
                int[] ints1 = new int[2];
                viewBinding.includeWorkTime.linHalfOvertime.getLocationOnScreen(ints);
                viewBinding.includeBottom.getRoot().getLocationOnScreen(ints1);

                // Vertical distance from the top of the overtime row to the top of the bottom bar;
                // subtracting the row height leaves the free gap, e.g. row at y=1200, bar at
                // y=1400, height 120 gives 80px, which is below dp2px(60) on a 3x screen (180px),
                // so waiting continues.
                int valueY = ints1[1] - ints[1];
                if ((valueY - viewBinding.includeWorkTime.linHalfOvertime.getMeasuredHeight()) > DisplayUtils.dp2px(getContext(), 60)) {
                    // Waiting ends only when getGlobalVisibleRect also reported a visible part.
                    keepWaiting = !b;
                }
            }

            if (!keepWaiting) {
                // Both triggers are cleared together so the guide callback fires once per
                // registration.
                viewBinding.scrollView.setOnScrollStatusListener(null);
                // 移除布局监听
                viewBinding.includeWorkTime.linHalfOvertime.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                // The hide flag is read again here, at the moment the guide would appear, rather
                // than relying on the check made at registration.
                boolean isShow = (boolean) SPUtils.get(viewBinding.includeWorkTime.linHalfOvertime.getContext(), "hide_account_notice", false, "jlongg");
                // 加班时长完全显示后，显示指引图
                if (showGuideListener != null && !isShow) {
                    showGuideListener.onShowGuide(viewBinding.includeWorkTime.linHalfTime, viewBinding.includeWorkTime.linHalfOvertime);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LUtils.e("--记账---HourWorkAccountFragment--onCreateView-----");
        viewBinding = AccountFragmentAllBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LUtils.e("--记账---HourWorkAccountFragment--onActivityCreated-----");
        initOrUpDateAdapter(this, viewBinding.includeRemarkBottom.wrapGrid);
        initView(this);
        initData();
        setOnCheckChangeListener();
        addTextChangeListenerForCountNumber();
        textChangeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        LUtils.e("--记账---HourWorkAccountFragment--onResume-----");
    }

    /**
     * Routes every clickable row to the given listener, which is this fragment, limits the
     * headcount to 1..1000 and the average to 7 integer and 2 decimal digits.
     */
    public void initView(View.OnClickListener onClickListener) {//初始化点击事件
        if (getContext() != null) transferee = Transferee.getDefault(getContext());
        viewBinding.includeBottom.saveAgain.setOnClickListener(onClickListener);
        viewBinding.includeBottom.save.setOnClickListener(onClickListener);
        viewBinding.includeProject.reaProjectForman.setOnClickListener(onClickListener);
        viewBinding.includeDate.viewDate.setOnClickListener(onClickListener);
        //人员布局
        viewBinding.includePeople.tvSelectAll.setOnClickListener(onClickListener);
        viewBinding.includePeople.tvSearchText.setOnClickListener(onClickListener);
        viewBinding.includePeople.tvSelectDay.setOnClickListener(onClickListener);
        viewBinding.includePeople.rbOpen.setOnClickListener(onClickListener);
        //工时布局
        viewBinding.includeWorkTime.linChangeWorkTimeType.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linChangeWorkTimeTypeAmpm.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linSelectWorkTime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linSelectOvertime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linSelectWorkTimeAm.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linSelectWorkTimePm.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linOneTime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linHalfTime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linZeroTime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linZeroOvertime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linHalfOvertime.setOnClickListener(onClickListener);
        //人数输入范围限制
        viewBinding.includeaccountnumber.edCount.setFilters(new InputFilter[]{new InputFilterMinMax("1", "1000")});
        //设置单位选择布局
        viewBinding.includeQuantityOfWork.linCompany.setOnClickListener(onClickListener);
        //均价限制整数和小数位数
        Utils.setEditTextDecimalNumberLength(viewBinding.includeaccountnumber.edAverage, 7, 2);

        // The three lists are created fresh here, so calling initView again discards the chosen
        // dates, members and images.
        dateTimeList = new ArrayList<>();
        groupMemberInfos = new ArrayList<>();
        imageItems = new ArrayList<>();
    }

    /**
     * Called from setJgjProInfo; registers both a layout listener and a scroll-stop listener so
     * onOvertimeHalfVisible gets a chance after layout and after the user scrolls the row into
     * view, and does nothing once the hide flag is stored.
     */
    private void setWorkHourGuide() {
        if (getContext() == null) {
            return;
        }
        boolean isShow = (boolean) SPUtils.get(getContext(), "hide_account_notice", false, "jlongg");
        if (!isShow) {//如果没有显示过记账小贴士，那么才显示记账小贴士，否则不再显示
            viewBinding.includeWorkTime.linHalfOvertime.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);//监听可视布局
            viewBinding.scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
                @Override
                public void onScrollStop() {
                    AllWorkAccountFragment.this.onOvertimeHalfVisible();
                }
            });//监听滑动结束事件
        }
    }

    public void initData() {
        // This 8 is only a starting value; setOnCheckChangeListener replaces it with the stored
        // type.
        accounts_type = 8;//初始为包工类型
        initDateTime();//初始化日期
        // The unit request is asynchronous; until it answers, unitSelectBeans and company stay
        // null.
        getUnitData();
        getProid();
    }

    /**
     * 获取单位列表
     */
    private void getUnitData() {
        // Requests the unit list for the current class type and group id; work runs on the single
        // scheduler and results are delivered on the main thread so the unit TextView can be
        // updated directly.
        Observable<BaseResponse<ResultListBean<NewUnitSelectBean>>> accountUnitList = HttpFactory.get().createApi(ApiService.class).getCostBudgetUnitList(GlobalVariable.getClassType(), GlobalVariable.getGroupId());
        accountUnitList.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<ResultListBean<NewUnitSelectBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<ResultListBean<NewUnitSelectBean>> resultListBeanBaseResponse) {
                // A null result or null list is routed to onError(null), which ignores its
                // argument, so the OPTIONS fallback is used.
                if (resultListBeanBaseResponse.getResult() == null || resultListBeanBaseResponse.getResult().getList() == null) {
                    onError(null);
                } else {
                    // An empty list stores an empty unitSelectBeans and leaves company untouched.
                    if (resultListBeanBaseResponse.getResult().getList().size() > 0) {
                        company = resultListBeanBaseResponse.getResult().getList().get(0);
                        viewBinding.includeQuantityOfWork.tvCompany.setText(company.getItemName());
                    }
                    unitSelectBeans = (ArrayList<NewUnitSelectBean>) resultListBeanBaseResponse.getResult().getList();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Builds one bean per OPTIONS entry, each with type 1 and id 0; company is not set
                // here, so no unit is preselected in this case.
                ArrayList<NewUnitSelectBean> list = new ArrayList<>();
                for (int i = 0; i < OPTIONS.length; i++) {
                    NewUnitSelectBean bean = new NewUnitSelectBean();
                    bean.setItemName(OPTIONS[i]);
                    bean.type = 1;
                    bean.setId(0);
                    list.add(bean);
                }
                unitSelectBeans = list;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 初始化日期显示
     */
    public void initDateTime() {
        // initDateTimeList from the base class fills the list and setDateText shows it as solar
        // and lunar text.
        dateTimeList = initDateTimeList(dateTimeList);
        setDateText(dateTimeList, viewBinding.includeDate.tvDateSolar, viewBinding.includeDate.tvDateLunar);
    }

    /**
     * 按人数记账时，输入人数和均价后显示计算金额
     */
    public void addTextChangeListenerForCountNumber() {
        // Any change to the headcount recomputes the headcount amount.
        viewBinding.includeaccountnumber.edCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcPriceForCountNumber();
            }
        });

        // Normalizes the average as it is typed, then recomputes the amount after each change.
        viewBinding.includeaccountnumber.edAverage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." becomes "0." with the cursor placed after it; setText re-enters this
                // watcher, but "0." passes both checks unchanged, so it stops there.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    viewBinding.includeaccountnumber.edAverage.setText(s);
                    viewBinding.includeaccountnumber.edAverage.setSelection(2);
                }

                // A leading zero followed by a digit other than "." is cut back to "0", e.g. "05"
                // becomes "0" while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if ('.' != s.toString().charAt(1)) {
                        viewBinding.includeaccountnumber.edAverage.setText(s.subSequence(0, 1));
                        viewBinding.includeaccountnumber.edAverage.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcPriceForCountNumber();
            }

        });

    }

    /**
     * Sets digit limits (count and unit price 7 integer and 3 decimal digits, money 14 and 2),
     * then adds watchers that apply the same "."-and-leading-zero normalization to all three
     * fields.
     */
    public void textChangeListener() {
        Utils.setEditTextDecimalNumberLength(viewBinding.includeQuantityOfWork.edCount, 7, 3);
        Utils.setEditTextDecimalNumberLength(viewBinding.includeQuantityOfWork.edUnitprice, 7, 3);
        Utils.setEditTextDecimalNumberLength(viewBinding.includeQuantityOfWork.edMoney, 14, 2);
        viewBinding.includeQuantityOfWork.edCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    viewBinding.includeQuantityOfWork.edCount.setText(s);
                    viewBinding.includeQuantityOfWork.edCount.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if ('.' != s.toString().charAt(1)) {
                        viewBinding.includeQuantityOfWork.edCount.setText(s.subSequence(0, 1));
                        viewBinding.includeQuantityOfWork.edCount.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Count and unit price both feed calcPrice, so money follows whichever changed
                // last.
                calcPrice();
            }
        });

        viewBinding.includeQuantityOfWork.edUnitprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    viewBinding.includeQuantityOfWork.edUnitprice.setText(s);
                    viewBinding.includeQuantityOfWork.edUnitprice.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if ('.' != s.toString().charAt(1)) {
                        viewBinding.includeQuantityOfWork.edUnitprice.setText(s.subSequence(0, 1));
                        viewBinding.includeQuantityOfWork.edUnitprice.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same recomputation as the count field, so editing either factor overwrites any
                // money typed by hand.
                calcPrice();
            }
        });

        viewBinding.includeQuantityOfWork.edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    viewBinding.includeQuantityOfWork.edMoney.setText(s);
                    viewBinding.includeQuantityOfWork.edMoney.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if ('.' != s.toString().charAt(1)) {
                        viewBinding.includeQuantityOfWork.edMoney.setText(s.subSequence(0, 1));
                        viewBinding.includeQuantityOfWork.edMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // Left empty so a money value typed directly is kept until count or unit price
            // changes.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 计算金额
     */
    public void calcPrice() {
        // Clears money when either factor is empty; otherwise multiplies them and writes the
        // Utils.m2 formatting of the product, e.g. count "12.5" and price "3" pass 37.5 to
        // Utils.m2.
        String count = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edCount));
        String price = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edUnitprice));
        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(price)) {
            viewBinding.includeQuantityOfWork.edMoney.setText("");
        }
        if (!TextUtils.isEmpty(count) && !TextUtils.isEmpty(price)) {
            String number = Utils.m2(Double.parseDouble(count) * Double.parseDouble(price));
            viewBinding.includeQuantityOfWork.edMoney.setText(number);
        }
    }


    /**
     * 计算单价乘以人数的金额
     */
    public void calcPriceForCountNumber() {
        // Shows "-" when headcount or average is empty; otherwise e.g. 4 people at 150.5 pass
        // 602.0 to Utils.m2 and the result is shown as the amount.
        String count = AppTextUtils.getEditText(viewBinding.includeaccountnumber.edCount);
        String price = AppTextUtils.getEditText(viewBinding.includeaccountnumber.edAverage);
        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(price)) {
            viewBinding.includeaccountnumber.tvMoneyHour.setText("-");
        }
        if (!TextUtils.isEmpty(count) && !TextUtils.isEmpty(price)) {
            String number = Utils.m2(Double.parseDouble(count) * Double.parseDouble(price));
            viewBinding.includeaccountnumber.tvMoneyHour.setText(number);
        }

    }

    /**
     * Wires both radio groups, places the arrow under the contract button, then restores the last
     * bill type after a 400ms delay.
     */
    public void setOnCheckChangeListener() {//根据不同的单选框，来改变选择的账单格式为包工还是计日
        // Initial arrow X is the button's X plus 50px plus half its width; later moves in
        // setArrowLocation use a 40px offset instead.
        viewBinding.includeaccountType.imgAllArrow.setX(viewBinding.includeaccountType.rbQualityOfWorks.getX() + 50 + (viewBinding.includeaccountType.rbQualityOfWorks.getWidth() / 2.0F));//设置箭头的位置
        viewBinding.includeaccountType.rgBillType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                // Contract: the type is pushed to the adapter, the arrow and layouts follow it,
                // all selections are cleared and the member hint is hidden.
                case R.id.rb_quality_of_works:
                    accounts_type = 8;//切换到包工
                    if (memberAdapter != null) {
                        memberAdapter.setAccounts_type(accounts_type);
                        memberAdapter.notifyDataSetChanged();
                    }
                    setArrowLocation();
                    layoutModifyVisible();//切换界面显示
                    resetMemberAdapter();
                    viewBinding.includePeople.tvHint.setVisibility(View.GONE);
                    break;
                // Day work: same refresh path as contract, but the member hint is shown.
                case R.id.rb_day_work:
                    accounts_type = 5;//切换到计日
                    setArrowLocation();
                    layoutModifyVisible();//切换界面显示
                    resetMemberAdapter();
                    viewBinding.includePeople.tvHint.setVisibility(View.VISIBLE);
                    break;
            }

        });

        // Switching between headcount and specific-member modes only changes which layouts are
        // visible.
        viewBinding.includeaccountType.rgAccountType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_number_of_people ||
                    checkedId == R.id.rb_specific_of_people) {
                layoutModifyVisible();
            }
        });

        //先设置默认的账单格式
        if (getActivity() != null) {
            // The stored type, defaulting to 8, replaces the value set in initData.
            accounts_type = (int) SPUtils.get(getActivity(), "sp_account_type", 8, "jlongg");
        }
        // 延时400毫秒设置默认选中项
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        boolean isWorkDay = (accounts_type == 5);
                        // Checking the radio button fires the bill-type listener above, which
                        // applies accounts_type to the layout and resets member selection.
                        viewBinding.includeaccountType.rgBillType.check(isWorkDay ? R.id.rb_day_work : R.id.rb_quality_of_works);
                        // Specific-member mode is restored only when getAccountMode() returns 2
                        // and getAccountType() matches the restored type; the simulated click on
                        // the am/pm switch then flips work_time_type_is_ampm from false to true.
                        if (getAccountMode() == 2 && getAccountType() == accounts_type) {
                            viewBinding.includeaccountType.rgAccountType.check(R.id.rb_specific_of_people);
                            if ((boolean) SPUtils.get(getActivity(), "sp_account_bill_ampm", false, "jlongg"))//是否上下午记账方式
                            {
                                onClick(viewBinding.includeWorkTime.linChangeWorkTimeTypeAmpm);
                            }
                        }
                    });
                }
            }
        }, 400);
    }

    /**
     * Deselects every member and pushes the current type to the adapter, then resets the same-day
     * button and refreshes count and totals; when no adapter exists yet the member flags are left
     * as they are.
     */
    public void resetMemberAdapter() {
        if (memberAdapter != null) {
            for (JgjAddrList addrList : groupMemberInfos) {
                addrList.setAccount_select(false);
            }
            memberAdapter.setAccounts_type(accounts_type);
            memberAdapter.notifyDataSetChanged();
        }
        viewBinding.includePeople.tvSelectDay.setSelected(false);
        viewBinding.includePeople.tvSelectDay.setText("当日出勤");
        setSelectCount();
    }

    /**
     * 设置单选框下面箭头的位置
     */
    public void setArrowLocation() {
        // Moves the arrow under the selected bill-type button: its X plus 40px plus half its
        // width, e.g. a button at x=300 with width 200 puts the arrow at 440; the account-type row
        // is aligned to the same side.
        if (accounts_type == 8) {//包工
            viewBinding.includeaccountType.rgAccountType.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            viewBinding.includeaccountType.imgAllArrow.setX(viewBinding.includeaccountType.rbQualityOfWorks.getX() + 40 + (viewBinding.includeaccountType.rbQualityOfWorks.getWidth() / 2.0F));
        } else {//计日，箭头右移
            LUtils.e("----setArrowLocation---222---" + viewBinding.includeaccountType.rbDayWork.getX() + "40" + (viewBinding.includeaccountType.rbDayWork.getWidth() / 2));
            viewBinding.includeaccountType.rgAccountType.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            viewBinding.includeaccountType.imgAllArrow.setX(viewBinding.includeaccountType.rbDayWork.getX() + 40 + (viewBinding.includeaccountType.rbDayWork.getWidth() / 2.0F));
        }
    }

    /**
     * 改变要显示的布局，切换包工时要隐藏工时的布局
     */
    public void layoutModifyVisible() {
        // Applies the visibility rules on the UI thread: headcount mode shows the count layout and
        // hides hours and totals, with the average only for day work; member mode shows hours and
        // totals only for day work; the quantity layout appears only for contract, e.g. type 5 in
        // member mode shows hours and totals and hides quantities.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                /*包工或者计日要切换工时布局*/
                int id = viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId();
                //按人数后面的 均值 布局显隐
                if (id == R.id.rb_number_of_people) {
                    viewBinding.includeaccountnumber.linNumberOfPeople.setVisibility(View.VISIBLE);
                    viewBinding.includePeople.reaHintAccount.setVisibility(View.GONE);
                    viewBinding.includeWorkTime.linWorkandoverTime.setVisibility(View.GONE);
                    viewBinding.includeWorkAllhour.linWorkAllHour.setVisibility(View.GONE);
                    viewBinding.includeaccountnumber.linEdAverage.setVisibility(accounts_type == 8 ? View.GONE : View.VISIBLE);
                } else {
                    viewBinding.includePeople.reaHintAccount.setVisibility(View.VISIBLE);
                    viewBinding.includeWorkTime.linWorkandoverTime.setVisibility(accounts_type == 8 ? View.GONE : View.VISIBLE);//工时布局
                    viewBinding.includeWorkAllhour.linWorkAllHour.setVisibility(accounts_type == 8 ? View.GONE : View.VISIBLE);//总工时
                    viewBinding.includeaccountnumber.linNumberOfPeople.setVisibility(View.GONE);
                    viewBinding.includeaccountnumber.linEdAverage.setVisibility(View.GONE);
                }
                //包工数量单价布局
                viewBinding.includeQuantityOfWork.linQuantity.setVisibility(accounts_type == 8 ? View.VISIBLE : View.GONE);

                // Selection count is recomputed because switching layouts also refreshes the
                // select-all text.
                select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);
            });
        }
    }

    @Override
    public void remove(int position) {
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void setImageList(List<String> list, String img_clip_base64) {
        // getImageList from the base class merges the picked paths and clip data into the current
        // list, which is then pushed to the grid.
        imageItems = getImageList(list, imageItems, img_clip_base64);
        adapter.updateGridView(imageItems);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save://保存
                saveAccount(false);
                break;
            case R.id.save_again://再记一笔
                saveAccount(true);
                break;
            case R.id.rea_project_forman://选择工程劳务班组
                if (getActivity() instanceof AccountActivity) {
                    ((AccountActivity) getActivity()).openDrawer(laborGroupInfo != null ? laborGroupInfo.getGroup_id() : 0);//打开抽屉
                }
                break;
            case R.id.view_date://打开日历页面,并选择日期
                if (!isGroupPro(laborGroupInfo)) {
                    return;
                }
                showSelecTimeDialog(false);
                break;
            case R.id.tv_select_all:
                if (!isGroupPro(laborGroupInfo)) {
                    return;
                }
                selectAllPerson();
                break;
            case R.id.tv_search_text://搜索人员
                // Sends a copy of the member list, the bill type, the group and the fixed value 5;
                // the returned list replaces groupMemberInfos, and the adapter is refreshed even
                // when nothing comes back.
                Intent intent = new Intent(getContext(), SearchAccountActivity.class);
                ArrayList<JgjAddrList> memberInfos = new ArrayList<>();
                memberInfos.addAll(groupMemberInfos);
                intent.putExtra("array", memberInfos);
                intent.putExtra("int_parameter", accounts_type);
                intent.putExtra("laborGroup", laborGroupInfo);
                intent.putExtra("int_parameter1", 5);
                ARouterActivityResultApi.registerForActivityResult(this, intent, result -> {
                    if (result != null && result.getData() != null) {
                        groupMemberInfos = (List<JgjAddrList>) result.getData().getSerializableExtra("array");
                    }
                    memberAdapter.setList(groupMemberInfos);
                    memberAdapter.notifyDataSetChanged();
                    setSelectCount();
                });
                break;
            case R.id.tv_select_day:
                // Same-day selection needs exactly one date: none or several dates only show a
                // notice.
                if (dateTimeList == null) {
                    return;
                }
                if (dateTimeList.size() == 0) {
                    CommonMethod.makeNoticeLong(getActivity(), "未选择日期，不支持该操作", false);
                    return;
                }
                if (dateTimeList.size() > 1) {
                    CommonMethod.makeNoticeLong(getActivity(), "已选择多个日期，不支持该操作", false);
                    return;
                }
                selectSameDayPerson();
                break;
            case R.id.lin_select_work_time:
                // 0 selects the whole-day time, 1 the morning and 2 the afternoon.
                showWorkTimePop(0);
                break;
            case R.id.lin_select_work_time_am:
                showWorkTimePop(1);
                break;
            case R.id.lin_select_work_time_pm:
                showWorkTimePop(2);
                break;
            case R.id.lin_select_overtime://选择加班时长
                showOverTimePop();
                break;
            case R.id.lin_company://选择单位
                hideSoftKeyboard();
                showCompanyDialog();
                break;
            case R.id.lin_half_overtime://手动输入加班时长
                try {
                    // When the half-overtime image is hidden, the current overtime string is
                    // parsed as the starting value, e.g. "2.5" opens with 2.5f; otherwise the
                    // window starts at 0.
                    showInputWorkCountPopupWindow(true, viewBinding.includeWorkTime.imgHalfOverTime.getVisibility() == View.GONE ? Float.parseFloat(select_over_time) : 0);
                } catch (Exception e) {
                    // 已选时长无法解析时不弹出输入框
                }
                break;
            case R.id.lin_one_time://一个工
                // Tapping "一个工" again clears it; either way the type becomes 0, the row is redrawn
                // and totals recomputed.
                if (!select_work_time.equals("一个工")) {
                    select_work_time = "一个工";
                } else {
                    select_work_time = "";
                }
                select_work_type = 0;
                if (getView() != null)
                    selectWorkTime(getView(), select_work_time, 0);
                setWorkerHour();
                break;
            case R.id.lin_half_time://手动输入工时
                try {
                    showInputWorkCountPopupWindow(false, viewBinding.includeWorkTime.imgHalfTime.getVisibility() == View.GONE ? Float.parseFloat(select_work_time) : 0);
                } catch (Exception e) {
                    // 已选时长无法解析时不弹出输入框
                }
                break;
            case R.id.lin_zero_time://休息上班时间
                // Same toggle as "一个工", using "休息" as the whole-day value.
                if (!select_work_time.equals("休息")) {
                    select_work_time = "休息";
                } else {
                    select_work_time = "";
                }
                select_work_type = 0;
                if (getView() != null)
                    selectWorkTime(getView(), select_work_time, 0);
                setWorkerHour();
                break;
            case R.id.lin_zero_overtime://休息下班时间
                // Toggles "休息" for overtime with type 0; the whole-day time is not touched.
                if (!select_over_time.equals("休息")) {
                    select_over_time = "休息";
                } else {
                    select_over_time = "";
                }
                select_over_type = 0;
                if (getView() != null)
                    selectOverTime(getView(), select_over_time, 0);
                setWorkerHour();
                break;
            case R.id.lin_change_work_time_type_ampm://切换上下午记账方式
            case R.id.lin_change_work_time_type:
                // Flips the timing mode and swaps the cached type; the time strings themselves are
                // kept, so each mode still shows its earlier values.
                work_time_type_is_ampm = !work_time_type_is_ampm;
                int temp = mCacheSelectWorkType;
                mCacheSelectWorkType = select_work_type;
                select_work_type = temp;
                if (getView() != null)
                    selectBillMethod(work_time_type_is_ampm, getView());
                setWorkerHour();
                break;
            case R.id.rb_open://是否展开人员
                // Expanding is ignored when there are no members; otherwise the adapter is rebuilt
                // so the 10-item cut applies or not.
                if (groupMemberInfos == null || groupMemberInfos.size() == 0) {
                    return;
                }
                isPeopleOpen = !isPeopleOpen;
                setMemberAdapter();
                break;
        }
    }

    /**
     * 显示选择日期日历控件
     */
    public void showSelecTimeDialog(boolean isSecondSure) {
        int size = dateTimeList.get(0).getHourOfDay();
        int size1 = dateTimeList.get(0).getMinuteOfHour();
        int id = viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId();
        int accountMode = id == viewBinding.includeaccountType.rbNumberOfPeople.getId() ? 1 : 0;

        DialogMultipartSelectDate dialog = new DialogMultipartSelectDate(lastCurrentIndex, isSecondSure, laborGroupInfo.getPro_id() + "",
                laborGroupInfo.getGroup_id() + "", laborGroupInfo.getClass_type(), getSelectMemberString(groupMemberInfos), accountMode == 1 ? 1 : 2, accounts_type,
                dateTimeList.size() == 1 && size > 0 && size1 > 0 ? null : dateTimeList);

        // The lambda parameter shadows the field, hence the qualified names; same-day state is
        // kept only when both the old and new selections are the same single day by getDayStr.
        dialog.setListener((dateTimeList, lastCurrentIndex) -> {
            // 记录上一index.
            AllWorkAccountFragment.this.lastCurrentIndex = lastCurrentIndex;
            // 如果选择的天数一样，那么就保持上一次的选中状态，即当日出勤如果选中了，现在还是选中的
            boolean isOneDaySelectedBefore = AllWorkAccountFragment.this.dateTimeList.size() == 1
                    && dateTimeList.size() == 1
                    && getDayStr(AllWorkAccountFragment.this.dateTimeList.get(0)).equals(getDayStr(dateTimeList.get(0)));
            AllWorkAccountFragment.this.dateTimeList = dateTimeList;
            setDateText(AllWorkAccountFragment.this.dateTimeList, viewBinding.includeDate.tvDateSolar, viewBinding.includeDate.tvDateLunar);
            getGroupMember(isOneDaySelectedBefore);
        });
        FragmentManager manager = getChildFragmentManager();
        dialog.show(manager, "");
    }

    /**
     * 切换时间重新获取班组或工友
     */
    public void getGroupMember(final boolean isKeepSelectSameDay) {
        // Reloads members for the new dates but only copies has_record onto existing entries
        // matched by JgjAddrList equality, so current selections survive the date change.
        HttpUtils.initialize().getLaborMemBerList(getActivity(), laborGroupInfo.getPro_id() + "", laborGroupInfo.getGroup_id() + "", true, false, dateTimeList, new HttpRequestListener<List<JgjAddrList>>() {
            @Override
            public void httpSuccess(List<JgjAddrList> memberInfoList) {
                if (memberInfoList != null && groupMemberInfos != null) {
                    for (JgjAddrList addrList : memberInfoList) {
                        if (groupMemberInfos.contains(addrList)) {
                            if (groupMemberInfos.indexOf(addrList) >= 0) {
                                groupMemberInfos.get(groupMemberInfos.indexOf(addrList)).setHas_record(addrList.getHas_record());
                            }
                        }
                    }
                }

                // getGroupMemberInfosIsEmpty from the base class is applied to the merged list
                // before the adapter is refreshed.
                groupMemberInfos = getGroupMemberInfosIsEmpty(groupMemberInfos);
                memberAdapter.notifyDataSetChanged();
                //设置当日人员
                if (!isKeepSelectSameDay && viewBinding.includePeople.tvSelectDay.isSelected()) {
                    selectSameDayPerson();
                }
            }

            @Override
            public void httpFail() {

            }
        });
    }

    /**
     * 显示单位选择界面
     */
    public void showCompanyDialog() {
        // Builds the choice list with DataUtil from the current unit and the loaded units, opens
        // the chooser and stores the returned bean as the unit; the sheet animation is applied
        // right after launch.
        if (getActivity() != null) {
            ArrayList<NewUnitSelectBean> list = DataUtil.getAccountNewUnitList(company, unitSelectBeans);
            Intent intent = new Intent(getContext(), ChooseActivityDialog.class);
            intent.putExtra("workspace_data_bean", (ArrayList<NewUnitSelectBean>) list);
            intent.putExtra("workspace_data_string", "选择单位");
            ARouterActivityResultApi.registerForActivityResult(getActivity(), intent, result -> {
                if (result != null && result.getData() != null && result.getData().getSerializableExtra("workspace_data_bean") != null) {
                    company = (NewUnitSelectBean) result.getData().getSerializableExtra("workspace_data_bean");
                    if (getView() != null) {
                        TextView tv_company = getView().findViewById(R.id.tv_company);
                        tv_company.setText(company.getItemName());
                    }
                }
            });
            getActivity().overridePendingTransition(R.anim.workspace_actionsheet_dialog_in,
                    R.anim.workspace_actionsheet_dialog_out);
        }
    }

    /**
     * 全选人员，不能与当日出勤人员共存
     */
    public void selectAllPerson() {
        if (!viewBinding.includePeople.tvSelectAll.isSelected() && viewBinding.includePeople.tvSelectDay.isSelected()) {
            viewBinding.includePeople.tvSelectDay.setSelected(false);
            viewBinding.includePeople.tvSelectDay.setText("当日出勤");
        }
        // selectOrCancelAllPerson from the base class receives the current select-all state and
        // returns the updated list.
        groupMemberInfos = selectOrCancelAllPerson(groupMemberInfos, accounts_type, viewBinding.includePeople.tvSelectAll.isSelected());

        // A collapsed adapter only holds the first 10 members, so with more than 10 it must be
        // rebuilt expanded; otherwise a notify suffices.
        if (groupMemberInfos.size() > 10 && !isPeopleOpen) {//全选时记得要保存成员的展开状态
            isPeopleOpen = true;
            setMemberAdapter();
        } else {
            memberAdapter.notifyDataSetChanged();
        }
        setSelectCount();
    }

    /**
     * 选择或者取消当日人员 不能与全选人员共存
     */
    private void selectSameDayPerson() {
        // Builds the day key as year followed by a two-digit month and day, e.g. month 3 and day 7
        // append "03" and "07".
        String year = String.valueOf(dateTimeList.get(0).getYear());
        String month = String.valueOf(dateTimeList.get(0).getMonthOfYear());
        String day = String.valueOf(dateTimeList.get(0).getDayOfMonth());
        year += month.length() == 1 ? "0" + month : month;
        year += day.length() == 1 ? "0" + day : day;
        // The callback sets the button state and text, adopts the returned list and expands a
        // collapsed list of more than 10 when members were selected, since same-day members are
        // placed first.
        selectOrCancelSameDayPerson(laborGroupInfo.getGroup_id() + "", laborGroupInfo.getClass_type(), year, groupMemberInfos, accounts_type, viewBinding.includePeople.tvSelectDay.isSelected(), (groupMemberInfos, isSelect) -> {
            viewBinding.includePeople.tvSelectDay.setSelected(isSelect);
            viewBinding.includePeople.tvSelectDay.setText(isSelect ? "取消出勤" : "当日出勤");
            AllWorkAccountFragment.this.groupMemberInfos = groupMemberInfos;

            if (AllWorkAccountFragment.this.groupMemberInfos.size() > 10 && !isPeopleOpen && isSelect) {//当日人员放在前几个，如果被隐藏，那么就要改变展开状态和显示下面的一条为收缩.
                isPeopleOpen = true;
                setMemberAdapter();
            } else {
                memberAdapter.notifyDataSetChanged();
            }
            setSelectCount();
        });
    }

    /**
     * Refreshes the selected count and the totals; every selection change goes through here.
     */
    public void setSelectCount() {
        select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);
        setWorkerHour();
    }

    public void setWorkerHour() {
        // Passes 2 for am/pm timing and 1 otherwise, together with every time selection;
        // AccountUtil writes the total, work and overtime TextViews that saveAccount reads after a
        // successful save.
        AccountUtil.setWorkerHour(work_time_type_is_ampm ? 2 : 1, accounts_type, groupMemberInfos, select_work_type, select_work_time, select_work_time_am, select_work_time_pm, select_over_type, select_over_time, viewBinding.includeWorkAllhour.tvAllTime, viewBinding.includeWorkAllhour.tvAllWorkTime, viewBinding.includeWorkAllhour.tvAllOverTime);
    }

    /**
     * 设置手动输入上班时长
     *
     * @param isOverTime 是否为加班时长
     * @param defaultStr 默认值
     */
    private void showInputWorkCountPopupWindow(boolean isOverTime, float defaultStr) {
        // The callback stores the entered float as text with type 1, e.g. 8.0f becomes "8.0",
        // redraws the row and recomputes totals; the background is dimmed to half while the window
        // shows.
        if (getActivity() != null) {
            InputWorkCountPopupWindow inputWorkCountPopupWindow = new InputWorkCountPopupWindow(getContext(), isOverTime ? "请输入加班时长" : "请输入上班时长", defaultStr, (s, f) -> {
                if (isOverTime) {
                    select_over_time = String.valueOf(f);
                    select_over_type = 1;
                    if (getView() != null)
                        selectOverTime(getView(), String.valueOf(f), 1);
                } else {
                    select_work_time = String.valueOf(f);
                    select_work_type = 1;
                    if (getView() != null)
                        selectWorkTime(getView(), String.valueOf(f), 1);
                }
                setWorkerHour();
            });
            View view = getActivity().getWindow().getDecorView();
            inputWorkCountPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            BackGroundUtil.backgroundAlpha((Activity) getContext(), 0.5f);
        }
    }

    /**
     * Reloads the hour list each time; the whole-day value is preselected only when it came from
     * this dialog (type 2), while morning and afternoon values are always preselected.
     */
    public void showWorkTimePop(int amOrPm) {
        workTimeList = DataUtil.getNewWorkTime();

        String content = "";
        if (amOrPm == 0) {
            if (select_work_type == 2) {
                content = select_work_time;
            }
        } else if (amOrPm == 1) {
            content = select_work_time_am;
        } else if (amOrPm == 2) {
            content = select_work_time_pm;
        }
        if (getActivity() == null) {
            return;
        }
        SelectHoursDialog workTimePop = new SelectHoursDialog.Builder<>(() -> new SelectHoursDialog(getActivity())).setIsAmPm(work_time_type_is_ampm).setAmOrPm(amOrPm).setList(workTimeList)
                .setSelectedTime(content).setOnSelected((s, isRest) -> {
                    LUtils.e(s + "---onSelected-------" + isRest);
                    // Any pick sets type 2, and a rest pick clears that slot's string.
                    select_work_type = 2;
                    if (amOrPm == 0) {
                        select_work_time = isRest ? "" : s;
                        if (getView() != null)
                            selectWorkTime(getView(), select_work_time, select_work_type);
                    } else if (amOrPm == 1) {
                        select_work_time_am = isRest ? "" : s;
                        if (getView() != null) {
                            // For morning and afternoon a rest pick resets that half's view,
                            // otherwise the chosen value is highlighted.
                            if (isRest) {
                                AccountViewUtil.resetTimeAmPm(getView(), 1, false);
                            } else {
                                AccountViewUtil.selectWorkTimeAmPm(getView(), select_work_time_am, 1, true);
                            }
                        }
                    } else if (amOrPm == 2) {
                        select_work_time_pm = isRest ? "" : s;
                        if (getView() != null) {
                            if (isRest) {
                                AccountViewUtil.resetTimeAmPm(getView(), 2, false);
                            } else {
                                AccountViewUtil.selectWorkTimeAmPm(getView(), select_work_time_pm, 2, true);
                            }
                        }
                    }
                    setWorkerHour();
                    return null;
                }).build();
        workTimePop.show();
    }

    /**
     * A rest pick clears overtime and sets type 0; any other pick stores it with type 2; the
     * keyboard is hidden even when no activity is attached.
     */
    public void showOverTimePop() {
        workTimeList = DataUtil.getNewWorkTime();
        if (getActivity() != null) {
            String content = select_over_type == 2 ? select_over_time : "";
            SelectHoursDialog workOverTimePop = new SelectHoursDialog.Builder<>(() -> new SelectHoursDialog(getActivity())).setList(workTimeList).setSelectedTime(content).setOnSelected((s, isRest) -> {
                select_over_time = isRest ? "" : s;
                select_over_type = isRest ? 0 : 2;
                if (getView() != null)
                    selectOverTime(getView(), select_over_time, select_over_type);
                setWorkerHour();
                return null;
            }).build();
            workOverTimePop.show();
        }
        hideSoftKeyboard();
    }

    /**
     * Stores the chosen group and shows its name, then loads members either from the given list or
     * from the server, and registers the guide triggers.
     */
    public void setJgjProInfo(LaborGroupInfo laborGroupInfo, List<JgjAddrList> memberInfoList, boolean isGetGroupRefresh) {//获取选中的工程劳务班组
        this.laborGroupInfo = laborGroupInfo;
        viewBinding.includeProject.tvProjectForman.setText(laborGroupInfo.getGroup_name());
        getGroupMember(memberInfoList, isGetGroupRefresh);
        setWorkHourGuide();
    }

    /**
     * Accepts a renamed group only when it has the same non-zero id as the current one, so only
     * the displayed name follows the change.
     */
    public void setModifyJgjProInfo(LaborGroupInfo modifyGroup) {//修改工程劳务班组名称后
        if (modifyGroup == null || laborGroupInfo == null) {
            return;
        }
        if (modifyGroup.getGroup_id() == laborGroupInfo.getGroup_id() && modifyGroup.getGroup_id() != 0) {
            laborGroupInfo = modifyGroup;
            viewBinding.includeProject.tvProjectForman.setText(laborGroupInfo.getGroup_name());
        }

    }

    /**
     * 获取选中的工程劳务班组的劳务成员
     *
     * @param memberInfoList    传入的成员列表
     * @param isGetGroupRefresh 是否重新请求班组成员
     */
    public void getGroupMember(List<JgjAddrList> memberInfoList, boolean isGetGroupRefresh) {
        // Without a refresh, clones of the given members are added to the current list; with a
        // refresh, the server list replaces it.
        if (!isGetGroupRefresh) {
            if (memberInfoList != null && memberInfoList.size() > 0) {
                for (JgjAddrList memberInfo : memberInfoList) {//复制出新的对象，改变选择状态时不影响原始数据
                    try {
                        groupMemberInfos.add((JgjAddrList) memberInfo.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
            setMemberAdapter();
        } else {
            HttpUtils.initialize().getLaborMemBerList(getActivity(), laborGroupInfo.getPro_id() + "", laborGroupInfo.getGroup_id() + "", true, false, dateTimeList, new HttpRequestListener<List<JgjAddrList>>() {
                @Override
                public void httpSuccess(List<JgjAddrList> memberInfoList) {
                    // The server list replaces any current selection entirely.
                    groupMemberInfos = memberInfoList;
                    groupMemberInfos = getGroupMemberInfosIsEmpty(groupMemberInfos);
                    setMemberAdapter();
                    LUtils.e("-----劳务班组列表--包工---", groupMemberInfos);
                }

                @Override
                public void httpFail() {

                }
            });
        }
    }

    /**
     * 设置人员布局显示
     */
    public void setMemberAdapter() {
        //设置对应身份的人员
        memberAdapter = new AccountGroupMemberAdapter(getContext(), groupMemberInfos.size() > 10 && !isPeopleOpen ? groupMemberInfos.subList(0, 10) : groupMemberInfos, this, checkTeamManagePermission(), false, accounts_type);  //超过10条数据则为可收缩
        viewBinding.includePeople.gdView.setAdapter(memberAdapter);
        if (getView() != null) {
            // The expand row and select-all text are then updated from the full list, not the
            // shown part.
            setOpenMorePersonState(getView(), groupMemberInfos, isPeopleOpen);
        }
        setSelectMemberText(getView(), groupMemberInfos);
        select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);
    }

    @Override
    public void clickPerson(int position) {//点击人员进行选择
        // For types 5 and 1 the member must have a template whose work-hours conversion is
        // non-zero (type 1 reads the first template, other types the second); otherwise the
        // template dialog opens instead of toggling selection.
        if (accounts_type == 5 || accounts_type == 1) {//这两种类型下需要判断选中工友是否已经设置模板，没有设置工时就让用户去修改
            JgjWageTemplate template;
            if (accounts_type == 1) {
                template = groupMemberInfos.get(position).getTpl_info_first();
            } else {
                template = groupMemberInfos.get(position).getTpl_info_two();
            }
            if (template == null || template.getWork_hours_to_workday() == 0) {//如果工作时长折算未设置，那么就要弹框提示
                longCLickPerson(position);
                return;
            }
        }

        // Toggles the member's selection, then refreshes the count and totals.
        groupMemberInfos.get(position).setAccount_select(!groupMemberInfos.get(position).isAccount_select());
        memberAdapter.notifyDataSetChanged();
        setSelectCount();
    }

    @Override
    public void longCLickPerson(int position) {//长按人员弹出工资模板设置

        // Ignored during a fast double tap so the dialog is not opened twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // onSalatySelected clears the matching template field on every member; flushSalary assigns
        // each template to the member with the same uid when its type matches, and selects that
        // member, e.g. uid "a" with a type-5 template whose be_uid is "a" gets tpl_info_two and
        // becomes selected.
        AccountWageFoemanDialog dialog = new AccountWageFoemanDialog(getActivity(), laborGroupInfo, accounts_type, getMemberToSetTpl(groupMemberInfos, accounts_type, groupMemberInfos.get(position).getUid()), new AccountWageFoemanDialog.SalaryListener() {
            @Override
            public void onSalatySelected(JgjWageTemplate jgjWageTemplate) {
                LUtils.e("---longCLickPerson----单个----");
                for (int i = 0; i < groupMemberInfos.size(); i++) {
                    if (accounts_type == 1) {
                        groupMemberInfos.get(i).setTpl_info_first(null);
                    } else {
                        groupMemberInfos.get(i).setTpl_info_two(null);
                    }
                }
            }

            @Override
            public void flushSalary(List<JgjWageTemplate> mTemplateList, List<JgjAddrList> pushArray) {//刷新工资模板
                LUtils.e("---longCLickPerson----批量----");
                for (int i = 0; i < groupMemberInfos.size(); i++) {
                    for (int j = 0; j < mTemplateList.size(); j++) {
                        if (!TextUtils.isEmpty(groupMemberInfos.get(i).getUid()) && groupMemberInfos.get(i).getUid().equals(mTemplateList.get(j).getBe_uid()) && mTemplateList.get(j).getAccounts_type() == accounts_type) {//如果班组成员名单对比mTemplateList选择的人且当前模板类型相同，就把数据返回
                            if (accounts_type == 1) {
                                groupMemberInfos.get(i).setTpl_info_first(mTemplateList.get(j));//设置当前人员的工资模板
                            } else {
                                groupMemberInfos.get(i).setTpl_info_two(mTemplateList.get(j));//设置当前人员的工资模板
                            }
                            groupMemberInfos.get(i).setAccount_select(true);//设置工资模板后选中
                        }
                    }
                }
                setSelectMemberText(getView(), groupMemberInfos);
                memberAdapter.notifyDataSetChanged();
                setSelectCount();
            }
        });
        // The dialog is shown at the bottom of the decor view with the background dimmed to half.
        if (getActivity() != null) {
            View view = getActivity().getWindow().getDecorView();
            dialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            BackGroundUtil.backgroundAlpha(getActivity(), 0.5f);
        }
        hideSoftKeyboard();

    }

    @Override
    public void clickAddOrDelePerson(boolean isSelectAll) {//添加人员或者删除人员
        if (!isGroupPro(laborGroupInfo)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (isSelectAll) {
            addMember(laborGroupInfo);
        } else {
            ActionStartUtils.actionStartDeleteAccountMember(getActivity(), laborGroupInfo.getPro_id() + "", laborGroupInfo.getGroup_id() + "", getActivity().getIntent().getBooleanExtra("is_admin_or_creator", false), 0);
        }
    }

    /**
     * Members for another group are ignored; more than 10 members forces the expanded state before
     * the adapter is rebuilt.
     */
    public void addGroupMember(List<JgjAddrList> list, int group_id) {//添加人员之后调用
        if (!isGroupPro(laborGroupInfo)) {
            return;
        }
        if (laborGroupInfo.getGroup_id() == group_id) {
            groupMemberInfos.addAll(list);
            if (groupMemberInfos.size() > 10) {
                isPeopleOpen = true;
            }
            setMemberAdapter();
        }
    }

    /**
     * Members are removed by uid, the count is refreshed and the adapter rebuilt for the current
     * group only.
     */
    public void delGroupMenber(List<String> uids, int group_id) {//删除人员之后调用
        if (!isGroupPro(laborGroupInfo)) {
            return;
        }
        if (laborGroupInfo.getGroup_id() == group_id) {
            groupMemberInfos = removeGroupMember(uids, groupMemberInfos);
            select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);
            setMemberAdapter();
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 校验并记账
     */
    public void saveAccount(final boolean isSaveAgain) {
        if (!isGroupPro(laborGroupInfo)) {
            return;
        }
        int id = viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId();
        int accounts_mode = id == viewBinding.includeaccountType.rbNumberOfPeople.getId() ? 1 : 0;//人员模式
        if (accounts_mode == 1) {//按人数记账模式
            if (AppTextUtils.checkInputIsEmpty(viewBinding.includeaccountnumber.edCount)) {
                CommonMethod.makeNoticeLong(getContext(), getString(R.string.group_member_empty), false);
                return;
            }
            String count = AppTextUtils.getEditText(viewBinding.includeaccountnumber.edCount);
            // A count of 0 is rejected for every type but 5; the input filter already limits entry
            // to 1..1000.
            if (accounts_type != 5 && Integer.parseInt(count) <= 0) {
                CommonMethod.makeNoticeLong(getContext(), getString(R.string.group_member_hint), false);
                return;
            }
            // For day work an entered average must be above zero, e.g. "0" or "0.0" is rejected
            // while an empty average passes.
            if (accounts_type == 5 && !AppTextUtils.checkInputIsEmpty(viewBinding.includeaccountnumber.edAverage) && Float.parseFloat(AppTextUtils.getEditText(viewBinding.includeaccountnumber.edAverage)) <= 0) {
                CommonMethod.makeNoticeLong(getContext(), getString(R.string.money_zero), false);
                return;
            }
        } else if (select_person_count == 0) {
            CommonMethod.makeNoticeLong(getActivity(), getString(R.string.please_select_worker), false);
            return;
        }
        if (accounts_type == 8) {//包工
            String projectCount = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edCount));
            // Fields holding exactly "0" are cleared first, so they count as empty in the check
            // below; "0.0" is not cleared.
            if (projectCount.equals("0")) {
                viewBinding.includeQuantityOfWork.edCount.setText("");
            }
            String price = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edUnitprice));
            if (price.equals("0")) {
                viewBinding.includeQuantityOfWork.edUnitprice.setText("");
            }
            String money = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edMoney));
            if (money.equals("0")) {
                viewBinding.includeQuantityOfWork.edMoney.setText("");
            }
            if (TextUtils.isEmpty(AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edCount)) && TextUtils.isEmpty(AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edUnitprice)) && TextUtils.isEmpty(AppTextUtils.getEditText(viewBinding.includeQuantityOfWork.edMoney))) {
                CommonMethod.makeNoticeLong(getActivity(), "请填写工程量或者单价", false);
                return;
            }
        } else if (accounts_type == 5 && accounts_mode == 0) {//计日按成员记账
            // Half-day timing needs a whole-day time or overtime; am/pm timing needs a morning,
            // afternoon or overtime value.
            if (!work_time_type_is_ampm) {
                if (TextUtils.isEmpty(select_work_time) && TextUtils.isEmpty(select_over_time)) {
                    CommonMethod.makeNoticeLong(getActivity(), getString(R.string.please_select_work_time), false);
                    return;
                }
            } else {
                if (TextUtils.isEmpty(select_work_time_am) && TextUtils.isEmpty(select_work_time_pm) && TextUtils.isEmpty(select_over_time)) {
                    CommonMethod.makeNoticeLong(getActivity(), getString(R.string.please_select_work_time), false);
                    return;
                }
            }
        }
        // The progress dialog opened here is closed in both the success and failure callbacks.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).createCustomDialog();//记账
        }

        // 1 means headcount and 2 means specific members, the mode_work values sent with the
        // record.
        int mode_work = accounts_mode == 1 ? 1 : 2;//记账的模式，按人数或按成员
        JgjWorkDayRecord
                jgjWorkDayRecord = AccountUtil.getJgjWorkRecordParent(accounts_type, laborGroupInfo, mode_work, 0, viewBinding.includeRemarkBottom.edRemark);
        if (mode_work == 1) {//如果为按人数 判断哪种类型的账单，设置对应实体类
            // The average is passed only for non-contract types; contract records carry only the
            // headcount here.
            AccountUtil.getJgjWorkRecordPeople(jgjWorkDayRecord, viewBinding.includeaccountnumber.edCount, accounts_type == 8 ? null : viewBinding.includeaccountnumber.edAverage);
        }
        if (accounts_type == 8) {//包工
            // With no unit loaded or chosen, the record is saved with an empty unit.
            AccountUtil.getJgjWorkDayRecordQuantities(jgjWorkDayRecord, viewBinding.includeQuantityOfWork.edCount, viewBinding.includeQuantityOfWork.edUnitprice, viewBinding.includeQuantityOfWork.edMoney, company == null ? null : company.getItemName());
        } else {//计日
            // Day-work records get every time selection and the timing mode.
            AccountUtil.getJgjWorkDayRecordSalary(jgjWorkDayRecord, select_work_type, select_work_time, select_work_time_am, select_work_time_pm, select_over_type, select_over_time, work_time_type_is_ampm);
        }
        final int finalMode_work = mode_work;
        // Image compression and upload run on this worker thread; the request itself is posted
        // back to the UI thread.
        new Thread(() -> {
            List<String> pic_array = getReleaseImg(imageItems);          // 上传图片
            RequestParams tokenParam = RequestParamsToken.getExpandRequestParams(getContext());
            // Images are uploaded only when getReleaseImg returns a non-empty list.
            if (pic_array != null && pic_array.size() > 0) {
                RequestParamsToken.compressImageAndUpLoadWater2(tokenParam, imageItems, getActivity());
            }
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> HttpUtils.initialize().releaseAccoount(getContext(), tokenParam, jgjWorkDayRecord, dateTimeList, getSelectUidStr(groupMemberInfos), finalMode_work, select_person_count, new HttpRequestListener() {
                @Override
                public void httpSuccess(Object o) {
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).closeDialog();//关闭对话框
                    }
                    // After success, the type, mode and timing choice are recorded, and the totals
                    // shown by setWorkerHour are copied into the record for the notice.
                    AccountUtil.putAccountType(getActivity(), accounts_type, finalMode_work, work_time_type_is_ampm);//记录记账的模式和类型
                    jgjWorkDayRecord.setWorking_hours(viewBinding.includeWorkAllhour.tvAllTime.getText().toString());//选择的总工时
                    if (accounts_type == 5) {//计日
                        jgjWorkDayRecord.setAll_day_str("总工时：" + viewBinding.includeWorkAllhour.tvAllTime.getText().toString());//选择的总工时
                        jgjWorkDayRecord.setWork_str(viewBinding.includeWorkAllhour.tvAllWorkTime.getText().toString());
                        jgjWorkDayRecord.setOver_work_str(viewBinding.includeWorkAllhour.tvAllOverTime.getText().toString());
                    }
                    jgjWorkDayRecord.setJgjAddrCount(select_person_count);//选择的人数
                    sendAccountMessage(jgjWorkDayRecord, laborGroupInfo, dateTimeList, getSelectMember(groupMemberInfos));//发送记账的通知
                    // "Save again" shows a toast and resets the form; a plain save shows the
                    // success dialog instead.
                    if (isSaveAgain) {//点击再记一笔
                        CommonMethod.makeNoticeLong(getContext(), "保存成功！", true);//显示保存成功
                        clearAccount();//清空
                    } else {
                        showAccountSuccessDialog(accounts_type, dateTimeList);//显示对话框
                    }
                }

                @Override
                public void httpFail() {
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).closeDialog();//关闭对话框
                    }
                }
            }));

        }).start();
    }


    /**
     * 记账成功后清空信息
     */
    public void clearAccount() {
        // Resets dates, images and the image grid, deselects members, clears all inputs and time
        // strings, restores the first unit and reloads members from the server; the bill type,
        // timing mode and select types are kept.
        if (dateTimeList != null) {
            dateTimeList.clear();
        }
        initDateTime();//初始化日期
        imageItems = new ArrayList<>();
        viewBinding.includeRemarkBottom.edRemark.setText("");//备注设为空
        // The adapter is nulled before initOrUpDateAdapter so the grid is built again for the new
        // empty list.
        adapter = null;
        initOrUpDateAdapter(this, viewBinding.includeRemarkBottom.wrapGrid);
        if (groupMemberInfos != null) {
            for (int i = 0; i < groupMemberInfos.size(); i++) {
                groupMemberInfos.get(i).setAccount_select(false);
            }
            setSelectCount();
        }
        viewBinding.includeaccountnumber.edCount.setText("");
        viewBinding.includeaccountnumber.edAverage.setText("");
        viewBinding.includeaccountnumber.tvMoneyHour.setText("");

        /* 清空工时统计布局 */
        select_work_time = "";
        select_work_time_am = "";
        select_work_time_pm = "";
        select_over_time = "";
        clearWorkTimeAndOverTime(getView());
        viewBinding.includeQuantityOfWork.edCount.setText("");
        viewBinding.includeQuantityOfWork.edUnitprice.setText("");
        viewBinding.includeQuantityOfWork.edMoney.setText("");
        if (unitSelectBeans != null && unitSelectBeans.size() > 0) {
            company = unitSelectBeans.get(0);
            viewBinding.includeQuantityOfWork.tvCompany.setText(company.getItemName());
        }
        // A refresh request replaces the member list from the server for the current group and
        // dates.
        getGroupMember(null, true);
    }

}
