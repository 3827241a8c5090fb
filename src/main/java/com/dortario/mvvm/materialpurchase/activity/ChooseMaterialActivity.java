/*
 * Lets the user pick materials from a paged, searchable list: in single mode a tap returns one
 * material as an activity result with code 296, otherwise several are collected into selectedList
 * and posted over EventBus on confirm. The ViewModel delivers each page through materialListLD;
 * the observer resets the backing list (dataList, or searchList while searching) on page 1 and
 * passes every page to the refresh layout. Deletion runs dialog, then stored
 * deleteMaterial/deletePosition, then the ViewModel request, then the deleteMaterialLD observer,
 * which prunes the lists and posts a type 5 event. EventBus is registered in preActive and
 * unregistered in onDestroy; type 4 events can set the material that onFinish returns.
 */
package com.dortario.mvvm.materialpurchase.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dortario.common.MaterialList;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.CommentDialog;
import com.dortario.mvvm.costbudget.TextChangedWatcher;
import com.dortario.mvvm.materialpurchase.adapter.AdapterChooseMaterial;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.mvvm.materialpurchase.viewmodel.ChooseMaterialViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.torlanex.jgj.corporate.databinding.ActivityChooseMaterialBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewLayoutWeightBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.R;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 选择材料名称
 */
public class ChooseMaterialActivity extends BaseActivity<ActivityChooseMaterialBinding, ChooseMaterialViewModel> {

    /**
     * Backing list the adapter shows while not searching; searchList takes its place while
     * isSearch is true.
     */
    private ArrayList<MaterialDataBean> dataList = new ArrayList<>();
    private ArrayList<MaterialDataBean> searchList = new ArrayList<>();
    /**
     * The same instance is handed to the adapter in initRecyclerView, and the confirm button's
     * state and count are derived from its size.
     */
    private ArrayList<MaterialDataBean> selectedList = new ArrayList<>();
    private AdapterChooseMaterial adapter;
    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewLayoutWeightBinding bindingEmptyView;
    private boolean isEdit;//是否处于编辑状态
    private boolean isSearch;//是否处于搜索状态
    private String keyWord;//搜索关键字
    /**
     * Adapter position of the row being deleted, stored with deleteMaterial when the user confirms
     * and read when deleteMaterialLD fires.
     */
    private int deletePosition;
    /**
     * Ids from the caller's "array" extra; in single mode only the first element is compared
     * against deleted or updated materials.
     */
    private List<Integer> materialIdList;
    /**
     * Size of materialIdList, counted toward the 20-material limit together with the current
     * selection.
     */
    private int materialIdNum;
    /**
     * When 1, the adapter filters existing entries and single-mode taps on materials with an early
     * warning flag of 1 are ignored; the value is also sent with every list request.
     */
    private int form_type;//1预警设置
    /**
     * Updated copy of the caller's current material, set by a type 4 event and returned from
     * onFinish.
     */
    private MaterialList.Detail select;
    private boolean isSingle;
    private MaterialDataBean deleteMaterial;
    private boolean currentDeleted;//调用方当前材料是否已被删除

    /**
     * Registration comes first so no event is missed; initData must precede the other steps
     * because they read isSingle, form_type and materialIdList, and the adapter must exist before
     * initSmartRefreshLayout passes it on.
     */
    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initData();
        initView();
        initRecyclerView();
        initSmartRefreshLayout();
        initSearchEditText();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.materialListLD.observe(this, materialDataBeans -> {
            // Page 1 with no data shows the empty view and rebinds the current backing list; page
            // 1 with data clears that list first so a refresh or new search replaces rather than
            // appends. For example, a search with no hits on page 1 shows "未搜索到相关材料哦~".
            if (mViewBinding.refreshLayout.getPageNum() == 1 && (materialDataBeans == null || materialDataBeans.size() == 0)) {
                //空数据界面
                changeLayout(false);
                adapter.setNewData(isSearch ? searchList : dataList);
            } else {
                if (materialDataBeans != null && materialDataBeans.size() > 0) {
                    changeLayout(true);
                    if (mViewBinding.refreshLayout.getPageNum() == 1) {
                        if (isSearch) {
                            searchList.clear();
                            adapter.setNewData(searchList);
                        } else {
                            dataList.clear();
                            adapter.setNewData(dataList);
                        }
                    }
                }
            }
            // Called for every result, including null or empty ones, so the refresh layout can end
            // its loading state.
            mViewBinding.refreshLayout.loadDataFinish(materialDataBeans);
        });
        mViewModel.deleteMaterialLD.observe(this, deleteMaterialBean -> {
            if (deleteMaterial != null) {
                adapter.remove(deletePosition);
                // If the deleted material is the caller's current one, onFinish later returns an
                // empty Intent instead of a bean.
                if (materialIdList != null && materialIdList.size() > 0 && materialIdList.get(0) == deleteMaterial.getId()) {
                    currentDeleted = true;
                }
                // Removal is by id, so every copy leaves the selection and the confirm count drops
                // accordingly.
                removeMaterialFromList(deleteMaterial, selectedList);
                changeBottomConfirmStatus();
                // While searching, the adapter shows searchList, so dataList has to be pruned
                // separately to stay consistent after cancelSearch.
                if (isSearch) {
                    removeMaterialFromList(deleteMaterial, dataList);
                }
                // With no rows left there is nothing to edit, so edit mode is switched off and the
                // title reset.
                if (adapter.getData().size() == 0) {
                    changeLayout(false);
                    if (isEdit) {
                        isEdit = false;
                        adapter.setEdit(false);
                        bindingNavigation.rightTitle.setText("编辑");
                    }
                }
                // Type 5 tells other subscribers which material was deleted.
                EventBus.getDefault().post(new EventBusAddMaterialPurchase(5, deleteMaterial));
            }
        });
    }

    @Override
    protected void dataObserve() {
        getMaterialList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFinish(View view) {
        // Only single mode sets a result here; multi mode reports through the type 3 event
        // instead.
        if (isSingle && currentDeleted) {
            setResult(296, new Intent());
        } else if (isSingle && select != null) {
            Intent intent = new Intent();
            intent.putExtra("BEAN", select);
            setResult(296, intent);
        }
        super.onFinish(view);
    }

    private void initData() {
        // Extras read: "array" for existing ids, "int_parameter" for form_type (default 0) and
        // "BOOLEAN" for single mode (default false).
        materialIdList = getIntent().getIntegerArrayListExtra("array");
        form_type = getIntent().getIntExtra("int_parameter", 0);
        isSingle = getIntent().getBooleanExtra("BOOLEAN", false);
        if (materialIdList != null) {
            materialIdNum = materialIdList.size();
        }
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewLayoutWeightBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("材料名称");
        bindingNavigation.rightTitle.setText("编辑");
        // Single mode swaps the multi-select bottom bar for the one-button bar.
        if (isSingle) {
            mViewBinding.llBottom.setVisibility(View.GONE);
            mViewBinding.bottomOneButton.setVisibility(View.VISIBLE);
        }
        bindingNavigation.rightTitle.setOnClickListener(this);
        mViewBinding.tvAddMaterial.setOnClickListener(this);
        mViewBinding.tvConfirm.setOnClickListener(this);
        bindingEmptyView.flButton.setOnClickListener(this);
        mViewBinding.bottomOneButton.setOnClickListener(this);
    }

    private void initRecyclerView() {
        adapter = new AdapterChooseMaterial();
        adapter.setFilterExists(form_type == 1);
        adapter.setMaterialIdList(materialIdList);
        adapter.setSelectedList(selectedList);
        adapter.setSingle(isSingle);
        adapter.setNewData(dataList);
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            MaterialDataBean materialDataBean = adapter.getItem(position);
            if (materialDataBean == null) return;
            int id = view.getId();
            if (id == R.id.ll_parent) {
                if (isSingle) {
                    // In warning-setting mode a material that already has a warning cannot be
                    // picked.
                    if (form_type == 1 && materialDataBean.getIs_exists_early_warning() == 1) {
                        return;
                    }
                    Intent intent = new Intent();
                    // The bean is converted to MaterialList.Detail before returning, then the
                    // screen closes immediately.
                    intent.putExtra("BEAN", getOldMaterialClass(materialDataBean));
                    setResult(296, intent);
                    finish();
                } else {
                    // Items flagged isAdd cannot be toggled.
                    if (materialDataBean.isAdd()) {
                        return;
                    }
                    if (materialDataBean.isSelected()) {
                        materialDataBean.setSelected(false);
                        removeMaterialFromList(materialDataBean, selectedList);
                    } else {
                        // Limit counts existing ids plus the new selection: with materialIdNum 5
                        // and 15 selected, 5 + 15 = 20 and the tap is rejected. Deselecting is
                        // never blocked.
                        if (materialIdNum + selectedList.size() == 20) {
                            CommonMethod.makeNoticeLong(ChooseMaterialActivity.this, "最多可选择20个材料", false);
                            return;
                        }
                        materialDataBean.setSelected(true);
                        selectedList.add(materialDataBean);
                    }
                    // A full refresh redraws the changed selection flag.
                    adapter.notifyDataSetChanged();
                    changeBottomConfirmStatus();
                }
            } else if (id == com.torlanex.jgj.jianpan.R.id.tv_modify) {
                // Opens the edit screen with true and the current fields; the list reloads only if
                // a refresh event arrives.
                MaterialList.Detail detail = new MaterialList.Detail(materialDataBean.getId(), materialDataBean.getMaterial_name(), materialDataBean.getStandard(), materialDataBean.getModel(), materialDataBean.getUnit());
                ActionStartUtils.actionStartEditMaterialActivity(this, true, GlobalVariable.getCurrentInfo(), detail);
            } else if (id == com.torlanex.jgj.jianpan.R.id.tv_delete) {
                // Only opens a confirmation dialog; nothing is removed until the ViewModel reports
                // success.
                deleteMaterial(materialDataBean, position);
            }
        });
    }

    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        // Refresh and load-more share one request; the page number comes from the refresh layout,
        // so it decides which page is fetched.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getMaterialList());
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMaterialList());
    }

    private void initSearchEditText() {
        mViewBinding.searchLayout.setBgColor(com.torlanex.workerimpl.R.color.white);
        // Keywords are capped at 20 characters, and the keyboard's action key becomes search.
        mViewBinding.searchLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.searchLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mViewBinding.searchLayout.setHint("请输入材料名称查找");
        mViewBinding.searchLayout.setListener(this::cancelSearch);
        // Clearing the text, by typing or by the clear control, drops back to the full list.
        mViewBinding.searchLayout.addTextChangedListener((TextChangedWatcher) s -> {
            if (TextUtils.isEmpty(s.toString())) {
                cancelSearch();
            }
        });
        mViewBinding.searchLayout.clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etCharacter = AppTextUtils.getEditText(mViewBinding.searchLayout.clearEditText);
                    // An empty keyword is swallowed without starting a search.
                    if (TextUtils.isEmpty(etCharacter)) return true;
                    keyWord = etCharacter;
                    isSearch = true;
                    mViewBinding.recyclerView.scrollToPosition(0);
                    // autoRefresh fires the refresh listener, which requests page 1 with the new
                    // keyWord.
                    mViewBinding.refreshLayout.autoRefresh();
                    KeyBoardUtils.closeKeyboard(mViewBinding.searchLayout.clearEditText, ChooseMaterialActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The confirm button is enabled and selected only with a non-empty selection; with 3 chosen it
     * reads "确定(3)".
     */
    private void changeBottomConfirmStatus() {
        if (selectedList.size() > 0) {
            mViewBinding.tvConfirm.setEnabled(true);
            mViewBinding.tvConfirm.setSelected(true);
            mViewBinding.tvConfirm.setText("确定(" + selectedList.size() + ")");
        } else {
            mViewBinding.tvConfirm.setEnabled(false);
            mViewBinding.tvConfirm.setSelected(false);
            mViewBinding.tvConfirm.setText("确定");
        }
    }

    /**
     * Restores dataList without refetching, so the full list reappears as last loaded and the
     * layout follows its size.
     */
    private void cancelSearch() {
        isSearch = false;
        keyWord = null;
        searchList.clear();
        adapter.setNewData(dataList);
        if (dataList.size() > 0) {
            changeLayout(true);
        } else {
            changeLayout(false);
        }
    }

    /**
     * 显示隐藏列表和空数据标签界面
     */
    private void changeLayout(boolean isShow) {
        // The bottom bar is shown only outside edit mode, and which bar depends on isSingle.
        if (isShow) {
            //显示列表
            bindingEmptyView.llParent.setVisibility(View.GONE);
            mViewBinding.refreshLayout.setVisibility(View.VISIBLE);
            bindingNavigation.rightTitle.setVisibility(View.VISIBLE);
            if (!isEdit) {
                if (isSingle) {
                    mViewBinding.bottomOneButton.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //显示空数据标签
            bindingEmptyView.llParent.setVisibility(View.VISIBLE);
            mViewBinding.refreshLayout.setVisibility(View.GONE);
            mViewBinding.llBottom.setVisibility(View.GONE);
            mViewBinding.bottomOneButton.setVisibility(View.GONE);
            bindingNavigation.rightTitle.setVisibility(View.GONE);
            // An empty search result hides the add button, while an empty full list offers adding
            // a material.
            if (isSearch) {
                bindingEmptyView.flButton.setVisibility(View.GONE);
                bindingEmptyView.defaultDesc.setText("未搜索到相关材料哦~");
            } else {
                bindingEmptyView.flButton.setVisibility(View.VISIBLE);
                bindingEmptyView.tvButton.setText("添加材料名称");
                bindingEmptyView.defaultDesc.setText("暂无材料哦~");
            }
        }
    }

    private void getMaterialList() {
        // keyWord is null outside search, so the full list is requested.
        mViewModel.getMaterialList(keyWord, form_type, mViewBinding.refreshLayout.getPageNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBusBean) {
        String type = eventBusBean.getType();
        // Any screen posting this type makes the list scroll to the top and reload from page 1.
        if (type.equals("refresh_choose_material_list")) {
            mViewBinding.recyclerView.scrollToPosition(0);
            mViewBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 从列表中移除与该材料id相同的项
     *
     * @param bean 材料信息
     */
    private void removeMaterialFromList(MaterialDataBean bean, ArrayList<MaterialDataBean> list) {
        // The iterator lets matches be removed during the loop; every item with the same id is
        // dropped, not only the first.
        Iterator<MaterialDataBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            MaterialDataBean next = iterator.next();
            if (next.getId() == bean.getId()) {
                iterator.remove();
            }
        }
    }


    private void deleteMaterial(MaterialDataBean bean, int position) {
        // The left button handler is empty; only the right button starts the deletion.
        String string = "删除材料会同步删除与该材料有关的出入库记录及库存记录，且数据不可恢复，确定删除“材料名称”？";
        CommentDialog materialDialog = new CommentDialog.Builder(this)
                .setSingleButton(false).setCloseable(false)
                .setContentVisibility(false)
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setTipsText(string)
                .build();
        materialDialog.show();
        materialDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View contentView) {

            }

            @Override
            public void onRightButtonClick(View contentView) {
                // Stored before the request so the deleteMaterialLD observer knows which row and
                // material to remove.
                deleteMaterial = bean;
                deletePosition = position;
                mViewModel.deleteMaterial(bean.getId());
            }
        });
    }

    /**
     * Copies id, name, standard, model and unit into the MaterialList.Detail form used in results
     * and events.
     */
    private MaterialList.Detail getOldMaterialClass(MaterialDataBean bean) {
        MaterialList.Detail detail = new MaterialList.Detail();
        detail.setId(bean.getId());
        detail.setMaterial_name(bean.getMaterial_name());
        detail.setStandard(bean.getStandard());
        detail.setModel(bean.getModel());
        detail.setUnit(bean.getUnit());
        return detail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(EventBusAddMaterialPurchase eventData) {
        // Only in single mode, for a type 4 event about the caller's current material (first id),
        // is the updated copy kept for onFinish.
        if (eventData != null && eventData.getType() == 4 && isSingle && eventData.getMaterialData() != null) {
            if (materialIdList != null && materialIdList.size() > 0 && materialIdList.get(0) == eventData.getMaterialData().getId()) {
                select = getOldMaterialClass(eventData.getMaterialData());
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.torlanex.workerimpl.R.id.right_title:
                // Leaving edit mode restores the bottom bar matching the mode; entering it hides
                // both bars.
                if (isEdit) {
                    isEdit = false;
                    bindingNavigation.rightTitle.setText("编辑");
                    if (isSingle) {
                        mViewBinding.bottomOneButton.setVisibility(View.VISIBLE);
                    } else{
                        mViewBinding.llBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    isEdit = true;
                    bindingNavigation.rightTitle.setText("取消");
                    mViewBinding.llBottom.setVisibility(View.GONE);
                    mViewBinding.bottomOneButton.setVisibility(View.GONE);
                }
                adapter.setEdit(isEdit);
                adapter.notifyDataSetChanged();
                break;
            // All three add controls open the edit screen with false and no material.
            case com.torlanex.jgj.jianpan.R.id.fl_bottom:
            case com.torlanex.jgj.jianpan.R.id.fl_button:
            case com.torlanex.jgj.jianpan.R.id.tv_add_material:
                //添加材料
                ActionStartUtils.actionStartEditMaterialActivity(this, false, GlobalVariable.getCurrentInfo(), null);
                break;
            case R.id.tv_confirm:
                //确定选择
                if (selectedList.size() == 0) return;
                EventBus.getDefault().post(new EventBusAddMaterialPurchase(3, selectedList));
                finish();
                break;
            default:
                break;
        }
    }
}
