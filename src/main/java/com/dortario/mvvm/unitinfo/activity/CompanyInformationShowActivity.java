/*
 * Shows the details of one unit and lets the user edit or delete it. `dataObserve` asks the view
 * model for the unit's details by `showId`. Each result either fills two fragments or closes the
 * screen. The right button opens the add/edit screen, but only if the loaded details allow
 * editing. The left button deletes after a confirm dialog, then announces the change and finishes
 * after 1.5 s. A "unit_info_change" bus message of "修改" reloads the details.
 */
package com.dortario.mvvm.unitinfo.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.bean.UnitTypeBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.mvvm.unitinfo.fragment.CompanyInfoShowTopFragment;
import com.dortario.mvvm.unitinfo.fragment.CompanyInformationShowMoreFragment;
import com.dortario.util.CommonMethod;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyInformationShowBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.common.RxBus;

public class CompanyInformationShowActivity extends CompanyInfoBase<ActivityCompanyInformationShowBinding> {

    private DetailInfoBean detailInfoBean;

    public static void start(Context context, UnitTypeBean typeBean, UnitListBean unitBean, String classType, String groupId) {
        startBase(context, "/mvvm/company_info/company_info_show_activity", typeBean, unitBean, classType, groupId);
    }

    @Override
    protected void preActive() {
        // Runs first so the intent fields are set before `initView` builds the title from
        // `getTypeName`.
        super.preActive();
        initView();
        initListener();
        LiveEventBus.get("unit_info_change").observe(this, o -> {
            // This screen also posts "删除" on the same key after a delete. The equals check ensures
            // that only "修改" triggers a reload.
            if (TextUtils.equals(o.toString(), "修改")) {
                dataObserve();
            }
        });
    }

    private void initListener() {
        enableBtn(true);
        mViewBinding.btnAdd.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until details have loaded and `is_allow_edit` is exactly 1.
                if (detailInfoBean != null && detailInfoBean.getIs_allow_edit() == 1) {
                    CompanyInformationAddActivity.start(CompanyInformationShowActivity.this, typeBean, unitBean, getClassType(), getGroupId());
                }
            }
        });
    }

    /**
     * Both containers are replaced in one transaction, so each reload swaps out the previous
     * fragments instead of adding more.
     */
    private void initMoreView(DetailInfoBean bean) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CompanyInfoShowTopFragment topFragment = CompanyInfoShowTopFragment.getInstance(bean);
        transaction.replace(R.id.fl_container_top, topFragment);

        CompanyInformationShowMoreFragment moreFragment = CompanyInformationShowMoreFragment.getInstance(bean, type, mViewModel.classType, mViewModel.groupId);
        transaction.replace(com.jz.common.R.id.fl_container, moreFragment);
        transaction.commit();
    }

    private void initView() {
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        // The title is the type name plus "信息". With no type bean and `type` 0, only "信息" shows.
        titleBinding.title.setText(getTypeName() + "信息");
    }

    private void setViewData(DetailInfoBean detailInfoBean) {
        this.detailInfoBean = detailInfoBean;
        initMoreView(detailInfoBean);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On null or false, the delete button is re-armed and the details are reloaded, so
                // the screen reflects the server state.
                if (aBoolean != null && aBoolean) {
                    LiveEventBus.get("unit_info_change").post("删除");
                    RxBus.getDefault().post(new OnUnitListChangeEvent());
                    CommonMethod.makeNoticeLong(CompanyInformationShowActivity.this, "删除成功！", true);
                    // The finish is delayed by 1500 ms so the toast can be seen. It is removed
                    // again in `onDestroy`.
                    mViewBinding.btnAdd.postDelayed(runnable, 1500);
                } else {
                    enableBtn(true);
                    mViewModel.unitAllDetail(showId);
                }
            }
        });

        mViewModel.detailInfoLiveData.observe(this, new Observer<DetailInfoBean>() {
            @Override
            public void onChanged(DetailInfoBean detailInfoBean) {
                // A null detail posts a list-change event and closes the screen instead of drawing
                // empty fragments.
                if (detailInfoBean == null) {
                    RxBus.getDefault().post(new OnUnitListChangeEvent());
                    finish();
                } else {
                    setViewData(detailInfoBean);
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.unitAllDetail(showId);
    }

    private final View.OnClickListener leftCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores taps until details have loaded.
            if (detailInfoBean == null) {
                return;
            }
            DialogLeftRightBtnConfirm confirm = new DialogLeftRightBtnConfirm(CompanyInformationShowActivity.this, "温馨提示", "确定删除该条信息？",
                    new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickRightBtnCallBack() {
                            mViewModel.deleteUnitAllDetail(showId);
                            // Disables the delete button until `isSuccess` reports, so the request
                            // cannot be sent twice. Only a failed result re-enables it.
                            enableBtn(false);
                        }

                        @Override
                        public void clickLeftBtnCallBack() {

                        }
                    });
            confirm.setSomeFixedParam();
            confirm.show();
        }
    };

    /**
     * Held in a field so `removeCallbacks` gets the same instance that was posted. A fresh
     * `this::finish` would be a different object.
     */
    public final Runnable runnable = this::finish;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding != null) {
            mViewBinding.btnAdd.removeCallbacks(runnable);
        }
    }

    private void enableBtn(boolean enable) {
        // Passing null detaches the delete handler.
        mViewBinding.btnAdd.setLeftOnClickListener(enable ? leftCLick : null);
    }
}
