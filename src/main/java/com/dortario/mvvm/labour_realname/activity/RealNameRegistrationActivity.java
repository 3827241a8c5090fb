/*
 * Shows a group's real-name registration records and lets the user narrow them with typed text and
 * up to three dropdown filters. The first load uses the class type, group id and project id read
 * from the launching intent. Picking an identity decides which of the other two filter boxes
 * appear and clears their earlier picks. Every pick then re-runs the search with the current text
 * and filter ids. Option lists fetched by the view model are cached in fields and shown in a
 * ChooseTypePopWindow, which reports picks back through sendClickEvent. Row taps open a detail
 * screen, the call button checks the person is still active before dialing, and export writes the
 * shown list after storage permission is granted and then shares the file.
 */
package com.dortario.mvvm.labour_realname.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.labour_realname.adapter.ChooseTypeAdapter;
import com.dortario.mvvm.labour_realname.adapter.RealNameRegistrationAdapter;
import com.dortario.mvvm.labour_realname.bean.ChooseTypeBean;
import com.dortario.mvvm.labour_realname.bean.RealNameRegistrationBean;
import com.dortario.mvvm.labour_realname.dialog.ChooseTypePopWindow;
import com.dortario.mvvm.labour_realname.viewmodel.RealNameRegistrationModel;
import com.dortario.network.HttpFactory;
import com.dortario.network.LabourApiService;
import com.dortario.util.CommonMethod;
import com.dortario.util.ShareUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.BottomRedButtonLayoutNewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.corporate.databinding.RealNameRegistrationActivityBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.signin.databinding.LayoutEmptyNoGroupBinding;
import com.jz.common.utils.CallPhoneUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing ChooseTypeAdapter.ItemOnClick lets each popup built in showPop report the chosen
 * option back to this activity's sendClickEvent.
 */
public class RealNameRegistrationActivity extends BaseActivity<RealNameRegistrationActivityBinding, RealNameRegistrationModel> implements ChooseTypeAdapter.ItemOnClick {
    private RealNameRegistrationAdapter adapter;
    /**
     * This exact instance is given to the adapter in initRecyclerView, so it is cleared and
     * refilled in place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<RealNameRegistrationBean> mList = new ArrayList<>();
    private List<ChooseTypeBean> identityList = new ArrayList<>();
    private ChooseTypePopWindow popWindow;
    private String class_type;
    private String group_id;
    private String pro_id;
    private String companyId;
    private String groupName;
    private NavigationCenterTitleBinding titleBinding;
    private BottomRedButtonLayoutNewBinding layoutNewBinding;
    private LayoutEmptyNoGroupBinding emptyNoGroupBinding;
    /**
     * Current pick for each filter: type 1 is identity, 2 is position, 3 is work type and 4 is
     * class. Null means nothing has been picked for that filter.
     */
    private ChooseTypeBean identityBean;
    private ChooseTypeBean positionBean;
    private ChooseTypeBean workTypeBean;
    private ChooseTypeBean labourBean;
    /**
     * Cached option lists. Null means not loaded yet, and the click handler uses that to choose
     * between requesting the list and showing the popup directly.
     */
    private List<ChooseTypeBean> classList;
    private List<ChooseTypeBean> positionList;
    private List<ChooseTypeBean> workTypeList;

    @Override
    protected void preActive() {
        // Intent extras must be read before the first load, because getRegistrationData passes
        // these fields straight to the view model. initView must run before initRecyclerView,
        // because the adapter's empty view is inflated in initView.
        initIntentData();
        initView();
        initRecyclerView();
        getRegistrationData(class_type, group_id, pro_id);
    }

    @Override
    protected void subscribeObserver() {
        // When another screen posts this event, the list reloads with the same intent parameters,
        // so new registrations appear without restarting the activity.
        LiveEventBus.get("labour_add_info_change")
                .observe(this, o -> getRegistrationData(class_type, group_id, pro_id));
        mViewModel.realNameListLiveData.observe(this, new Observer<List<RealNameRegistrationBean>>() {
            @Override
            public void onChanged(List<RealNameRegistrationBean> list) {
                // The contents are replaced in place; a null list leaves the screen empty rather
                // than failing.
                if (!mList.isEmpty()) {
                    mList.clear();
                }

                if (list != null) {
                    mList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        });
        mViewModel.realNameListLiveDataAll.observe(this, new Observer<List<RealNameRegistrationBean>>() {
            @Override
            public void onChanged(List<RealNameRegistrationBean> list) {
                // Control visibility follows this separate stream rather than the displayed list,
                // so an empty filtered result does not by itself hide the search bar, filters and
                // export button.
                setIsEmpty(list == null || list.size() <= 0);
            }
        });
        // pair.first is the exported file's path. Resetting the value to null stops a redelivered
        // value from sharing the file again, and the null guard ignores that reset.
        mViewModel.downloadJumpLiveData.observe(this, pair -> {
            if (pair == null) return;
            ShareUtil.shareWechatFriend(this, new File(pair.first), "*/*");
            mViewModel.downloadJumpLiveData.setValue(null);
        });
        // These lists arrive asynchronously after a tap requested them. The popup opens only when
        // the current identity matches: class and work-type lists for identity "2", positions for
        // identity "1".
        mViewModel.classTypeLiveData.observe(this, classList -> {
            this.classList = classList;
            if ((identityBean.getId().equals("2"))) {
                showPop(this.classList, mViewBinding.layoutWorkIdentity, labourBean);
            }
        });

        mViewModel.positionLiveData.observe(this, positionList -> {
            this.positionList = positionList;
            if ((identityBean.getId().equals("1"))) {
                showPop(this.positionList, mViewBinding.layoutWorkIdentity, positionBean);
            }
        });

        mViewModel.workTypeLiveData.observe(this, workTypeList -> {
            this.workTypeList = workTypeList;
            if ((identityBean.getId().equals("2"))) {
                showPop(this.workTypeList, mViewBinding.layoutWorkIdentity, workTypeBean);
            }
        });
    }

    private void initView() {
        // Each of the three filter boxes gets one third of the screen width minus a fixed
        // dimension. For example, a 1080 px screen and a 90 px dimension give 330 px per box; the
        // second and third boxes also get an 8 dp left margin.
        int width1 = DensityUtils.getScreenWidth(this) - getResources().getDimensionPixelOffset(R.dimen.registration_width);
        LinearLayout.LayoutParams identityParams = (LinearLayout.LayoutParams) mViewBinding.layoutWorkIdentity.getLayoutParams();
        identityParams.width = width1 / 3;

        LinearLayout.LayoutParams workTypeParams = (LinearLayout.LayoutParams) mViewBinding.layoutWorkType.getLayoutParams();
        workTypeParams.width = width1 / 3;
        workTypeParams.leftMargin = DensityUtils.dp2px(this, 8);

        LinearLayout.LayoutParams workClassTypeParams = (LinearLayout.LayoutParams) mViewBinding.layoutWorkClassType.getLayoutParams();
        workClassTypeParams.width = width1 / 3;
        workClassTypeParams.leftMargin = DensityUtils.dp2px(this, 8);

        mViewBinding.layoutWorkIdentity.setLayoutParams(identityParams);
        mViewBinding.layoutWorkType.setLayoutParams(workTypeParams);
        mViewBinding.layoutWorkClassType.setLayoutParams(workClassTypeParams);

        // The title bar and bottom button are bound onto views already in the activity's root. The
        // empty view is inflated on its own because it is handed to the adapter.
        titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        layoutNewBinding = BottomRedButtonLayoutNewBinding.bind(mViewBinding.getRoot());
        emptyNoGroupBinding = LayoutEmptyNoGroupBinding.inflate(LayoutInflater.from(this));
        emptyNoGroupBinding.tvDefaultCotent.setText("暂无数据~");
        titleBinding.title.setText("实名登记");

        layoutNewBinding.redBtn.setText("添加实名登记");
        setOnClick(layoutNewBinding.redBtnLayout, mViewBinding.layoutWorkIdentity, mViewBinding.layoutWorkType, mViewBinding.layoutWorkClassType);
        setOnClick(mViewBinding.exportingImg);

        mViewBinding.searchLayout.setHint("请输入姓名或手机号查找");
        mViewBinding.searchLayout.setHintTextColor(getResources().getColor(com.talbenor.library_base.R.color.color_cccccc));

        mViewBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // debounce the search while the user is typing
                mViewBinding.searchLayout.removeCallbacks(runnableSearch);
                // Each keystroke cancels the pending search and schedules it again, so the search
                // runs only after typing pauses for 200 ms.
                mViewBinding.searchLayout.postDelayed(runnableSearch, 200);
            }
        });

        mViewBinding.searchLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mViewBinding.searchLayout.setMargin(DensityUtils.dp2px(this, 12));
        mViewBinding.searchLayout.setSearchImg(R.drawable.statistics_search);
        mViewBinding.searchLayout.setBgColor(com.talbenor.library_base.R.color.color_f5f5f5);
    }

    /**
     * The keys here differ from the incoming intent extras (for example "groupId" instead of
     * "group_id"). The add screen and the detail screen both receive this bundle.
     */
    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", group_id);
        bundle.putString("groupName", groupName);
        bundle.putString("classType", class_type);
        bundle.putString("companyId", companyId);
        bundle.putString("proId", pro_id);
        return bundle;
    }

    private void initRecyclerView() {
        mList.clear();
        adapter = new RealNameRegistrationAdapter(mList, new RealNameRegistrationAdapter.ItemOnClick() {
            @Override
            public void sendClick(RealNameRegistrationBean bean) {
                // The call button does not dial directly; judgeVerify first confirms the person is
                // still active.
                judgeVerify(bean.getId(), bean.user_info.getTelephone());
            }
        });
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Position i indexes mList, which is the adapter's own data, so it matches the tapped
            // row.
            startActivity(LabourRealNameShowInfoActivity.createIntent(this, createBundle(), mList.get(i).getId()));
        });
        adapter.setEmptyView(emptyNoGroupBinding.getRoot());
        mViewBinding.registrationRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.registrationRecycleView.setAdapter(adapter);
    }

    private void initIntentData() {
        class_type = getIntent().getStringExtra("class_type");
        group_id = getIntent().getStringExtra("group_id");
        pro_id = getIntent().getStringExtra("pro_id");
        companyId = getIntent().getStringExtra("company_id");
        groupName = getIntent().getStringExtra("group_name");
    }

    private void getRegistrationData(String classType, String groupId, String proId) {
        mViewModel.getRegistrationListData(classType, groupId, proId);
    }

    /**
     * As a field initializer this exists before preActive runs, so the text watcher can always
     * post and remove the same instance.
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            searchRegistrationListData();
        }
    };

    /**
     * Reads the trimmed search text and sends empty strings for unset filters. The fourth argument
     * is the position id when a position is picked, otherwise the work-type id. Example: identity
     * "1" with position "5" and no class gives (text, "", "1", "5").
     */
    private void searchRegistrationListData() {
        String name = mViewBinding.searchLayout.getClearEditText().getText().toString().trim();
        if (positionBean != null) {
            mViewModel.searchRegistrationListData(name, labourBean != null ? labourBean.getId() : "",
                    identityBean != null ? identityBean.getId() : "", positionBean != null ? positionBean.getId() : "");
        } else {
            mViewModel.searchRegistrationListData(name, labourBean != null ? labourBean.getId() : "",
                    identityBean != null ? identityBean.getId() : "", workTypeBean != null ? workTypeBean.getId() : "");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.red_btn_layout:
                startActivity(LabourRealNameAddCardActivity.createIntent(this, createBundle()));
                break;
            // Identity options are built on the first tap; afterwards identityList is non-empty,
            // so initIdentity adds them only once.
            case R.id.layout_work_identity:
                if (identityList.size() == 0) {
                    initIdentity();
                }
                showPop(identityList, mViewBinding.layoutWorkIdentity, identityBean);
                break;
            case R.id.layout_work_type:
                // Identity "2" uses work types, other identities use positions. When the list is
                // not cached, it is only requested here, and the popup opens later from the
                // matching observer.
                if (identityBean.getId().equals("2")) {
                    if (workTypeList == null) {
                        mViewModel.loadWorkTypeHttp(class_type, group_id);
                    } else {
                        showPop(workTypeList, mViewBinding.layoutWorkIdentity, workTypeBean);
                    }
                } else {
                    if (positionList == null) {
                        mViewModel.loadWorkTypeHttp(class_type, group_id);
                    } else {
                        showPop(positionList, mViewBinding.layoutWorkIdentity, positionBean);
                    }
                }
                break;
            case R.id.layout_work_class_type:
                // The class list is fetched by project id on the first tap; the classTypeLiveData
                // observer then opens the popup.
                if (classList == null) {
                    mViewModel.getClassList(pro_id);
                } else {
                    showPop(classList, mViewBinding.layoutWorkIdentity, labourBean);
                }
                break;
            case R.id.exporting_img:
                // Export uses the currently displayed, possibly filtered, list. If it is empty, a
                // notice is shown and no permission is requested.
                if (mList.isEmpty()) {
                    CommonMethod.makeNoticeLong("无数据可导出", false);
                    return;
                }
                // The Excel export starts only after both storage permissions are granted; a
                // denial does nothing.
                XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        mViewModel.exportExcel(mList, groupName);
                    }

                    @Override
                    public void DeniedPermission() {

                    }
                }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Builds three type-1 options with ids "0", "2" and "1". Id "0" is pre-marked as chosen and
     * means no identity filter; changeIdentity hides both other boxes for it.
     */
    private void initIdentity() {
        ChooseTypeBean bean = new ChooseTypeBean();
        bean.setChoose(true);
        bean.setDescribe("全部工种");
        bean.setId("0");
        bean.setType(1);
        identityList.add(bean);

        ChooseTypeBean bean1 = new ChooseTypeBean();
        bean1.setDescribe("工人");
        bean1.setId("2");
        bean1.setType(1);
        identityList.add(bean1);

        ChooseTypeBean bean2 = new ChooseTypeBean();
        bean2.setDescribe("项目部");
        bean2.setId("1");
        bean2.setType(1);
        identityList.add(bean2);
    }

    /**
     * A new popup is created on every call. The field keeps the latest one so sendClickEvent can
     * dismiss it, and the passed bean marks the current pick inside it.
     */
    private void showPop(List<ChooseTypeBean> list, View view, ChooseTypeBean bean) {
        popWindow = new ChooseTypePopWindow(this, list, this, bean);
        popWindow.showAsDropDown(view);
    }

    @Override
    public void sendClickEvent(ChooseTypeBean identityBean) {
        if (identityBean.getType() == 1) {
            // The first identity pick always runs changeIdentity. Later picks run it only when the
            // id differs, so picking the same identity again keeps the other filter choices.
            if (this.identityBean == null) {
                this.identityBean = identityBean;
                changeIdentity(identityBean.getId());
            } else {
                if (!identityBean.getId().equals(this.identityBean.getId())) {
                    changeIdentity(identityBean.getId());
                }
                this.identityBean = identityBean;
            }
            mViewBinding.txtWorkIdentity.setText(identityBean.getId().equals("0") ? "身份" : identityBean.getDescribe());
        }

        if (identityBean.getType() == 2) {
            this.positionBean = identityBean;
            // Types 2 and 3 share txtWorkWorkType, because changeIdentity shows only one of
            // position or work type at a time.
            mViewBinding.txtWorkWorkType.setText(identityBean.getId().equals("0") ? "职位" : identityBean.getDescribe());
        }

        if (identityBean.getType() == 3) {
            this.workTypeBean = identityBean;
            mViewBinding.txtWorkWorkType.setText(identityBean.getId().equals("0") ? "工种" : identityBean.getDescribe());
        }

        if (identityBean.getType() == 4) {
            this.labourBean = identityBean;
            mViewBinding.txtWorkClassType.setText(identityBean.getId().equals("0") ? "班组" : identityBean.getDescribe());
        }

        searchRegistrationListData();
        popWindow.dismiss();
    }

    /**
     * Id "0" hides both extra boxes; "2" shows work type and class and resets their labels; any
     * other id shows only the position box. All three dependent picks are cleared so ids from the
     * previous identity are not sent with the next search.
     */
    private void changeIdentity(String identity) {
        if (identity.equals("0")) {
            mViewBinding.layoutWorkType.setVisibility(View.GONE);
            mViewBinding.layoutWorkClassType.setVisibility(View.GONE);
        } else if (identity.equals("2")) {
            mViewBinding.layoutWorkType.setVisibility(View.VISIBLE);
            mViewBinding.layoutWorkClassType.setVisibility(View.VISIBLE);
            mViewBinding.txtWorkWorkType.setText("工种");
            mViewBinding.txtWorkClassType.setText("班组");
        } else {
            mViewBinding.layoutWorkType.setVisibility(View.VISIBLE);
            mViewBinding.layoutWorkClassType.setVisibility(View.GONE);
            mViewBinding.txtWorkWorkType.setText("职位");
        }
        positionBean = null;
        workTypeBean = null;
        labourBean = null;
    }

    /**
     * Shows or hides the search bar, filter row and export icon together, driven by whether the
     * unfiltered list is empty.
     */
    private void setIsEmpty(boolean isEmpty) {
        if (isEmpty) {
            mViewBinding.searchLayout.setVisibility(View.GONE);
            mViewBinding.chooseTypeLinear.setVisibility(View.GONE);
            mViewBinding.exportingImg.setVisibility(View.GONE);
        } else {
            mViewBinding.searchLayout.setVisibility(View.VISIBLE);
            mViewBinding.chooseTypeLinear.setVisibility(View.VISIBLE);
            mViewBinding.exportingImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries the record's status by id, turns the untyped result back into JSON with Gson and
     * reads is_active. A value of 1 dials the phone; any other value shows a notice. A missing key
     * raises JSONException, which is only logged, so the user sees nothing. Request failures show
     * a retry notice.
     */
    private void judgeVerify(String userId, String phone) {
        HttpFactory.get().createApi(LabourApiService.class).judgeVerifyStatus(userId)
                .compose(Transformer.schedulersMain()).subscribe(new io.reactivex.Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        try {
                            JSONObject object = new JSONObject(new Gson().toJson(response.getResult()));
                            int isActive = object.getInt("is_active");
                            if (isActive == 1) {
                                CallPhoneUtil.callPhone(RealNameRegistrationActivity.this, phone);
                            } else {
                                CommonMethod.makeNoticeShort("该人员已删除", false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonMethod.makeNoticeShort("请求失败，请稍后重试", false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void dataObserve() {

    }
}
