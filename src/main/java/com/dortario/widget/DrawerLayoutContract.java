/*
 * A filter panel inside a DrawerLayout's end drawer lets the user pick a project, a contract type
 * and a signing date range, then hands the choices to a listener. inflateView must run first,
 * because it creates the bindings that every other method uses. Tapping a selector row either
 * reuses the cached list or asks the listener to fetch one. setGroupList and setContractTypeList
 * load that list into the one shared RecyclerView, record which kind is showing in
 * currentSelectType, and open the option page. Saving checks the date pair, copies the selections
 * into a reused ContractOption, passes it on and closes the drawer.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.ContractOption;
import com.dortario.common.ContractType;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.personmanage.ContractAdapter;
import com.dortario.mvvm.personmanage.adapter.ProjectManageAdapter;
import com.dortario.util.CommonMethod;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.jgj.corporate.databinding.ContractListDrawerLayoutBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.LayoutRememberWorkinfoFilterBottomBinding;
import com.torlanex.jgj.jianpan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DrawerLayoutContract extends RelativeLayout implements View.OnClickListener {
    private LayoutRememberWorkinfoFilterBottomBinding mBottomBinding;
    private ContractListDrawerLayoutBinding mViewBinding;
    private EmptyViewBinding emptyViewBinding;
    /**
     * Created on the first save by optionInit and reused on every later save, so the listener
     * receives the same object each time.
     */
    private ContractOption option;
    /*项目数据集*/
    private ProjectManageAdapter projectManageAdapter;
    /**
     * Holds the full project list last loaded; reopening the row reuses it, and search matches
     * against it rather than against the adapter's current, possibly filtered, rows.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> groupList;
    /*当前选择的项目*/
    private FiltrateCommonOptionView.CommonOptionBean selectGroup;
    /*合同数据集*/
    private ContractAdapter contractAdapter;
    /**
     * Holds the full contract-type list last loaded, with the same role as groupList.
     */
    private List<ContractType> contractList;

    /*当前选择合同类型*/
    private ContractType selectContractType;
    /*当前显示的筛选项的类型*/
    private int currentSelectType;
    /*选择项目*/
    private final int SELECT_PRO_TAG = 0x1;
    /*合同类型*/
    private final int SELECT_CONTRACT_TYPE_TAG = 0x2;
    /*签订时间开始时间戳*/
    private long startTimeStamp;
    /*签订时间结束时间戳*/
    private long endTimeStamp;
    /**
     * 匹配字段
     */
    private String matchString;
    /**
     * Stays null until inflateView runs, and closeDrawerLayout does nothing while it is null.
     */
    private DrawerLayout drawerLayout;
    private OnDrawerOperationListener onDrawerOperationListener;

    /**
     * Neither constructor inflates anything; the child views only exist after inflateView is
     * called.
     */
    public DrawerLayoutContract(Context context) {
        super(context);
    }

    public DrawerLayoutContract(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call once before any other public method. showSelectPro only hides the project row; its
     * selection logic stays active.
     */
    public void inflateView(DrawerLayout drawerLayout, boolean showSelectPro) {
        this.drawerLayout = drawerLayout;
        mViewBinding = ContractListDrawerLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Both bindings are made from the already inflated root rather than inflated again, so
        // they refer to views inside the same hierarchy.
        mBottomBinding = LayoutRememberWorkinfoFilterBottomBinding.bind(mViewBinding.getRoot());
        emptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        mViewBinding.linaSelectPro.setVisibility(showSelectPro ? VISIBLE : GONE);
        initRecycler();
        initSearchView();
        setViewOnClick();

        initDateTimeView();
    }

    /**
     * 初始化时间选择view
     */
    private void initDateTimeView() {
        // Each callback turns the picked day text into epoch milliseconds for the start or end of
        // that day. A parse failure sets the stamp to 0, which the save check treats as not
        // chosen.
        mViewBinding.chooseTime.setListener(new ChooseFiltrateTime.OnClickListener() {
            @Override
            public void onClickStartTime(String tvText, String hintText) {
                try {
                    SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    startTimeStamp = sp.parse(tvText + "00:00:00").getTime();
                } catch (Exception e) {
                    startTimeStamp = 0;
                }
            }

            @Override
            public void onClickEndTime(String tvText, String hintText) {
                try {
                    SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    endTimeStamp = sp.parse(tvText + "23:59:59").getTime();
                } catch (Exception e) {
                    endTimeStamp = 0;
                }
            }
        });
        mViewBinding.chooseTime.setTitle("选择筛选时间段");
    }

    /**
     * 搜索
     */
    private void initSearchView() {
        // Limits search input to 20 characters.
        mViewBinding.layoutInput.getClearEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.layoutInput.getClearEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs on every change, including when initOtherDataText clears the box in code, so
            // clearing also re-runs the filter with an empty string.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //搜索内容进行处理
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 生成recyckerview
     */
    private void initRecycler() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mViewBinding.recylerview.setLayoutManager(manager);
    }


    /**
     * 设置点击事件
     */
    private void setViewOnClick() {
        // One listener serves all seven views, and onClick dispatches by view id. Taps on
        // layoutFilter reach onClick but match no case, so they do nothing.
        setOnClick(mViewBinding.linaSelectPro, mViewBinding.linaSelectContractType
                , mViewBinding.imgFilterBackTop, mViewBinding.imgBackTop
                , mViewBinding.layoutFilter, mBottomBinding.btnSave, mBottomBinding.btnReset);
    }

    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * 设置项目列表
     *
     * @param list
     * @param isResetFilter 是否重置筛选
     */
    public void setGroupList(List<FiltrateCommonOptionView.CommonOptionBean> list, boolean isResetFilter) {
        // The reset branch clears the selection, label and highlight but keeps groupList and the
        // adapter rows. It returns before the page opens, so the list argument is ignored.
        if (isResetFilter) {
            //重置项目选择
            selectGroup = null;
            mViewBinding.txtSelectProValue.setText(R.string.notice_top_all);
            if (projectManageAdapter != null) {
                projectManageAdapter.setSelectGroupId(null);
                projectManageAdapter.notifyDataSetChanged();
            }
            return;
        }
        // The list is cached before the null substitution below, so a null list stays cached as
        // null and the next tap on the row asks the listener again.
        groupList = list;
        // The adapter is built only once. Its click handler stores the tapped item, and
        // initGroupText shows "all" if that item is null; then the page closes.
        if (projectManageAdapter == null) {
            projectManageAdapter = new ProjectManageAdapter();
            projectManageAdapter.setOnItemClickListener((adapter, view, position) -> {
                FiltrateCommonOptionView.CommonOptionBean item = projectManageAdapter.getItem(position);
                initGroupText(item);

                closeMultiPage();
            });
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // replaceData restores the full list, undoing any earlier search filtering.
        projectManageAdapter.replaceData(list);
        this.mViewBinding.recylerview.setAdapter(projectManageAdapter);

        //打开多选页面
        openMultiPage(SELECT_PRO_TAG);
        initOtherDataText(list);
    }

    /**
     * 设置合同类型列表
     *
     * @param list
     * @param isResetFilter 是否重置筛选
     */
    public void setContractTypeList(List<ContractType> list, boolean isResetFilter) {
        // The reset branch mirrors setGroupList: it clears the selection and returns without
        // caching the list or opening the page.
        if (isResetFilter) {
            //重置项目选择
            selectContractType = null;
            mViewBinding.txtSelectContractTypeValue.setText(R.string.notice_top_all);
            if (contractAdapter != null) {
                contractAdapter.setSelectContractTypeId(null);
                contractAdapter.notifyDataSetChanged();
            }
            return;
        }
        contractList = list;
        if (contractAdapter == null) {
            contractAdapter = new ContractAdapter();
            contractAdapter.setOnItemClickListener((adapter, view, position) -> {
                ContractType item = contractAdapter.getItem(position);
                // A null item leaves the current selection unchanged, but the page still closes.
                if (item != null) {
                    initContractTypeText(item);
                    contractAdapter.setSelectContractTypeId(item.getContractType());
                }
                closeMultiPage();
            });
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        contractAdapter.replaceData(list);
        this.mViewBinding.recylerview.setAdapter(contractAdapter);

        //打开多选页面
        openMultiPage(SELECT_CONTRACT_TYPE_TAG);
        initOtherDataText(list);
    }

    /**
     * 处理其他通用数据
     *
     * @param list
     */
    private <T> void initOtherDataText(List<T> list) {
        //显示空
        int size = 0;
        if (list != null && !list.isEmpty()) {
            size = list.size();
        }
        // The empty view appears when the list is null or empty. Any leftover search text is then
        // cleared, which triggers filterData(""). The search box is hidden when there is nothing
        // to search or when contract types are showing.
        emptyViewBinding.defaultLayout.setVisibility(size == 0 ? VISIBLE : GONE);
        //显示搜索
        if (!TextUtils.isEmpty(mViewBinding.layoutInput.getEditTextValue())) {
            //重置搜索
            mViewBinding.layoutInput.setEditTextValue("");
        }
        //显示搜索框
        mViewBinding.layoutInput.setVisibility(size == 0 || currentSelectType == SELECT_CONTRACT_TYPE_TAG ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lina_select_pro:
                //选择项目点击
                if (groupList != null && !groupList.isEmpty()) {
                    setGroupList(groupList, false);
                } else if (onDrawerOperationListener != null) {
                    onDrawerOperationListener.getGroupList();
                }
                break;
            case R.id.lina_select_contract_type:
                //选择合同类型
                if (contractList != null && !contractList.isEmpty()) {
                    setContractTypeList(contractList, false);
                } else if (onDrawerOperationListener != null) {
                    onDrawerOperationListener.getContractTypeList();
                }
                break;
            case R.id.img_filter_back_top:
                //关闭当前选择列表
                closeMultiPage();
                break;
            case R.id.img_back_top:
                //关闭筛选页面
                closeDrawerLayout();
                break;
            // Nothing happens without a listener, and the drawer stays open. A date range needs
            // both stamps set or both 0; for example, a start with no end shows a toast and aborts
            // the save.
            case R.id.btn_save:
                if (onDrawerOperationListener != null) {
                    if (startTimeStamp == 0 && endTimeStamp != 0) {
                        CommonMethod.makeNoticeLong("请选择开始日期", false);
                        return;
                    }
                    if (startTimeStamp != 0 && endTimeStamp == 0) {
                        CommonMethod.makeNoticeLong("请选择结束日期", false);
                        return;
                    }
                    // The same option object is overwritten with the current choices: null
                    // selections mean "all", and 0 stamps mean no range.
                    optionInit();
                    option.setSelect_group(selectGroup);
                    option.setSelect_contrat_type(selectContractType);
                    option.setStartTime(mViewBinding.chooseTime.getStartTime());
                    option.setEndTime(mViewBinding.chooseTime.getEndTime());
                    option.setStartTimeStamp(startTimeStamp);
                    option.setEndTimeStamp(endTimeStamp);
                    onDrawerOperationListener.filterResult(option);
                    closeDrawerLayout();
                }
                break;
            case R.id.btn_reset:
                // Clears the choices without notifying the listener; they only take effect when
                // the user saves.
                resetFilter(false);
                break;
        }
    }

    /**
     * 转换时间格式，方便传递给服务器
     *
     * @param timeForShow 2023年2月14日
     * @return 2023-2-14
     */
    private String formatTimeForServer(String timeForShow) {
        // Only swaps the three characters and adds no padding, so text without them is returned
        // unchanged. Null or empty input gives null.
        if (!TextUtils.isEmpty(timeForShow)) {
            return timeForShow.replace("年", "-").replace("月", "-")
                    .replace("日", "");
        }
        return null;
    }

    /**
     * 转换时间格式，方便显示
     *
     * @param timeForServer 2023-02-14
     * @return 2023年02月14日
     */
    private String formatTimeForShow(String timeForServer) {
        // Needs exactly three dash-separated parts; for example, "2023-02" gives null. Null or
        // empty input also gives null.
        if (!TextUtils.isEmpty(timeForServer) && timeForServer.contains("-")) {
            String[] times = timeForServer.split("-");
            if (times.length == 3) return times[0] + "年" + times[1] + "月" + times[2] + "日";
        }
        return null;
    }

    /**
     * 重置筛选条件
     */
    public void resetFilter(boolean isRequestServer) {
        //重置项目选择
        setGroupList(null, true);
        //重置合同类型选择
        setContractTypeList(null, true);
        //重置时间选择
        mViewBinding.chooseTime.resetData();
        // The picker's resetData does not touch these fields, and the save check reads them, so
        // they must be zeroed here.
        startTimeStamp = 0;
        endTimeStamp = 0;
        //需要时通知外部筛选条件已清空
        if (onDrawerOperationListener != null && isRequestServer) {
            // Sends null instead of an option, and only when the caller asks for it.
            onDrawerOperationListener.filterResult(null);
        }
    }

    /**
     * 初始化项目text
     *
     * @param item
     */
    private void initGroupText(FiltrateCommonOptionView.CommonOptionBean item) {
        // Keeps the selected item, the row label and the adapter highlight in step; a null item
        // means "all".
        selectGroup = item;
        mViewBinding.txtSelectProValue.setText(item == null ? getContext().getString(R.string.notice_top_all) : item.getGroup_name());
        if (projectManageAdapter != null)
            projectManageAdapter.setSelectGroupId(item == null ? null : item.getGroup_id());
    }

    /**
     * 初始化合同类型text
     *
     * @param item
     */
    private void initContractTypeText(ContractType item) {
        // Mirrors initGroupText for contract types.
        selectContractType = item;
        mViewBinding.txtSelectContractTypeValue.setText(item == null ? getContext().getString(R.string.notice_top_all) : item.getContractName());
        if (contractAdapter != null)
            contractAdapter.setSelectContractTypeId(item == null ? null : item.getContractType());
    }

    /**
     * 初始化合同开始时间
     *
     * @param startTime
     * @param startTimeStamp
     */
    private void initStartTimeText(String startTime, long startTimeStamp) {
        // For display text such as "2023年02月14日", the picker receives "2023-02-14" and the title
        // receives the display text. The stamp is stored as given, not recomputed from the text.
        if (!TextUtils.isEmpty(startTime)) {
            mViewBinding.chooseTime.setStartTime(formatTimeForServer(startTime));
            mViewBinding.chooseTime.setTimeTitleStart(startTime);
            this.startTimeStamp = startTimeStamp;
        } else {
            mViewBinding.chooseTime.setStartTime(null);
            mViewBinding.chooseTime.setTimeTitleStart("");
            this.startTimeStamp = 0;
        }
    }

    /**
     * 初始化合同结束时间
     *
     * @param endTime
     * @param endTimeStamp
     */
    private void initEndTimeText(String endTime, long endTimeStamp) {
        // Mirrors initStartTimeText for the end date: empty text clears the picker and zeroes
        // endTimeStamp.
        if (!TextUtils.isEmpty(endTime)) {
            mViewBinding.chooseTime.setEndTime(formatTimeForServer(endTime));
            mViewBinding.chooseTime.setTimeTitleEnd(endTime);
            this.endTimeStamp = endTimeStamp;
        } else {
            mViewBinding.chooseTime.setEndTime(null);
            mViewBinding.chooseTime.setTimeTitleEnd("");
            this.endTimeStamp = 0;
        }
    }

    /**
     * 设置默认值
     *
     * @param option
     */
    public void setDefault(ContractOption option) {
        // The option's date string goes through formatTimeForShow and is turned back by
        // formatTimeForServer: "2023-02-14" becomes "2023年02月14日" and then "2023-02-14". A
        // malformed date becomes null and is therefore cleared. The given option is not stored in
        // the option field.
        initGroupText(option == null ? null : option.getSelect_group());
        initContractTypeText(option == null ? null : option.getSelect_contrat_type());
        initStartTimeText(option == null ? "" : formatTimeForShow(option.getStartTime()), option == null ? 0 : option.getStartTimeStamp());
        initEndTimeText(option == null ? "" : formatTimeForShow(option.getEndTime()), option == null ? 0 : option.getEndTimeStamp());
    }

    /***
     *  搜索逻辑
     * @param matchString 匹配的字段
     */
    private void filterData(String matchString) {
        // The latest query is stored before the task is queued. Each task compares its captured
        // query with this field and drops itself if the text has since changed, so only the newest
        // keystroke updates the list. The matching itself runs inside the posted UI-thread block.
        this.matchString = matchString;
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            //线程同步
            if (matchString.equals(this.matchString)) {
                ((Activity) getContext()).runOnUiThread(() -> {
                    // Matching works against the full cached list, so both narrowing and widening
                    // a query work. If match returns null, the adapter keeps its old rows while
                    // the empty view shows. The empty-state text depends on whether the current
                    // query is empty.
                    if (currentSelectType == SELECT_PRO_TAG && projectManageAdapter != null) {
                        //项目
                        List<FiltrateCommonOptionView.CommonOptionBean> datas = (ArrayList) SearchMatchingUtil.match(FiltrateCommonOptionView.CommonOptionBean.class, groupList, matchString);
                        projectManageAdapter.setFilterValue(matchString);
                        if (datas != null) {
                            projectManageAdapter.setNewData(datas);
                        }
                        emptyViewBinding.defaultDesc.setText(TextUtils.isEmpty(this.matchString) ? R.string.no_pro_def : R.string.search_no_result);
                        emptyViewBinding.defaultLayout.setVisibility(datas == null || datas.isEmpty() ? VISIBLE : GONE);
                    } else if (currentSelectType == SELECT_CONTRACT_TYPE_TAG && contractAdapter != null) {
                        //合同类型
                        List<ContractType> datas = (ArrayList) SearchMatchingUtil.match(ContractType.class, contractList, matchString);
                        contractAdapter.setFilterValue(matchString);
                        if (datas != null) {
                            contractAdapter.setNewData(datas);
                        }
                        emptyViewBinding.defaultDesc.setText(TextUtils.isEmpty(this.matchString) ? R.string.no_operater_def : R.string.search_no_result);
                        emptyViewBinding.defaultLayout.setVisibility(datas == null || datas.isEmpty() ? VISIBLE : GONE);
                    }
                });
            }
        });
    }

    /**
     * 打开某一类筛选项的选择列表
     *
     * @param type
     */
    private void openMultiPage(int type) {
        // For projects, the page title copies the project row's label text.
        currentSelectType = type;
        if (type == SELECT_PRO_TAG) {
            //项目title
            mViewBinding.txtFilterTitle.setText(mViewBinding.txtSelectPro.getText().toString());
            mViewBinding.layoutInput.getClearEditText().setHint("请输入项目名称");
            emptyViewBinding.defaultDesc.setText(R.string.no_pro_def);
        } else if (type == SELECT_CONTRACT_TYPE_TAG) {
            //合同类型title
            mViewBinding.txtFilterTitle.setText("请选择合同类型");
            mViewBinding.layoutInput.getClearEditText().setHint("请输入合同类型名称");
            emptyViewBinding.defaultDesc.setText(R.string.no_contract_type_def);
        }
        // The slide-in animation plays only when the page was hidden, so refilling an open page
        // does not replay it.
        if (mViewBinding.layoutFilter.getVisibility() == View.GONE) {
            mViewBinding.layoutFilter.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in));
        }
        mViewBinding.layoutFilter.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭筛选项选择列表
     */
    private void closeMultiPage() {
        // The exit animation plays only if the page is currently visible.
        if (mViewBinding.layoutFilter.getVisibility() == View.VISIBLE)
            mViewBinding.layoutFilter.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out));
        mViewBinding.layoutFilter.setVisibility(View.GONE);
    }

    private void optionInit() {
        if (option == null) {
            option = new ContractOption();
        }
    }

    /**
     * 关闭覆盖布局
     */
    private void closeDrawerLayout() {
        // Assumes this view sits in the drawer at the END gravity.
        if (drawerLayout != null) drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Without a listener, Save does nothing and empty selector rows cannot load data.
     */
    public void setOnDrawerOperationListener(OnDrawerOperationListener onDrawerOperationListener) {
        this.onDrawerOperationListener = onDrawerOperationListener;
    }

    /**
     * 抽屉操作回调
     */
    public interface OnDrawerOperationListener {

        /***筛选结果******/
        void filterResult(ContractOption option);

        /***选择项目******/
        void getGroupList();

        /***获取合同类型列表******/
        void getContractTypeList();
    }
}
