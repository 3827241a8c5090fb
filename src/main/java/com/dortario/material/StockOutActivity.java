/*
 * Collects an outbound stock registration: the screen reads group info and a prepared
 * StockOutParam from the launching intent, then fills in defaults (current user as stockman and
 * taker, today's date, the presenter's default labour group). The user can change each of these
 * through pickers, and every picker writes straight into the shared stockOutParam. Item and
 * child-item ids in that parameter are kept consistent, so the child is cleared whenever its
 * parent item changes. Picked photos are held in imageItems and shown in a nine-slot grid. On
 * commit the remark and local photo paths are added and the presenter submits the parameter;
 * stockOutSuccess then opens the stock list and closes this screen.
 */
package com.dortario.material;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.ImageItem;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StockOutParam;
import com.dortario.common.StockUser;
import com.dortario.constance.GlobalVariable;
import com.dortario.listener.OnSquaredImageRemoveClick;
import com.dortario.material.adapter.StockOutTopAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.StockOutContract;
import com.dortario.mvp.presenter.StockOutPresenter;
import com.dortario.mvvm.costbudget.ItemSelector;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.popwindow.DatePickerPopWindow;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityStockOutBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CameraPops;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements the view side of the stock-out contract so the presenter can push the default labour
 * group and the success signal, and the image-removal callback so the grid adapter can delete a
 * photo.
 */
public class StockOutActivity extends BaseActivity<StockOutPresenter, ActivityStockOutBinding>
        implements StockOutContract.View, OnSquaredImageRemoveClick {
    /**
     * Request being built; it arrives from the intent under "BEAN" and is mutated in place by
     * every picker before being handed to the presenter on commit.
     */
    private StockOutParam stockOutParam;

    private SquaredImageAdapter adapter;
    /**
     * Photos shown in the grid, in display order; entries with isNetPicture set are left out of
     * the submitted file list.
     */
    private List<ImageItem> imageItems;
    /**
     * Footer inflated once so the same instance can be added to or removed from the stock list
     * adapter.
     */
    private View selectView;

    /**
     * Today's date by default; the date picker callback overwrites these with its chosen start
     * values, and initOptions formats them into the initial stock change date.
     */
    private int startyear = DateUtil.getYear();
    private int startmonth = DateUtil.getMonth();
    private int startday = DateUtil.getCurrentMonthDay();
    /**
     * Both come from the intent's group info and scope the default group lookup and the item
     * selectors; they stay null when no group info was passed.
     */
    private String class_type;
    private String group_id;
    private GroupDiscussionInfo info;//项目信息
    private DatePickerPopWindow datePickerPopWindow;

    /**
     * Labour group currently chosen as owner, either the presenter's default or the group
     * selector's result; it is passed back to that selector under "0x123".
     */
    private LaborGroupInfo selectGroup;

    @Override
    protected StockOutPresenter createPresenter() {
        return new StockOutPresenter();
    }

    @Override
    protected void initDataAndEvents() {

        // Inflated with a null parent so it can be attached later as the list footer; its add
        // button is wired into onClick below.
        selectView = LayoutInflater.from(this).inflate(R.layout.stock_out_top_add_btn, null);
        View selectBtn = selectView.findViewById(R.id.out_add);

        // Both extras are read before anything else because class_type, group_id and stockOutParam
        // are used by the calls that follow.
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        stockOutParam = (StockOutParam) getIntent().getSerializableExtra("BEAN");

        if (info != null) {
            class_type = info.getClass_type();
            group_id = info.getGroup_id();
            String group_name = AppTextUtils.setTextNonNull(info.getGroup_name());
            viewBinding.proName.setText(group_name);
        }
        viewBinding.titleLayout.title.setText(R.string.outbound_registration);



        // Caps the remark at 150 characters.
        viewBinding.remarkBottom.edRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
        // Passing this activity as the removal listener routes the grid's delete taps to remove().
        initPictureAdapter(this, viewBinding.remarkBottom.wrapGrid);

        // initOptions needs class_type and group_id, so it must run after the intent fields are
        // read.
        initOptions();


        setOnClick(viewBinding.dateLayout, viewBinding.stockmanLayout, viewBinding.purchaseLayout, viewBinding.approvedLayout, viewBinding.commit,
                selectBtn);

        // Sets clear-icon visibility from any item ids already in stockOutParam and wires the two
        // clear buttons.
        clearItemSetting();

        viewBinding.itemLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showItemSelector();
        });
        viewBinding.childItemLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showChildItemSelector();
        });


        // Item and child-item rows are offered only outside a personal group; the same check
        // decides whether the person picker asks for company members.
        if (GlobalVariable.beLongToPersonGroup()) {
            viewBinding.itemLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.itemLayout, View.GONE);
            viewBinding.childItemLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.childItemLayout, View.GONE);
        }else {
            viewBinding.itemLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.itemLayout, View.VISIBLE);
            viewBinding.childItemLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.childItemLayout, View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to VdsAgent before dispatching on the view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.date_layout:
                selectTimePopWindow();
                break;
            case R.id.stockman_layout:
                // Opens the person picker for the stockman, passing the current stockman id;
                // request code 304 is matched in handleUser.
                ARouter.getInstance()
                        .build("/material/select_person")
                        .withSerializable("group_info", info)
                        .withBoolean("need_company_persons", !GlobalVariable.beLongToPersonGroup())
                        .withString("current_user_id", stockOutParam != null ? String.valueOf(stockOutParam.getStockman_uid()) : null)
                        .withInt("choose_member_type", 10)
                        .navigation(this, 304);
                break;
            case R.id.purchase_layout:
                // Same picker for the material taker, using request code 305.
                ARouter.getInstance()
                        .build("/material/select_person")
                        .withSerializable("group_info", info)
                        .withBoolean("need_company_persons", !GlobalVariable.beLongToPersonGroup())
                        .withString("current_user_id", stockOutParam != null ? String.valueOf(stockOutParam.getTake_material_uid()) : null)
                        .withInt("choose_member_type", 10)
                        .navigation(this, 305);
                break;
            case R.id.approved_layout:
                // Opens the labour group picker with the current selection; its answer is
                // recognised in onActivityResult by result code 291, not by this request code 1.
                ARouter.getInstance()
                        .build("/material/stock_select_group")
                        .withString("pro_id", info.getPro_id())
                        .withBoolean("BOOLEAN", true)
                        .withSerializable("0x123", selectGroup)
                        .navigation(this, 1);

                break;
            case com.jz.common.R.id.commit:
                // Ignores a second tap in quick succession so the stock-out is not submitted
                // twice.
                if (Utils.isFastDoubleClick()) return;
                stockOutParam.setRemark(AppTextUtils.getEditText(viewBinding.remarkBottom.edRemark));
                // Only locally picked photos are sent; getReleaseImg returns null when there are
                // no photos.
                stockOutParam.setFile(getReleaseImg(imageItems));
                mPresenter.stockOut(stockOutParam);
                break;
            // The footer button just finishes this screen, so the previous screen in the back
            // stack resumes.
            case R.id.out_add:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries the paths chosen in the multi-selector under "select_result"; an
        // empty or missing list leaves the grid unchanged.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                List<String> result = data.getStringArrayListExtra("select_result");
                if (result == null || result.size() == 0) return;
                setImageList(result, false);
            }
        }
        // The group picker is recognised by result code 291 alone, whatever the request code; a
        // null group leaves the current choice unchanged.
        if (resultCode == 291) {
            if (data == null) return;
            selectGroup = (LaborGroupInfo) data.getSerializableExtra("BEAN");
            if (selectGroup != null) {
                viewBinding.approved.setText(AppTextUtils.setTextNonNull(selectGroup.getGroup_name()));
                stockOutParam.setOwner_group_id(String.valueOf(selectGroup.getGroup_id()));
            }
        }
        // Runs for every result, so handleUser itself filters on the 304 and 305 request codes.
        handleUser(requestCode, data);
    }


    /**
     * Each clear icon is visible only when the matching id is already set on stockOutParam.
     */
    private void clearItemSetting() {
        viewBinding.ivClearItem.setVisibility(stockOutParam != null && stockOutParam.getType_id() != null ? View.VISIBLE : View.GONE);
        viewBinding.ivClearItem.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (stockOutParam != null) {
                stockOutParam.setType_id(null);
                viewBinding.tvItem.setText("");
                viewBinding.tvItem.setHint("请选择所属分项");
                viewBinding.ivClearItem.setVisibility(View.GONE);
                // Clearing the item also clears its child item, since the child belongs to the
                // removed item.
                viewBinding.ivClearChildItem.callOnClick();
            }
        });
        viewBinding.ivClearChildItem.setVisibility(stockOutParam != null && stockOutParam.getChild_type_id() != null ? View.VISIBLE : View.GONE);
        viewBinding.ivClearChildItem.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (stockOutParam != null) {
                stockOutParam.setChild_type_id(null);
                viewBinding.tvChildItem.setText("");
                viewBinding.tvChildItem.setHint("请选择所属子项");
                viewBinding.ivClearChildItem.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Opens the item selector, preselecting the current type id if any; each listener callback
     * keeps the label, hint, clear icon and stockOutParam in step.
     */
    private void showItemSelector() {
        ItemOfProjectDto dto;
        if (stockOutParam.getType_id() == null) {
            dto = null;
        } else {
            dto = new ItemOfProjectDto();
            dto.id = stockOutParam.getType_id();
        }
        ItemSelector selector = new ItemSelector(this, getSupportFragmentManager(), class_type, group_id);
        // Passes 0 as the first argument where showChildItemSelector passes the stored type id.
        selector.select(0, false, dto, new ItemSelector.OnEventListener() {
            @Override
            public void onItemSelected(ItemSelector itemSelector, ItemOfProjectDto selected) {
                // A null selection is handled exactly like pressing the clear icon.
                if (selected == null) {
                    stockOutParam.setType_id(null);
                    viewBinding.tvItem.setText(null);
                    viewBinding.tvItem.setHint("请选择所属分项");
                    viewBinding.ivClearItem.setVisibility(View.GONE);
                    viewBinding.ivClearChildItem.callOnClick();
                } else {
                    //分项变化时清除已选子项
                    if (!Objects.equals(stockOutParam.getType_id(), selected.id)) {
                        viewBinding.ivClearChildItem.callOnClick();
                    }
                    // With type id 3 already stored, picking 3 keeps the child item while picking
                    // 4 clears it before the new id is stored.
                    stockOutParam.setType_id(selected.id);
                    viewBinding.tvItem.setText(selected.name);
                    viewBinding.tvItem.setHint("");
                    viewBinding.ivClearItem.setVisibility(View.VISIBLE);
                }
                itemSelector.clearUi();
            }

            @Override
            public void onItemInserted(ItemSelector itemSelector, ItemOfProjectDto inserted) {
                // A newly inserted item becomes the selection, with the same handling as
                // onItemSelected.
                if (inserted == null) {
                    stockOutParam.setType_id(null);
                    viewBinding.tvItem.setText(null);
                    viewBinding.tvItem.setHint("请选择所属分项");
                    viewBinding.ivClearItem.setVisibility(View.GONE);
                    viewBinding.ivClearChildItem.callOnClick();
                } else {
                    //分项变化时清除已选子项
                    if (!Objects.equals(stockOutParam.getType_id(), inserted.id)) {
                        viewBinding.ivClearChildItem.callOnClick();
                    }
                    stockOutParam.setType_id(inserted.id);
                    viewBinding.tvItem.setText(inserted.name);
                    viewBinding.tvItem.setHint("");
                    viewBinding.ivClearItem.setVisibility(View.VISIBLE);
                }
                itemSelector.clearUi();

            }

            @Override
            public void onItemChanged(ItemSelector itemSelector, ItemOfProjectDto changed) {
                if (changed == null) {
                    return;
                }
                // A rename only refreshes the label when the edited item is the one currently
                // stored; edits to other items are ignored.
                if (stockOutParam.getType_id() != null && stockOutParam.getType_id() == changed.id) {
                    if (!Objects.equals(stockOutParam.getType_id(), changed.id)) {
                        viewBinding.ivClearChildItem.callOnClick();
                    }
                    stockOutParam.setType_id(changed.id);
                    viewBinding.tvItem.setText(changed.name);
                    viewBinding.tvItem.setHint("");
                    viewBinding.ivClearItem.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onItemDeleted(ItemSelector itemSelector, ItemOfProjectDto deleted) {
                if (deleted == null) {
                    return;
                }
                // Deleting the stored item resets it and its child item; deleting any other item
                // changes nothing.
                if (stockOutParam.getType_id() != null && stockOutParam.getType_id() == deleted.id) {
                    stockOutParam.setType_id(null);
                    viewBinding.tvItem.setText(null);
                    viewBinding.tvItem.setHint("请选择所属分项");
                    viewBinding.ivClearItem.setVisibility(View.GONE);
                    viewBinding.ivClearChildItem.callOnClick();
                }
            }
        });
    }


    private void showChildItemSelector() {
        // A child item can only be picked under a chosen item, so without a type id the user gets
        // a notice and the selector is not opened.
        if (stockOutParam.getType_id() == null) {
            CommonMethod.makeNoticeShort("请先选择分项", false);
            return;
        }
        ItemOfProjectDto dto;
        if (stockOutParam.getChild_type_id() == null) {
            dto = null;
        } else {
            dto = new ItemOfProjectDto();
            // The preselection carries both the parent id and the child id.
            dto.pid = stockOutParam.getType_id();
            dto.id = stockOutParam.getChild_type_id();
        }
        ItemSelector selector = new ItemSelector(this, getSupportFragmentManager(), class_type, group_id);
        selector.select(stockOutParam.getType_id(), false, dto, new ItemSelector.OnEventListener() {
            @Override
            public void onItemSelected(ItemSelector itemSelector, ItemOfProjectDto selected) {
                if (selected == null) {
                    stockOutParam.setChild_type_id(null);
                    viewBinding.tvChildItem.setText(null);
                    viewBinding.tvChildItem.setHint("请选择所属子项");
                    viewBinding.ivClearChildItem.setVisibility(View.GONE);
                } else {
                    stockOutParam.setChild_type_id(selected.id);
                    viewBinding.tvChildItem.setText(selected.name);
                    viewBinding.tvChildItem.setHint("");
                    viewBinding.ivClearChildItem.setVisibility(View.VISIBLE);
                }
                itemSelector.clearUi();
            }

            @Override
            public void onItemInserted(ItemSelector itemSelector, ItemOfProjectDto inserted) {
                if (inserted == null) {
                    stockOutParam.setChild_type_id(null);
                    viewBinding.tvChildItem.setText(null);
                    viewBinding.tvChildItem.setHint("请选择所属子项");
                    viewBinding.ivClearChildItem.setVisibility(View.GONE);
                } else {
                    stockOutParam.setChild_type_id(inserted.id);
                    viewBinding.tvChildItem.setText(inserted.name);
                    viewBinding.tvChildItem.setHint("");
                    viewBinding.ivClearChildItem.setVisibility(View.VISIBLE);
                }
                itemSelector.clearUi();
            }

            @Override
            public void onItemChanged(ItemSelector itemSelector, ItemOfProjectDto changed) {
                if (changed == null) {
                    return;
                }
                // As for items, a rename only refreshes the label of the stored child item.
                if (stockOutParam.getChild_type_id() != null && stockOutParam.getChild_type_id() == changed.id) {
                    stockOutParam.setChild_type_id(changed.id);
                    viewBinding.tvChildItem.setText(changed.name);
                    viewBinding.tvChildItem.setHint("");
                    viewBinding.ivClearChildItem.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onItemDeleted(ItemSelector itemSelector, ItemOfProjectDto deleted) {
                if (deleted == null) {
                    return;
                }
                // Deleting the stored child resets its id, label and clear icon; other deletions
                // are ignored.
                if (stockOutParam.getChild_type_id() != null && stockOutParam.getChild_type_id() == deleted.id) {
                    stockOutParam.setChild_type_id(null);
                    viewBinding.tvChildItem.setText(null);
                    viewBinding.tvChildItem.setHint("请选择所属子项");
                    viewBinding.ivClearChildItem.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Applies a person from the picker: 304 sets the stockman, 305 the material taker. Each stores
     * stock_uid as a string and shows the real name; a missing intent or user leaves the current
     * values.
     */
    private void handleUser(int requestCode, Intent data) {
        switch (requestCode) {
            case 304:
                if (data == null) return;
                StockUser.User stockman = (StockUser.User) data.getSerializableExtra("BEAN");
                if (stockman == null) {
                    return;
                }
                stockOutParam.setStockman_uid(String.valueOf(stockman.getStock_uid()));
                viewBinding.stockman.setText(stockman.getReal_name());
                break;
            case 305:
                if (data == null) return;
                StockUser.User purchase = (StockUser.User) data.getSerializableExtra("BEAN");
                if (purchase == null) {
                    return;
                }
                stockOutParam.setTake_material_uid(String.valueOf(purchase.getStock_uid()));
                viewBinding.purchase.setText(purchase.getReal_name());
                break;
        }
    }

    /**
     * Creates the grid adapter and image list only on the first call, with a limit of 9 images;
     * later calls just refresh the grid.
     */
    private void initPictureAdapter(OnSquaredImageRemoveClick teamOper, GridView pic) {
        if (adapter == null) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(this, teamOper, imageItems, 9);
            pic.setAdapter(adapter);
            pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id) {
                    VdsAgent.onItemClick(this, parent, v, position, id);
                    // A tap on the position just past the last image acts as the add tile and
                    // opens the multi-selector with the already chosen paths and the limit of 9;
                    // any other position opens the zoom screen on the whole list at the tapped
                    // index.
                    if (position == imageItems.size()) {
                        List<String> list = selectedPhotoPath();
                        CameraPops.multiSelector(StockOutActivity.this, (ArrayList<String>) list, 9, true);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BEAN", (Serializable) imageItems);
                        bundle.putInt("int_parameter", position);
                        Intent intent = new Intent(StockOutActivity.this, PhotoZoomActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 已选图片
     */
    private List<String> selectedPhotoPath() {
        // Collects the imagePath of each grid entry in order, for passing to the multi-selector.
        List<String> tempList = new ArrayList<>();
        int size = imageItems.size();
        for (int i = 0; i < size; i++) {
            ImageItem item = imageItems.get(i);
            tempList.add(item.imagePath);
        }
        return tempList;
    }

    /**
     * Merges picked paths into the existing list, appending only paths not already present, as
     * local photos. With [a, b] present and [b, c] picked, only c is appended, giving [a, b, c];
     * the given list is modified and returned.
     */
    private List<ImageItem> getImageList(List<String> imagePos, List<ImageItem> endimageItems) {
        if (imagePos != null && imagePos.size() > 0) {
            for (String string : imagePos) {
                int f = 0;
                // The inner scan runs over the whole list even after a match; f only records
                // whether one was found.
                for (int i = 0; i < endimageItems.size(); i++) {
                    ImageItem copiesImageItem = endimageItems.get(i);
                    if (copiesImageItem.imagePath.equals(string)) {
                        f = 1;
                    }
                }
                if (f == 0) {
                    ImageItem item = new ImageItem();
                    item.imagePath = string;
                    item.isNetPicture = false;
                    endimageItems.add(item);
                }
            }
        }
        return endimageItems;
    }

    /**
     * With isNet true, every path is appended as a network photo without de-duplication; with
     * false, local picks are merged through getImageList. Either way the adapter receives the
     * updated list.
     */
    private void setImageList(List<String> list, boolean isNet) {
        if (isNet) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.imagePath = list.get(i);
                    item.isNetPicture = true;
                    imageItems.add(item);
                }
            }
        } else {
            imageItems = getImageList(list, imageItems);
        }
        adapter.updateGridView(imageItems);
    }

    /**
     * Returns trimmed paths of local photos only. For a null or empty list it returns null; when
     * every photo is a network one it returns an empty list. For a local " x " and a network y the
     * result is ["x"].
     */
    private List<String> getReleaseImg(List<ImageItem> list) {
        List<String> imageList = null;
        if (list != null && list.size() > 0) {
            imageList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ImageItem item = list.get(i);
                if (!item.isNetPicture) {
                    imageList.add(list.get(i).imagePath.trim());
                }
            }
        }
        return imageList;
    }


    /**
     * Creates the picker once and reuses it; on later opens showSelectedDate is called before the
     * picker is shown again.
     */
    private void selectTimePopWindow() {
        if (datePickerPopWindow == null) {
            datePickerPopWindow = new DatePickerPopWindow(this, true,
                    false, false, (year, startyear, month, startmonth, day, startday, week)
                    -> {
                // Stores the chosen start values in the fields; the shown text uses year, month
                // and day without zero padding.
                StockOutActivity.this.startyear = startyear;
                StockOutActivity.this.startmonth = startmonth;
                StockOutActivity.this.startday = startday;
                viewBinding.date.setText(year + "年"
                        + month + "月" + day + "日");
                stockOutParam.setStock_change_date(year + month + day);

            });
        } else {
            datePickerPopWindow.showSelectedDate();
        }
        datePickerPopWindow.show();
    }

    @Override
    public void remove(int pos) {
        imageItems.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDefaultLaborGroup(LaborGroupInfo laborGroupInfo) {
        // A group id of 0 means there is no default group, so the owner group stays unset.
        if (laborGroupInfo.getGroup_id() == 0) return;
        viewBinding.approved.setText(AppTextUtils.setTextNonNull(laborGroupInfo.getGroup_name()));
        stockOutParam.setOwner_group_id(String.valueOf(laborGroupInfo.getGroup_id()));
        selectGroup = laborGroupInfo;
    }

    @Override
    public void stockOutSuccess() {
        // Opens the stock list in record mode, asks the application to kill StockRecordActivity,
        // then finishes this screen.
        ARouter.getInstance()
                .build("/material/stock_list")
                .withSerializable("group_info", info)
                .withBoolean("stock_out_record", true)
                .navigation();
        UclientApplication.getInstance().killActivity(StockRecordActivity.class);
        finish();
    }

    private void initOptions() {
        // Requests the default labour group; the answer is applied by showDefaultLaborGroup.
        mPresenter.getDefaultLaborGroup(class_type, group_id);
        if (stockOutParam != null) {
            // Lists the stock lines passed in stockOutParam; tapping any child view of a row
            // finishes this screen.
            StockOutTopAdapter adapter = new StockOutTopAdapter(R.layout.stock_out_selected_show_item);
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.recyclerView.setAdapter(adapter);

            adapter.replaceData(stockOutParam.getStock());
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    finish();
                }
            });
            // Up to five lines show the add footer and hide divider3; from six lines on, the
            // footer is removed and divider3 shown. With 5 lines the footer appears, with 6 it
            // does not.
            if (stockOutParam.getStock().size() < 6) {
                adapter.addFooterView(selectView);
                viewBinding.divider3.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.divider3, View.GONE);
            } else {
                adapter.removeFooterView(selectView);
                viewBinding.divider3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.divider3, View.VISIBLE);
            }
        }

        // Defaults both the stockman and the material taker to the current user from
        // UclientApplication, overriding any ids in stockOutParam; the person pickers can change
        // them.
        String uid = UclientApplication.getUid();
        stockOutParam.setStockman_uid(uid);
        stockOutParam.setTake_material_uid(uid);

        String realName = UclientApplication.getRealName();
        viewBinding.stockman.setText(realName);
        viewBinding.purchase.setText(realName);


        // Zero-pads month and day, so month 7 and day 5 yield a compact value ending in 0705, and
        // a display text with 年, 月 and 日 separators.
        String stock_change_date = startyear +
                (startmonth < 10 ? "0" + startmonth : startmonth + "") +
                (startday < 10 ? "0" + startday : startday + "");

        String text = startyear + "年" +
                (startmonth < 10 ? "0" + startmonth : startmonth + "") + "月" +
                (startday < 10 ? "0" + startday : startday + "") + "日";
        viewBinding.date.setText(text);
        stockOutParam.setStock_change_date(stock_change_date);
    }

	@Override
	protected int getLayoutId() {
		return R.layout.activity_stock_out;
	}

	@Override
	protected boolean useViewBinding() {
		return true;
	}
}
