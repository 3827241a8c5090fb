/*
 * Runs the screen that adds a new project or edits an existing project's basic info. It reads the
 * launch extras and wires pickers for dates, status, type, manager, address, building unit and
 * photos; in edit mode it fills the form from the view model's project detail. Choices land either
 * in fields of this activity or in view-model LiveData (selectedStatus, selectedType).
 * updateProInfo validates them, and saveData hands everything to editProBasicInfo. Results return
 * through the LiveData observers set in subscribeObserver and through EventBus subscriptions
 * registered in preActive. A right-side drawer shows either the lazily built unit filter view or
 * the project-type view, and isChange compares a getHelper snapshot taken after loading with a
 * fresh one.
 */
package com.dortario.mvvm.project.activity;

import com.torlanex.library.core.base.BaseActivity;
import com.dortario.mvvm.project.viewmodel.ProjectViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityProBasicInfoAddEditBinding;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.invoice.widget.InvoiceFiltrateOptionMoreView;
import com.dortario.mvvm.project.adapter.GridImageAdapter;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.mvvm.project.fragment.ProjectInfoMoreFragment;
import com.dortario.mvvm.project.view.GlideEngine;
import com.dortario.mvvm.project.view.PictureSelectorConfig;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.activity.SetSignAddressActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.EditValueChangeHelper;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.ImageUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.ScaffoldSelectTypeEditDialog;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.adapter.SelectTypeAdapter;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.jz.basic.databus.DataBus;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.popup.TextWatcherForPopup;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.ui.dialog.EditSwitchDialog;
import com.jz.workspace.ui.project.bean.EventUpdateProject;
import com.jz.workspace.ui.project.bean.ProjectStatusBean;
import com.jz.workspace.ui.project.bean.ProjectTypeBean;
import com.jz.workspace.ui.project.view.SelectProjectTypeView;
import com.jz.workspace.utils.ProjectStatusUtil;
import com.lidroid.xutils.exception.HttpException;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter resolves navigation by this path string, and actionStart builds the same literal, so the
 * two must change together.
 */
@Route(path = "/mvvm/project/edit_project_basic_info")
@AndroidEntryPoint
public class ProBasicInfoAddEditActivity extends BaseActivity<ActivityProBasicInfoAddEditBinding, ProjectViewModel> implements IBridgePictureBehavior {
    /**
     * Tag that marks the building-unit list inside the shared filter view. Observers and drawer
     * callbacks compare the view's current tag with it before touching listUnit or selectUnit.
     */
    public static final String UNIT = "UNIT";
    private static final String TAG = "PictureSelectorTag";
    /**
     * True when opened for an existing project. It decides the title, whether the detail is
     * loaded, whether ids are sent by saveData, and whether the delete button can show.
     */
    private boolean isEditEnter;
    /**
     * Read from the launch extras and forwarded to the view model through setRemain; nothing else
     * here reads it.
     */
    private boolean isRemain;
    private String groupId;
    private String classType;
    /**
     * Baseline snapshot of the form taken after the detail is shown. While it is still null,
     * isChange treats any non-empty field content as a change.
     */
    private EditValueChangeHelper editValueChangeHelperOld;
    /**
     * Kept non-null only while the status picker may be on screen, so showStatusDialog can refresh
     * the open dialog instead of stacking a second one.
     */
    private ScaffoldSelectTypeEditDialog<ProjectStatusBean> selectStatusDialog;
    private GridImageAdapter gridImageAdapter;
    /**
     * Created in initView by createActivityResultLauncher and passed to the picture selector each
     * time the add-photo cell is tapped.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    private InvoiceFiltrateOptionMoreView filtrateView;
    private SelectProjectTypeView selectProjectTypeView;
    private EditSwitchDialog editDialog;
    /**
     * Accumulated pages of building units. Page 1 replaces the contents and later pages append, so
     * the drawer shows every page loaded so far.
     */
    public List<FiltrateCommonOptionView.CommonOptionBean> listUnit = new ArrayList<>();
    /**
     * Currently chosen building unit. saveData sends its group id, and loadUnitList receives its
     * pro id; it is set from the loaded detail or from the drawer's confirm callback.
     */
    private FiltrateCommonOptionView.CommonOptionBean selectUnit;
    /**
     * One-based page counter for loadUnitList. A pull-to-refresh resets it to 1, and a load-more
     * increments it.
     */
    private int unitPage = 1;
    /**
     * Search key sent with each unit page request; onChangeKey stores the latest text here.
     */
    private String unitKey = "";
    /**
     * Holds the delete-status confirmation so the deleteStatusResult observer can close it after a
     * successful delete.
     */
    private Dialog operationDialog;
    /**
     * Photo cap. The picker is asked for the remaining slots, e.g. with 2 photos already present
     * it may return 5 - 2 = 3 more.
     */
    private final int maxSelectNum = 5;
    /**
     * Single list instance backing gridImageAdapter. setImages clears and refills it in place so
     * the adapter keeps seeing the same list.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Registered in a field initializer so registration happens while the activity is being
     * created, which the Activity Result API requires. The picker returns a PoiItem under "BEAN",
     * and coordinate becomes "longitude,latitude", e.g. longitude 120.1 and latitude 30.2 give
     * "120.1,30.2".
     */
    private final ActivityResultLauncher<Intent> selectAddress = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled pick or missing data leaves the current address and coordinate untouched.
        if (result == null || result.getData() == null) {
            return;
        }
        Intent data = result.getData();
        PoiItem bean = data.getParcelableExtra("BEAN");
        if (bean == null) {
            return;
        }
        coordinate = bean.getLatLonPoint().getLongitude() + "," + bean.getLatLonPoint().getLatitude();
        mViewBinding.ciProjectAddress.setContentText(bean.getTitle());
        // The clear icon is shown only when there is a title to clear.
        mViewBinding.ciProjectAddress.setCleanVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
    });
    /**
     * Chosen project manager, set from the loaded detail or from the member-picker event. saveData
     * reads manager.uid directly.
     */
    private GroupMemberInfo manager;
    /**
     * Uid of the manager picked in this session. It starts equal to oldManagerUid when a detail is
     * loaded.
     */
    private String newManagerUid;
    /**
     * Uid of the manager from the loaded detail. When it is set and differs from newManagerUid,
     * saving first asks whether to keep the old manager as a member.
     */
    private String oldManagerUid;
    /**
     * "longitude,latitude" text from the address picker or the detail. Clearing the address resets
     * it to null.
     */
    private String coordinate = null;
    /**
     * Answer to the keep-old-manager prompt: 1 keeps, 2 drops, and it stays 0 when no prompt was
     * shown.
     */
    private int retainedNumber = 0;
    /**
     * The four date fields hold the values sent on save. From the picker each is year, month and
     * day joined by hyphens; from the detail it is the raw date string; null means unset.
     */
    private String planStartTime;
    private String planEndTime;
    private String realStartTime;
    private String realEndTime;
    /**
     * Filled from selectedType just before saving and stays null while no type is chosen.
     */
    private String groupTypeId = null;
    /**
     * Filled from selectedStatus just before saving and stays -1 while no status is selected.
     */
    private int groupTag = -1;
    /**
     * Taken from the detail's general switch and sent back unchanged on save. The switch view is
     * only toggled to match it.
     */
    private int showSwitch = 0;
    /**
     * Project id from the loaded detail; deleteTeamGroup sends it with groupId.
     */
    private String proId;
    /**
     * Whether the extra-info section is expanded. It survives recreation under the key "MORE",
     * initView sets it from the mode, and showDetailData sets it to true.
     */
    private boolean isShowMore = false;
    private ProjectInfoMoreFragment moreFragment = null;
    private ProjectBean projectBean = null;

    /**
     * Convenience overload that launches with isRemain false.
     */
    public static void actionStart(Context context, String groupId, String classType, Boolean isEditEnter) {
        actionStart(context, groupId, classType, isEditEnter, false);
    }

    /**
     * The extra keys used here must match the ones read in initIntentData.
     */
    public static void actionStart(Context context, String groupId, String classType, Boolean isEditEnter, boolean isRemain) {
        ARouter.getInstance().build("/mvvm/project/edit_project_basic_info")
                .withString("group_id", groupId)
                .withString("class_type", classType)
                .withBoolean("isEditEnter", isEditEnter)
                .withBoolean("isRemain", isRemain)
                .navigation(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the expanded state after the activity is recreated.
        if (savedInstanceState != null) {
            isShowMore = savedInstanceState.getBoolean("MORE");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the expanded state under the same key that onCreate reads back.
        outState.putBoolean("MORE", isShowMore);
    }

    /**
     * Order matters here. Intent data must exist before initView checks delete permission with
     * groupId and classType, initView sets isShowMore before showOrHiddenMoreView reads it, and
     * initUploadPicAdapter creates the adapter that setImages, getHelper and the image helpers
     * depend on.
     */
    @Override
    protected void preActive() {
        initIntentData();
        initView();
        showOrHiddenMoreView();
        initListener();
        initDrawerLayout();
        initUploadPicAdapter();
        // Registers for the member-picker and image-delete events handled by the two dealEventBus
        // methods.
        EventBus.getDefault().register(ProBasicInfoAddEditActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters as soon as the activity is finishing so no events are delivered during
        // teardown. onDestroy checks isRegistered, so the second unregister is skipped.
        if (isFinishing()) {
            EventBus.getDefault().unregister(ProBasicInfoAddEditActivity.this);
        }
    }

    @Override
    protected void subscribeObserver() {
        // 获取项目状态后
        mViewModel.statusList.observe(this, this::showStatusDialog);
        // 选中状态
        mViewModel.selectedStatus.observe(this, this::setStatus);
        // 选中类型
        mViewModel.selectedType.observe(this, this::setType);
        // 添加状态结果
        mViewModel.addStatusResult.observe(this, result -> {
            if (result) {
                // Waits 100 ms before closing the status picker after a status is added. It then
                // resets addStatusResult to false, so a later re-observation does not dismiss the
                // dialog again.
                mViewBinding.getRoot().postDelayed(() -> {
                    if (selectStatusDialog != null && selectStatusDialog.getDialog() != null && selectStatusDialog.getDialog().isShowing()) {
                        selectStatusDialog.dismiss();
                        selectStatusDialog = null;
                    }
                    mViewModel.addStatusResult.setValue(false);
                }, 100);
            }
        });
        // 修改或添加状态结果
        mViewModel.saveStatusResult.observe(this, result -> {
            if (result) {
                // editDialog is the instance shown by saveStatus; it closes only on success, and
                // other screens are told to refresh their status lists.
                editDialog.dismissPopup();
                EventBus.getDefault().post(new BaseEventBusBean("refresh_home_work_project_status"));
            }
        });
        // Server-side validation text appears inside the still-open edit dialog.
        mViewModel.saveStatusError.observe(this, error -> editDialog.setErrorText(error));
        mViewModel.deleteStatusResult.observe(this, result -> {
            if (result) {
                // Closes the delete confirmation kept in operationDialog and broadcasts the same
                // refresh event used after saving.
                dismissOperationDialog();
                EventBus.getDefault().post(new BaseEventBusBean("refresh_home_work_project_status"));
            }
        });
        // 保存 添加/编辑 结果
        mViewModel.saveLiveData.observe(this, result -> {
            // A null result means the save failed, so the button that saveData disabled is
            // re-enabled for another try.
            if (null == result) {
                enableBtn(true);
            } else {
                if (isEditEnter) {
                    CommonMethod.makeNoticeLong(ProBasicInfoAddEditActivity.this, getString(R.string.update_success), true);
                } else {
                    CommonMethod.makeNoticeLong(ProBasicInfoAddEditActivity.this, getString(R.string.add_success), true);
                }
                // Two events announce the update: a generic one carrying groupId, and a typed
                // EventUpdateProject carrying groupId and classType.
                EventBus.getDefault().post(new BaseEventBusBean("update_pro_info_success", groupId));
                EventBus.getDefault().post(new EventUpdateProject(groupId, classType));
                // The activity finishes after 1500 ms so the success notice stays visible;
                // onDestroy removes this callback if the screen goes away sooner.
                mViewBinding.btnAdd.postDelayed(runnable, 1500);
            }
        });
        // 详情内容
        mViewModel.projectDetailLiveData.observe(this, bean -> {
            // Loading is hidden before the null check, so a failed detail load still clears the
            // spinner.
            mViewModel.showLoadingUI(false);
            // Stored even when null; projectBean is kept on the activity.
            projectBean = bean;
            if (bean == null) {
                return;
            }
            showDetailData(bean);
        });
        // 单位列表
        mViewModel.unitListLiveData.observe(this, list -> {
            // Page 1 means a fresh query, so earlier results are dropped before appending.
            if (unitPage == 1) {
                listUnit.clear();
            }
            listUnit.addAll(list);
            // The list is pushed only when the filter view is currently showing units, because the
            // same view may carry another tag.
            if (UNIT.equals(bindFiltrateView().getTagStr())) {
                bindFiltrateView().setData(listUnit);
            }
            // A page shorter than 20 items is treated as the last one. For example, 13 items pass
            // true to closeRefresh, while a full page of 20 passes false.
            bindFiltrateView().closeRefresh(list.size() >= 20 ? false : true);
        });
        // Reacts to permission changes, but only for the project shown here; other project ids are
        // ignored.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this, pid -> {
             if (!Objects.equals(pid, groupId)) {
                 return;
            }
             String eid = CommonCallServiceRepository.getEid(groupId, classType);
             boolean readPermission = WorkspacePermissionUtils.getPermissionForPid(eid, groupId, "project-base-info_read");
             // Losing base-info read permission sends the user back to the app's home page.
             if (!readPermission) {
                // 没有项目基础信息查看权限，返回到主页
                WorkspacePermissionUtils.goAppHomePage(this, false);
            } else {
                 boolean permissionForPid = WorkspacePermissionUtils.getPermissionForPid(eid, groupId, "project-base-info_read");
                 if (!permissionForPid) {
                     // 返回项目首页
                     WorkspacePermissionUtils.goAppHomePage(this, true);
                 } else {
                     // With read permission still present, the delete button is re-evaluated
                     // against the current delete permission.
                     updateDelProBtnStatus();
                 }
            }
        });
    }

    /**
     * Kept as a field so the same instance can be posted in the save observer and removed in
     * onDestroy.
     */
    public final Runnable runnable = this::finish;

    /**
     * Marks the entry whose group_tag equals the selected status's group_tag as selected, then
     * refreshes the open dialog or builds a new one.
     */
    private void showStatusDialog(ArrayList<ProjectStatusBean> list) {
        if (mViewModel.selectedStatus.getValue() != null) {
            for (ProjectStatusBean bean : list) {
                bean.setSelected(mViewModel.selectedStatus.getValue().getGroup_tag() == bean.getGroup_tag());
            }
        }
        if (selectStatusDialog != null && selectStatusDialog.getDialog() != null && selectStatusDialog.getDialog().isShowing()) {
            selectStatusDialog.notifyDataSetChanged();
        } else {
            // Each callback works against the selectStatusDialog field, which is cleared whenever
            // the dialog is dismissed here.
            selectStatusDialog = new ScaffoldSelectTypeEditDialog<>("选择项目状态", "", list, new SelectTypeAdapter.ClickListener<ProjectStatusBean>() {
                @Override
                public void onSelect(ProjectStatusBean bean) {
                    // Dismisses before writing selectedStatus; the selectedStatus observer then
                    // calls setStatus to show the name.
                    if (selectStatusDialog != null) {
                        selectStatusDialog.dismiss();
                        selectStatusDialog = null;
                    }
                    mViewModel.selectedStatus.setValue(bean);
                }

                @Override
                public void onAdd() {
                    // A null id tells saveStatus to create rather than modify, and status 1 makes
                    // the enable switch start on.
                    saveStatus(null, null, 1, false);
                }

                @Override
                public void onDeleted(ProjectStatusBean item) {
                    // 删除状态弹窗
                    DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(ProBasicInfoAddEditActivity.this, "温馨提示", "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickLeftBtnCallBack() {

                        }

                        @Override
                        public void clickRightBtnCallBack() {
                            // The status is deleted by group_tag, and the result arrives through
                            // deleteStatusResult.
                            mViewModel.deleteProjectStatus(item.getGroup_tag());
                        }
                    });
                    dialog.setSomeFixedParam0425();
                    dialog.setHtmlContent(Utils.getHtmlColor666666("确定删除状态 ") + Utils.getHtml("#000000", item.getTag_type_name()) + Utils.getHtmlColor666666(" 吗？"));
                    dialog.show();
                    // Stored so the deleteStatusResult observer can dismiss this confirmation.
                    operationDialog = dialog;
                }

                @Override
                public void onEdit(ProjectStatusBean bean) {
                    // For a default status the switch is locked, because saveStatus passes
                    // !isDefault to setEnable.
                    saveStatus(String.valueOf(bean.getId()), bean.getTag_type_name(), bean.getStatus(), bean.isDefault());
                }
            });
            selectStatusDialog.setTypeName("添加项目状态");
            selectStatusDialog.setMaxSize(20);
            selectStatusDialog.setNotMoreData(true);
            // statusAllowEdit comes from the view model; without it the dialog's edit controls are
            // hidden.
            if (!mViewModel.statusAllowEdit) {
                selectStatusDialog.hideEdit();
            }
            selectStatusDialog.show(getSupportFragmentManager(), "SelectStatusDialog");
        }
    }

    /**
     * The AtomicBoolean and the one-element array give the listener lambdas writable state: switch
     * changes and typed text land there, and the confirm button reads them. The builder takes its
     * dialog from a supplier returning the editDialog field, the same object the saveStatusResult
     * and saveStatusError observers act on. The status is sent as 1 when the switch is on and 2
     * when it is off.
     */
    private void saveStatus(String id, String name, int status, boolean isDefault) {
        // 编辑/添加弹窗
        AtomicBoolean checked = new AtomicBoolean(status == 1);
        final CharSequence[] input = {name};
        ((EditSwitchDialog) new EditSwitchDialog.Builder(() -> editDialog)
                .setSwitchCheck(checked.get())
                .setSwitchTitle(new Pair<>("启用", "禁用"))
                .setOnCheckListener(aBoolean -> {
                    checked.set(aBoolean);
                    return null;
                })
                .setEnable(!isDefault)
                .setHint("请输入项目状态名称")
                .setContent(input[0])
                .addTextWatcher(new TextWatcherForPopup() {
                    @Override
                    public void onTextChanged(TaggedPopup popupWindow, TextView view, CharSequence s, int start, int before, int count) {
                        input[0] = s;
                    }
                })
                .setInputFilter(new InputFilter[]{new InputFilter.LengthFilter(10)})
                .setBottomStartBtText("取消")
                .setBottomEndBtText("确定")
                .setTitleText((TextUtils.isEmpty(id) ? "新增" : "修改") + "项目状态")
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(TaggedPopup popupWindow, View v) {
                        // The close icon and the start button both just dismiss without saving.
                        if (v.getId() == com.jz.common.R.id.ib_close ||
                                v.getId() == com.jz.common.R.id.bt_bottom_start) {
                            popupWindow.dismissPopup();
                        } else if (v.getId() == com.torlanex.useri.R.id.bt_bottom_end) {
                            // Whitespace-only input counts as empty and shows the required-field
                            // error instead of saving.
                            if (TextUtils.isEmpty(input[0]) || TextUtils.isEmpty(input[0].toString().trim())) {
                                editDialog.setErrorText("项目状态必填");
                            } else {
                                // A null id creates a new status and any other id modifies that
                                // one. The dialog stays open until saveStatusResult reports
                                // success.
                                if (id == null) {
                                    mViewModel.saveProjectStatus(input[0].toString(), checked.get() ? 1 : 2);
                                } else {
                                    mViewModel.modifyProjectStatus(id, input[0].toString(), checked.get() ? 1 : 2);
                                }
                            }
                        }
                    }
                }).build()).show();
    }

    /**
     * The field is reset to null after dismissal so a stale reference is not dismissed twice.
     */
    private void dismissOperationDialog() {
        if (null != operationDialog && operationDialog.isShowing()) {
            operationDialog.dismiss();
            operationDialog = null;
        }
    }

    @Override
    protected void dataObserve() {
        // Only edit mode loads the existing detail; add mode starts from an empty form.
        if (isEditEnter) {
            mViewModel.loadProBasicInfo(groupId, classType);
        }
        // 加载项目状态
        ProjectStatusUtil.getStatus(GlobalVariable.getCurrCompanyId(), "1", bean -> {
            mViewModel.selectedStatus.postValue(bean);
            return null;
        });
        // 加载关联公司
        mViewModel.loadUnitList(unitPage, "", "1", selectUnit == null ? null : selectUnit.getPro_id());
    }

    /**
     * Creates the edit dialog and the photo launcher, then sets the mode-dependent title and
     * expansion. Edit mode expands the extra section and hides its toggle row.
     */
    private void initView() {
        editDialog = new EditSwitchDialog(this);
        launcherResult = createActivityResultLauncher();
        if (isEditEnter) {
            mViewBinding.navTitle.setNavbarTitleText("修改项目基础信息");
            isShowMore = true;
            mViewBinding.flMoreInfo.setVisibility(View.GONE);
        } else {
            mViewBinding.navTitle.setNavbarTitleText("添加项目");
            isShowMore = false;
            mViewBinding.flMoreInfo.setVisibility(View.VISIBLE);
        }
        mViewBinding.navTitle.setOnNavbarLeftClickListener(it -> finish());
        updateDelProBtnStatus();
        // The project name may wrap over many lines, but Enter must not insert a newline.
        mViewBinding.ciProName.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);//多行输入
        mViewBinding.ciProName.getEditText().setSingleLine(false);
        mViewBinding.ciProName.getEditText().setMaxLines(Integer.MAX_VALUE);
        mViewBinding.ciProName.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mViewBinding.ciProName.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Returning true for IME_NULL consumes the Enter key. Other actions return false so
            // the default handling still applies.
            if (actionId == EditorInfo.IME_NULL) {
                // 拦截回车键
                return true;
            }
            return false;
        });
    }

    /**
     * The delete button shows only in edit mode and only when the delete permission is granted for
     * this project's eid.
     */
    private void updateDelProBtnStatus() {
        String eid = CommonCallServiceRepository.getEid(groupId, classType);
        boolean delProPermission = WorkspacePermissionUtils.getPermissionForPid(eid, groupId, "project-base-info_delete");
        if (isEditEnter && delProPermission) {
            mViewBinding.btnDeletePro.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.btnDeletePro.setVisibility(View.GONE);
        }
    }

    /**
     * The view model receives the same groupId, classType and isRemain, so its requests use the
     * ids this screen was launched with.
     */
    private void initIntentData() {
        groupId = getIntent().getStringExtra("group_id");
        classType = getIntent().getStringExtra("class_type");
        isEditEnter = getIntent().getBooleanExtra("isEditEnter", false);
        isRemain = getIntent().getBooleanExtra("isRemain", false);
        mViewModel.setGroupId(groupId);
        mViewModel.setClassType(classType);
        mViewModel.setRemain(isRemain);
    }

    private void initListener() {
        // Attaches the save handler; enableBtn(false) detaches it while a save is running.
        enableBtn(true);
        // Each picker is debounced to 500 ms. Type codes 1 to 4 pick the date field, and the
        // isPlan flag picks which start/end pair is validated.
        KteKt.singleClick(mViewBinding.ciPlanStartDate, 500L, view -> {
            showSelectTimePopWindow(DateUtil.getYear(planStartTime), DateUtil.getMonth(planStartTime), DateUtil.getMonthDay(this.planStartTime), 1, true);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciPlanEndDate, 500L, view -> {
            showSelectTimePopWindow(DateUtil.getYear(planEndTime), DateUtil.getMonth(planEndTime), DateUtil.getMonthDay(this.planEndTime), 2, true);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciRealStartDate, 500L, view -> {
            showSelectTimePopWindow(DateUtil.getYear(realStartTime), DateUtil.getMonth(realStartTime), DateUtil.getMonthDay(this.realStartTime), 3, false);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciRealEndDate, 500L, view -> {
            showSelectTimePopWindow(DateUtil.getYear(realEndTime), DateUtil.getMonth(realEndTime), DateUtil.getMonthDay(this.realEndTime), 4, false);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciProStatus, 500L, view -> {
            // Status loading goes through the view model, and the statusList observer then opens
            // the picker.
            mViewModel.loadProStatus();
            return null;
        });
        KteKt.singleClick(mViewBinding.ciProjectType, 500L, view -> {
            showProjectTypeView();
            return null;
        });
        KteKt.singleClick(mViewBinding.ciProManager, 500L, view -> {
            // The chosen member comes back through the ChooseMemberCommonEventBus subscriber, not
            // a result callback. The current manager's uid is passed so it can be preselected.
            ActionStartUtils.actionStartCompanyMemberSingleActivity(ProBasicInfoAddEditActivity.this, manager == null ? "" : manager.getUid(),
                    4, "选择项目经理", false, GlobalVariable.getCurrentInfo().getBelong_company_id(), "company",
                    null);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciProjectAddress, 500L, view -> {// 点击项目地址
            Intent intent = new Intent(this, SetSignAddressActivity.class);
            intent.putExtra("title", "选择项目地址");
            selectAddress.launch(intent);
            return null;
        });
        KteKt.singleClick(mViewBinding.ciBuildUnit, 500L, view -> {
            showBuildUnitView();
            return null;
        });
        // Clear buttons pass null to setDate, which empties the label, hides the clear icon and
        // unsets the stored date.
        mViewBinding.ciPlanStartDate.setCleanOnClick(v -> {
            setDate(null, null, 1);
        });
        mViewBinding.ciPlanEndDate.setCleanOnClick(v -> {
            setDate(null, null, 2);
        });
        mViewBinding.ciRealStartDate.setCleanOnClick(v -> {
            setDate(null, null, 3);
        });
        mViewBinding.ciRealEndDate.setCleanOnClick(v -> {
            setDate(null, null, 4);
        });
        // Clearing the address also drops the coordinate, so no stale position is saved.
        mViewBinding.ciProjectAddress.setCleanOnClick(v -> {
            mViewBinding.ciProjectAddress.setContentText(null);
            mViewBinding.ciProjectAddress.setCleanVisibility(View.GONE);
            coordinate = null;
        });
        KteKt.singleClick(mViewBinding.btnDeletePro, 500L, view -> {
            deleteTeamGroup();
            return null;
        });
        mViewBinding.flMoreInfo.setOnClickListener(v -> {
            // Toggles the expanded state and redraws the section and its toggle label.
            isShowMore = !isShowMore;
            showOrHiddenMoreView();
        });
    }

    /**
     * In edit mode only visibility changes, because the toggle row is hidden and no animation or
     * label is needed.
     */
    private void showOrHiddenMoreView() {
        mViewBinding.llMoreInfo.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
        if (isEditEnter) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(this, isShowMore ? R.anim.company_info_open : R.anim.company_info_close);
        // fillAfter keeps the final animation frame, so the collapsed or expanded look persists
        // after the animation ends.
        anim.setFillAfter(true);
        mViewBinding.llMoreInfo.startAnimation(anim);

        if (isShowMore) {
            mViewBinding.tvMoreInfo.setText("收起");
            mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_up);
        } else {
            mViewBinding.tvMoreInfo.setText(getString(R.string.more_project_info_hint));
            mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_down);
        }
    }

    /**
     * The drawer is locked closed, so a swipe cannot open it; only showProjectTypeView and
     * showBuildUnitView open it, through openDrawer.
     */
    private void initDrawerLayout() {
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindFiltrateView().setDataListener(new InvoiceFiltrateOptionMoreView.CommonOptionListener() {
            @Override
            public void onClickBack() {
                bindDrawerLayout().closeDrawer(Gravity.END);
            }

            @Override
            public void onClickSure(FiltrateCommonOptionView.CommonOptionBean bean, String tag) {
                // Only a confirm under the UNIT tag changes selectUnit; the label is refreshed
                // either way.
                if (TextUtils.equals(tag, UNIT)) {
                    selectUnit = bean;
                }
                updateBuildUnit();
                bindDrawerLayout().closeDrawer(Gravity.END);
            }
        });
        bindFiltrateView().setLoadMoreListener(new InvoiceFiltrateOptionMoreView.CommonOptionLoadListener() {
            @Override
            public void onLoad(boolean isRefresh, String tag) {
                if (UNIT.equals(tag)) {
                    // A refresh restarts at page 1 and a load-more asks for the next page, both
                    // with the current search key.
                    if (isRefresh) {
                        unitPage = 1;
                    } else {
                        unitPage++;
                    }
                    mViewModel.loadUnitList(unitPage, unitKey, "1", selectUnit == null ? null : selectUnit.getPro_id());
                }
            }

            @Override
            public boolean onChangeKey(String s, String tag) {
                // Returns false only when both the old and the new key are empty. Any other text,
                // even a repeat of the same key, is stored and reported as a change.
                if (TextUtils.equals(unitKey, s) && TextUtils.isEmpty(s)) {
                    return false;
                }
                unitKey = s;
                return true;
            }
        });
        // drawerLayout监听
        bindDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The container holds only the single view added by one of the show methods, so
                // its first child tells which panel is open.
                if (mViewBinding.flContainer.getChildCount() == 0) {
                    return;
                }
                View topView = mViewBinding.flContainer.getChildAt(0);
                if (topView instanceof InvoiceFiltrateOptionMoreView) {
                    boolean permission = UNIT.equals(bindFiltrateView().getTagStr());
                    // Pull-to-refresh is enabled only while the filter view is showing units.
                    bindFiltrateView().setSmartRefreshMode(permission);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (mViewBinding.flContainer.getChildCount() == 0) {
                    return;
                }
                View topView = mViewBinding.flContainer.getChildAt(0);
                if (topView instanceof InvoiceFiltrateOptionMoreView) {
                    // Search text is cleared on close so the next opening starts unfiltered.
                    bindFiltrateView().clearSearchText();
                } else if (topView instanceof SelectProjectTypeView) {
                    bindSelectTypeView().clearSearchKey();
                }
            }
        });
    }

    private void initMoreView(boolean isAnim) {
        if (!isShowMore && moreFragment == null) {
            // 获取剩余信息组件
            moreFragment = ProjectInfoMoreFragment.newInstance(
                    GroupIdBean.createBundle(mViewModel.getGroupId(), mViewModel.getClassType()),
                    projectBean
            );
        }
        if (null != moreFragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (isAnim) {
                fragmentTransaction.setCustomAnimations(R.anim.company_info_open, R.anim.company_info_close);
            }
            if (isShowMore) {
                fragmentTransaction.hide(moreFragment);
            } else {
                if (!moreFragment.isAdded()) {
                    fragmentTransaction.replace(R.id.fl_more_container, moreFragment);
                }
                fragmentTransaction.show(moreFragment);
            }
            fragmentTransaction.commit();
        }
        mViewBinding.flContainer.postDelayed(() -> {
            if (isShowMore) {
                mViewBinding.tvMoreInfo.setText("完善更多信息");
                mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_down);
            } else {
                mViewBinding.tvMoreInfo.setText("收起");
                mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_up);
            }
        }, 10);
    }


    @UiThread
    public final void showProjectTypeView() {
        // Any previous drawer content is removed first so the container holds one panel only.
        mViewBinding.flContainer.removeAllViews();
        mViewBinding.flContainer.addView(bindSelectTypeView());
        bindDrawerLayout().openDrawer(Gravity.END);
    }

    @UiThread
    public final void showBuildUnitView() {
        // Data and the UNIT tag are set before the view is attached, so the observers' tag check
        // sees UNIT while the unit drawer is open.
        bindFiltrateView().setData(listUnit);
        bindFiltrateView().setSelectData(UNIT);
        mViewBinding.flContainer.removeAllViews();
        mViewBinding.flContainer.addView(bindFiltrateView());
        bindDrawerLayout().openDrawer(Gravity.END);

        refreshData();
    }

    private void refreshData() {
        // 刷新详情选中状态
        if (TextUtils.equals(bindFiltrateView().getTagStr(), UNIT)) {
            // The current selection is marked in the list, or all marks are cleared when nothing
            // is chosen.
            bindFiltrateView().refreshData(selectUnit == null ? null : Collections.singletonList(selectUnit));
        }
    }

    private void updateBuildUnit() {
        if (selectUnit != null) {
            // An unset unit shows an empty label.
            mViewBinding.ciBuildUnit.setContentText(selectUnit.getPro_name());
        } else {
            mViewBinding.ciBuildUnit.setContentText("");
        }
    }

    private void showSelectTimePopWindow(int year, int month, int day, int type, boolean isPlan) {
        // Hides the soft keyboard first so it does not cover the date popup.
        if (KeyBoardUtils.isKeyboardShowing(ProBasicInfoAddEditActivity.this)) {
            KeyBoardUtils.hindKeyboard(ProBasicInfoAddEditActivity.this);
        }

        final DatePickerPopWindow mPickerPopWindow = new DatePickerPopWindow(ProBasicInfoAddEditActivity.this, year,
                month, day, true, false, false, (yearText, yearValue, monthText, month1, dayText, day1, weekText) -> {
            String monthStr = DateUtil.getStringDay(month1);
            String dayStr = DateUtil.getStringDay(day1);
            // Two forms are built: timeText with the 年/月/日 characters for display, and postTime
            // joined by hyphens for storage and saving.
            String timeText = yearText + "年" + monthStr + "月" + dayStr + "日";
            String postTime = yearText + "-" + monthStr + "-" + dayStr;

            // 进行判断
            String planStart = type == 1 ? postTime : planStartTime;
            String planEnd= type == 2 ? postTime : planEndTime;
            String realStart = type == 3 ? postTime : realStartTime;
            String realEnd= type == 4 ? postTime : realEndTime;
            if (isPlan) {
                if (DateUtil.isStartTimeGreaterThanEndTime(planStart, planEnd)) {
                    CommonMethod.makeNoticeLong(this, "开始日期不能晚于结束日期", false);
                    return;
                }
            } else {
                if (DateUtil.isStartTimeGreaterThanEndTime(realStart, realEnd)) {
                    CommonMethod.makeNoticeLong(this, "开始日期不能晚于结束日期", false);
                    return;
                }
            }

            setDate(timeText, postTime, type);
        });
        mPickerPopWindow.setTitle("请选择时间");
        mPickerPopWindow.showSelectedDate();
        mPickerPopWindow.show();
    }

    /**
     * Type 1 is plan start, 2 plan end, 3 real start and 4 real end; any other type changes
     * nothing. Null arguments clear the field and hide its clear icon.
     */
    private void setDate(String timeText, String postTime, int type) {
        switch (type) {
            case 1: {
                mViewBinding.ciPlanStartDate.setContentText(timeText);
                this.planStartTime = postTime;
                mViewBinding.ciPlanStartDate.setCleanVisibility(TextUtils.isEmpty(timeText) ? View.GONE : View.VISIBLE);
            }
            break;
            case 2: {
                mViewBinding.ciPlanEndDate.setContentText(timeText);
                this.planEndTime = postTime;
                mViewBinding.ciPlanEndDate.setCleanVisibility(TextUtils.isEmpty(timeText) ? View.GONE : View.VISIBLE);
            }
            break;
            case 3: {
                mViewBinding.ciRealStartDate.setContentText(timeText);
                this.realStartTime = postTime;
                mViewBinding.ciRealStartDate.setCleanVisibility(TextUtils.isEmpty(timeText) ? View.GONE : View.VISIBLE);
            }
            break;
            case 4: {
                mViewBinding.ciRealEndDate.setContentText(timeText);
                this.realEndTime = postTime;
                mViewBinding.ciRealEndDate.setCleanVisibility(TextUtils.isEmpty(timeText) ? View.GONE : View.VISIBLE);
            }
            break;
        }
    }

    private void setStatus(ProjectStatusBean bean) {
        // A null status clears the label. This is reached through the selectedStatus observer.
        if (bean == null) {
            mViewBinding.ciProStatus.setContentText("");
        } else {
            mViewBinding.ciProStatus.setContentText(bean.getTag_name());
        }
    }

    private void setType(ProjectTypeBean bean) {
        // A null type clears the label. This is reached through the selectedType observer.
        if (bean == null) {
            mViewBinding.ciProjectType.setContentText("");
        } else {
            mViewBinding.ciProjectType.setContentText(bean.getType_name());
        }
    }

    /**
     * Copies the loaded project into the form and the session fields, and replaces groupId with
     * the detail's own id. It finishes by taking the baseline snapshot, even when bean is null.
     */
    private void showDetailData(ProjectBean bean) {
        if (null != bean) {
            this.groupId = bean.getGroupId();
            this.proId = bean.getProId();
            // set ui
            mViewBinding.ciProName.setContentText(bean.getGroupName());
            mViewBinding.ciBuildUnit.setContentText(bean.getBuildUnitName());
            mViewBinding.ciBuildArea.setContentText(bean.getBuildArea());
            mViewBinding.ciInvestAmount.setContentText(bean.getInvestAmount());
            if (bean.getGroupType() != null) {
                // The type goes through selectedType, whose observer fills the label and saving
                // reads its id.
                mViewModel.selectedType.setValue(new ProjectTypeBean(bean.getGroupType().getId(), bean.getGroupType().getType_name()));
            }
            mViewBinding.ciProjectAddress.setContentText(bean.getProAddress());
            mViewBinding.ciProjectAddress.setCleanVisibility(TextUtils.isEmpty(bean.getProAddress()) ? View.GONE : View.VISIBLE);
            mViewBinding.etIntro.setText(bean.getProIntro());
            mViewBinding.ciSuperviseUnit.setContentText(bean.getConstructionUnit());
            mViewBinding.ciSurveyUnit.setContentText(bean.getSurveyUnit());
            mViewBinding.ciDesignUnit.setContentText(bean.getDesignUnit());
            if (null != bean.getProjectManager()) {
                mViewBinding.ciProManager.setContentText(bean.getProjectManager().getRealName());
                // Both uids start equal, so no keep-old-manager prompt appears until a different
                // manager is picked.
                newManagerUid = oldManagerUid = bean.getProjectManager().getUid();
                GroupMemberInfo memberInfo = new GroupMemberInfo();
                memberInfo.setUid(bean.getProjectManager().getUid());
                memberInfo.setReal_name(bean.getProjectManager().getRealName());
                manager = memberInfo;
            }
            coordinate = bean.getCoordinate();
            // 获取项目状态
            GroupDiscussionInfo info = GlobalVariable.getCurrentInfo();
            // The eid falls back from the belonging company id to the company id, then to an empty
            // string.
            String eid = info.getBelong_company_id() != null ? info.getBelong_company_id() : info.getCompany_id() != null ? info.getCompany_id() : "";
            ProjectStatusUtil.getStatus(eid, String.valueOf(bean.getGroupTag()), bean1 -> {
                mViewModel.selectedStatus.postValue(bean1);
                // The status arrives asynchronously, so the baseline is retaken 50 ms later. That
                // way the filled status label counts as original content and not as an edit.
                mViewBinding.getRoot().postDelayed(() -> editValueChangeHelperOld = getHelper(), 50);
                return null;
            });
            // 项目时间内容
            if (!TextUtils.isEmpty(bean.getPlanStartDate())) {
                // Each stored date is shown through convertToYMD4 and kept raw as the value to
                // post back.
                setDate(DateUtil.convertToYMD4(bean.getPlanStartDate()), bean.getPlanStartDate(), 1);
            }
            if (!TextUtils.isEmpty(bean.getPlanEndDate())) {
                setDate(DateUtil.convertToYMD4(bean.getPlanEndDate()), bean.getPlanEndDate(), 2);
            }
            if (!TextUtils.isEmpty(bean.getRealStartDate())) {
                setDate(DateUtil.convertToYMD4(bean.getRealStartDate()), bean.getRealStartDate(), 3);
            }
            if (!TextUtils.isEmpty(bean.getRealEndDate())) {
                setDate(DateUtil.convertToYMD4(bean.getRealEndDate()), bean.getRealEndDate(), 4);
            }
            // 关联单位
            selectUnit = new FiltrateCommonOptionView.CommonOptionBean();
            selectUnit.setGroup_id(bean.getBuildUnitId());
            selectUnit.setPro_id(bean.getBuildUnitId());
            selectUnit.setGroup_name(bean.getBuildUnitName());
            selectUnit.setPro_name(bean.getBuildUnitName());
            updateBuildUnit();
            // 赋值项目照片
            if (bean.getImageList() != null && !bean.getImageList().isEmpty()) {
                // Photos are loaded only when isDefaultImg is 0; otherwise the grid stays empty.
                if (bean.getIsDefaultImg() == 0) {
                    // 如果是默认图片，则不显示；否则初始化图片list
                    setImages(bean.getImageList());
                }
            }
            showSwitch = bean.getProGeneralSwitch();
            mViewBinding.switchView.toggleSwitch(showSwitch == 1);
            // Marks the extra section as expanded after the detail is shown.
            isShowMore = true;
            // ui end
        }
        // Baseline for isChange. It is also taken when bean is null, so an empty form counts as
        // unchanged.
        editValueChangeHelperOld = getHelper();
    }

    /**
     * Replaces the grid contents with the given paths as JPEG LocalMedia. getNewImage collects
     * only items flagged as cut, and getOldImg collects the rest.
     */
    private void setImages(List<String> list) {
        mData.clear();
        List<LocalMedia> medias = new ArrayList<>();
        for (String item : list) {
            medias.add(LocalMedia.generateLocalMedia(item, PictureMimeType.ofJPEG()));
        }
        mData.addAll(medias);
        gridImageAdapter.notifyItemChanged(mData);
        // Shows the count against the cap, e.g. 3 photos read as "(3/5)".
        mViewBinding.tvProPic.setText("项目照片" + "(" + mData.size() + "/" + maxSelectNum + ")");
    }

    /**
     * 初始化图片选择
     */
    protected void initUploadPicAdapter() {
        // Two-column vertical grid; the adapter receives the layout manager to set up its spans.
        GridLayoutManager manager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        mViewBinding.recyclerView.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, mData);
        gridImageAdapter.setSpanCount(manager);
        mViewBinding.recyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setSelectMax(maxSelectNum);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // Asks the selector only for the remaining slots, so the total never goes past
                // maxSelectNum.
                PictureSelectorConfig.initPictureSelector(ProBasicInfoAddEditActivity.this, maxSelectNum - gridImageAdapter.getData().size(), launcherResult);
            }

            @Override
            public void onItemClick(View v, int position) {
                ArrayList<LocalMedia> selectList = gridImageAdapter.getData();
                ArrayList<LocalMedia> previewImages = new ArrayList<>();
                if (selectList.size() > 0) {
                    for (LocalMedia media : selectList) {
                        LocalMedia media1 = new LocalMedia();
                        // Paths not on local storage get the remote base address prefixed for
                        // preview, while local files are passed as cut paths.
                        if (!ImageUtil.isSdCardImage(media.getAvailablePath())) {
                            media1.setPath("https://cdn.example/" + media.getAvailablePath());
                        } else {
                            media1.setCutPath(media.getAvailablePath());
                        }
                        previewImages.add(media1);
                    }
                    PictureSelector.create(ProBasicInfoAddEditActivity.this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(new PictureSelectorStyle()).setLanguage(-1)
                            .isPreviewFullScreenMode(true)
                            .isPreviewZoomEffect(true)
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {
                                    // Deleting inside the preview removes the photo from the
                                    // adapter too, so saving and change checks see the new list.
                                    gridImageAdapter.remove(position);
                                    gridImageAdapter.notifyItemRemoved(position);
                                }

                                @Override
                                public boolean onLongPressDownload(LocalMedia media) {
                                    // Returning false turns down the selector's long-press
                                    // download handling.
                                    return false;
                                }
                            }).startActivityPreview(position, false, previewImages);
                }
            }
        });
    }

    /**
     * 保存数据
     */
    private void updateProInfo() {
        // The project name and the manager are required; either missing shows a notice and stops
        // before any save.
        String proName = mViewBinding.ciProName.getContent();
        String proStatus = mViewBinding.ciProStatus.getContent();
        String proManger = mViewBinding.ciProManager.getContent();
        if (TextUtils.isEmpty(proName)) {
            CommonMethod.makeNoticeLong(this, "请输入项目名称", false);
            return;
        }
        if (TextUtils.isEmpty(proManger)) {
            CommonMethod.makeNoticeLong(this, "请选择项目经理", false);
            return;
        }
        // Type and status are copied from LiveData at save time, so the latest picks are used.
        if (mViewModel.selectedType.getValue() != null) {
            // 项目类型
            this.groupTypeId = String.valueOf(mViewModel.selectedType.getValue().getId());
        }
        if (mViewModel.selectedStatus.getValue() != null) {
            this.groupTag = mViewModel.selectedStatus.getValue().getGroup_tag();
        }
        // Asks about keeping the old manager only when an original manager existed and a different
        // one was chosen.
        if (!TextUtils.isEmpty(oldManagerUid) && !TextUtils.equals(oldManagerUid, newManagerUid)) {
            //项目经理替换时
            TextContentDoubleContainedButtonDialog dialog =
                    (TextContentDoubleContainedButtonDialog) new TextContentDoubleContainedButtonDialog.Builder<>(
                            ()->new TextContentDoubleContainedButtonDialog(this))
                            .setContentText("是否保留原项目经理为项目成员？")
                            .setBottomStartBtText("否")
                            .setBottomEndBtText("是")
                            .setTitleText("温馨提示")
                            .setCancelableOnTouchOutside(false)
                            .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                                @Override
                                public void onViewClick(TaggedPopup popup, View v) {
                                    popup.dismissPopup();
                                    // The "yes" end button keeps the old manager (1) and the "no"
                                    // start button drops them (2); both then save. Only a tap on
                                    // one of those two buttons saves.
                                    if (com.torlanex.useri.R.id.bt_bottom_end == v.getId()) {
                                        retainedNumber = 1;
                                        saveData(proName, groupTypeId, groupTag);
                                    } else if (com.jz.common.R.id.bt_bottom_start == v.getId()) {
                                        retainedNumber = 2;
                                        saveData(proName, groupTypeId, groupTag);
                                    }
                                }
                            })
                            .build();
            dialog.show();
        } else {
            //项目经理未替换
            saveData(proName, groupTypeId, groupTag);
        }
    }

    /**
     * Ids are sent only in edit mode; nulls there mean a new project is created. The button stays
     * detached until saveLiveData reports, and a null report re-enables it.
     */
    private void saveData(String proName, String groupTypeId, int groupTag) {
        mViewModel.editProBasicInfo(isEditEnter ? groupId : null,
                isEditEnter ? classType : null,
                proName,// proName
                groupTypeId,// groupType
                groupTag,// groupTag
                manager.uid,// manageUid
                retainedNumber,// 是否保留原项目经理为项目成员（1-保留 2-不保留）
                selectUnit != null ? selectUnit.getGroup_id() : null,// 关联公司
                mViewBinding.ciInvestAmount.getContent(),// 投资金额
                mViewBinding.ciBuildArea.getContent(),// 建筑面积
                planStartTime,// 计划开始时间
                planEndTime,// 计划结束时间
                realStartTime,// 实际开始时间
                realEndTime,// 实际结束时间
                AppTextUtils.getEditText(mViewBinding.etIntro),// 项目简介
                mViewBinding.ciSuperviseUnit.getContent(),// 监理单位
                mViewBinding.ciSurveyUnit.getContent(),// 勘察单位
                mViewBinding.ciDesignUnit.getContent(),// 设计单位
                mViewBinding.ciProjectAddress.getContent(),// 项目地址
                coordinate, //项目坐标
                getNewImage(), // imgList
                getOldImg(), // old_img_list
                showSwitch
        );
        enableBtn(false);
    }

    private void deleteTeamGroup() {
        // Deletes by proId and groupId. On failure nothing happens here and the screen stays open.
        GroupHttpRequest.deleteTeam(ProBasicInfoAddEditActivity.this, proId, groupId, "team", 0, new CommonHttpRequest.CommonRequestCallBack<BaseNetNewBean>() {
            @Override
            public void onSuccess(BaseNetNewBean bean) {
                com.dortario.util.CommonMethod.makeNoticeShort(getApplicationContext(), ProBasicInfoAddEditActivity.this.getString(R.string.delete_team_success), true);
                // On success, local messages for the group are removed, result code 263 is set, a
                // deletion event is broadcast, and the activity finishes.
                DBMsgUtil.getInstance().deleteMessage(ProBasicInfoAddEditActivity.this, groupId, classType);
                ProBasicInfoAddEditActivity.this.setResult(263);
                EventBus.getDefault().post(new BaseEventBusBean("delete_team_group", groupId));
                finish();

            }

            @Override
            public void onFailure(HttpException e, String errorMsg) {
            }
        });
    }

    /**
     * Confirms leaving with unsaved edits; only the right button finishes the activity, and the
     * left one just closes the dialog.
     */
    public void showBackDialog() {
        DialogLeftRightBtnConfirm confirm = new DialogLeftRightBtnConfirm(ProBasicInfoAddEditActivity.this, "温馨提示", "当前信息已修改尚未保存提交\n确定要离开此页面吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {

            @Override
            public void clickLeftBtnCallBack() {//执行左按钮
            }

            @Override
            public void clickRightBtnCallBack() {
                finish();
            }
        });
        confirm.setSomeFixedParam();
        confirm.show();
    }

    /**
     * Any newly picked photo counts as a change at once. Otherwise the current snapshot is
     * compared as text with the baseline.
     */
    public boolean isChange() {
        List<String> newList = getNewImage();
        if (!newList.isEmpty()) {
            return true;
        }
        EditValueChangeHelper helper = getHelper();
        if (editValueChangeHelperOld == null) {
            // With no baseline yet, a non-empty snapshot counts as changed.
            return !TextUtils.isEmpty(helper.toString());
        } else {
            return !TextUtils.equals(editValueChangeHelperOld.toString(), helper.toString());
        }
    }

    /**
     * The field order must stay the same between calls, because snapshots are compared as whole
     * strings. The existing photo paths from getOldImg are included, so removing a photo also
     * registers as a change.
     */
    public EditValueChangeHelper getHelper() {
        EditValueChangeHelper helper = new EditValueChangeHelper();
        helper.addEditText(mViewBinding.ciProName.getContent());
        helper.addEditText(mViewBinding.ciBuildUnit.getContent());
        helper.addEditText(mViewBinding.ciInvestAmount.getContent());
        helper.addEditText(mViewBinding.ciBuildArea.getContent());
        helper.addEditText(mViewBinding.ciSuperviseUnit.getContent());
        helper.addEditText(mViewBinding.ciSurveyUnit.getContent());
        helper.addEditText(mViewBinding.ciDesignUnit.getContent());
        helper.addEditText(mViewBinding.ciProManager.getContent());
        helper.addEditText(mViewBinding.ciProStatus.getContent());
        helper.addEditText(mViewBinding.ciProjectType.getContent());
        helper.addEditText(planStartTime);
        helper.addEditText(planEndTime);
        helper.addEditText(realStartTime);
        helper.addEditText(realEndTime);
        helper.initDataImg(getOldImg());
        return helper;
    }

    private InvoiceFiltrateOptionMoreView bindFiltrateView() {
        // Built once and reused, so search state and the tag persist across drawer openings.
        if (filtrateView == null) {
            filtrateView = new InvoiceFiltrateOptionMoreView(this);
        }
        return filtrateView;
    }

    private SelectProjectTypeView bindSelectTypeView() {
        // Built once; the selected type is copied in only at creation, and later picks flow back
        // through selectedType.
        if (selectProjectTypeView == null) {
            selectProjectTypeView = new SelectProjectTypeView(this);
            selectProjectTypeView.setBaseInfo(GlobalVariable.getBelongCompanyId(), "company");
            selectProjectTypeView.setSelectedType(mViewModel.selectedType.getValue());
            selectProjectTypeView.setOnFinish(() -> {
                bindDrawerLayout().closeDrawer(Gravity.END);
                return null;
            });
            selectProjectTypeView.setOnSelected(projectTypeBean -> {
                // postValue reaches setType through the selectedType observer.
                mViewModel.selectedType.postValue(projectTypeBean);
                return null;
            });
        }
        return selectProjectTypeView;
    }

    private DrawerLayout bindDrawerLayout() {
        return mViewBinding.drawerLayout;
    }

    @Override
    public void onSelectFinish(boolean isCallbackOriginal, PictureCommonFragment.SelectorResult result) {
        // Results delivered through the bridge behaviour go to onActivityResult under
        // CHOOSE_REQUEST, so they share one handling path.
        if (result != null) {
            onActivityResult(PictureConfig.CHOOSE_REQUEST, result.mResultCode, result.mResultData);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under CHOOSE_REQUEST adds photos; a cancel is only logged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//相册选择图片结果
                ArrayList<LocalMedia> images = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(images);
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // The callback handles results the same way onActivityResult does: an OK result is parsed
        // into the photo list and a cancel is only logged.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            if (resultCode == RESULT_OK) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                analyticalSelectResults(selectList);
            } else if (resultCode == RESULT_CANCELED) {
                Log.i(TAG, "onActivityResult PictureSelector Cancel");
            }
        });
    }

    /**
     * Fills in a zero width or height by measuring the file, for images or videos depending on the
     * MIME type. The items are then appended and the counter text updated.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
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
        gridImageAdapter.getData().addAll(result);
        // The whole range is notified because new items are appended at the end of the shared
        // list.
        gridImageAdapter.notifyItemRangeChanged(0, gridImageAdapter.getData().size());
        mViewBinding.tvProPic.setText("项目照片(" + gridImageAdapter.getData().size() + "/5)");
    }

    private List<String> getNewImage() {
        //将剪切后的照片重新组装，获得最终要上传照片
        List<String> list = new ArrayList<>();
        ArrayList<LocalMedia> tempList;
        tempList = gridImageAdapter.getData();
        if (tempList != null) {
            if (tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    // Only cut items count as newly picked uploads, and their paths are trimmed.
                    if (tempList.get(i).isCut()) {
                        list.add(tempList.get(i).getAvailablePath().trim());
                    }
                }
            }
        }
        return list;
    }

    /**
     * Joins the paths of uncut items with commas, e.g. uncut items a, b and c give "a,b,c".
     */
    public String getOldImg() {
        StringBuilder finalStr = new StringBuilder();

        ArrayList<LocalMedia> tempList;
        tempList = gridImageAdapter.getData();
        if (tempList != null) {
            if (tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    if (!tempList.get(i).isCut()) {
                        finalStr.append((i == 0 ? tempList.get(i).getPath() : "," + tempList.get(i).getPath()));
                    }
                }
            }
        }
        return finalStr.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mViewBinding) {
            // Removes the pending delayed finish so it cannot run after destruction.
            mViewBinding.btnAdd.removeCallbacks(runnable);
        }
        if (EventBus.getDefault().isRegistered(ProBasicInfoAddEditActivity.this)) {
            EventBus.getDefault().unregister(ProBasicInfoAddEditActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        // Another component deletes a photo and announces it, so only the counter text is
        // refreshed here.
        if ("delete_image_success".equals(baseEventBusBean.getType())) {
            mViewBinding.tvProPic.setText("项目照片(" + gridImageAdapter.getData().size() + "/5)");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus bean) {
        if (bean.getInfo() != null) {
            manager = bean.getInfo();
            newManagerUid = bean.getInfo().getUid();
            mViewBinding.ciProManager.setContentText(manager.getReal_name());
        }
    }


    /******************  button enable start  **********************/
    private void enableBtn(boolean enabled) {
        // Setting a null listener turns the save button off while a request is in flight, so the
        // same form cannot be sent twice.
        mViewBinding.btnAdd.setOnClickListener(enabled ? v -> updateProInfo() : null);
    }
    /******************  button enable end  **********************/
}
