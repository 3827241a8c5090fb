/*
 * Builds an end-side drawer panel that collects expense filter choices and returns them as an
 * ExpenditureOption. A host calls inflateView first, then setDefault, and registers an
 * OnDrawerOperationListener. Tapping a row either shows a cached list again or asks the listener
 * to fetch one. The listener answers by calling the matching set...List method, which opens one
 * shared second-level page over a single RecyclerView. currentSelectType records which list that
 * page shows. Units and contracts are searched and paged through the listener using the shared
 * pageUnit, isNotMore and lastInputText. Saving writes every selection into the option and hands
 * it to filterResult.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.Contract;
import com.dortario.common.ExpenditureOption;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.UserInfo;
import com.dortario.functionmodule.widget.SideOptionView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.costbudget.adapter.FeeItemAdapter;
import com.dortario.mvvm.costbudget.adapter.ItemOfProjectForDialogAdapter;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.personmanage.adapter.ContractsListAdapter;
import com.dortario.mvvm.personmanage.adapter.ProjectManageAdapter;
import com.dortario.util.CommonMethod;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.ExpenditureListDrawerLayoutBinding;
import com.torlanex.jgj.corporate.databinding.LayoutRememberWorkinfoFilterBottomBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：侧边筛选布局控件，用于封装筛选逻辑，并与业务界面进行数据交互
 */
public class DrawerLayoutExpenditure extends RelativeLayout implements View.OnClickListener {

    /**
     * All three bindings are created in inflateView; the bottom bar and the empty view are bound
     * from the same root, so any method that touches a view needs inflateView to have run first.
     */
    private ExpenditureListDrawerLayoutBinding mViewBinding;
    private LayoutRememberWorkinfoFilterBottomBinding mBottomBinding;
    private EmptyViewBinding emptyViewBinding;

    /**
     * Drawer that contains this panel; closeDrawerLayout closes its END side, and while this is
     * null closing does nothing.
     */
    private DrawerLayout drawerLayout;

    /**
     * Option passed to setDefault; btn_save writes the selections into this same object, creating
     * a new one only when none was given, so the caller's instance is changed in place.
     */
    private ExpenditureOption option;
    /**
     * Cached lists received from the listener; while one of them is non-empty, tapping its row
     * shows it again instead of asking the listener to fetch it.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> groupList;
    private List<GroupMemberInfo> operaterList;
    private List<FeeItemInfoForAddedDto> feeList;
    private List<ItemOfProjectDto> subItemList;
    private List<ItemOfProjectDto> subItemChildList;
    /**
     * Unit results accumulated page by page; the instance is only cleared and refilled, so the
     * reference check against the adapter's data in setUnitList keeps working.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> unitList = new ArrayList<>();

    /**
     * Current selections; null means no filter, shown as the "all" label.
     */
    private FiltrateCommonOptionView.CommonOptionBean selectGroup;
    /**
     * Contract results accumulated page by page, kept as one instance for the same reason as
     * unitList.
     */
    private List<Contract> contractList = new ArrayList<>();

    private Contract selectContract;

    private FiltrateCommonOptionView.CommonOptionBean selectUnit;
    private FeeItemInfoForAddedDto selectFee;
    private ItemOfProjectDto selectSubItem;
    private ItemOfProjectDto selectSubChildItem;
    //上一次输入的结果
    private String lastInputText = "";

    /**
     * Adapters are created lazily the first time their page opens and then reused, so each item
     * click listener is registered once.
     */
    private ProjectManageAdapter projectManageAdapter;
    private SideOptionView.PersonAdapter personAdapter;
    private FeeItemAdapter feeItemAdapter;
    private ItemOfProjectForDialogAdapter subItemAdapter;
    private ItemOfProjectForDialogAdapter subChildItemAdapter;
    private ProjectManageAdapter unitManageAdapter;
    private ContractsListAdapter contractAdapter;

    /**
     * Page identifiers stored in currentSelectType by openMultiPage; they pick the search
     * behaviour and the filterData branch.
     */
    private final int SELECT_GROUP_TAG = 1;

    private final int SELECT_OPERATER_TAG = 2;

    private final int SELECT_FEE_TAG = 3;

    private final int SELECT_SUBITEM_TAG = 4;

    private final int SELECT_CHILD_SUBITEM_TAG = 5;

    private final int SELECT_UNIT_TAG = 6;

    private final int SELECT_CONTRACT_TAG = 7;

    /**
     * Page currently or last shown on the second level; the text watcher and filterData read it to
     * decide what typing does.
     */
    private int currentSelectType;

    /**
     * Number of operators whose select flag is on; item taps and select-all keep it in step, and
     * it is compared with operaterList size for the select-all state.
     */
    private int selectedPersonSize;

    /**
     * Latest keyword typed; a background filter task does its work only while its own keyword
     * still equals this value.
     */
    private String matchString;

    private OnDrawerOperationListener onDrawerOperationListener;

    /**
     * Range bounds in milliseconds, null when unset; btn_save accepts both set or both null, never
     * just one.
     */
    private Long startTimeStamp;

    private Long endTimeStamp;

    private DatePickerPopWindow startDatePicker;

    private boolean selectStartTime;

    /**
     * Status tag chosen in chooseStatus; null when index 0 is tapped or the tapped tag ends up
     * unselected.
     */
    FiltrateCommonOptionView.CommonOptionBean selectStatus;
    /**
     * Page number shared by unit and contract requests; every new search or first open sets it
     * back to 1 and each load-more raises it by one.
     */
    private int pageUnit = 1;
    /**
     * True once a page came back with fewer than 20 entries, or with none; it is shared by both
     * paged lists and drives setNoMoreData.
     */
    private boolean isNotMore = false;
    /**
     * Tag list handed to chooseStatus by reference; it is only cleared and refilled, never
     * reassigned, so the view keeps reading the same instance.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> statusList = new ArrayList<>();
    /**
     * Ids captured by setDefault; each is read only when its adapter is first constructed, as the
     * initially highlighted item.
     */
    String selectedGroupId = null;
    String selectedContractsId = null;
    String selectedFeeId = null;
    String selectUnitId = null;

    /**
     * The constructors build nothing; inflateView must be called before the view is used.
     */
    public DrawerLayoutExpenditure(Context context) {
        super(context);
    }

    public DrawerLayoutExpenditure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Performs the same setup as inflateView(DrawerLayout).
     */
    @Deprecated
    public void inflateView(DrawerLayout drawerLayout, String startDate) {
        this.drawerLayout = drawerLayout;
        mViewBinding = ExpenditureListDrawerLayoutBinding.inflate(LayoutInflater.from(getContext()),this, true);
        mBottomBinding = LayoutRememberWorkinfoFilterBottomBinding.bind(mViewBinding.getRoot());
        emptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        initRecycler();
        initSeatchEdit();
        setViewOnClick();
        initDateTimeView();
        initChooseStatus();
    }

    /**
     * Must run once before any other public method: it inflates the layout into this view, binds
     * the bottom bar and empty view, then wires the list, search box, clicks, date range and
     * status tags.
     */
    public void inflateView(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        mViewBinding = ExpenditureListDrawerLayoutBinding.inflate(LayoutInflater.from(getContext()),this, true);

        mBottomBinding = LayoutRememberWorkinfoFilterBottomBinding.bind(mViewBinding.getRoot());
        emptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        initRecycler();
        initSeatchEdit();
        setViewOnClick();
        initDateTimeView();
        initChooseStatus();
    }
    /**
     * The date picker callbacks turn the chosen day titles into the millisecond bounds that
     * btn_save checks and stores.
     */
    private void initDateTimeView() {
        mViewBinding.chooseTime.setListener(new ChooseFiltrateTime.OnClickListener() {
            @Override
            public void onClickStartTime(String titleTime, String time) {
                try {
                    // The title is expected as yyyy-MM-dd; appending 00:00:00 gives the first
                    // second of that day in the default time zone, and any parse failure leaves
                    // the start unset.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = sdf.parse(titleTime + " 00:00:00");
                    startTimeStamp = date.getTime();
                } catch (Exception e) {
                    startTimeStamp = null;
                }
            }

            @Override
            public void onClickEndTime(String titleTime, String time) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Appending 23:59:59 makes the end bound cover the whole chosen day up to its
                    // last second.
                    Date date = sdf.parse(titleTime + " 23:59:59");
                    endTimeStamp = date.getTime();
                } catch (Exception e) {
                    endTimeStamp = null;
                }
            }
        });
        mViewBinding.chooseTime.setTitle("选择筛选时间段");
    }
    /**
     * Starts with an empty tag list; setStatusList later refills the same instance and asks the
     * view to redraw.
     */
    private void initChooseStatus() {
        statusList.clear();
        mViewBinding.chooseStatus.setTitleContent("合同关联状态", "");
        mViewBinding.chooseStatus.setTagList(statusList);
        mViewBinding.chooseStatus.setTagSingleCLickListener(index -> {
            // Index 0 always clears the filter; any other tag counts only if the view left it
            // selected after the tap, so tapping a selected tag a second time clears the filter.
            if (index == 0) {
                selectStatus = null;
            } else {
                if (statusList.get(index).isSelected()) {
                    selectStatus = statusList.get(index);
                } else {
                    selectStatus = null;
                }
            }
        });
    }

    private void initSeatchEdit() {
        // Keywords are capped at 20 characters.
        mViewBinding.layoutInput.getClearEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.layoutInput.getClearEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cached lists are filtered locally on every change; units and contracts are
                // skipped here because afterTextChanged sends them to the listener instead.
                if (currentSelectType != SELECT_UNIT_TAG && currentSelectType != SELECT_CONTRACT_TAG) {
                    filterData(s.toString());
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                if (currentSelectType == SELECT_UNIT_TAG) {
                    // Without a listener or before the unit adapter exists, typing sends no
                    // request.
                    if (onDrawerOperationListener == null || unitManageAdapter == null) {
                        return;
                    }
                    // Trimming means adding or removing only spaces does not count as a new query.
                    String inputText = s.toString().trim();
                    //如果还是上次的转态则取消搜索
                    if (TextUtils.equals(lastInputText, inputText)) {
                        return;
                    }
                    // The runnable reads lastInputText when it runs after 300 ms, so the request
                    // uses the text current at that moment rather than at posting time.
                    lastInputText = inputText;
                    //防抖搜索
                    mViewBinding.layoutInput.postDelayed(runnable, 300);
                } else if (currentSelectType == SELECT_CONTRACT_TAG) {
                    if (onDrawerOperationListener == null || contractAdapter == null) {
                        return;
                    }
                    String inputText = s.toString().trim();
                    //如果还是上次的转态则取消搜索
                    if (TextUtils.equals(lastInputText, inputText)) {
                        return;
                    }
                    // Same flow as for units, with contractRunnable and the contract adapter.
                    lastInputText = inputText;
                    //防抖搜索
                    mViewBinding.layoutInput.postDelayed(contractRunnable, 300);
                }

            }
        });
    }

    /**
     * Restarts unit paging at page 1 with the latest trimmed keyword, so results replace the list
     * instead of being appended.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            pageUnit = 1;
            if (onDrawerOperationListener != null) {
                onDrawerOperationListener.getUnitList(pageUnit, lastInputText);
            }
        }
    };
    /**
     * Restarts contract paging at page 1; the class type and group id of the selected group are
     * each sent as "" when no group is chosen or the value is empty.
     */
    private Runnable contractRunnable = new Runnable() {
        @Override
        public void run() {
            pageUnit = 1;
            if (onDrawerOperationListener != null) {
                onDrawerOperationListener.getContract(pageUnit, selectGroup != null && !TextUtils.isEmpty(selectGroup.getClass_type()) ? selectGroup.getClass_type() : "", selectGroup != null && !TextUtils.isEmpty(selectGroup.getGroup_id()) ? selectGroup.getGroup_id() : "", lastInputText);
            }
        }
    };

    /**
     * One vertical list is shared by every second-level page; each set...List call swaps in its
     * own adapter.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewBinding.recylerview.setLayoutManager(layoutManager);
    }

    private void setViewOnClick() {
        setOnClick(mViewBinding.linaSelectGroupName, mViewBinding.linaSelectOperater, mViewBinding.linaSelectUnit, mViewBinding.linaSelectSubitem, mViewBinding.linaSelectChildSubitem,
                mViewBinding.linaSelectFee, mViewBinding.imgFilterBackTop, mViewBinding.btnFilterConfirm, mViewBinding.txtSelectAll,
                mViewBinding.imgBackTop, mBottomBinding.btnSave, mViewBinding.linaSelectGroupContractName, mBottomBinding.btnReset);
    }

    /**
     * Registers this view as the click handler; onClick then routes each tap by view id.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Shows the group page for a non-reset call; with isReset it only clears the selection, label
     * and highlight and leaves groupList and the visible page as they are.
     */
    public void setGroupList(List<FiltrateCommonOptionView.CommonOptionBean> groupList, boolean isReset) {
        if (isReset) {
            selectGroup = null;
            mViewBinding.txtSelectGroupNameValue.setText(R.string.notice_top_all);
            if (projectManageAdapter != null) {
                projectManageAdapter.setSelectGroupId(null);
            }
            return;
        }
        this.groupList = groupList;
        if (projectManageAdapter == null) {
            // selectedGroupId is used only here, when the adapter is created for the first time.
            projectManageAdapter = new ProjectManageAdapter(selectedGroupId);
            projectManageAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Contracts and operators depend on the group, so both are reset first: contract
                // selection and list cleared, operaterList set to null, so their next open fetches
                // data for the new group.
                setContractList(null, true);
                setOperaterList(null, true);
                setGroupText(projectManageAdapter.getData().get(position));
                closeMultiPage();
            });
        }
        // A null list becomes an empty one, so the adapter clears and initOtherDataText shows the
        // empty view.
        projectManageAdapter.replaceData(groupList == null ? new ArrayList<>() : groupList);
        mViewBinding.recylerview.setAdapter(projectManageAdapter);
        // openMultiPage runs before initOtherDataText so currentSelectType already names this page
        // when the search box is cleared.
        openMultiPage(SELECT_GROUP_TAG);
        initOtherDataText(groupList);
    }

    /**
     * Receives one page of contracts from the listener; page 1 replaces the accumulated list and
     * later pages are appended to it.
     */
    public void setContractList(List<Contract> list, boolean isReset) {
        if (pageUnit == 1) {
            contractList.clear();
        }
        if (list != null && list.size() > 0) {
            //统计还有没有更多
            contractList.addAll(list);
            // Each returned page is compared with the page size of 20. For example, a first page
            // of 12 entries marks the end, and a page of 20 allows another load. A null or empty
            // page always marks the end.
            isNotMore = list.size() < 20;
        } else {
            isNotMore = true;
        }
        // Reset always ends with an empty contract list and pageUnit at 1, clears the selection,
        // label and highlight, and returns without opening the page.
        if (isReset) {
            selectContract = null;
            pageUnit = 1;
            if (pageUnit == 1) {
                contractList.clear();
            }
            mViewBinding.txtSelectGroupNameContractValue.setText(R.string.notice_top_all);
            if (contractAdapter != null) {
                contractAdapter.setSelectGroupId(null);
            }
            mViewBinding.smartRefresh.setNoMoreData(isNotMore);
            mViewBinding.smartRefresh.finishLoadMore();
            return;
        }

        // selectedContractsId is used only here, as the initial highlight when the adapter is
        // first built.
        if (contractAdapter == null) {
            contractAdapter = new ContractsListAdapter(selectedContractsId);
            contractAdapter.setOnItemClickListener((adapter, view, position) -> {
                setContractText(contractList.get(position));
                closeMultiPage();
            });

        }
        // Reattaching is skipped when the adapter is already shown, so an appended page only
        // refreshes the existing list.
        if (mViewBinding.recylerview.getAdapter() != contractAdapter) {
            mViewBinding.recylerview.setAdapter(contractAdapter);
        }
        contractAdapter.setFilterValue(lastInputText);
        // Reference check against the shared contractList: if the adapter already holds it, a
        // notify is enough, otherwise the list is handed over.
        if (contractAdapter.getData() == contractList) {
            contractAdapter.notifyDataSetChanged();
        } else {
            contractAdapter.setNewData(contractList);
        }
        // Full page setup happens only when the contract page is not already open; pages arriving
        // while it is visible keep the typed keyword and listener. openMultiPage disables
        // load-more, so enabling it must follow that call.
        if (currentSelectType != SELECT_CONTRACT_TAG || mViewBinding.layoutFilter.getVisibility() != View.VISIBLE) {
            openMultiPage(SELECT_CONTRACT_TAG);
            mViewBinding.layoutInput.setEditTextValue("");
            mViewBinding.smartRefresh.setEnableLoadMore(true);
            // Each load-more raises pageUnit by one and requests the next page with the text
            // currently in the box, scoped by the selected group like the first page.
            mViewBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
                pageUnit++;
                if (onDrawerOperationListener != null) {
                    onDrawerOperationListener.getContract(pageUnit, selectGroup != null && !TextUtils.isEmpty(selectGroup.getClass_type()) ? selectGroup.getClass_type() : "", selectGroup != null && !TextUtils.isEmpty(selectGroup.getGroup_id()) ? selectGroup.getGroup_id() : "", mViewBinding.layoutInput.getEditTextValue());
                }
            });
        }
        int size = 0;
        if (contractList != null && !contractList.isEmpty()) {
            size = contractList.size();
        }
        // The empty view follows the accumulated list size, so an empty later page does not hide
        // results already shown.
        emptyViewBinding.defaultLayout.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        mViewBinding.layoutInput.setVisibility(View.VISIBLE);
        mViewBinding.smartRefresh.setNoMoreData(isNotMore);
        mViewBinding.smartRefresh.finishLoadMore();
    }

    /**
     * Same paging flow as setContractList, applied to payee units and the unit adapter.
     */
    public void setUnitList(List<FiltrateCommonOptionView.CommonOptionBean> list, boolean isReset) {
        if (pageUnit == 1) {
            unitList.clear();
        }
        if (list != null) {
            unitList.addAll(list);
            //统计还有没有更多
            isNotMore = list.size() < 20;
        } else {
            isNotMore = true;
        }
        // Unlike the contract reset, the accumulated units and pageUnit are kept; only the
        // selection, label and highlight are cleared and load-more is marked finished.
        if (isReset) {
            selectUnit = null;
            mViewBinding.txtSelectUnitValue.setText(R.string.notice_top_all);
            if (unitManageAdapter != null) {
                unitManageAdapter.setSelectGroupId(null);
            }
            mViewBinding.smartRefresh.setNoMoreData(true);
            mViewBinding.smartRefresh.finishLoadMore();
            return;
        }

        // selectUnitId is used only here, as the initial highlight when the adapter is first
        // built.
        if (unitManageAdapter == null) {
            unitManageAdapter = new ProjectManageAdapter(selectUnitId);
            unitManageAdapter.setOnItemClickListener((adapter, view, position) -> {
                setUnitText(unitManageAdapter.getData().get(position));
                closeMultiPage();
            });
        }
        if (mViewBinding.recylerview.getAdapter() != unitManageAdapter) {
            mViewBinding.recylerview.setAdapter(unitManageAdapter);
        }
        unitManageAdapter.setFilterValue(lastInputText);
        if (unitManageAdapter.getData() == unitList) {
            unitManageAdapter.notifyDataSetChanged();
        } else {
            unitManageAdapter.setNewData(unitList);
        }
        // Full setup only when the unit page is not already visible, then load-more is enabled
        // after openMultiPage has disabled it.
        if (currentSelectType != SELECT_UNIT_TAG || mViewBinding.layoutFilter.getVisibility() != View.VISIBLE) {
            openMultiPage(SELECT_UNIT_TAG);
            mViewBinding.layoutInput.setEditTextValue("");
            mViewBinding.smartRefresh.setEnableLoadMore(true);

            // Each load-more raises pageUnit and asks for the next unit page with the text
            // currently in the box.
            mViewBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
                pageUnit++;
                if (onDrawerOperationListener != null) {
                    onDrawerOperationListener.getUnitList(pageUnit, mViewBinding.layoutInput.getEditTextValue());
                }
            });
        }
        int size = 0;
        if (unitList != null && !unitList.isEmpty()) {
            size = unitList.size();
        }
        emptyViewBinding.defaultLayout.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        mViewBinding.layoutInput.setVisibility(View.VISIBLE);
        mViewBinding.smartRefresh.setNoMoreData(isNotMore);
        mViewBinding.smartRefresh.finishLoadMore();
    }

    /**
     * Fills the unit cache without opening the page or touching pageUnit or the adapter; a null
     * list empties the cache and leaves isNotMore unchanged.
     */
    public void setUnitList(List<FiltrateCommonOptionView.CommonOptionBean> list) {
        unitList.clear();
        if (list != null) {
            unitList.addAll(list);
            //统计还有没有更多
            isNotMore = list.size() < 20;
        }
    }

    /**
     * Stores the list even when it is null, so a reset makes the next open of the operator page
     * ask the listener again.
     */
    public void setOperaterList(List<GroupMemberInfo> operaterList, boolean isReset) {
        this.operaterList = operaterList;
        // Entries are sorted by pinyin before they are shown, so search results and taps follow
        // that order.
        if (operaterList != null)
            Utils.setPinYinAndSort(operaterList);
        //如果是重置
        if (isReset) {
            // Reset sets the counter to 0 and refreshes the select-all and confirm texts without
            // opening the page.
            selectedPersonSize = 0;
            mViewBinding.txtSelectOperaterValue.setText(R.string.notice_top_all);
            initFilterPersonBtnText();
            return;
        }

        if (personAdapter == null) {
            personAdapter = new SideOptionView.PersonAdapter(R.layout.side_option_person_item);
            // Multi-select: a tap flips the select flag on the entry itself, so choices stay on
            // the cached objects while the page is closed and reopened.
            personAdapter.setMultipart(true);
            personAdapter.setShowSelectIcon(false);
            personAdapter.setOnItemClickListener((adapter, view, position) -> {
                UserInfo userInfo = personAdapter.getData().get(position);
                userInfo.setSelect(!userInfo.isSelect());
                personAdapter.notifyDataSetChanged();
                // The counter moves by one per tap, keeping it equal to the number of flagged
                // entries when only taps and select-all change the flags.
                if (userInfo.isSelect()) {
                    selectedPersonSize++;
                } else {
                    selectedPersonSize--;
                }
                initFilterPersonBtnText();
            });
        }
        personAdapter.replaceData(operaterList == null ? new ArrayList<>() : operaterList);
        mViewBinding.recylerview.setAdapter(personAdapter);
        openMultiPage(SELECT_OPERATER_TAG);
        initOtherDataText(operaterList);
    }

    /**
     * Shows the payment type page; with isReset it clears the selection, label and highlight and
     * returns without opening the page.
     */
    public void setFeeList(List<FeeItemInfoForAddedDto> list, boolean isReset) {
        if (isReset) {
            selectFee = null;
            mViewBinding.txtSelectFeeValue.setText(R.string.notice_top_all);
            if (feeItemAdapter != null) {
                feeItemAdapter.setSelectedId(null);
                feeItemAdapter.notifyForSelectedChanged();
            }
            return;
        }

        feeList = list;
        // selectedFeeId is used only here, as the initial highlight when the adapter is first
        // built.
        if (feeItemAdapter == null) {
            feeItemAdapter = new FeeItemAdapter(selectedFeeId);
            feeItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                FeeItemInfoForAddedDto feeItemInfoForAddedDto = feeItemAdapter.getData().get(position);
                initFeeText(feeItemInfoForAddedDto);
                closeMultiPage();
            });
        }
        feeItemAdapter.replaceData(list == null ? new ArrayList<>() : list);
        mViewBinding.recylerview.setAdapter(feeItemAdapter);
        openMultiPage(SELECT_FEE_TAG);
        initOtherDataText(list);

    }

    /**
     * Shows the sub-item page; with isReset it clears the selection, label and highlight and
     * returns without opening the page.
     */
    public void setSubItemList(List<ItemOfProjectDto> list, boolean isReset) {
        if (isReset) {
            selectSubItem = null;
            mViewBinding.txtSelectSubitemValue.setText(R.string.notice_top_all);
            if (subItemAdapter != null) {
                subItemAdapter.setItemSelected(null);
            }
            return;
        }

        subItemList = list;
        if (subItemAdapter == null) {
            subItemAdapter = new ItemOfProjectForDialogAdapter();
            subItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                setSubItemText(subItemAdapter.getData().get(position));
                // A new sub-item makes the child list stale, so the child selection is cleared and
                // subItemChildList set to null, and the child page fetches again on its next open.
                setSubChildItemList(null, true);
                closeMultiPage();
            });
        }
        subItemAdapter.replaceData(list == null ? new ArrayList<>() : list);
        // Data is replaced first, then the currently chosen sub-item is marked as
        // selected.
        subItemAdapter.setItemSelected(selectSubItem);
        mViewBinding.recylerview.setAdapter(subItemAdapter);

        openMultiPage(SELECT_SUBITEM_TAG);
        initOtherDataText(list);
    }

    /**
     * Stores the list without opening a page; the next tap on the sub-item row shows it if it is
     * non-empty.
     */
    public void setSubItemList(List<ItemOfProjectDto> list) {
        //保存搜索到的分项信息
        subItemList = list;
    }

    /**
     * Stores the list without opening a page; the next tap on the child row shows it if it is
     * non-empty.
     */
    public void setSubChildItemList(List<ItemOfProjectDto> list) {
        //保存搜索到的子项信息
        subItemChildList = list;
    }

    /**
     * The list is stored before the reset check, so a reset with null also empties the child
     * cache.
     */
    public void setSubChildItemList(List<ItemOfProjectDto> list, boolean isReset) {
        subItemChildList = list;
        if (isReset) {
            selectSubChildItem = null;
            mViewBinding.txtSelectChildSubitemValue.setText(R.string.notice_top_all);
            if (subChildItemAdapter != null) {
                subChildItemAdapter.setItemSelected(null);
            }
            return;
        }

        if (subChildItemAdapter == null) {
            subChildItemAdapter = new ItemOfProjectForDialogAdapter();
            subChildItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                setSubChildItemText(subChildItemAdapter.getData().get(position));
                closeMultiPage();
            });
        }
        subChildItemAdapter.replaceData(list == null ? new ArrayList<>() : list);
        // The currently chosen child item is marked as selected, the same as for sub-items.
        subChildItemAdapter.setItemSelected(selectSubChildItem);
        mViewBinding.recylerview.setAdapter(subChildItemAdapter);

        openMultiPage(SELECT_CHILD_SUBITEM_TAG);
        initOtherDataText(list);
    }

    /**
     * Refills the shared tag list in place and redraws chooseStatus from it; a null list leaves no
     * tags.
     */
    public void setStatusList(List<FiltrateCommonOptionView.CommonOptionBean> list) {
        statusList.clear();
        if (list != null) {
            statusList.addAll(list);
        }
        mViewBinding.chooseStatus.resetData();
    }

    /**
     * Shows the empty view and hides the search box when the list is empty; non-empty search text
     * is cleared so a reopened page starts unfiltered.
     */
    private <T> void initOtherDataText(List<T> list) {
        int size = 0;
        if (list != null && !list.isEmpty()) {
            size = list.size();
        }
        emptyViewBinding.defaultLayout.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        mViewBinding.layoutInput.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mViewBinding.layoutInput.getEditTextValue())) {
            mViewBinding.layoutInput.setEditTextValue("");
        }
    }

    /**
     * A null item clears the sub-item filter and restores the "all" label; the adapter highlight
     * follows either way.
     */
    private void setSubItemText(ItemOfProjectDto itemOfProjectDto) {
        selectSubItem = itemOfProjectDto;
        mViewBinding.txtSelectSubitemValue.setText(itemOfProjectDto != null ? itemOfProjectDto.name : getContext().getString(R.string.notice_top_all));
        if (subItemAdapter != null) {
            subItemAdapter.setItemSelected(itemOfProjectDto);
        }
    }

    /**
     * A null item clears the child sub-item filter and restores the "all" label.
     */
    private void setSubChildItemText(ItemOfProjectDto subChild) {
        selectSubChildItem = subChild;
        mViewBinding.txtSelectChildSubitemValue.setText(subChild != null ? subChild.name : getContext().getString(R.string.notice_top_all));
        if (subChildItemAdapter != null) {
            subChildItemAdapter.setItemSelected(subChild);
        }
    }

    /**
     * The adapter highlights by typeId, so the highlight follows the id rather than the object.
     */
    private void initFeeText(FeeItemInfoForAddedDto feeItemInfoForAddedDto) {
        selectFee = feeItemInfoForAddedDto;
        if (feeItemAdapter != null) {
            feeItemAdapter.setSelectedId(feeItemInfoForAddedDto != null ? feeItemInfoForAddedDto.typeId : null);
            feeItemAdapter.notifyForSelectedChanged();
        }
        mViewBinding.txtSelectFeeValue.setText(feeItemInfoForAddedDto != null ? feeItemInfoForAddedDto.typeName : getContext().getString(R.string.notice_top_all));
    }

    /**
     * Updates the selection, label and adapter highlight together; null means all groups.
     */
    private void setGroupText(FiltrateCommonOptionView.CommonOptionBean commonOptionBean) {
        selectGroup = commonOptionBean;
        mViewBinding.txtSelectGroupNameValue.setText(commonOptionBean != null ? commonOptionBean.getGroup_name() : getContext().getString(R.string.notice_top_all));
        if (projectManageAdapter != null) {
            projectManageAdapter.setSelectGroupId(commonOptionBean != null ? commonOptionBean.getGroup_id() : null);
            projectManageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The numeric contract id is turned into a string because the adapter highlights by a string
     * id.
     */
    private void setContractText(Contract contract) {
        selectContract = contract;
        mViewBinding.txtSelectGroupNameContractValue.setText(contract != null ? contract.getContractName() : getContext().getString(R.string.notice_top_all));
        if (contractAdapter != null) {
            contractAdapter.setSelectGroupId(contract != null ? String.valueOf(contract.getId()) : null);
            contractAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Updates the selection, label and highlight for the payee unit; null means all units.
     */
    private void setUnitText(FiltrateCommonOptionView.CommonOptionBean unitBean) {
        selectUnit = unitBean;
        mViewBinding.txtSelectUnitValue.setText(unitBean != null ? unitBean.getGroup_name() : getContext().getString(R.string.notice_top_all));
        if (unitManageAdapter != null) {
            unitManageAdapter.setSelectGroupId(unitBean != null ? unitBean.getGroup_id() : null);
            unitManageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The shown text uses the 年月日 form and is turned back into dashes for chooseTime; the
     * timestamp comes from the caller and is not parsed again.
     */
    private void setStartTimeText(String startTime, Long startDate) {
        if (!TextUtils.isEmpty(startTime)) {
            mViewBinding.chooseTime.setStartTime(formatTimeForServer(startTime));
            mViewBinding.chooseTime.setTimeTitleStart(startTime);
            startTimeStamp = startDate;
        } else {
            mViewBinding.chooseTime.setStartTime(null);
            mViewBinding.chooseTime.setTimeTitleStart("");
            startTimeStamp = null;
        }
    }

    private void setEndTimeText(String endTime, Long endDate) {
        if (!TextUtils.isEmpty(endTime)) {
            mViewBinding.chooseTime.setEndTime(formatTimeForServer(endTime));
            mViewBinding.chooseTime.setTimeTitleEnd(endTime);
            endTimeStamp = endDate;
        } else {
            mViewBinding.chooseTime.setEndTime(null);
            mViewBinding.chooseTime.setTimeTitleEnd("");
            endTimeStamp = null;
        }
    }


    /**
     * Builds the operator label from the confirmed entries; an empty or null list resets the
     * counter and shows the "all" label.
     */
    private void initOperater(List<UserInfo> userInfos) {
        if (userInfos == null || userInfos.isEmpty()) {
            selectedPersonSize = 0;
            initFilterPersonBtnText();
            mViewBinding.txtSelectOperaterValue.setText(R.string.notice_top_all);
            return;
        }
        StringBuilder sb = new StringBuilder();
        int size = 0;
        for (UserInfo userInfo : userInfos) {
            // Names are joined with commas; with two entries size is 2 and the label reads 共选择2人,
            // while exactly one entry shows that name.
            sb.append(size == 0 ? userInfo.getReal_name() : ("," + userInfo.getReal_name()));
            size++;
        }
        if (size == 0) {
            mViewBinding.txtSelectOperaterValue.setText(R.string.notice_top_all);
        } else if (size == 1) {
            mViewBinding.txtSelectOperaterValue.setText(sb.toString());
        } else {
            mViewBinding.txtSelectOperaterValue.setText(String.format("共选择%s人", size));
        }
    }

    /**
     * Selects every tag whose status equals the argument; with isClear, tags with status 0 or -1
     * are selected as well, and all others are unselected.
     */
    public void setStatus(int status, boolean isClear) {
        for (int i = 0; i < statusList.size(); i++) {
            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = statusList.get(i);
            if (commonOptionBean.getStatus() == status || (isClear && (commonOptionBean.getStatus() == 0 || commonOptionBean.getStatus() == -1))) {
                commonOptionBean.setSelected(true);
            } else {
                commonOptionBean.setSelected(false);
            }
        }
        mViewBinding.chooseStatus.resetData();
    }

    /**
     * Applies a saved option to every row, label and highlight; null clears them all.
     */
    public void setDefault(ExpenditureOption item) {
        option = item;
        setGroupText(item != null ? item.getSelectGroup() : null);
        setContractText(item != null ? item.getContract() : null);
        initOperater(item != null ? item.getOperater() : null);
        initFeeText(item != null ? item.getFee() : null);
        setUnitText(item != null ? item.getSelectUnit() : null);
        setSubItemText(item != null ? item.getSubItem() : null);
        setSubChildItemText(item != null ? item.getSubChildItem() : null);

        setStartTimeText(item != null ? formatTimeForShow(item.getStartTime()) : "", item != null ? item.getStartTimeStamp() : null);
        setEndTimeText(item != null ? formatTimeForShow(item.getEndTime()) : "", item != null ? item.getEndTimeStamp() : null);
        // With no option the call is setStatus(-1, true), selecting tags with status 0 or -1; an
        // option without status data gives setStatus(0, false), selecting only status 0 tags.
        setStatus(item == null ? -1 : (item.getStatusData() == null ? 0 : item.getStatusData().getStatus()), item == null);
        // These ids reach only adapters created after this call; existing adapters get their
        // highlight from the set...Text calls above.
        selectedGroupId = item != null && item.getSelectGroup() != null ? item.getSelectGroup().getGroup_id() : null;
        selectedContractsId = item != null && item.getContract() != null ? String.valueOf(item.getContract().getId()) : null;
        selectedFeeId = item != null && item.getFee() != null ? item.getFee().getTypeId() : null;
        selectUnitId = item != null && item.getSelectUnit() != null ? item.getSelectUnit().getGroup_id() : null;
    }

    /**
     * Row taps open pages or fetch data, the second-level buttons confirm or close, and the bottom
     * bar saves or resets.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_back_top:
                closeDrawerLayout();
                break;
            case R.id.img_filter_back_top:
                closeMultiPage();
                break;
            case R.id.lina_select_group_name:
                // A non-empty cache is shown at once; otherwise the listener is asked and is
                // expected to answer with setGroupList.
                if (groupList != null && !groupList.isEmpty()) {
                    setGroupList(groupList, false);
                } else {
                    if (onDrawerOperationListener != null) {
                        onDrawerOperationListener.getGroupList();
                    }
                }

                break;
            case R.id.lina_select_group_contract_name:
                // Contracts are always fetched again from page 1 with an empty keyword, scoped by
                // the selected group.
                pageUnit = 1;
                if (onDrawerOperationListener != null) {
                    onDrawerOperationListener.getContract(pageUnit, selectGroup != null && !TextUtils.isEmpty(selectGroup.getClass_type()) ? selectGroup.getClass_type() : "", selectGroup != null && !TextUtils.isEmpty(selectGroup.getGroup_id()) ? selectGroup.getGroup_id() : "", "");
                }
                break;
            case R.id.lina_select_unit:
                // A copy is passed because setUnitList appends into unitList; passing unitList
                // itself would see it cleared before its entries were added back.
                if (unitList != null && !unitList.isEmpty()) {
                    ArrayList<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>(unitList);
                    unitList.clear();
                    setUnitList(list, false);
                } else {
                    pageUnit = 1;
                    if (onDrawerOperationListener != null) {
                        onDrawerOperationListener.getUnitList(pageUnit, "");
                    }
                }
                break;
            case R.id.lina_select_operater:
                // Operators are fetched for the selected group's id and class type, each null when
                // no group is chosen.
                if (operaterList != null && !operaterList.isEmpty()) {
                    setOperaterList(operaterList, false);
                } else {
                    if (onDrawerOperationListener != null) {
                        onDrawerOperationListener.getOperatorList(selectGroup != null ? selectGroup.getGroup_id() : null, selectGroup != null ? selectGroup.getClass_type() : null);
                    }
                }

                break;
            case R.id.lina_select_fee:
                if (feeList != null && !feeList.isEmpty()) {
                    setFeeList(feeList, false);
                } else {
                    if (onDrawerOperationListener != null) {
                        onDrawerOperationListener.getFeeList();
                    }
                }
                break;
            case R.id.lina_select_subitem:
                if (subItemList != null && !subItemList.isEmpty()) {
                    setSubItemList(subItemList, false);
                } else {
                    if (onDrawerOperationListener != null) {
                        onDrawerOperationListener.getSubItem();
                    }
                }
                break;
            case R.id.lina_select_child_subitem:
                // The child row needs a chosen sub-item; without one a notice is shown and nothing
                // opens.
                if (selectSubItem == null) {
                    CommonMethod.makeNoticeLong("请先选择分项", false);
                    return;
                }
                if (subItemChildList != null && !subItemChildList.isEmpty()) {
                    setSubChildItemList(subItemChildList, false);
                } else {
                    if (onDrawerOperationListener != null) {
                        onDrawerOperationListener.getChildSubItem();
                    }
                }
                break;
            case R.id.btn_filter_confirm:
                // Confirm turns the flagged entries into the row label; the flags stay on the
                // entries until save or reset.
                if (operaterList != null && !operaterList.isEmpty()) {
                    List<UserInfo> userInfos = new ArrayList<>();
                    for (UserInfo userInfo : operaterList) {
                        if (userInfo.isSelect()) {
                            userInfos.add(userInfo);
                        }
                    }
                    initOperater(userInfos);
                }
                closeMultiPage();
                break;
            case R.id.txt_select_all:
                if (operaterList == null || operaterList.isEmpty() || personAdapter == null) {
                    return;
                }
                // Toggle example: with 3 of 5 selected everyone becomes selected and the count is
                // 5; with 5 of 5 everyone is cleared and the count is 0.
                boolean currentIsSelect = selectedPersonSize != operaterList.size();
                selectedPersonSize = currentIsSelect ? operaterList.size() : 0;
                for (UserInfo userInfo : operaterList) {
                    userInfo.setSelect(currentIsSelect);
                }
                personAdapter.notifyDataSetChanged();
                initFilterPersonBtnText();
                break;
            // Nothing is saved without a listener, since the result has nowhere to go.
            case R.id.btn_save:
                if (onDrawerOperationListener != null) {
                    optionInit();

                    // Exactly one bound set shows a notice and stops, leaving the drawer open and
                    // the option unchanged.
                    if (startTimeStamp == null && endTimeStamp != null) {
                        CommonMethod.makeNoticeLong("请选择开始日期", false);
                        return;
                    }
                    if (startTimeStamp != null && endTimeStamp == null) {
                        CommonMethod.makeNoticeLong("请选择结束日期", false);
                        return;
                    }

                    option.setSelectGroup(selectGroup);
                    // userInfos stays null when nobody is selected, so "all operators" is stored
                    // as null rather than an empty list.
                    List<UserInfo> userInfos = null;
                    if (operaterList != null && !operaterList.isEmpty()) {
                        for (UserInfo userInfo : operaterList) {
                            if (userInfo.isSelect()) {
                                if (userInfos == null) {
                                    userInfos = new ArrayList<>();
                                }
                                userInfos.add(userInfo);
                            }
                        }
                    }
                    option.setSelectUnit(selectUnit);
                    option.setOperater(userInfos);
                    option.setFee(selectFee);
                    option.setSubItem(selectSubItem);
                    option.setSubChildItem(selectSubChildItem);
                    //设置时间
                    option.setStartTime(mViewBinding.chooseTime.getStartTime());
                    option.setEndTime(mViewBinding.chooseTime.getEndTime());
                    // Date strings come from chooseTime, while the timestamps come from the picker
                    // callbacks or setDefault.
                    option.setStartTimeStamp(startTimeStamp);
                    option.setEndTimeStamp(endTimeStamp);
                    option.setStatusData(selectStatus);
                    option.setContract(selectContract);
                    onDrawerOperationListener.filterResult(option);
                    closeDrawerLayout();
                }
                break;
            case R.id.btn_reset:
                // Reset from the button clears the panel only; filterResult is not called until
                // save.
                resetFilter(false);
                break;
        }
    }

    /**
     * Turns the display form A年B月C日 into A-B-C; an empty or null value gives null.
     */
    private String formatTimeForServer(String time) {
        if (!TextUtils.isEmpty(time)) {
            time = time.replace("年", "-").replace("月", "-").replace("日", "");
            return time;
        }
        return null;
    }

    /**
     * Turns A-B-C into A年B月C日; anything that does not split into exactly three parts gives null,
     * which setStartTimeText treats as no date.
     */
    private String formatTimeForShow(String time) {
        if (!TextUtils.isEmpty(time) && time.contains("-")) {
            String[] content = time.split("-");
            if (content.length == 3) {
                return content[0] + "年" + content[1] + "月" + content[2] + "日";
            }

        }
        return null;
    }

    /**
     * Clears every selection, the date range and the status; only with isUpdate is
     * filterResult(null) sent to the listener.
     */
    public void resetFilter(boolean isUpdate) {
        // Copies are taken because the setters refill the same list instances they receive data
        // for.
        ArrayList<FiltrateCommonOptionView.CommonOptionBean> unitlist = new ArrayList<>(unitList);
        ArrayList<Contract> contractlist = new ArrayList<>(contractList);
        unitList.clear();
        setUnitList(unitlist, true);
        setContractList(contractlist, true);
        setGroupList(null, true);
        setOperaterList(null, true);
        setFeeList(null, true);
        setSubItemList(null, true);
        setSubChildItemList(null, true);
        mViewBinding.chooseTime.resetData();
        startTimeStamp = null;
        endTimeStamp = null;
        selectStatus = null;
        // Status 0 tags are selected; the loop then stops at the first selected tag with another
        // status, after unselecting it.
        for (FiltrateCommonOptionView.CommonOptionBean commonOptionBean : statusList) {
            if (commonOptionBean.getStatus() == 0) {
                commonOptionBean.setSelected(true);
                continue;
            }
            if (commonOptionBean.isSelected()) {
                commonOptionBean.setSelected(false);
                break;
            }
        }
        mViewBinding.chooseStatus.resetData();
        if (onDrawerOperationListener != null && isUpdate) {
            onDrawerOperationListener.filterResult(null);
        }
    }

    /**
     * Example: 2 of 5 selected shows the unchecked icon and the select-all text, and the confirm
     * button shows 确定(2) through str_formate; 0 selected shows the plain confirm text.
     */
    private void initFilterPersonBtnText() {
        boolean isSelectAll = operaterList != null && !operaterList.isEmpty() && selectedPersonSize == operaterList.size();
        Drawable value = getResources().getDrawable(isSelectAll ?
                com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp :
                com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        value.setBounds(0, 0, value.getIntrinsicWidth(), value.getIntrinsicHeight());
        mViewBinding.txtSelectAll.setCompoundDrawables(value, null, null, null);
        mViewBinding.txtSelectAll.setText(isSelectAll ? R.string.cancel_check_all : R.string.check_all);
        mViewBinding.btnFilterConfirm.setText(selectedPersonSize == 0 ? getContext().getString(com.talbenor.library_base.R.string.confirm) : String.format(getContext().getString(R.string.str_formate), "确定" + "(" + selectedPersonSize + ")"));
    }


    /**
     * Local search over the cached list of the current page; the view's context must be an
     * Activity, since it is cast to post the work to the UI thread.
     */
    private void filterData(String newText) {
        matchString = newText;
        // The pool thread only checks that newText is still the latest keyword; if a later
        // keystroke changed matchString first, this task does nothing.
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            // 只处理最近一次输入的关键字
            if (newText.equals(matchString)) {
                ((Activity) getContext()).runOnUiThread(() -> {
                    // Matching and adapter updates run on the UI thread; unit and contract pages
                    // have no branch here because they are searched through the listener.
                    switch (currentSelectType) {
                        case SELECT_GROUP_TAG:
                            if (projectManageAdapter != null && groupList != null) {
                                // Each search runs against the full cached list, so removing
                                // characters widens the results again.
                                List<FiltrateCommonOptionView.CommonOptionBean> optionBeans = SearchMatchingUtil.match(FiltrateCommonOptionView.CommonOptionBean.class, groupList, newText);
                                projectManageAdapter.setFilterValue(newText);
                                projectManageAdapter.setNewData(optionBeans);

                                // An empty keyword shows the page's default empty text, and any
                                // other keyword shows the no-result text.
                                emptyViewBinding.defaultDesc.setText(TextUtils.isEmpty(matchString) ? R.string.no_pro_def : R.string.search_no_result);
                                emptyViewBinding.defaultLayout.setVisibility(optionBeans == null || optionBeans.isEmpty() ? View.VISIBLE : View.GONE);

                            }
                            break;
                        case SELECT_OPERATER_TAG:
                            if (personAdapter != null && operaterList != null) {
                                List userInfos = SearchMatchingUtil.match(UserInfo.class, operaterList, newText);
                                personAdapter.setFilterValue(newText);
                                personAdapter.setNewData(userInfos);
                                emptyViewBinding.defaultDesc.setText(TextUtils.isEmpty(matchString) ? R.string.no_operater_def : R.string.search_no_result);
                                emptyViewBinding.defaultLayout.setVisibility(userInfos == null || userInfos.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                            break;
                        case SELECT_FEE_TAG:
                            if (feeItemAdapter != null && feeList != null) {
                                List<FeeItemInfoForAddedDto> feeItemInfoForAddedDtos = SearchMatchingUtil.match(FeeItemInfoForAddedDto.class, feeList, newText);
                                feeItemAdapter.setFilterValue(newText);
                                feeItemAdapter.setNewData(feeItemInfoForAddedDtos);
                                emptyViewBinding.defaultDesc.setText(TextUtils.isEmpty(matchString) ? R.string.no_fee_def : R.string.search_no_result);
                                emptyViewBinding.defaultLayout.setVisibility(feeItemInfoForAddedDtos == null || feeItemInfoForAddedDtos.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                            break;
                        case SELECT_SUBITEM_TAG:
                            if (subItemAdapter != null && subItemList != null) {
                                List<ItemOfProjectDto> itemOfProjectDtos = SearchMatchingUtil.match(ItemOfProjectDto.class, subItemList, newText);
                                subItemAdapter.setFilterValue(newText);
                                subItemAdapter.setNewData(itemOfProjectDtos);
                                emptyViewBinding.defaultDesc.setText(TextUtils.isEmpty(matchString) ? R.string.no_subitem_def : R.string.search_no_result);
                                emptyViewBinding.defaultLayout.setVisibility(itemOfProjectDtos == null || itemOfProjectDtos.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                            break;
                        case SELECT_CHILD_SUBITEM_TAG:
                            if (subChildItemAdapter != null && subItemChildList != null) {
                                List<ItemOfProjectDto> itemOfProjectDtos = SearchMatchingUtil.match(ItemOfProjectDto.class, subItemChildList, newText);
                                subChildItemAdapter.setFilterValue(newText);
                                subChildItemAdapter.setNewData(itemOfProjectDtos);
                                emptyViewBinding.defaultDesc.setText(TextUtils.isEmpty(matchString) ? R.string.no_child_subitem_def : R.string.search_no_result);
                                emptyViewBinding.defaultLayout.setVisibility(itemOfProjectDtos == null || itemOfProjectDtos.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                            break;
                    }
                });
            }
        });
    }


    /**
     * Switches the second level to the given page: title, multi-select bar, empty text and search
     * hint, then slides the page in if it was hidden.
     */
    private void openMultiPage(int currentSelectType) {
        this.currentSelectType = currentSelectType;
        // Load-more is turned off for every page; the unit and contract setters turn it on again
        // after this call.
        mViewBinding.smartRefresh.setEnableLoadMore(false);
        mViewBinding.smartRefresh.setOnLoadMoreListener(null);
        switch (currentSelectType) {
            case SELECT_GROUP_TAG:
                mViewBinding.txtFilterTitle.setText(mViewBinding.txtSelectGroupName.getText().toString());
                mViewBinding.groupMultipartSelect.setVisibility(View.GONE);
                emptyViewBinding.defaultDesc.setText(R.string.no_pro_def);
                mViewBinding.layoutInput.getClearEditText().setHint("请输入项目名称");
                break;
            case SELECT_OPERATER_TAG:
                mViewBinding.txtFilterTitle.setText(mViewBinding.txtSelectOperater.getText().toString());
                mViewBinding.groupMultipartSelect.setVisibility(View.VISIBLE);
                emptyViewBinding.defaultDesc.setText(R.string.no_operater_def);
                mViewBinding.layoutInput.getClearEditText().setHint("请输入姓名或手机号查找");
                break;
            case SELECT_FEE_TAG:
                mViewBinding.txtFilterTitle.setText(mViewBinding.txtSelectFee.getText().toString());
                mViewBinding.groupMultipartSelect.setVisibility(View.GONE);
                emptyViewBinding.defaultDesc.setText(R.string.no_fee_def);
                mViewBinding.layoutInput.getClearEditText().setHint("请输入付款类型名称");
                break;
            case SELECT_SUBITEM_TAG:
                mViewBinding.txtFilterTitle.setText(mViewBinding.txtSelectSubitem.getText().toString());
                mViewBinding.groupMultipartSelect.setVisibility(View.GONE);
                emptyViewBinding.defaultDesc.setText(R.string.no_subitem_def);
                mViewBinding.layoutInput.getClearEditText().setHint("请输入分项名称");
                break;
            case SELECT_CHILD_SUBITEM_TAG:
                mViewBinding.txtFilterTitle.setText(mViewBinding.txtSelectChildSubitem.getText().toString());
                mViewBinding.groupMultipartSelect.setVisibility(View.GONE);
                emptyViewBinding.defaultDesc.setText(R.string.no_child_subitem_def);
                mViewBinding.layoutInput.getClearEditText().setHint("请输入子项名称");
                break;
            case SELECT_UNIT_TAG:
                //设置需求标题
                mViewBinding.txtFilterTitle.setText("选择收款单位");
                mViewBinding.groupMultipartSelect.setVisibility(View.GONE);
                emptyViewBinding.defaultDesc.setText("暂无数据");
                mViewBinding.layoutInput.getClearEditText().setHint("请输入单位名称查找");
                break;
            case SELECT_CONTRACT_TAG:
                //设置需求标题
                mViewBinding.txtFilterTitle.setText("选择合同");
                mViewBinding.groupMultipartSelect.setVisibility(View.GONE);
                emptyViewBinding.defaultDesc.setText("暂无数据");
                mViewBinding.layoutInput.getClearEditText().setHint("请输入合同名称查找");
                break;
        }
        // The slide-in runs only on a hidden-to-visible change, so refreshing an open page does
        // not replay it.
        if (mViewBinding.layoutFilter.getVisibility() == View.GONE) {
            mViewBinding.layoutFilter.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in));
        }
        mViewBinding.layoutFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the second level, sliding it out only if it was visible; selections are not changed.
     */
    public void closeMultiPage() {
        if (mViewBinding.layoutFilter.getVisibility() == View.VISIBLE) {
            mViewBinding.layoutFilter.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out));
        }
        mViewBinding.layoutFilter.setVisibility(View.GONE);
    }

    /**
     * Creates an option only when setDefault supplied none, so save otherwise reuses the caller's
     * instance.
     */
    private void optionInit() {
        if (option == null) {
            option = new ExpenditureOption();
        }
    }

    /**
     * Closes the END-side drawer; without a drawer nothing happens.
     */
    private void closeDrawerLayout() {
        if (drawerLayout != null)
            drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Returns the selected sub-item id as a string, or null when none is chosen.
     */
    public String getSelectSubItemProId() {
        return selectSubItem != null ? selectSubItem.id + "" : null;
    }

    /**
     * These methods only change row visibility; the selections of hidden rows are still written
     * into the option on save.
     */
    public void hideGroupName() {
        mViewBinding.linaSelectGroupName.setVisibility(View.GONE);
    }

    public void showContractName() {
        mViewBinding.linaSelectGroupContractName.setVisibility(View.VISIBLE);
    }

    public void hideSelectOperater() {
        mViewBinding.linaSelectOperater.setVisibility(GONE);
    }

    public void hideSelectFee() {
        mViewBinding.linaSelectFee.setVisibility(GONE);
    }


    public void hideSelectSubitem() {
        mViewBinding.linaSelectSubitem.setVisibility(GONE);
        mViewBinding.linaSelectChildSubitem.setVisibility(GONE);
    }


    public void hideSelectUnit() {
        mViewBinding.linaSelectUnit.setVisibility(GONE);
    }

    public void hideChooseTime() {
        mViewBinding.chooseTime.setVisibility(GONE);
    }

    public void hideChooseStatus() {
        mViewBinding.chooseStatus.setVisibility(GONE);
    }

    /**
     * Every request path checks for a null listener, so without one empty rows stay closed and
     * save does nothing.
     */
    public void setOnDrawerOperationListener(OnDrawerOperationListener onDrawerOperationListener) {
        this.onDrawerOperationListener = onDrawerOperationListener;
    }

    /**
     * A list appears only when the matching set...List method is called, so each get... request
     * needs that reply to open its page.
     */
    public interface OnDrawerOperationListener {
        void getGroupList();

        /**
         * groupId and classType are null when no group is selected.
         */
        void getOperatorList(String groupId, String classType);

        void getFeeList();

        void getSubItem();

        void getChildSubItem();

        void filterResult(ExpenditureOption filterBean);

        /**
         * pageUnit starts at 1 for a new search or first open and grows with each load-more; the
         * keyword may be "".
         */
        void getUnitList(int pageUnit, String lastInputText);

        /**
         * classType and groupId come from the selected group and are "" when none is chosen;
         * keyword is "" when the page first opens.
         */
        void getContract(int pageUnit, String classType, String groupId, String keyword);
    }
}
