/*
 * Collects the secondary fields of the project add/edit screen: status, type, build unit, plan and
 * real dates, address with coordinate, intro, unit names, a visibility switch and up to five
 * photos. preActive builds the views, listeners and photo grid, then fills them from a ProjectBean
 * stored in the arguments. Status loading, add, edit and delete go through ProjectViewModel
 * LiveData observed in subscribeObserver, which open, refresh and close the status dialogs. Type
 * and build unit picking are handed to the host ProBasicInfoAddEditActivity, which writes results
 * back through setType and updateBuildUnit. The host reads the final values through the public
 * getters and fields.
 */
package com.dortario.mvvm.project.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.project.activity.ProBasicInfoAddEditActivity;
import com.dortario.mvvm.project.adapter.GridImageAdapter;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.mvvm.project.view.GlideEngine;
import com.dortario.mvvm.project.view.PictureSelectorConfig;
import com.dortario.mvvm.project.viewmodel.ProjectViewModel;
import com.dortario.mvvm.statistics.activity.SetSignAddressActivity;
import com.dortario.util.ImageUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.FragmentProjectAddMoreInfoBinding;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.ScaffoldSelectTypeEditDialog;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.adapter.SelectTypeAdapter;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.popup.TextWatcherForPopup;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.workspace.ui.dialog.EditSwitchDialog;
import com.jz.workspace.ui.project.bean.ProjectStatusBean;
import com.jz.workspace.ui.project.bean.ProjectTypeBean;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseFragment;

/**
 * The fragment also acts as a picture selector bridge, so results can arrive through the launcher
 * from onCreate or through onSelectFinish.
 */
@AndroidEntryPoint
public class ProjectInfoMoreFragment extends BaseFragment<FragmentProjectAddMoreInfoBinding, ProjectViewModel> implements IBridgePictureBehavior {

    /**
     * Argument key under which newInstance stores the ProjectBean and initIntentData reads it
     * back.
     */
    private static final String KEY_EDIT = "EDIT";
    /**
     * Log tag used only when the picture selector reports a cancelled result.
     */
    private static final String TAG = "PictureSelectorTag";
    public static final String UNIT = "UNIT";
    /**
     * Photo cap passed to the adapter and used to size each picker call. The counter label
     * hardcodes "/5", so it must change together with this value.
     */
    private final int maxSelectNum = 5;
    /**
     * Visibility switch state, 1 for on and 0 for off. It is set by the switch listener and by
     * setViewData from getProGeneralSwitch.
     */
    public int showSwitch = 0;
    /**
     * Single popup created in initView and reused by every saveStatus builder, so the
     * saveStatusResult and saveStatusError observers act on the popup the user sees.
     */
    private EditSwitchDialog editDialog;
    /**
     * Kept so a new status list can refresh the open dialog in place. It is nulled after each
     * dismiss, so the next statusList value opens a fresh dialog.
     */
    private ScaffoldSelectTypeEditDialog<ProjectStatusBean> selectStatusDialog;
    /**
     * Delete confirmation dialog, held so the deleteStatusResult observer can close it once the
     * server confirms.
     */
    private Dialog operationDialog;

    private int idType = 0;
    private int unitPage = 1;
    private String unitKey = "";

    private ProjectBean projectBean;

    private GridImageAdapter gridImageAdapter;
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Photo list handed to GridImageAdapter at construction. setImages clears and refills it, then
     * notifies the adapter.
     */
    private final List<LocalMedia> mData = new ArrayList<>();

    /**
     * The four date fields hold the dash-separated year-month-day string built by the date picker
     * or the raw server string. They are null when empty or cleared.
     */
    public String planStartTime;
    public String planEndTime;
    public String realStartTime;
    public String realEndTime;
    /**
     * Longitude then latitude joined by a comma. It is set by address selection or by the edited
     * bean, and cleared when the address is cleared.
     */
    public String coordinate = null;

    /**
     * Reuses the caller's bundle when one is given. The bean is added only when not null, so in
     * add mode initIntentData finds no bean and setViewData returns early.
     */
    public static ProjectInfoMoreFragment newInstance(Bundle arguments, ProjectBean projectBean) {
        ProjectInfoMoreFragment fragment = new ProjectInfoMoreFragment();
        if (arguments == null) {
            arguments = new Bundle();
        }
        if (projectBean != null) {
            arguments.putSerializable(KEY_EDIT, projectBean);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    public void addArguments(String key, String value) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString(key, value);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The photo result launcher is registered in onCreate because registerForActivityResult
        // must be called before the fragment reaches STARTED.
        launcherResult = createActivityResultLauncher();
    }

    @Override
    protected void preActive() {
        // Intent data is read last, so the views and the photo adapter it fills are already set up.
        initView();
        initListener();
        initUploadPicAdapter();
        // Reading the arguments last lets setViewData write into views and the adapter that
        // already exist.
        initIntentData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void dataObserve() {
        //do nothing
    }

    @Override
    protected void subscribeObserver() {
        // loadProStatus posts to statusList, which opens or refreshes the dialog. selectedStatus
        // drives the field text.
        mViewModel.statusList.observe(this, projectStatusBeans -> showStatusDialog(projectStatusBeans));
        mViewModel.selectedStatus.observe(this, projectStatusBean -> setStatus(projectStatusBean));
        // 添加项目状态结果
        mViewModel.addStatusResult.observe(this, addStatusResult -> {
            if (addStatusResult) {
                // Waits 100 ms and then closes the status dialog only if it is still showing. The
                // flag is reset afterwards, so a later observer does not receive the stale true
                // value again.
                mViewBinding.getRoot().postDelayed(() -> {
                    if (selectStatusDialog != null && selectStatusDialog.getDialog() != null && selectStatusDialog.getDialog().isShowing()) {
                        selectStatusDialog.dismiss();
                        selectStatusDialog = null;
                    }
                    mViewModel.addStatusResult.setValue(false);
                }, 100L);
            }
        });
        // 保存项目状态
        mViewModel.saveStatusResult.observe(this, createResult -> {
            if (createResult) {
                // A successful add or edit closes the edit popup and broadcasts an event so other
                // screens reload project statuses.
                editDialog.dismissPopup();
                EventBus.getDefault().post(new BaseEventBusBean("refresh_home_work_project_status"));
            }
        });
        // Server-side validation messages appear inside the same edit popup, which stays open.
        mViewModel.saveStatusError.observe(this, error -> editDialog.setErrorText(error));
        //删除项目状态
        mViewModel.deleteStatusResult.observe(this, deleteResult -> {
            if (deleteResult) {
                // Closes the confirmation dialog only after the server confirms the delete. A
                // failed delete leaves it open.
                dismissOperationDialog();
                EventBus.getDefault().post(new BaseEventBusBean("refresh_home_work_project_status"));
            }
        });

    }

    private void initIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The bean is null in add mode. groupId and classType are still passed to the view
            // model, null or not.
            projectBean = (ProjectBean) arguments.getSerializable(KEY_EDIT);
            String g_id = arguments.getString("groupId");
            String classType = arguments.getString("classType");
            mViewModel.setGroupId(g_id);
            mViewModel.setClassType(classType);
            setViewData(projectBean);
        }
    }

    private void initView() {
        // Must be created before any status save observers fire, since they dereference
        // editDialog.
        editDialog = new EditSwitchDialog(requireActivity());
        mViewBinding.ciInvestAmount.setContentDecimalNumberLength(10 ,
                2, false);
        mViewBinding.ciBuildArea.setContentDecimalNumberLength(10,
                2, false);
        // Starts off. In edit mode setViewData switches it to the bean's value.
        mViewBinding.switchView.toggleSwitch(false);
    }

    private void initListener() {
        // A tap only asks the view model for statuses. The dialog is shown later by the statusList
        // observer.
        KteKt.singleClick(mViewBinding.ciProStatus, 1000L, it -> {
            mViewModel.loadProStatus();
            return null;
        });

        KteKt.singleClick(mViewBinding.ciProjectType, 1000L, it -> {
            // Type and build unit pickers live in the host activity. Under any other host these
            // taps do nothing.
            if (getActivity() instanceof ProBasicInfoAddEditActivity) {
                ((ProBasicInfoAddEditActivity) getActivity()).showProjectTypeView();
            }
            return null;
        });

        KteKt.singleClick(mViewBinding.ciBuildUnit, 1000L, it -> {
            if (getActivity() instanceof ProBasicInfoAddEditActivity) {
                ((ProBasicInfoAddEditActivity) getActivity()).showBuildUnitView();
            }
            return null;
        });

        mViewBinding.switchView.setOnStateChangedListener(new ScaffoldSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(ScaffoldSwitchView view) {
                // The listener sets the visual state itself and mirrors it into showSwitch, which
                // the host reads.
                view.toggleSwitch(true);
                showSwitch = 1;
            }

            @Override
            public void toggleToOff(ScaffoldSwitchView view) {
                view.toggleSwitch(false);
                showSwitch = 0;
            }
        });

        // Positions 1 to 4 match the cases in setDate. isPlan picks which start/end pair the new
        // date is checked against.
        KteKt.singleClick(mViewBinding.ciPlanStartDate, 500L, it -> {
            //显示时间选择
            showSelectTimePopWindow(DateUtil.getYear(planStartTime), DateUtil.getMonth(planStartTime), DateUtil.getMonthDay(planStartTime), 1, true);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciPlanEndDate, 500L, it -> {
            //显示时间选择
            showSelectTimePopWindow(DateUtil.getYear(planEndTime), DateUtil.getMonth(planEndTime), DateUtil.getMonthDay(planEndTime), 2, true);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciRealStartDate, 1000L, it -> {
            //显示时间选择
            showSelectTimePopWindow(DateUtil.getYear(realStartTime), DateUtil.getMonth(realStartTime), DateUtil.getMonthDay(realStartTime), 3, false);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciRealEndDate, 1000L, it -> {
            //显示时间选择
            showSelectTimePopWindow(DateUtil.getYear(realEndTime), DateUtil.getMonth(realEndTime), DateUtil.getMonthDay(realEndTime), 4, false);
            return null;
        });

        // The chosen place comes back through the selectAddress launcher, which sets both the text
        // and the coordinate.
        KteKt.singleClick(mViewBinding.ciProjectAddress, 1000, it -> {
            Intent intent = new Intent(requireActivity(), SetSignAddressActivity.class);
            intent.putExtra("title", "选择项目地址");
            selectAddress.launch(intent);
            return null;
        });

        //清除日期和地址
        mViewBinding.ciPlanStartDate.setCleanOnClick(v -> setDate(null, null, 1));
        mViewBinding.ciPlanEndDate.setCleanOnClick(v -> setDate(null, null, 2));
        mViewBinding.ciRealStartDate.setCleanOnClick(v -> setDate(null, null, 3));
        mViewBinding.ciRealEndDate.setCleanOnClick(v -> setDate(null, null, 4));
        // Clearing the address also drops the coordinate, so no coordinate is reported without an
        // address.
        mViewBinding.ciProjectAddress.setCleanOnClick(v -> {
            mViewBinding.ciProjectAddress.setContentText(null);
            mViewBinding.ciProjectAddress.setCleanVisibility(View.GONE);
            coordinate = null;
        });
    }

    protected void initUploadPicAdapter() {
        // Two-column vertical grid. The adapter gets the manager so it can size its spans to it.
        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false);
        mViewBinding.recyclerView.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(requireActivity(), mData);
        gridImageAdapter.setSpanCount(manager);
        mViewBinding.recyclerView.setAdapter(gridImageAdapter);

        gridImageAdapter.setSelectMax(maxSelectNum);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The preview uses copies: paths that are not on the SD card are treated as
                // server-relative and given the CDN prefix, and local files are passed as the cut
                // path.
                ArrayList<LocalMedia> selectList = gridImageAdapter.getData();
                ArrayList<LocalMedia> selectLocalMedia = new ArrayList<>();
                // With no photos there is nothing to preview, so the tap is ignored.
                if (selectList.size() > 0) {

                    for (LocalMedia media : selectList) {
                        LocalMedia localMedia = new LocalMedia();
                        if (!ImageUtil.isSdCardImage(media.getAvailablePath())) {
                            localMedia.setPath("https://cdn.example/" + media.getAvailablePath());
                        } else {
                            localMedia.setCutPath(media.getAvailablePath());
                        }
                        selectLocalMedia.add(localMedia);
                    }
                    PictureSelector.create(requireActivity())
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(new PictureSelectorStyle())
                            .setLanguage(-1)
                            .isPreviewFullScreenMode(true)//全屏预览
                            .isPreviewZoomEffect(true)
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                // 预览删除图片回调
                                @Override
                                public void onPreviewDelete(int position) {
                                    // A delete in the preview also removes the item from the
                                    // adapter and updates the counter. Four photos minus one shows
                                    // "项目照片(3/5)".
                                    gridImageAdapter.remove(position);
                                    gridImageAdapter.notifyItemRemoved(position);
                                    mViewBinding.tvProPic.setText("项目照片(" + gridImageAdapter.getData().size() + "/5)");
                                }

                                @Override
                                public boolean onLongPressDownload(LocalMedia media) {
                                    // 长按预览图片时触发
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, selectLocalMedia);
                }
            }

            @Override
            public void openPicture() {
                // 相册
                PictureSelectorConfig.initPictureSelector(requireActivity(),
                        maxSelectNum - gridImageAdapter.getData().size(), launcherResult);
            }
        });
    }

    private void showStatusDialog(ArrayList<ProjectStatusBean> statusBeans) {
        // Marks the current choice by comparing group_tag. Without a current status, the flags
        // come back as the server sent them.
        if (mViewModel.selectedStatus.getValue() != null) {
            for (ProjectStatusBean status : statusBeans) {
                status.setSelected((mViewModel.selectedStatus.getValue().getGroup_tag() == status.getGroup_tag()));
            }
        }
        // When the dialog is already open, such as after an add or delete reloads statuses, it is
        // refreshed instead of a second one being stacked.
        if (selectStatusDialog != null && selectStatusDialog.getDialog() != null && selectStatusDialog.getDialog().isShowing()) {
            selectStatusDialog.notifyDataSetChanged();
        } else {
            selectStatusDialog = new ScaffoldSelectTypeEditDialog<>("选择项目状态", "", statusBeans, new SelectTypeAdapter.ClickListener<ProjectStatusBean>() {
                @Override
                public void onEdit(ProjectStatusBean item) {
                    // Editing passes the status id, name, enabled state and default flag.
                    // saveStatus uses the default flag to lock the name field.
                    saveStatus(String.valueOf(item.getId()), item.getTag_type_name(), item.getStatus(), item.isDefault());
                }

                @Override
                public void onDeleted(ProjectStatusBean item) {
                    DialogLeftRightBtnConfirm hintDialog = new DialogLeftRightBtnConfirm(requireActivity(),
                            "温馨提示", "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickRightBtnCallBack() {
                            // Deletes by group_tag. The outcome arrives through
                            // deleteStatusResult, which closes this dialog.
                            mViewModel.deleteProjectStatus(item.getGroup_tag());
                        }

                        @Override
                        public void clickLeftBtnCallBack() {

                        }
                    });
                    hintDialog.setSomeFixedParam0425();
                    hintDialog.setHtmlContent(Utils.getHtmlColor666666("确定删除状态 ") + Utils.getHtml("#000000", item.getTag_type_name()) + Utils.getHtmlColor666666(" 吗？"));
                    hintDialog.show();
                    // Kept so the delete result observer can dismiss it.
                    operationDialog = hintDialog;
                }

                @Override
                public void onAdd() {
                    // Adding starts with no id or name and status 1, so the switch starts enabled
                    // and the name is editable.
                    saveStatus(null, null, 1, false);
                }

                @Override
                public void onSelect(ProjectStatusBean item) {
                    if (selectStatusDialog != null) {
                        selectStatusDialog.dismiss();
                        selectStatusDialog = null;
                    }
                    // Setting selectedStatus updates the field through its observer and is what
                    // getProStatus reads.
                    mViewModel.selectedStatus.setValue(item);
                }

            });
            selectStatusDialog.setTypeName("添加项目状态");
            // The dialog is limited to 20 statuses, and setNotMoreData marks the list as complete.
            selectStatusDialog.setMaxSize(20);
            selectStatusDialog.setNotMoreData(true);
            // Edit controls are hidden when the view model reports that statuses are not editable.
            if (!mViewModel.statusAllowEdit) {
                selectStatusDialog.hideEdit();
            }
            selectStatusDialog.show(getChildFragmentManager(), "SelectStatusDialog");
        }
    }

    /**
     * 添加/编辑项目状态
     */
    private void saveStatus(String eid, String name, int statusOff, boolean isDefault) {
        //开关
        AtomicBoolean switchState = new AtomicBoolean(statusOff == 1);
        //名称
        CharSequence[] nameStr = {name};
        // The builder reuses the shared editDialog, so later error text and dismiss calls from the
        // observers reach this popup.
        new EditSwitchDialog.Builder(() -> editDialog)
                .setSwitchCheck(switchState.get())
                .setSwitchTitle(new Pair<>("启用", "禁用"))
                .setOnCheckListener(s -> {
                    switchState.set(s);
                    return null;
                })
                .setEnable(!isDefault)
                .setHint("请输入项目状态名称")
                .setContent(nameStr[0])
                .addTextWatcher(new TextWatcherForPopup() {
                    @Override
                    public void onTextChanged(@NonNull TaggedPopup popup, @NonNull TextView editText, CharSequence s, int start, int before, int count) {
                        nameStr[0] = s;
                    }
                })
                .setInputFilter(new InputFilter[]{new InputFilter.LengthFilter(10)})
                .setBottomStartBtText("取消")
                .setBottomEndBtText("确定")
                .setTitleText((TextUtils.isEmpty(eid) ? "新增" : "修改") + "项目状态")
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(@NonNull TaggedPopup mPopup, @NonNull View view) {
                        if (view.getId() == com.jz.common.R.id.ib_close || view.getId() == com.jz.common.R.id.bt_bottom_start) {
                            mPopup.dismissPopup();
                        } else if (view.getId() == com.torlanex.useri.R.id.bt_bottom_end) {
                            // An empty or all-whitespace name shows an inline error and sends no
                            // request.
                            if (TextUtils.isEmpty(nameStr[0]) || TextUtils.isEmpty(nameStr[0].toString().trim())) {
                                editDialog.setErrorText("项目状态必填");
                            } else {
                                // A null id means a new status. The switch maps to 1 for enabled
                                // and 2 for disabled in both requests.
                                if (eid == null) {
                                    //新增
                                    mViewModel.saveProjectStatus(nameStr[0].toString(), switchState.get() ? 1 : 2);
                                } else {
                                    //编辑
                                    mViewModel.modifyProjectStatus(eid, nameStr[0].toString(), switchState.get() ? 1 : 2);
                                }
                            }
                        }
                    }
                }).build().show();
    }

    private void showSelectTimePopWindow(int year, int month, int day, int position, boolean isPlan) {
        // Hides the soft keyboard first so it does not cover the picker.
        if (KeyBoardUtils.isKeyboardShowing(requireActivity())) {
            KeyBoardUtils.hindKeyboard(requireActivity());
        }
        DatePickerPopWindow datePickerPopWindow = new DatePickerPopWindow(requireActivity(), year, month, day, true, false, false, (s, i, s1, i1, s2, i2, s3) -> {
            // The callback's s, i1 and i2 are used as year, month and day. Month and day go
            // through getStringDay before both the Chinese label and the dash form are built.
            String planStartDateMM = DateUtil.getStringDay(i1);
            String planStartDateDD = DateUtil.getStringDay(i2);
            String dateTimeCN = s + "年" + planStartDateMM + "月" + planStartDateDD + "日";
            String dateTime = s + "-" + planStartDateMM + "-" + planStartDateDD;
            String beginTime;
            String endTime;
            // Only the end being edited takes the new value, and the other end comes from the
            // stored field. Picking a plan end (position 2) therefore checks planStartTime against
            // the new date.
            if (isPlan) {
                beginTime = position == 1 ? dateTime : planStartTime;
                endTime = position == 2 ? dateTime : planEndTime;
            } else {
                beginTime = position == 3 ? dateTime : realStartTime;
                endTime = position == 4 ? dateTime : realEndTime;
            }
            // When start is later than end, a toast is shown and the old value is kept, since
            // setDate is skipped.
            if (DateUtil.isStartTimeGreaterThanEndTime(beginTime, endTime)) {
                CommonMethod.makeNoticeLong(requireActivity(), "开始日期不能晚于结束日期", false);
                return;
            }
            setDate(dateTimeCN, dateTime, position);
        });
        datePickerPopWindow.setTitle("请选择时间");
        datePickerPopWindow.showSelectedDate();
        datePickerPopWindow.show();
    }

    /**
     * 选择地址
     */
    private final ActivityResultLauncher<Intent> selectAddress = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled picker or a missing result leaves the address and coordinate
                // unchanged.
                if (result == null || result.getData() == null) {
                    return;
                }
                PoiItem data = result.getData().getParcelableExtra("BEAN");
                if (data == null) {
                    return;
                }
                // Longitude comes before latitude, the same order the bean's coordinate is stored
                // back in.
                coordinate = data.getLatLonPoint().getLongitude() + "," + data.getLatLonPoint().getLatitude();
                mViewBinding.ciProjectAddress.setContentText(data.getTitle());
                mViewBinding.ciProjectAddress.setCleanVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
            });

    /**
     * Types 1 to 4 are plan start, plan end, real start and real end. Any other value changes
     * nothing. The clear icon shows only when there is display text.
     */
    private void setDate(String dateCN, String dateTime, int type) {
        switch (type) {
            case 1:
                mViewBinding.ciPlanStartDate.setContentText(dateCN);
                this.planStartTime = dateTime;
                mViewBinding.ciPlanStartDate.setCleanVisibility(TextUtils.isEmpty(dateCN) ? View.GONE : View.VISIBLE);
                break;
            case 2:
                mViewBinding.ciPlanEndDate.setContentText(dateCN);
                this.planEndTime = dateTime;
                mViewBinding.ciPlanEndDate.setCleanVisibility(TextUtils.isEmpty(dateCN) ? View.GONE : View.VISIBLE);
                break;
            case 3:
                mViewBinding.ciRealStartDate.setContentText(dateCN);
                this.realStartTime = dateTime;
                mViewBinding.ciRealStartDate.setCleanVisibility(TextUtils.isEmpty(dateCN) ? View.GONE : View.VISIBLE);
                break;
            case 4:
                mViewBinding.ciRealEndDate.setContentText(dateCN);
                this.realEndTime = dateTime;
                mViewBinding.ciRealEndDate.setCleanVisibility(TextUtils.isEmpty(dateCN) ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * 显示项目状态
     */
    private void setStatus(ProjectStatusBean data) {
        // A null status clears the text.
        if (data == null) {
            mViewBinding.ciProStatus.setContentText("");
        } else {
            mViewBinding.ciProStatus.setContentText(data.getTag_name());
        }
    }

    public void setType(ProjectTypeBean selectedTypeBean) {
        if (selectedTypeBean == null) {
            mViewBinding.ciProjectType.setContentText("");
        } else {
            mViewBinding.ciProjectType.setContentText(selectedTypeBean.getType_name());
        }
    }

    public void updateBuildUnit(FiltrateCommonOptionView.CommonOptionBean unit) {
        if (unit != null) {
            mViewBinding.ciBuildUnit.setContentText(unit.getPro_name());
        } else {
            mViewBinding.ciBuildUnit.setContentText("");
        }
    }

    private void dismissOperationDialog() {
        // Dismisses only a showing dialog. The reference is kept when the dialog is already
        // hidden.
        if (operationDialog != null && operationDialog.isShowing()) {
            operationDialog.dismiss();
            operationDialog = null;
        }
    }

    private void setViewData(ProjectBean projectBean) {
        // In add mode there is no bean, so the defaults from initView remain.
        if (projectBean == null) {
            return;
        }
        //建设单位
        mViewBinding.ciBuildUnit.setContentText(projectBean.getBuildUnitName());
        //建筑面积
        mViewBinding.ciBuildArea.setContentText(projectBean.getBuildArea());
        //总投资额
        mViewBinding.ciInvestAmount.setContentText(projectBean.getInvestAmount());
        //项目类型
        if (projectBean.getGroupType() != null) {
            // The type goes into the view model's selectedType rather than directly into the
            // field.
            mViewModel.selectedType.setValue(new ProjectTypeBean(projectBean.getGroupType().getId(), projectBean.getGroupType().getType_name()));
        }
        //项目地址
        mViewBinding.ciProjectAddress.setContentText(projectBean.getProAddress());
        mViewBinding.ciProjectAddress.setCleanVisibility(TextUtils.isEmpty(projectBean.getProAddress()) ? View.GONE : View.VISIBLE);
        //项目简介
        mViewBinding.etIntro.setText(projectBean.getProIntro());
        //监理单位
        mViewBinding.ciSuperviseUnit.setContentText(projectBean.getConstructionUnit());
        //勘测单位
        mViewBinding.ciSurveyUnit.setContentText(projectBean.getSurveyUnit());
        //设计单位
        mViewBinding.ciDesignUnit.setContentText(projectBean.getDesignUnit());
        //坐标
        coordinate = projectBean.getCoordinate();
        //计划开始日期
        if (!TextUtils.isEmpty(projectBean.getPlanStartDate())) {
            // The raw server date is stored for the getters and the date checks. Only the
            // displayed text goes through convertToYMD4.
            setDate(DateUtil.convertToYMD4(projectBean.getPlanStartDate()), projectBean.getPlanStartDate(), 1);
        }
        //计划结束日期
        if (!TextUtils.isEmpty(projectBean.getPlanEndDate())) {
            setDate(DateUtil.convertToYMD4(projectBean.getPlanEndDate()), projectBean.getPlanEndDate(), 2);
        }
        //实际开始日期
        if (!TextUtils.isEmpty(projectBean.getRealStartDate())) {
            setDate(DateUtil.convertToYMD4(projectBean.getRealStartDate()), projectBean.getRealStartDate(), 3);
        }
        //实际结束日期
        if (!TextUtils.isEmpty(projectBean.getRealEndDate())) {
            setDate(DateUtil.convertToYMD4(projectBean.getRealEndDate()), projectBean.getRealEndDate(), 4);
        }
        //项目照片
        if (projectBean.getImageList() != null && !projectBean.getImageList().isEmpty() && projectBean.getIsDefaultImg() == 0) {
            setImages(projectBean.getImageList());
        }
        //项目其他信息是否对全员可见
        showSwitch = projectBean.getProGeneralSwitch();
        // Restores the switch and showSwitch together so the view and the getter value agree.
        mViewBinding.switchView.toggleSwitch(showSwitch == 1);
    }

    private void setImages(List<String> imageList) {
        // Replaces any current photos rather than appending to them.
        mData.clear();
        List<LocalMedia> localMedias = new ArrayList<>();
        for (String url : imageList) {
            // Each server URL becomes a JPEG LocalMedia. getOldImg later returns these through
            // getPath.
            LocalMedia localMedia = LocalMedia.generateLocalMedia(url, PictureMimeType.ofJPEG());
            localMedias.add(localMedia);
        }
        mData.addAll(localMedias);
        gridImageAdapter.notifyItemChanged(mData);

        mViewBinding.tvProPic.setText("项目照片(" + mData.size() + "/5)");
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // RESULT_OK results are parsed into photos. A cancel is only logged.
            int resultCode = result.getResultCode();
            if (resultCode == Activity.RESULT_OK) {
                analyticalSelectResults(PictureSelector.obtainSelectorList(result.getData()));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i(TAG, "onActivityResult PictureSelector Cancel");
            }
        });
    }

    @Override
    public void onSelectFinish(boolean isAddSelectedData, PictureCommonFragment.SelectorResult result) {
        // Bridge path used when the selector runs as a fragment. It forwards to onActivityResult
        // with request code 188 so both routes share one handler.
        if (result != null) {
            // 188: 图片选择请求码
            onActivityResult(188, result.mResultCode, result.mResultData);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data));
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Picked media without a width or height have their size read from the file, using the
            // image reader or the video reader depending on the MIME type.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
        // New picks are appended after the existing photos, and the whole range is refreshed from
        // position 0.
        gridImageAdapter.getData().addAll(result);
        gridImageAdapter.notifyItemRangeChanged(0, gridImageAdapter.getData().size());

        // The counter reflects the combined count, such as 2 existing plus 3 picked, shown as
        // "项目照片(5/5)".
        mViewBinding.tvProPic.setText("项目照片(" + gridImageAdapter.getData().size() + "/5)");
    }

    public int getProStatus() {
        // Returns the selected status's group_tag, or -1 when no status has been chosen.
        if (mViewModel.selectedStatus.getValue() != null) {
            return mViewModel.selectedStatus.getValue().getGroup_tag();
        } else {
            //未选择状态
            return -1;
        }
    }

    public String getInvestAmount() {
        return mViewBinding.ciInvestAmount.getContent();

    }

    public String getBuildArea() {
        return mViewBinding.ciBuildArea.getContent();
    }


    public String getPlanStartTime() {
        return planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public String getRealEndTime() {
        return realEndTime;
    }

    public String getProIntro() {
        return AppTextUtils.getEditText(mViewBinding.etIntro);
    }

    public String getSuperviseUnit() {
        return mViewBinding.ciSuperviseUnit.getContent();

    }

    public String getSurveyUnit() {
        return mViewBinding.ciSurveyUnit.getContent();
    }

    public String getDesignUnit() {
        return mViewBinding.ciDesignUnit.getContent();
    }

    public String getProAddress() {
        return mViewBinding.ciProjectAddress.getContent();
    }

    /**
     * Collects the trimmed available path of each item flagged isCut. Those are the files the host
     * treats as new uploads.
     */
    public List<String> getNewImage() {
        List<String> imgs = new ArrayList<>();
        ArrayList<LocalMedia> imgPath = gridImageAdapter.getData();
        if (imgPath != null && imgPath.size() > 0) {
            for (int i = 0; i < imgPath.size(); i++) {
                if (imgPath.get(i).isCut()) {
                    imgs.add(imgPath.get(i).getAvailablePath().trim());
                }
            }
        }
        return imgs;
    }

    /**
     * Joins the getPath values of items not flagged isCut with commas. Server photos loaded by
     * setImages end up here.
     */
    public String getOldImg() {
        StringBuilder oldImg = new StringBuilder();
        ArrayList<LocalMedia> imgPath = gridImageAdapter.getData();
        if (imgPath != null && imgPath.size() > 0) {
            for (int i = 0; i < imgPath.size(); i++) {
                if (!imgPath.get(i).isCut()) {
                    oldImg.append(i == 0 ? imgPath.get(i).getPath() : ("," + imgPath.get(i).getPath()));
                }
            }
        }
        return oldImg.toString();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
