/*
 * Shows the home receive-payment record screen: a header with four price totals and a progress
 * bar, a list with an empty state, and entries for filtering by type and by unit or project. Data
 * flows from the view model's LiveData into the header and list through the observers set up in
 * subscribeObserver. Picker screens started through resultLauncher write their choices back into
 * the filter fields inherited from the base fragment, and the filter is then confirmed again. Each
 * header total opens a detail list that carries the current filter values. resultLauncher is
 * registered in onCreate, so it exists before any click can launch a picker.
 */
package com.dortario.mvvm.receive_payment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.receive_payment.activity.ReceivePaymentAddEditActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentProjectShowActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentRecordActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentRecordListActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentTypeShowActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentUnitShowActivity;
import com.dortario.mvvm.receive_payment.bean.CollectPriceDataBean;
import com.dortario.mvvm.receive_payment.bean.ReceivePaymentBean;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentFiltrateView;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.jgj.corporate.databinding.FragmentReceivePaymentRecordBinding;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.signimpl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReceivePaymentRecordFragment extends ReceivePaymentBaseFragment<FragmentReceivePaymentRecordBinding> {

    /**
     * True when the view-switch entry opens the unit picker rather than the project screen; it is
     * set in preActive and read in onClick at click time.
     */
    private boolean isUnit;
    /**
     * Created lazily by bindFiltrateView and reused afterwards, so preActive and openDrawerLayout
     * act on the same instance.
     */
    private ReceivePaymentFiltrateView receivePaymentFiltrateView;
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started; only jumpNextPageUnitAndType launches it.
     */
    private ActivityResultLauncher<Intent> resultLauncher;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A result with no data intent is ignored. Otherwise each extra is applied only when
        // present, so a picker that returns only some keys leaves the other filter values as they
        // were. For example, a result that carries only BEAN1 changes typeId alone, because the
        // int defaults reuse the current values.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.
                StartActivityForResult(), result -> {
            if (result != null && result.getData() != null) {

                Serializable data = result.getData().getSerializableExtra("unit_type");
                // The instanceof check keeps a missing or non-list extra from replacing the
                // current unit selection.
                if (data instanceof List) {
                    unitSelect = (List) data;
                }
                typeId = result.getData().getIntExtra("BEAN1", typeId);
                if (result.getData().hasExtra("INT")) {
                    status = result.getData().getIntExtra("INT", status);
                }
                if (result.getData().hasExtra("BEAN")) {
                    proSelect = (List) result.getData().getSerializableExtra("BEAN");
                }
                if (result.getData().hasExtra("unit_type")) {
                    unitSelect = (List) result.getData().getSerializableExtra("unit_type");
                }
                if (result.getData().hasExtra("STRING")) {
                    startTime = result.getData().getStringExtra("STRING");
                }

                if (result.getData().hasExtra("BEAN2")) {
                    endTime = result.getData().getStringExtra("BEAN2");
                }
                if (result.getData().hasExtra("startTimeShow")) {
                    startTimeShow = result.getData().getStringExtra("startTimeShow");
                }
                if (result.getData().hasExtra("endTimeShow")) {
                    endTimeShow = result.getData().getStringExtra("endTimeShow");
                }
                // Refreshes the filter display first, then confirms the filter with the values
                // just stored.
                showFilter();
                onClickConfirmFiltrate();
            }
        });
    }

    @Override
    protected void preActive() {
        super.preActive();
        /**
         * 企业应用且不是第1个位置时按项目查看，否则按甲方单位查看
         */
        if (position == 1 || !mViewModel.isCompany()) {
            mViewBinding.head.tvShowClass.setText("按甲方单位查看");
            isUnit = true;
            // In unit mode the filter view's project option is hidden, which also creates the
            // filter view early through bindFiltrateView.
            bindFiltrateView().hideProject();
        } else {
            mViewBinding.head.tvShowClass.setText("按项目查看");
            isUnit = false;
        }
        // The add button stays hidden until the create privilege is known (createPrivilegeLiveData).
        mViewBinding.btnAdd.setVisibility(View.GONE);
        // Click wiring happens after the mode is chosen, so onClick sees the isUnit value set
        // above.
        initTitleView();
    }

    @Override
    public boolean isHomeReceivePayment() {
        return true;
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        // The add button is shown only for an explicit TRUE; a null or false value keeps it
        // hidden.
        mViewModel.createPrivilegeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewBinding.btnAdd.setVisibility(Boolean.TRUE.equals(aBoolean) ? View.VISIBLE : View.GONE);
            }
        });
        // A null bean clears all four totals instead of leaving stale values on screen.
        mViewModel.priceHomeData.observe(this, new Observer<CollectPriceDataBean>() {
            @Override
            public void onChanged(CollectPriceDataBean bean) {
                if (null != bean) {
                    mViewBinding.head.priceViewContract.setTextValue(bean.getContractPrice());//合同内收款
                    mViewBinding.head.priceViewContractVisa.setTextValue(bean.getCvPrice());//合同外收款
                    mViewBinding.head.priceViewContractNo.setTextValue(bean.getNoneContractPrice());//非合同收款
                    mViewBinding.head.priceViewAll.setTextValue(bean.getIsDonePrice());
                } else {
                    mViewBinding.head.priceViewContract.setTextValue(null);//合同内收款
                    mViewBinding.head.priceViewContractVisa.setTextValue(null);//合同外收款
                    mViewBinding.head.priceViewContractNo.setTextValue(null);//非合同收款
                    mViewBinding.head.priceViewAll.setTextValue(null);
                }
            }
        });
        mViewModel.progressTxt.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String txt) {
                mViewBinding.head.tvProgress.setText(txt);
            }
        });
        mViewModel.progress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Null is skipped because unboxing it for setProgress would throw.
                if (integer == null) {
                    return;
                }
                mViewBinding.head.progressBar.setProgress(integer);
            }
        });
        mViewModel.listData.observe(this, new Observer<List<ReceivePaymentBean>>() {
            @Override
            public void onChanged(List<ReceivePaymentBean> list) {
                // An empty later page leaves the list visible, so rows already loaded stay on
                // screen; only an empty first page switches to the empty view.
                if (list == null || list.isEmpty()) {
                    if (mViewModel.getCurrentPage() == 1){//第1页数据为空
                        showEmpty();
                    }
                }else {
                    showContent();
                }
            }
        });
    }

    private void showEmpty(){
        // The default layout is looked up inside the empty container and may be absent, hence the
        // null check.
        View defaultLayout = mViewBinding.scrollViewEmpty.findViewById(R.id.defaultLayout);
        if (null != defaultLayout){
            defaultLayout.setVisibility(View.VISIBLE);
        }
        mViewBinding.scrollViewEmpty.setVisibility(View.VISIBLE);
        mViewBinding.recyclerView.setVisibility(View.GONE);
    }
    private void showContent(){
        View defaultLayout = mViewBinding.scrollViewEmpty.findViewById(R.id.defaultLayout);
        if (null != defaultLayout){
            defaultLayout.setVisibility(View.GONE);
        }
        mViewBinding.scrollViewEmpty.setVisibility(View.GONE);
        mViewBinding.recyclerView.setVisibility(View.VISIBLE);
    }
    @Override
    protected void dataObserve() {
        super.dataObserve();
        // Requesting the privilege here drives createPrivilegeLiveData, which decides whether the
        // add button is visible.
        mViewModel.createPrivilege();

    }

    /**
     * 加载请求数据源
     */
    @Override
    protected void loadHttpList(boolean isRefresh, boolean isFromVisible) {
        super.loadHttpList(isRefresh, isFromVisible);
        // The header totals are fetched only on a refresh; loading further pages leaves them
        // untouched.
        if (isRefresh) {
            mViewModel.getCollectIndexData(isFromVisible, collection_class);
        }
    }


    private void initTitleView() {
        setOnClick(mViewBinding.head.tvShowType, mViewBinding.head.tvShowClass);
        setOnClick(mViewBinding.head.priceViewContract, mViewBinding.head.priceViewContractVisa);
        setOnClick(mViewBinding.head.priceViewContractNo, mViewBinding.head.priceViewAll);
        mViewBinding.btnAdd.setOnClickListener(view -> {
            // Opens the add/edit screen with no existing record and with the group bundle from the
            // view model.
            ReceivePaymentAddEditActivity.startAction(getContext(), null, mViewModel.getGroupIdBean().createBundleInner());

        });
        // The top margin view is found by an id from another resource package and may not exist in
        // this layout; when it is present, its height is set to 30dp.
        View viewTopMargin = mViewBinding.getRoot().findViewById(com.torlanex.jgj.jianpan.R.id.view_top_margin);
        if (viewTopMargin != null) {
            viewTopMargin.getLayoutParams().height = DensityUtils.dp2px(getContext(), 30);
        }

    }

    /**
     * 接口加载回调
     */
    @Override
    protected void httpLoadCallBack(boolean isNotData) {
        super.httpLoadCallBack(isNotData);
        // With no data, the first app-bar child scrolls away with the content; with data, its
        // scroll flags are cleared so it stays fixed. The params are assigned back so that the
        // change takes effect.
        View child = mViewBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
        if (isNotData) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            params.setScrollFlags(0);
        }
        child.setLayoutParams(params);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles the click first, then views are matched by identity against the
        // binding's views.
        if (v == mViewBinding.head.tvShowType) {
            jumpNextPageUnitAndType(ReceivePaymentTypeShowActivity.class);
        } else if (v == mViewBinding.head.tvShowClass) {
            if (isUnit) {//按甲方单位查看
                jumpNextPageUnitAndType(ReceivePaymentUnitShowActivity.class);
            } else {
                ReceivePaymentProjectShowActivity.startAction(getContext(), mViewModel.getGroupIdBean().createBundleInner());
            }
        } else if (v == mViewBinding.head.priceViewContract) {
            //如果有下一页跳转
            if (mViewBinding.head.priceViewContract.isArrowShow()) {
                // Each total opens the detail list only while its view shows an arrow. The second
                // argument is 1, -1 or 2 for the three contract totals and the current status for
                // the overall total, and the filter values are passed unchanged.
                ReceivePaymentRecordListActivity.startAction(getContext(), 1, typeId, proSelect, unitSelect, startTime, endTime, mViewModel.getGroupIdBean().createBundleInner(), collection_class);
            }
        } else if (v == mViewBinding.head.priceViewContractVisa) {
            if (mViewBinding.head.priceViewContractVisa.isArrowShow()) {
                ReceivePaymentRecordListActivity.startAction(getContext(), -1, typeId, proSelect, unitSelect, startTime, endTime, mViewModel.getGroupIdBean().createBundleInner(), collection_class);
            }
        } else if (v == mViewBinding.head.priceViewContractNo) {
            if (mViewBinding.head.priceViewContractNo.isArrowShow()) {
                ReceivePaymentRecordListActivity.startAction(getContext(), 2, typeId, proSelect, unitSelect, startTime, endTime, mViewModel.getGroupIdBean().createBundleInner(), collection_class);
            }
        } else if (v == mViewBinding.head.priceViewAll) {
            if (mViewBinding.head.priceViewAll.isArrowShow()) {
                ReceivePaymentRecordListActivity.startAction(getContext(), status, typeId, proSelect, unitSelect, startTime, endTime, mViewModel.getGroupIdBean().createBundleInner(), collection_class);
            }
        }
    }

    @Override
    protected ReceivePaymentFiltrateView bindFiltrateView() {
        if (null == receivePaymentFiltrateView) {
            // getActivity() is used as the context, so this must first be called while the
            // fragment is attached.
            receivePaymentFiltrateView = new ReceivePaymentFiltrateView(getActivity());
        }
        return receivePaymentFiltrateView;
    }

    @Override
    protected DrawerLayout bindDrawerLayout() {
        // Returns null when the host is any other activity, so the drawer is available only inside
        // ReceivePaymentRecordActivity.
        if (getActivity() instanceof ReceivePaymentRecordActivity) {
            return ((ReceivePaymentRecordActivity) getActivity()).mViewBinding.drawerLayout;
        }
        return null;
    }

    @Override
    protected void openDrawerLayout() {
        // Does nothing when the host is any other activity.
        if (getActivity() instanceof ReceivePaymentRecordActivity) {
            ((ReceivePaymentRecordActivity) getActivity()).openDrawerLayout(bindFiltrateView());
        }
    }

    @Override
    protected SmartRefreshLayout bindSmartRefreshLayout() {
        return mViewBinding.smartRefresh;
    }

    @Override
    protected RecyclerView bindRecyclerView() {
        return mViewBinding.recyclerView;
    }

    /**
     * 绑定筛选入口view
     */
    @Override
    protected View bindFilter() {
        return mViewBinding.headFilter.tvFilter;
    }


    /**
     * Type and unit pickers go through resultLauncher so that their selection comes back to the
     * callback registered in onCreate. The project screen is started directly and does not return
     * a result here. The intent carries the group bundle plus collection_class.
     */
    private void jumpNextPageUnitAndType(Class<?> clazz) {
        Intent intent = new Intent(getContext(), clazz);
        Bundle groupBundle = mViewModel.getGroupIdBean().createBundleInner();
        intent.putExtras(groupBundle);
        intent.putExtra("KEY_COLLECTION_CLASS", collection_class);
        resultLauncher.launch(intent);
    }


}
