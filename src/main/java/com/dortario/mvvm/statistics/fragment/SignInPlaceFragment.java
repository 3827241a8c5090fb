/*
 * Edits the sign-in places, the sign-in range and the outwork switch for an attendance setup,
 * starting from values passed in through newInstance arguments. preActive copies the arguments
 * into the list and the views, then hands the list to SignInPlaceAdapter. Picking a place in
 * SetSignAddressActivity returns a PoiItem, which is put at the top of the list unless it is
 * already there. A LiveEventBus message keyed by this class's simple name then re-checks the add
 * button, which is disabled at 15 places. Callers read the results back through getList, getScope
 * and getOutwork.
 */
package com.dortario.mvvm.statistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.dortario.mvvm.statistics.activity.SetSignAddressActivity;
import com.dortario.mvvm.statistics.adapter.SignInPlaceAdapter;
import com.dortario.mvvm.statistics.bean.AttendanceAddressBean;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.FastClickUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.FragmentSignInPlaceBinding;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInPlaceFragment extends BaseFragment<FragmentSignInPlaceBinding, SignInViewModel> {

    /**
     * Backing list handed to the adapter; filled from the arguments and returned by getList, and
     * its size drives the 15-place limit in upBtnAddStatus.
     */
    private List<AttendanceAddressBean.PoiItemIdBean> list = new ArrayList<>();
    private SignInPlaceAdapter adapter;
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * placeList is cast to Serializable, so it must be a serializable List such as ArrayList, or
     * the cast throws ClassCastException; an outwork of 1 starts the switch on and any other value
     * starts it off.
     */
    public static SignInPlaceFragment newInstance(List<AttendanceAddressBean.PoiItemIdBean> placeList, String limit, int outwork) {
        SignInPlaceFragment fragment = new SignInPlaceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("placeList", (Serializable) placeList);
        bundle.putString("limit", limit);
        bundle.putInt("outwork", outwork);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because activity-result registration must happen before the
        // fragment is started; the callback runs both for a picked place and for a cancelled or
        // empty result.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null && result.getData() != null) {
                PoiItem poiItem = result.getData().getParcelableExtra("BEAN");
                if (poiItem == null) return;
                AttendanceAddressBean.PoiItemIdBean temp = new AttendanceAddressBean.PoiItemIdBean(poiItem);
                // contains relies on PoiItemIdBean equality, so a place already listed is dropped
                // and the method returns before the event post and changeViewStatus below.
                if (adapter.getData().contains(temp)) return;
                AttendanceAddressBean.PoiItemIdBean bean = new AttendanceAddressBean.PoiItemIdBean(temp);
                // New places go to the top of the list, and notifyDataSetChanged redraws all of
                // it.
                adapter.getData().add(0, bean);
                adapter.notifyDataSetChanged();
            }
            // Posted even when no data came back; the observer in subscribeObserver ignores the
            // payload and only recomputes the add button state.
            LiveEventBus.get(SignInPlaceFragment.class.getSimpleName(), String.class)
                    .post("添加");

            changeViewStatus();
        });
    }

    @Override
    protected void preActive() {
        // Order matters: initIntentData fills list before initRecycler gives it to the adapter,
        // and changeViewStatus runs again here because on the first pass the call inside
        // initIntentData finds no adapter yet and hides the divider.
        initIntentData();
        initView();
        initRecycler();
        changeViewStatus();
        upBtnAddStatus();
    }

    private void initIntentData() {
        // Clearing first keeps a repeated call from appending the argument places twice.
        list.clear();
        if (getArguments() != null) {
            String scope = getArguments().getString("limit");
            List<AttendanceAddressBean.PoiItemIdBean> placeList = (List<AttendanceAddressBean.PoiItemIdBean>) getArguments().getSerializable("placeList");
            // Seeds outwork from the arguments; from then on, the switch listener set in initView
            // keeps it in step with user toggles.
            outwork = getArguments().getInt("outwork");
            if (placeList != null && !placeList.isEmpty()) {
                list.addAll(placeList);
            }
            mViewBinding.etDistance.setText(scope);
            mViewBinding.svOutwork.toggleSwitch(outwork == 1);
        }
        changeViewStatus();
    }

    private void changeViewStatus() {
        // The viewLine3 divider is shown only while the adapter holds at least one place.
        if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
            mViewBinding.viewLine3.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.viewLine3, View.VISIBLE);
        } else {
            mViewBinding.viewLine3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.viewLine3, View.GONE);
        }
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SignInPlaceAdapter(requireActivity(), list);
        mViewBinding.recyclerView.setAdapter(adapter);

    }
    private int outwork = 0;
    private void initView() {
        Utils.setEditViewMustSelectText(mViewBinding.tvDistanceHint, "签到范围");
        Utils.setTextViewMustSelectText(mViewBinding.tvPlaceHint, "签到地点");

        // FastClickUtil filters rapid repeat taps so that one tap opens one picker; the view
        // model's group id bundle goes to the picker as extras.
        mViewBinding.tvAddPlace.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            boolean canOperate = FastClickUtil.isSafeFastDoubleClick(v);
            if (canOperate) {
                Intent intent = new Intent(getContext(), SetSignAddressActivity.class);
                intent.putExtras(mViewModel.getGroupIdBean().createBundleInner());
                resultLauncher.launch(intent);
            }
        });

        mViewBinding.svOutwork.setOnStateChangedListener(new ScaffoldSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(ScaffoldSwitchView view) {
                // The listener applies the switch state itself and mirrors it into outwork, 1 for
                // on and 0 for off.
                view.toggleSwitch(true);
                outwork = 1;
            }

            @Override
            public void toggleToOff(ScaffoldSwitchView view) {
                view.toggleSwitch(false);
                outwork = 0;
            }
        });

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {
        LiveEventBus.get(SignInPlaceFragment.class.getSimpleName(), String.class)
                .observe(this, data -> {
                    upBtnAddStatus();
                });
    }

    //添加地点按钮处理逻辑
    private void upBtnAddStatus() {
        // At 15 or more places the add button is greyed out and disabled; below that it is
        // re-enabled with the active colour.
        if (list.size() >= 15) {
            mViewBinding.tvAddPlace.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mViewBinding.tvAddPlace.setEnabled(false);
        } else {
            mViewBinding.tvAddPlace.setTextColor(ContextCompat.getColor(getContext(), com.torlanex.jgj.jianpan.R.color.color_349DEA));
            mViewBinding.tvAddPlace.setEnabled(true);
        }
    }

    public List<AttendanceAddressBean.PoiItemIdBean> getList() {
        return list;
    }

    /**
     * Returns whatever text is in the distance field, possibly empty, and falls back to the string
     * "0" only when the binding or field is null.
     */
    public String getScope(){
        if (mViewBinding != null && mViewBinding.etDistance != null)
           return mViewBinding.etDistance.getText().toString();
        else
            return "0";
    }
    public int getOutwork(){
        return outwork;
    }
}
