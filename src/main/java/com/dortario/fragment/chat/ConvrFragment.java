package com.dortario.fragment.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dortario.activity.AddFriendMainctivity;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.InitiateGroupChatActivity;
import com.dortario.activity.NetFailActivity;
import com.dortario.application.UclientApplication;
import com.dortario.bean.convr.UpdateConvrBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.activity.FriendApplicationListActivity;
import com.dortario.event.AppMsgEventUtils;
import com.dortario.fragment.BaseViewBindFragment;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.WebSocket;
import com.dortario.viewmodel.ConvrViewModel;
import com.google.zxing.client.android.scanner.CaptureActivity;
import com.growingio.android.sdk.status.BroadcastObservable;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.jgj.corporate.databinding.FragmentConvrBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.popup.dialog.TextContentSingleContainedButtonDialog;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.R;
import com.jz.common.bean.CommonTopMenuBean;
import com.jz.common.widget.menu.CommonMenuTopMsgLayoutKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 会话
 */
public class ConvrFragment extends BaseViewBindFragment<FragmentConvrBinding, ConvrViewModel> {
    public static final int  REQ_CONVR_SETTING = 2000;

    private final List<ConvrChildFragment> childFragments = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("POST_LOGIN_SUCCESS");
        LocalBroadcastManager.getInstance(inflater.getContext()).registerReceiver(mLoginBroadcastReceiver, filter);
        setStatusBar();
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            setStatusBar();
        }
    }

    /**
     * 设置StatusBar
     */
    private void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).
            navigationBarColor(R.color.scaffold_surface_top_light).
            navigationBarDarkIcon(true).
            statusBarView(mViewBinding.viewStatusBar).
            fitsSystemWindows(true).
            init();
    }

    @Override
    protected void initChildViewBind() {

    }

    @Override
    protected void initFragmentView() {
        requireContext();
        childFragments.clear();
        for (int i = 0; i < 2; i++) { // after a turn the pager takes back its restored pages ("f" + position): the list updates those
            Fragment restored = getChildFragmentManager().findFragmentByTag("f" + i);
            childFragments.add(restored instanceof ConvrChildFragment ? (ConvrChildFragment) restored : ConvrChildFragment.createChildFragment(i));
        }
        mViewBinding.viewpagerMsg.setCurrentItem(0);
        mViewBinding.viewpagerMsg.setOffscreenPageLimit(childFragments.size());
        mViewBinding.viewpagerMsg.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                executeChildMethod(position);
            }
        });
        FragmentStateAdapter fragmentPagerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return childFragments.size();
            }
        };
        mViewBinding.viewpagerMsg.setAdapter(fragmentPagerAdapter);
        mViewBinding.tablayoutTools.setViewPager2(mViewBinding.viewpagerMsg,  new String[]{"工作","私聊"});
        mViewBinding.etSearch.getClearEditText().setHint(com.torlanex.jgj.jianpan.R.string.search_for);
        mViewBinding.etSearch.getClearEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.etSearch.getClearEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchConvr(Objects.toString(s));
            }
        });

        mViewBinding.etSearch.getClearEditText().setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                AppMsgEventUtils.clickButtonMsgListTips(4, "搜索框");
            }
            return false;
        });
    }

    @Override
    protected void setViewOnClick() {
        mViewBinding.ibScan.setOnClickListener(this);
        mViewBinding.ivMore.setOnClickListener(this);
        mViewBinding.flNetError.setOnClickListener(this);
    }

    @Override
    protected void subscribeObserver() {
        changeSearchStatus();
        mViewModel.getPaymentCheckLiveData().observe(this, code -> {
           if(code != null) {
               judgeJurisdiction(code);
           }
        });

        mViewModel.getRedNumMapLiveData().observe(this, map -> {
            if(map == null || map.isEmpty()) {
                mViewBinding.tablayoutTools.hideMsg(0);
                mViewBinding.tablayoutTools.hideMsg(1);
            } else {
                Set<Integer> keys = map.keySet();
                for(Integer key : keys) {
                    Integer num = map.get(key);
                    if(num == null || num == 0) {
                        mViewBinding.tablayoutTools.hideMsg(key);
                    } else {
                        mViewBinding.tablayoutTools.showMsg(key, num);
                    }
                    mViewBinding.tablayoutTools.setMsgMargin(key, 0 , 2);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void judgeJurisdiction(int code) {
        if (code == -1) {
            TextContentSingleContainedButtonDialog textContentSingleContainedButtonDialog =
                    (TextContentSingleContainedButtonDialog) new TextContentSingleContainedButtonDialog.Builder<>(() -> new TextContentSingleContainedButtonDialog(getContext())).
                            setContentGravity(Gravity.CENTER).
                            setContentText("试用版暂不支持创建群聊，请升级购买后使用").
                            setDescribeText("建盘将通过数字化为您公司及项目极大的节约成本，提高效益").
                            setBottomBtText("去升级套餐看看").
                            setTitleText("提示").
                            setCloseButtonVisible(true).
                            setTitleStartIcon(R.drawable.scaffold_ic_hint_warning_fill_24dp).setOnDialogViewClickListener((popup, view) -> {
                                if (view.getId() == com.torlanex.useri.R.id.bt_bottom) {
                                    ActionStartUtils.launchCompanyServerPage(getActivity(), 1, 6, GlobalVariable.getCurrCompanyId());
                                    popup.dismissPopup();
                                }
                                popup.dismissPopup();
                            }).build();
            textContentSingleContainedButtonDialog.show();
        } else if(code == 2) {
            AddFriendMainctivity.actionStart(baseActivity);
            AppMsgEventUtils.clickButtonMsgListPopup(7, "添加朋友");
        } else {
            InitiateGroupChatActivity.actionStart(baseActivity, 20, null, null, null, null, null, null);
            AppMsgEventUtils.clickButtonMsgListPopup(8, "发起群聊");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mViewBinding.ibScan.getId()) {
            if(!AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
                return;
            }
            CaptureActivity.actionStart(baseActivity);
            AppMsgEventUtils.clickButtonMsgListTips(2, "扫一扫");
        }else if (id == mViewBinding.ivMore.getId()) {
            if(!AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
                return;
            }
            showMoreMenu();
            AppMsgEventUtils.clickButtonMsgListTips(3, "更多");
        } else if(id == mViewBinding.flNetError.getId()) {
            startActivity(new Intent(baseActivity, NetFailActivity.class));
        }
    }

    private void searchConvr(String keyword) {
        for(ConvrChildFragment convrChildFragment : childFragments) {
            if(convrChildFragment.isAdded()) {
                convrChildFragment.searchConvr(keyword);
            }
        }
        executeChildMethod(false, new UpdateConvrBean(false, false));
    }

    private void showMoreMenu() {
        List<CommonTopMenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new CommonTopMenuBean("添加好友", 2, R.drawable.common_ic_message_add_friends));
        menuBeans.add(new CommonTopMenuBean("发起群聊", 3, R.drawable.common_ic_message_gruop_chat));
        menuBeans.add(new CommonTopMenuBean("扫一扫", 4, R.drawable.common_ic_home_scan));
        if(LUtils.isDebug) {
            menuBeans.add(new CommonTopMenuBean("推送心跳",5, R.drawable.common_ic_home_scan));
        }

        PopupWindow popupWindow = CommonMenuTopMsgLayoutKt.showHomeMsgListTopMenu(getContext(), menuBeans, commonTopMenuBean -> {
            if(commonTopMenuBean == null || !AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
                return null;
            }
            switch (commonTopMenuBean.getMenuType()) {
                case 2:
                    mViewModel.getPaymentCheck(2);
                    break;
                case 3:
                    mViewModel.getPaymentCheck(3);
                    break;
                case 4:
                    CaptureActivity.actionStart(baseActivity);
                    AppMsgEventUtils.clickButtonMsgListPopup(9, "扫一扫");
                    break;
                case 1:
                    FriendApplicationListActivity.actionStart(baseActivity);
                    AppMsgEventUtils.clickButtonMsgListPopup(6, "新的朋友");
                    break;
                case 5://推送心跳到socket
                    WebSocket.sendWebSocketHeart(baseActivity, true);
                    break;
                default:
                    break;

            }
            return null;
        });
        int offX = DisplayUtils.dp2px(requireContext(), 168) * -1;
        int offY = DisplayUtils.dp2px(requireContext(), 6);
        AppCompatImageView ivMore = mViewBinding.ivMore;
        popupWindow.showAsDropDown(ivMore, offX, offY, Gravity.BOTTOM | Gravity.END);
    }

    public void handlerBroadcastData(String action, Intent intent) {
        switch (action) {
            case "refresh_local_database_main_index_and_chat_list":
                //收到该广播刷新所有Fragment
            case "load_chat_list":
                executeChildMethod(true, new UpdateConvrBean(false, false));
                break;
            case "android.net.conn.CONNECTIVITY_CHANGE":
                boolean isConnected = intent.getBooleanExtra("BOOLEAN", false);
                mViewBinding.flNetError.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (requestCode == 114 && null != baseActivity && baseActivity instanceof AppMainActivity) {
            AppMainActivity appMainActivity = (AppMainActivity) baseActivity;
            appMainActivity.onTabClicked(appMainActivity.getmTabs()[0]);
        }
    }

    public void changeSearchStatus() {
        if (!UclientApplication.isLogin()) {
            mViewBinding.etSearch.setVisibility(View.GONE);
            mViewBinding.tablayoutTools.setVisibility(View.GONE);
            mViewBinding.tablayoutTools.hideMsg(0);
            mViewBinding.tablayoutTools.hideMsg(1);
        } else {
            mViewBinding.etSearch.setVisibility(View.VISIBLE);
            mViewBinding.tablayoutTools.setVisibility(View.VISIBLE);
            mViewModel.loadRedNum();
        }
    }

    /**
     * 定位到红色点上
     */
    public void locationToUnReadChat() {
        ConvrChildFragment convrChildFragment = getCurrFragment();
        if(convrChildFragment != null) {
            convrChildFragment.locationToUnReadChat();
        }
    }

    private final BroadcastReceiver mLoginBroadcastReceiver = new BroadcastObservable() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            if(Objects.equals(intent != null ? intent.getAction() : null, "POST_LOGIN_SUCCESS")) {
                executeChildMethod(true, new UpdateConvrBean(true, true));
            }
        }
    };

    public ConvrChildFragment getCurrFragment() {
        try {
            int currItem = mViewBinding.viewpagerMsg.getCurrentItem();
            ConvrChildFragment childFragment = childFragments.get(currItem);
            if(childFragment.isAdded()) {
                return childFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void executeChildMethod(int position) {
        for(int index =0; index < childFragments.size(); index++) {
            if(index == position && childFragments.get(index).isAdded()) {
                childFragments.get(index).postUpdateConvrBean(new UpdateConvrBean(false, false));
            }
        }
    }

    private void executeChildMethod(boolean all, UpdateConvrBean updateConvrBean) {
        if(all) {
            for(ConvrChildFragment childFragment : childFragments) {
                if(childFragment.isAdded()) {
                    childFragment.postUpdateConvrBean(updateConvrBean);
                }
            }
        } else {
            ConvrChildFragment convrChildFragment = getCurrFragment();
            if(convrChildFragment != null) {
                convrChildFragment.postUpdateConvrBean(updateConvrBean);
            }
        }
        changeSearchStatus();
    }

    @Override
    public void initFragmentData() {

    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(UclientApplication.getInstance()).unregisterReceiver(mLoginBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * 账户身份变更
     */
    public void onActiveGroupChanged() {
        mViewBinding.etSearch.getClearEditText().setText("");
        ConvrChildFragment convrChildFragment = getCurrFragment();
        if(convrChildFragment != null) {
            convrChildFragment.onActiveGroupChanged();
        }
    }
}
