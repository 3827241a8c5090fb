/*
 * Lets the user create a new material purchase record, or edit an existing one. The form collects
 * a project, a purchase date, a supplier, a purchaser, an optional order number and a list of
 * materials with quantities and unit prices, then hands them to the view model. Edit mode starts
 * when the intent carries a MaterialPurchaseDetailResult under "bean_object". Supplier, purchaser
 * and material choices come back from other screens as EventBus events handled on the main thread.
 * After a save succeeds, the view model's LiveData fires, a list-refresh event is posted, and the
 * form is either cleared or closed.
 */
package com.dortario.mvvm.materialpurchase.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.widget.ProjectTeamLaborDrawerLayout;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.materialpurchase.adapter.AdapterAddMaterialPurchase;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseDetailResult;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.mvvm.materialpurchase.viewmodel.AddMaterialPurchaseViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.google.gson.Gson;
import com.torlanex.jgj.corporate.databinding.ActivityAddMaterialPurchaseBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加修改材料采购记录
 */
public class AddMaterialPurchaseActivity extends BaseActivity<ActivityAddMaterialPurchaseBinding, AddMaterialPurchaseViewModel> {
    /**
     * Set by a type 1 event or built from the detail in edit mode. Its id is sent as the supplier
     * id and is passed back to the supplier chooser.
     */
    private CooperatorDataBean providerData;//供应商
    /**
     * Assigned only when the drawer closes with a named project, or from the detail. While it is
     * null, saving is refused.
     */
    private FiltrateCommonOptionView.CommonOptionBean projectData;//项目
    /**
     * Holds year-month-day joined by hyphens, which is the format sent to the view model. The date
     * item itself shows a different, localized text.
     */
    private String purchaseDate;//采购日期
    private String purchasePersonUid;//采购人
    /**
     * True only while a save-and-continue request is pending. The save observer reads it to decide
     * whether to clear the form or finish.
     */
    private boolean isSaveContinue;//是否保存并继续添加
    private AdapterAddMaterialPurchase adapter;
    private DatePickerPopWindow datePicker;
    /**
     * Non-null means edit mode: the project is locked, a single save button is shown, and its id
     * is sent as the purchase id.
     */
    private MaterialPurchaseDetailResult detail;//修改时需要传递的对象

    /**
     * The order of these steps matters. initData must set detail before initView picks the title
     * and buttons, and initRecyclerView must create the adapter before showMaterialDetail fills
     * it.
     */
    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initData();
        initView();
        initOnClickListener();
        initDrawerLayout();
        initRecyclerView();
        showMaterialDetail();
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {
        // Runs once per successful save. A failed request is not handled here.
        mViewModel.addMaterialPurchaseLD.observe(this, o -> {
            // Posted in both add and edit mode so that list screens reload.
            EventBus.getDefault().post(new BaseEventBusBean("refresh_material_purchase_list"));
            // Save-and-continue clears every field except the project. purchaseDate becomes null,
            // so the user must pick a date again before the next save.
            if (isSaveContinue) {
                isSaveContinue = false;
                mViewBinding.itemPurchaseDate.clearContent();
                purchaseDate = null;
                mViewBinding.itemProvider.clearContent();
                providerData = null;
                mViewBinding.itemPurchaseOrder.clearContent();
                mViewBinding.itemPurchasePerson.clearContent();
                purchasePersonUid = null;
                mViewBinding.itemPurchaseMoney.clearContent();
                adapter.setNewData(new ArrayList<>());
            } else {
                finish();
            }
            // The message depends on whether a record was added or edited.
            CommonMethod.makeNoticeLong(AddMaterialPurchaseActivity.this, detail == null ? "保存成功" : "修改成功", true);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(EventBusAddMaterialPurchase bus) {
        // Type codes: 1 is a supplier, 2 is a purchaser, 3 is newly chosen materials, 4 is an
        // edited material, 5 is a deleted material.
        switch (bus.getType()) {
            case 1://选出供应商
                if (bus.getCooperatorData() != null) {
                    providerData = bus.getCooperatorData();
                    mViewBinding.itemProvider.showContent(providerData.getUnit_name());
                }
                break;
            case 2://选出采购人
                if (bus.getMemberInfo() != null) {
                    purchasePersonUid = bus.getMemberInfo().getUid();
                    mViewBinding.itemPurchasePerson.showContent(bus.getMemberInfo().getReal_name());
                }
                break;
            case 4://修改材料
                // Finds the row with the same id and copies only its descriptive fields. The
                // quantity and price already entered on that row are kept.
                MaterialDataBean material = bus.getMaterialData();
                if (material != null) {
                    List<MaterialDataBean> listBean = adapter.getData();
                    for (int i = 0; i < listBean.size(); i++) {
                        MaterialDataBean bean = listBean.get(i);
                        if (bean.getId() == bus.getMaterialData().getId()) {
                            bean.setMaterial_name(material.getMaterial_name());
                            bean.setStandard(material.getStandard());
                            bean.setModel(material.getModel());
                            bean.setUnit(material.getUnit());
                            adapter.setData(i, bean);
                            break;
                        }
                    }
                }
                break;
            case 3://材料列表
                // Appends the chosen materials without checking for duplicates. The chooser is
                // given the current ids through getMaterialId.
                adapter.addData(bus.getMaterialDataList());
                changeAddMaterialLayout();
                break;
            case 5://删除材料
                material = bus.getMaterialData();
                if (material != null) {
                    List<MaterialDataBean> listBean = adapter.getData();
                    // Stays -1 when no row matches, in which case nothing is removed.
                    int pos = -1;
                    for (int i = 0; i < listBean.size(); i++) {
                        MaterialDataBean bean = listBean.get(i);
                        if (bus.getMaterialData().getId() == bean.getId()) {
                            pos = i;
                            break;
                        }
                    }
                    if (pos >= 0) {//删除
                        removeMaterial(pos);
                    }
                }
                break;
        }
    }

    private void initData() {
        // Any other extra, or none, leaves detail null and keeps add mode.
        Serializable object = getIntent().getSerializableExtra("bean_object");
        if (object instanceof MaterialPurchaseDetailResult) {
            detail = (MaterialPurchaseDetailResult) object;
        }
    }

    private void initView() {
        NavigationRightTitleBinding binding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        //选择项目
        mViewBinding.itemProject.setListener(() -> {
            // In edit mode the project cannot be changed, so the drawer opens only when adding.
            if (detail == null) {
                mViewBinding.layoutDrawerChild.openDrawerLayout(1);
            }
        });

        mViewBinding.itemPurchaseDate.setListener(this::showDatePicker);
        // The display shows today's date, while purchaseDate is set separately below in the
        // hyphenated form.
        mViewBinding.itemPurchaseDate.showContent(DateUtil.getNowTimeYMD());

        //选择供应商
        mViewBinding.itemProvider.setListener(() -> {
            // Passes the current supplier id so the chooser can refer to it, or 0 when there is no
            // valid supplier.
            if (providerData != null && providerData.getId() > 0) {
                ActionStartUtils.actionStartChooseCooperatorActivity(this, providerData.getId(), 1);
            } else {
                ActionStartUtils.actionStartChooseCooperatorActivity(this, 0, 1);
            }
        });

        mViewBinding.itemPurchasePerson.setListener(() ->
                ActionStartUtils.actionStartCompanyMemberSingleActivity(this,
                        purchasePersonUid, 8, "选择采购人", false));
        // In edit mode, showMaterialDetail overwrites this with the stored purchase date.
        purchaseDate = DateUtil.getNowTimeYMD2();
        if (detail != null) {
            binding.title.setText("修改材料采购");
            // The hidden arrow reflects the locked project. The two-button bar is replaced by a
            // single save button.
            mViewBinding.itemProject.setArrowVisibility(View.INVISIBLE);
            mViewBinding.bottomLayout.setVisibility(View.GONE);
            mViewBinding.bottomLayoutOne.setVisibility(View.VISIBLE);
        } else {
            binding.title.setText("添加材料采购");
        }

    }

    private void initOnClickListener() {
        mViewBinding.mpAddView.getBinding().flAddMaterial.setOnClickListener(this);
        mViewBinding.bottomLayout.getBinding().tvBottomLeft.setOnClickListener(this);
        mViewBinding.bottomLayout.getBinding().tvBottomRight.setOnClickListener(this);
        mViewBinding.bottomLayoutOne.getBinding().flBottom.setOnClickListener(this);
    }

    private void initDrawerLayout() {
        // The drawer cannot be swiped open, only opened from code. The selection is read when it
        // closes.
        mViewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.layoutDrawerChild.setDrawerLayout(mViewBinding.layoutDrawer);
        mViewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {//当抽屉关闭时回调
            @Override
            public void onDrawerClosed(View drawerView) {
                ProjectTeamLaborDrawerLayout.SelectedData data = mViewBinding.layoutDrawerChild.getSelectedData();
                // Closing the drawer without a named project keeps the previous projectData.
                if (data.getProjectData() != null && !TextUtils.isEmpty(data.getProjectData().getPro_name())) {
                    mViewBinding.itemProject.showContent(data.getProjectData().getPro_name());
                    projectData = data.getProjectData();
                }
            }
        });
        mViewBinding.layoutDrawerChild.setCompanyId(GlobalVariable.getGroupId());
    }


    private void initRecyclerView() {
        // The adapter reports the total as a string. A total of "0" or less clears the field,
        // while "12.5", for example, is shown as is.
        adapter = new AdapterAddMaterialPurchase(result -> {
            LUtils.i("采购总金额：" + result);
            if (MathUtils.compareTo(result, "0") > 0) {
                mViewBinding.itemPurchaseMoney.showContent(result);
            } else {
                mViewBinding.itemPurchaseMoney.clearContent();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            MaterialDataBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Only the remove control is handled. Clicks on other child views are ignored.
            if (view.getId() == R.id.tv_remove) {
                removeMaterial(position);
            }
        });

    }

    private void showMaterialDetail() {
        if (detail == null) {
            return;
        }
        mViewBinding.itemProject.showContent(detail.getGroup_name());
        // The project is rebuilt from the team group id and name, so that saving can send
        // getGroup_id.
        projectData = new FiltrateCommonOptionView.CommonOptionBean(detail.getTeam_group_id(), detail.getGroup_name());
        // Keeps the drawer's selected data in line with the prefilled project.
        mViewBinding.layoutDrawerChild.getSelectedData().setProjectData(projectData);
        // The shown date and the stored date use different formats, both converted from the same
        // purchase time.
        mViewBinding.itemPurchaseDate.showContent(DateUtil.convertToYMD2(detail.getPurchase_time()));
        purchaseDate = DateUtil.convertToYMD3(detail.getPurchase_time());
        mViewBinding.itemProvider.showContent(detail.getSupplier_unit_name());
        providerData = new CooperatorDataBean(detail.getSupplier_id(), detail.getSupplier_unit_name());
        mViewBinding.itemPurchaseOrder.showContent(detail.getPurchase_sn());
        if (detail.getPurchase_user() != null) {
            mViewBinding.itemPurchasePerson.showContent(detail.getPurchase_user().getReal_name());
        }
        // String.valueOf never gives an empty string, so the purchaser check passes here even when
        // purchase_user is null.
        purchasePersonUid = String.valueOf(detail.getPurchase_uid());
        mViewBinding.itemPurchaseMoney.showContent(detail.getAmount());
        if (detail.getMaterial_list() != null) {
            for (MaterialDataBean bean : detail.getMaterial_list()) {
                // Copies material_id into id, because matching events, removal, getMaterialId and
                // the JSON payload all rely on getId.
                bean.setId(bean.getMaterial_id());
            }
            adapter.setNewData(detail.getMaterial_list());
            changeAddMaterialLayout();
        }
    }


    /**
     * Created lazily once and reused by the single picker instance.
     */
    DatePickerPopWindow.OnSelectDateListener onSelectDateListener;

    private void showDatePicker() {
        if (onSelectDateListener == null) {
            //日期选择回调
            onSelectDateListener = (year, yearIndex, monthString, monthIndex, dayString, dayIndex, weekString) -> {
                // The same month and day strings build both the shown text and the hyphenated
                // value.
                String month = DateUtil.getStringDay(monthIndex);
                String day = DateUtil.getStringDay(dayIndex);

                String show = year + "年" + month + "月" + day + "日";
                String string = year + "-" + month + "-" + day;
                // Future dates are rejected with a notice. Both purchaseDate and the shown text
                // stay unchanged.
                if (DateUtil.isSelectTimeGreaterThanCurrentTime(string)) {
                    CommonMethod.makeNoticeLong(this, "采购日期不能大于当前日期", false);
                    return;
                }
                purchaseDate = string;
                mViewBinding.itemPurchaseDate.showContent(show);
            };
        }
        // The picker is built only once. In edit mode it starts at the stored purchase date. Later
        // calls only re-show the selected date.
        if (datePicker == null) {
            if (detail == null) {
                datePicker = new DatePickerPopWindow(this,
                        true, false, false, onSelectDateListener);
            } else {
                datePicker = new DatePickerPopWindow(this,
                        DateUtil.getYear(purchaseDate), DateUtil.getMonth(purchaseDate), DateUtil.getMonthDay(purchaseDate),
                        true, false, false, onSelectDateListener);
            }
            datePicker.setTitle("请选择时间");
        } else {
            //显示当前的日期
            datePicker.showSelectedDate();
        }
        datePicker.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_add_material://选择材料
                // Sends the ids already in the list to the material chooser.
                ActionStartUtils.actionStartChooseMaterialActivity(this, getMaterialId(), false);
                break;
            case R.id.fl_bottom://保存
            case R.id.tv_bottom_right://保存
                addMaterialPurchase();
                break;
            case R.id.tv_bottom_left://保存并继续添加
                // Set before the request because the observer reads it later. It is reset when
                // validation fails, so a later plain save does not clear the form.
                isSaveContinue = true;
                if (!addMaterialPurchase()) {
                    isSaveContinue = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes the row, then recalculates the total so the money field is refreshed, then updates
     * the layout.
     */
    private void removeMaterial(int position) {
        adapter.remove(position);
        adapter.calculatePurchaseMoney();
        changeAddMaterialLayout();
    }

    /**
     * 修改选择材料展示的layout
     */
    private void changeAddMaterialLayout() {
        // With no materials, only the add row is shown. With 1 to 19, both the add row and the
        // list are shown. At exactly 20 the add row is hidden, so no more can be added from this
        // screen.
        if (adapter.getItemCount() == 0) {//还没有添加材料
            mViewBinding.mpAddView.setVisibility(View.VISIBLE);
            mViewBinding.recyclerView.setVisibility(View.GONE);
            mViewBinding.mpAddView.getBinding().viewDivider.setVisibility(View.VISIBLE);
            mViewBinding.mpAddView.getBinding().tvAddMaterial.setText("添加向供应商采购的材料");
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 20) {//同时展示材料添加布局和列表
            mViewBinding.mpAddView.setVisibility(View.VISIBLE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
            mViewBinding.mpAddView.getBinding().viewDivider.setVisibility(View.GONE);
            mViewBinding.mpAddView.getBinding().tvAddMaterial.setText("继续添加向供应商采购的材料");
        } else if (adapter.getItemCount() == 20) {//隐藏材料添加布局
            mViewBinding.mpAddView.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects each row's id in list order.
     */
    private ArrayList<Integer> getMaterialId() {
        List<MaterialDataBean> listBean = adapter.getData();
        ArrayList<Integer> name = new ArrayList<>();
        for (MaterialDataBean bean : listBean) {
            name.add(bean.getId());
        }
        return name;
    }

    /**
     * A single row whose quantity compares equal to "0" blocks the save.
     */
    private boolean isNotInputPurchaseNum() {//有材料没有采购数量
        boolean isNotInput = false;
        List<MaterialDataBean> listBean = adapter.getData();
        for (MaterialDataBean bean : listBean) {
            if (MathUtils.compareTo(bean.getPurchaseNum(), "0") == 0) {
                isNotInput = true;
                break;
            }
        }
        return isNotInput;
    }

    /**
     * Gson writes the private fields by name. For example, id 7, quantity "3" and price "2.5"
     * become [{"material_id":7,"num":"3","price":"2.5"}].
     */
    private String getTransferMaterialJson() {
        //转换数据
        List<MaterialDataBean> listBean = adapter.getData();
        List<TransferMaterialData> list = new ArrayList<>();
        TransferMaterialData data;
        for (MaterialDataBean bean : listBean) {
            data = new TransferMaterialData(bean.getId(), bean.getPurchaseNum(), bean.getPurchaseUnitPrice());
            list.add(data);
        }
        return new Gson().toJson(list);
    }

    //保存数据
    private boolean addMaterialPurchase() {
        if (projectData == null) {
            CommonMethod.makeNoticeLong(this, "请选择项目", false);
            return false;
        }
        if (TextUtils.isEmpty(purchaseDate)) {
            CommonMethod.makeNoticeLong(this, "请选择采购日期", false);
            return false;
        }
        if (providerData == null) {
            CommonMethod.makeNoticeLong(this, "请选择供应商", false);
            return false;
        }
        if (TextUtils.isEmpty(purchasePersonUid)) {
            CommonMethod.makeNoticeLong(this, "请选择采购人", false);
            return false;
        }
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            CommonMethod.makeNoticeLong(this, "请添加采购材料", false);
            return false;
        }
        if (isNotInputPurchaseNum()) {
            CommonMethod.makeNoticeLong(this, "请输入采购数量", false);
            return false;
        }
        // An empty order number is sent as null.
        String orderNumber = mViewBinding.itemPurchaseOrder.getContent();
        if (TextUtils.isEmpty(orderNumber)) {
            orderNumber = null;
        }

        // Stays null when adding, and holds the record id when editing.
        Integer purchaseId = null;//修改使用
        if (detail != null) {
            purchaseId = detail.getId();
        }
        mViewModel.addMaterialPurchase(projectData.getGroup_id(), purchaseDate, providerData.getId(), orderNumber,
                purchasePersonUid, getTransferMaterialJson(), purchaseId);
        return true;
    }

    /**
     * The field names become the JSON keys of the materials payload, so renaming them changes what
     * the view model sends.
     */
    public static class TransferMaterialData {
        public TransferMaterialData(int material_id, String num, String price) {
            this.material_id = material_id;
            this.num = num;
            this.price = price;
        }

        private int material_id;
        private String num;
        private String price;
    }
}
