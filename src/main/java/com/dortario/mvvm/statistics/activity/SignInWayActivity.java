/*
 * Lets the user pick sign-in ways and, optionally, sign-in places with a range, then returns them
 * as an AttendanceAddressBean result. The bean from the launching intent sets the starting switch
 * state and the preselected ways. The view model loads the list of ways, and the observer merges
 * it with the saved selection before handing it to the adapter. Turning the switch on creates or
 * reveals a SignInPlaceFragment in fl_container, and turning it off hides it. On save, the
 * selected ways are validated and written back into the bean, together with the fragment's scope,
 * outwork value and places when the switch is open.
 */
package com.dortario.mvvm.statistics.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.statistics.adapter.CommonItemAdapter;
import com.dortario.mvvm.statistics.bean.AttendanceAddressBean;
import com.dortario.mvvm.statistics.bean.CommonItemBean;
import com.dortario.mvvm.statistics.fragment.SignInPlaceFragment;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.FastClickUtil;
import com.dortario.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivitySignInWayBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

import java.util.ArrayList;
import java.util.List;

public class SignInWayActivity extends BaseActivity<ActivitySignInWayBinding, SignInViewModel> {


    /**
     * Backing list shared with the adapter; the observer clears and refills it instead of
     * replacing it, so the adapter keeps the same reference.
     */
    private List<CommonItemBean> list = new ArrayList<>();
    private CommonItemAdapter adapter;
    private AttendanceAddressBean attendanceAddressBean;
    /**
     * True means the place fragment is hidden and the switch is off; it starts true, may be
     * restored from saved state, and is set false when the incoming bean carries a range.
     */
    private boolean isShowMore = true;
    /**
     * Built on demand or recovered from the fragment manager after recreation, then kept so its
     * inputs survive hide and show.
     */
    private SignInPlaceFragment moreFragment = null;


    /**
     * Adds the caller's extras, the labor group id, the uid and the bean; initIntentData reads the
     * bean back under bean_object, and the face manager click reads the two ids.
     */
    public static Intent startActionIntent(Context context, Bundle bundle, AttendanceAddressBean addressBean, String laborId, String uid) {
        Intent intent = new Intent(context, SignInWayActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("labor_group_id", laborId);
        intent.putExtra("uid", uid);
        intent.putExtra("bean_object", (Parcelable) addressBean);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the switch state across recreation; the fragment itself is restored by the
        // fragment manager.
        outState.putBoolean("MORE", isShowMore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored ahead of super.onCreate; initIntentData may still set it false when the
        // incoming bean has a range.
        if (savedInstanceState != null) {
            isShowMore = savedInstanceState.getBoolean("MORE");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void preActive() {
        // Order matters: the intent data fixes isShowMore, initView sets the switch from it, and
        // initMoreView(false) attaches or hides the fragment without animation before the recycler
        // is built.
        initIntentData();
        initView();
        initMoreView(false);
        initRecycler();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        AttendanceAddressBean intentAddressBean = intent.getParcelableExtra("bean_object");
        attendanceAddressBean = intentAddressBean;
        if (attendanceAddressBean != null) {
            // An empty range or "0" counts as no range; for example, scope "300" sets isShowMore
            // false so the place section shows, while scope "0" leaves isShowMore as it was.
            if (!TextUtils.isEmpty(attendanceAddressBean.getScopeSign()) && !TextUtils.equals(attendanceAddressBean.getScopeSign(), "0")) {
                isShowMore = false;
            }
        }
    }

    private void upLineStatus() {
        // The range divider follows the switch rather than isShowMore, so it is visible only while
        // the switch is open.
        boolean open = mViewBinding.switchBtn.isOpened();

        mViewBinding.viewLineRange.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        NavigationCenterTitleBinding navigationCenterTitleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        navigationCenterTitleBinding.title.setText(getString(R.string.sign_in_way));
        try {

            View bottomline = NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).bottomLine;
            bottomline.setVisibility(View.GONE);
        } catch (Exception e) {

        }
        // The switch is on exactly when places are shown, hence the negation.
        mViewBinding.switchBtn.toggleSwitch(!isShowMore);
        mViewBinding.switchBtn.setOnStateChangedListener(new ScaffoldSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(ScaffoldSwitchView scaffoldSwitchView) {
                scaffoldSwitchView.toggleSwitch(true);
                // The listener flips the switch itself, then updates isShowMore before
                // initMoreView, which reads it to choose between show and hide; isOpened is true
                // here, so the open animation applies.
                isShowMore = false;
                initMoreView(scaffoldSwitchView.isOpened());
            }

            @Override
            public void toggleToOff(ScaffoldSwitchView scaffoldSwitchView) {
                scaffoldSwitchView.toggleSwitch(false);

                // With the switch now closed, initMoreView hides the fragment without custom
                // animations.
                isShowMore = true;
                initMoreView(scaffoldSwitchView.isOpened());
            }
        });
        //保存
        mViewBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guarded against rapid repeat taps; a null from getResultBean means a notice was
                // already shown, so the screen stays open.
                if (FastClickUtil.isSafeFastDoubleClick(view)) {
                    AttendanceAddressBean resultBean = getResultBean();
                    if (resultBean == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("bean_object", (Parcelable) resultBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        //人脸管理列表
        mViewBinding.signInWayFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //编辑人脸
                ARouter.getInstance()
                        .build("/sign_impl/face_manager_page")
                        .withString("company_id", mViewModel.getCompanyId())
                        .withString("uid", getIntent().getStringExtra("uid"))
                        .withString("labor_group_id", getIntent().getStringExtra("labor_group_id"))
                        .navigation();

            }
        });
    }

    /**
     * Validates in order: at least one way first; then, only with the switch open and a fragment
     * present, a non-empty scope between 50 and 2000 and at least one place. The first failure
     * shows a notice and returns null. It changes and returns the bean received from the intent,
     * or a new one if none came.
     */
    private AttendanceAddressBean getResultBean() {
        List<CommonItemBean> selectedList = getSelectedList();
        if (selectedList.isEmpty()) {
            com.dortario.util.CommonMethod.makeNoticeShort("请选择至少一种签到方式", false);
            return null;
        }
        if (attendanceAddressBean == null) {
            attendanceAddressBean = new AttendanceAddressBean();
        }
        boolean more = mViewBinding.switchBtn.isOpened();
        if (more && moreFragment != null) {
            String scope = moreFragment.getScope();
            int outwork = moreFragment.getOutwork();
            if (TextUtils.isEmpty(scope)) {
                com.dortario.util.CommonMethod.makeNoticeShort("请填写签到范围", false);
                return null;
            }
            // For example "30" or "2500" is rejected, while "50" and "2000" pass because both
            // bounds are inclusive.
            if (MathUtils.compareTo(scope, "2000") > 0 || MathUtils.compareTo(scope, "50") < 0) {
                com.dortario.util.CommonMethod.makeNoticeShort("范围上限2000米，下限50米", false);
                return null;
            }
            List<AttendanceAddressBean.PoiItemIdBean> list = moreFragment.getList();
            if (list == null || list.isEmpty()) {
                com.dortario.util.CommonMethod.makeNoticeShort("请添加至少一个签到地点", false);
                return null;
            }
            attendanceAddressBean.setListAddress(list);
            attendanceAddressBean.setScopeSign(scope);
            attendanceAddressBean.setOutwork(outwork);
        } else {
            // With the switch closed, the place data is cleared so the result carries no old
            // range, places or outwork.
            attendanceAddressBean.setScopeSign("");
            attendanceAddressBean.setListAddress(new ArrayList<>());
            attendanceAddressBean.setOutwork(0);
        }
        attendanceAddressBean.setList(selectedList);
        return attendanceAddressBean;
    }

    @Override
    protected void subscribeObserver() {
        // Any event posted under SignInPlaceFragment's simple class name triggers upBtnStatus.
        LiveEventBus.get(SignInPlaceFragment.class.getSimpleName(), String.class).observe(this, value -> {
            upBtnStatus();
        });
        mViewModel.signInWayLiveData.observe(this, new Observer<List<CommonItemBean>>() {
            @Override
            public void onChanged(List<CommonItemBean> commonItemBeans) {
                // A null or empty load keeps the current items.
                if (commonItemBeans == null || commonItemBeans.isEmpty()) {
                    return;
                }
                list.clear();
                list.addAll(commonItemBeans);
                // Marks every loaded item whose type matches a type in the incoming bean's list;
                // items sharing a type are all selected, and saved types with no loaded match are
                // ignored.
                if (attendanceAddressBean != null && attendanceAddressBean.getList() != null && !attendanceAddressBean.getList().isEmpty()) {
                    for (int i = 0; i < attendanceAddressBean.getList().size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (attendanceAddressBean.getList().get(i).getType() == list.get(j).getType()) {
                                list.get(j).setSelected(true);

                            }
                        }
                    }
                }
                adapter.setNewData(list);
            }
        });
    }

    public void upBtnStatus() {

    }

    @Override
    protected void dataObserve() {
        // Loading starts here; results arrive through signInWayLiveData in subscribeObserver.
        mViewModel.loadSignInWayList();
    }

    private void initRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommonItemAdapter(list);
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CommonItemBean item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Tapping toggles the item; only a newly selected item triggers the exclusivity check,
            // and the whole list is redrawn because other rows may change.
            item.setSelected(!item.isSelected());
            if (item.isSelected()) checkSelect(item);
            this.adapter.notifyDataSetChanged();
        });
    }

    /**
     * 类型4的签到方式与其他签到方式互斥，选中一方时取消另一方
     */
    private void checkSelect(CommonItemBean item) {
        // For example, selecting a type 4 item clears every item of any other type, while
        // selecting a type 2 item clears only type 4 items and leaves other selections in place.
        for (CommonItemBean itemBean : adapter.getData()) {
            if (item.getType() == 4 && itemBean.getType() != 4) {
                itemBean.setSelected(false);
            } else if (item.getType() != 4 && itemBean.getType() == 4) {
                itemBean.setSelected(false);
            }
        }
    }

    private List<CommonItemBean> getSelectedList() {
        // Reads the adapter's data, which holds the selection flags set by clicks and by the
        // observer.
        return Utils.filter(adapter.getData(), CommonItemBean::isSelected);
    }

    private void initMoreView(boolean isOpened) {
        // After recreation the fragment manager may already hold the fragment in fl_container, so
        // that instance is reused instead of adding a second one.
        if (moreFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(com.jz.common.R.id.fl_container);
            if (restored instanceof SignInPlaceFragment) {
                moreFragment = (SignInPlaceFragment) restored;
            }
        }
        // A new fragment is built only when places must be shown; with the switch off and no
        // fragment, nothing is added.
        if (!isShowMore && moreFragment == null) {
            List<AttendanceAddressBean.PoiItemIdBean> moreList = attendanceAddressBean == null ? null : attendanceAddressBean.getListAddress();
            String scope = attendanceAddressBean == null ? null : attendanceAddressBean.getScopeSign();
            int outwork = attendanceAddressBean == null ? 0 : attendanceAddressBean.getOutwork();
            moreFragment = SignInPlaceFragment.newInstance(moreList, scope, outwork);
        }
        if (moreFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (isOpened) {
                int openAnim = R.anim.company_info_open;
                int closeAnim = R.anim.company_info_close;
                transaction.setCustomAnimations(openAnim, closeAnim);
            }
            // Hiding keeps the fragment attached, so its entered scope and places come back when
            // the switch is turned on again.
            if (isShowMore) {
                transaction.hide(moreFragment);
            } else {
                // Replace only when not yet added, so an attached or restored fragment is not
                // added again.
                if (!moreFragment.isAdded()) {
                    transaction.replace(com.jz.common.R.id.fl_container, moreFragment);
                }
                transaction.show(moreFragment);
            }
            transaction.commit();
        }
        // Runs even when no fragment exists, keeping the divider in step with the switch.
        upLineStatus();
        upBtnStatus();
    }
}
