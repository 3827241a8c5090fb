/*
 * Lets the user pick workers for training across three tabbed SelectWorkerFragment pages and
 * returns the choice to the caller. Each fragment reports selection changes through onSelect. That
 * call stores the count, the select-all flag and the list here, then copies them to one other
 * page. The bottom bar's select-all toggle and confirm button then act on that shared state.
 * Confirm removes duplicate uids from the picks and finishes with result code 278. Child screens
 * and a local broadcast report back through onActivityResult and MessageBroadcast to refresh or
 * update the pages.
 */
package com.selrivia.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityTeachSelectWorkerBinding;
import com.example.library_teach.databinding.LayoutBottomAllSelectBinding;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.bean.ChatManagerItem;
import com.torlanex.library.base.custom.CommonBlackPopWindow;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.DisplayUtils;
import com.selrivia.adapter.SelectWorkerNewAdapter;
import com.selrivia.bean.TeachSelectWorkerBean;
import com.selrivia.dialog.NoVerifyDialog;
import com.selrivia.ui.fragment.SelectWorkerFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectWorkerActivity extends BaseActivity implements SelectWorkerFragment.OnSelectListener  {

    private ActivityTeachSelectWorkerBinding viewBinding;
    private LayoutBottomAllSelectBinding bottomBinding;
    /**
     * Tab titles in page order; the pager takes its page count from this array, so it must stay
     * the same length as fragmentList.
     */
    private String[] titles = new String[]{"未培训工人", "未完成培训工人", "全部工人"};
    private List<Fragment>  fragmentList = new ArrayList<>();
    private PagerAdapter    pagerAdapter;

    private boolean   isSelectAll;
    /**
     * Number of picked workers, as last reported by a fragment or counted by selectAllOrCancel;
     * zero makes the confirm button show a notice instead of finishing.
     */
    private int       selectCount;
    /**
     * Picked workers. The list is seeded from the "worker_bean" extra, then replaced by the list
     * each fragment passes to onSelect, so the activity and that fragment share one list instance.
     */
    private List<TeachSelectWorkerBean.GroupMemberListBean> selectList = new ArrayList<>();
    /**
     * Unverified workers among the picks, one per uid. It is rebuilt on each confirm and shrinks
     * as onActivityResult reports a worker as changed.
     */
    private List<TeachSelectWorkerBean.GroupMemberListBean> noVerifyList = new ArrayList<>();
    private String pro_id;
    private String group_id;
    private String companyId;
    /**
     * Index of the selected page, updated only in onPageSelected, so it stays 0 until the user
     * first changes pages.
     */
    private int    currentPosition;

    /**
     * Whether the bottom selection bar may be shown; it is set through setShowBottom and read only
     * when a page is selected.
     */
    private boolean isShowBottom;

    private NoVerifyDialog noVerifyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTeachSelectWorkerBinding.inflate(getLayoutInflater());
        // The bottom bar is bound onto the same root view as the main layout, so its views must
        // live inside that layout.
        bottomBinding = LayoutBottomAllSelectBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        initView();
        setOnClick(bottomBinding.txtSelectAll, bottomBinding.btnConfirm);
        // Registered after initView, so fragmentList already holds all three pages when a refresh
        // broadcast indexes into it.
        registerReceiver();
    }

    private void initView() {
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.select_worker, R.string.add_worker);
        // Hidden right after setTextTitleAndRight gives it text; onClick still anchors its
        // drop-down menu to this view.
        View tv_right_title = findViewById(com.talbenor.library_base.R.id.tv_right_title);
        if (tv_right_title != null){
            tv_right_title.setVisibility(View.GONE);
        }

        pro_id = getIntent().getStringExtra("pro_id");
        group_id = getIntent().getStringExtra("group_id");
        companyId = getIntent().getStringExtra("company_id");
        // The caller's earlier picks, if any; a missing extra becomes an empty list, so later size
        // and isEmpty checks never see null.
        selectList = (List<TeachSelectWorkerBean.GroupMemberListBean>) getIntent().getSerializableExtra("worker_bean");
        if (selectList == null){
            selectList = new ArrayList<>();
        }
        // Page types 1 to 3 line up with the titles at indices 0 to 2.
        SelectWorkerFragment mFragmentOne = SelectWorkerFragment.newInstance(1, pro_id);
        SelectWorkerFragment mFragmentTwo = SelectWorkerFragment.newInstance(2, pro_id);
        SelectWorkerFragment mFragmentThree = SelectWorkerFragment.newInstance(3, pro_id);

        fragmentList.add(mFragmentOne);
        fragmentList.add(mFragmentTwo);
        fragmentList.add(mFragmentThree);

        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewpager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments attached while off screen, so
        // the cross-page updates below still find them added.
        viewBinding.viewpager.setOffscreenPageLimit(titles.length);
        viewBinding.tablayout.setViewPager(viewBinding.viewpager);
        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                SelectWorkerFragment fragment = (SelectWorkerFragment) fragmentList.get(position);
                fragment.getAdapter();
                if (fragment.isFirstLoadFinish()){   //数据首次加载完成后才切换底部栏
                    // Page 1 shows only a full-width confirm button. Pages 0 and 2 show the
                    // select-all toggle beside a 222 dp confirm button. When isShowBottom is false
                    // the whole bar is hidden on every page.
                    if (position == 1) {
                        if (isShowBottom) {
                            bottomBinding.reaSelect.setVisibility(View.VISIBLE);
                            bottomBinding.btnConfirm.setVisibility(View.VISIBLE);
                            bottomBinding.txtSelectAll.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) bottomBinding.btnConfirm.getLayoutParams();
                            parms.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            bottomBinding.btnConfirm.setLayoutParams(parms);
                        } else {
                            bottomBinding.reaSelect.setVisibility(View.GONE);
                        }
                    } else {
                        if (isShowBottom) {
                            bottomBinding.reaSelect.setVisibility(View.VISIBLE);
                            bottomBinding.txtSelectAll.setVisibility(View.VISIBLE);
                            bottomBinding.btnConfirm.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) bottomBinding.btnConfirm.getLayoutParams();
                            parms.width = dp2px(222);
                            bottomBinding.btnConfirm.setLayoutParams(parms);
                        } else {
                            bottomBinding.reaSelect.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Preloaded picks set the count and are pushed into a page, but only if that page's
        // adapter already holds a list at this point.
        if (selectList != null && !selectList.isEmpty()){
            selectCount = selectList.size();
            // currentPosition is still 0 here, so this targets the first page.
            SelectWorkerFragment fragment = (SelectWorkerFragment) fragmentList.get(currentPosition);
            SelectWorkerNewAdapter adapter = fragment.getAdapter();
            if (adapter != null && adapter.getList() != null){
                fragment.setSelectList(selectList);
            }
        }
    }

    @Override
    public void onSelect(int selectCount, boolean isSelectAll, List<TeachSelectWorkerBean.GroupMemberListBean> selectList) {
        // The fragment's reported state becomes the source for the bottom bar and for the confirm
        // handler.
        this.selectCount = selectCount;
        this.isSelectAll = isSelectAll;
        this.selectList = selectList;
        Drawable drawable = getResources().getDrawable(isSelectAll ? R.drawable.square_checkbox_checked : R.drawable.square_checkbox_normal);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        bottomBinding.txtSelectAll.setCompoundDrawables(drawable, null, null, null);
        bottomBinding.txtSelectAll.setText(isSelectAll ? "取消全选" : "全选");
        // For example, 4 picks show "确定(4)", while zero shows plain "确定".
        bottomBinding.btnConfirm.setText(this.selectCount == 0 ? "确定" : "确定(" + selectCount + ")");

        //设置其他界面的选中情况
        int position = 0;
        // Mirrors the selection to one other page: page 2 when page 0 is current, otherwise page
        // 0. From page 1 or page 2 the update therefore goes to page 0.
        if (currentPosition == 0){
            position = 2;
        }
        SelectWorkerFragment fragment = (SelectWorkerFragment) fragmentList.get(position);
        // If the target fragment is not attached, the update is skipped and that page keeps its
        // previous selection.
        if ( fragment != null && fragment.isAdded()){
            fragment.setSelectCount(selectCount);
            SelectWorkerNewAdapter adapter = fragment.getAdapter();
            if (adapter != null){
                List<TeachSelectWorkerBean> list = adapter.getList();
                if (list != null){
                    fragment.setSelectList(selectList);//更新已经选中的工人
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right_title){
            Resources res = getResources();
            ArrayList<ChatManagerItem> mList = new ArrayList<>();
            mList.add(new ChatManagerItem(getString(R.string.add_worker), 1, res.getDrawable(R.drawable.img_add_worker_new)));//添加工人
            mList.add(new ChatManagerItem(getString(R.string.create_work_team), 2, res.getDrawable(R.drawable.img_add_work_team))); //创建班组
            // The menu items carry ids 1 and 2, which clickView receives as position to choose the
            // route.
            CommonBlackPopWindow commonBlackPopWindow = new CommonBlackPopWindow(this, mList, new CommonBlackPopWindow.ClickPopWindowListener() {
                @Override
                public void clickView(int position) {
                    if (position == 1){//添加工人
                        ARouter.getInstance().build("/labor/group")
                                .withString("pro_id", pro_id)
                                .withString("group_id", group_id)
                                .withString("company_id", companyId)
                                .withBoolean("is_admin_or_creator", false)
                                .withBoolean("BOOLEAN", true)
                                .navigation();
                    }else if (position == 2){//创建班组
                        // Started for a result with request code 5; onActivityResult ignores
                        // request codes and reacts only to the result code.
                        ARouter.getInstance().build("/create/work/team")
                                .withString("pro_id", pro_id)
                                .withString("group_id", group_id)
                                .withString("company_id", companyId)
                                .navigation(SelectWorkerActivity.this, 5);
                    }
                }
            });
            // Sets a 30 dp right margin for the menu's pointer triangle, then drops the menu from
            // the right title view, shifted 10 px.
            commonBlackPopWindow.setImgSanJiaoMarginRight(DisplayUtils.dp2px(this, 30));
            View tv_right_title = findViewById(com.talbenor.library_base.R.id.tv_right_title);
            commonBlackPopWindow.showAsDropDown(tv_right_title, 10, 0);
        } else if (v.getId() == R.id.txt_select_all) {//选择或取消全部选择
            // Flips the stored flag first, so selectAllOrCancel receives the new state.
            isSelectAll = !isSelectAll;
            selectAllOrCancel(isSelectAll);
        } else if (v.getId() == R.id.btn_confirm) {//选择完成
            if (selectCount == 0){//请选择接受教育的工人
                CommonMethod.makeNoticeLong(this,
                        "请选择接受教育的工人", false);
                return;
            }
            // The same picks with repeated uids dropped, keeping the first occurrence: for uids 7,
            // 9, 7 it holds 7 and 9, while selectList keeps all three.
            List<TeachSelectWorkerBean.GroupMemberListBean> repeatData = new ArrayList<>();
            if (!selectList.isEmpty()){
                // noVerifyList is rebuilt from scratch on each confirm, and a uid is added once
                // even if it occurs several times among the picks.
                if (!noVerifyList.isEmpty()){
                    noVerifyList.clear();
                }
                List<String> tempList = new ArrayList<>();
                List<String> tempRepeatList = new ArrayList<>();
                for (TeachSelectWorkerBean.GroupMemberListBean bean : selectList){
                    if (bean.getIs_verify() == 0){//未实名的加入noVerifyList
                        if (!tempList.contains(String.valueOf(bean.getUid()))){
                            noVerifyList.add(bean);
                        }
                        tempList.add(String.valueOf(bean.getUid()));
                    }
                    //按uid去除重复的工人
                    if (!tempRepeatList.contains(String.valueOf(bean.getUid()))){
                        repeatData.add(bean);
                        tempRepeatList.add(String.valueOf(bean.getUid()));
                    }
                }
            }

            Intent intent = new Intent();
            // Both lists are cast to Serializable for the intent. The caller receives the raw
            // picks under "worker_bean" and the deduplicated ones under "worker_duplicate_bean".
            intent.putExtra("worker_bean", (Serializable)selectList);
            intent.putExtra("worker_duplicate_bean", (Serializable)repeatData);
            setResult(278, intent);

            finish();
        }
    }

    /**
     * 全选或取消全选
     * @param isSelectAll true:全选;false:反选全选
     */
    private void selectAllOrCancel(boolean isSelectAll){
        Drawable drawable = getResources().getDrawable(isSelectAll ? R.drawable.square_checkbox_checked : R.drawable.square_checkbox_normal);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        bottomBinding.txtSelectAll.setCompoundDrawables(drawable, null, null, null);
        bottomBinding.txtSelectAll.setText(isSelectAll ? "取消全选" : "全选");

        // Acts on the page the pager is showing; nothing changes if that fragment is not attached.
        SelectWorkerFragment fragment = (SelectWorkerFragment) fragmentList.get(viewBinding.viewpager.getCurrentItem());
        if ( fragment != null && fragment.isAdded()){
            SelectWorkerNewAdapter adapter = fragment.getAdapter();
            // Resets the count and empties selectList in place, which also empties the same list
            // instance held by the fragment that last called onSelect.
            selectCount = 0;
            if (selectList != null && !selectList.isEmpty()){
                selectList.clear();
            }
            if (adapter != null){
                List<TeachSelectWorkerBean> list = adapter.getList();
                List<TeachSelectWorkerBean.GroupMemberListBean> memberBeanList = null;
                for (TeachSelectWorkerBean selectWorkerBean : list){
                    memberBeanList = selectWorkerBean.getGroup_member_list();
                    if (!memberBeanList.isEmpty()){
                        for (TeachSelectWorkerBean.GroupMemberListBean memberBean : memberBeanList){
                            // Workers with another partake_status keep their select flag and are
                            // never counted. Example: groups with statuses [0, 1] and [0] give a
                            // count of 2 and "确定(2)" when selecting all, and 0 with plain "确定"
                            // when cancelling.
                            if (memberBean.getPartake_status() == 0) {//未参加的才选
                                memberBean.setSelect(isSelectAll);
                                if (isSelectAll){
                                    selectCount++;
                                    selectList.add(memberBean);
                                }
                            }
                        }
                    }
                }
                // Redraws the page from the changed select flags. When the adapter is null the
                // count stays 0 and the button text is left unchanged.
                adapter.notifyDataSetChanged();
                bottomBinding.btnConfirm.setText(selectCount == 0 ? "确定" : "确定(" + selectCount + ")");
            }
            // Same mirror rule as onSelect: page 2 when page 0 is current, else page 0.
            int position = 0;
            if (currentPosition == 0){
                position = 2;
            }
            SelectWorkerFragment fragmentTmp = (SelectWorkerFragment) fragmentList.get(position);
            if ( fragmentTmp != null && fragmentTmp.isAdded()){
                fragmentTmp.setSelectCount(selectCount);
                SelectWorkerNewAdapter adapterTmp = fragmentTmp.getAdapter();
                if (adapterTmp != null && adapterTmp.getList() != null){
                    fragmentTmp.setSelectList(selectList);//更新已经选中的工人
                }
            }
        }
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public List<TeachSelectWorkerBean.GroupMemberListBean> getSelectList() {
        return selectList;
    }

    /**
     * Serves the shared fragment list to the ViewPager; the count and tab titles come from titles,
     * so each index must exist in both.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code decides what happens. Code 289 carries a worker whose verification
        // changed. That worker is passed to the current and mirrored pages, and the first equal
        // element is removed from noVerifyList. An existing unverified-worker dialog then closes
        // if the list is empty, or otherwise shows the remaining workers. Code 1 reloads both
        // pages.
        if (resultCode == 289 && data != null){
            LUtils.e("no_verify_worker---  SelectWorkerActivity");
            TeachSelectWorkerBean.GroupMemberListBean memberListBean = (TeachSelectWorkerBean.GroupMemberListBean) data.getSerializableExtra("no_verify_worker");
            if (memberListBean != null){
                ((SelectWorkerFragment)fragmentList.get(currentPosition)).setChangeVerify(memberListBean);
                ((SelectWorkerFragment)fragmentList.get(currentPosition == 0 ? 2: 0)).setChangeVerify(memberListBean);
                if (!noVerifyList.isEmpty()) {
                    for (Iterator<TeachSelectWorkerBean.GroupMemberListBean> iterator = noVerifyList.iterator(); iterator.hasNext(); ) {
                        TeachSelectWorkerBean.GroupMemberListBean groupMemberListBean = iterator.next();
                        if (groupMemberListBean.equals(memberListBean)) {
                            iterator.remove(); // remove item from the list safely
                            break;
                        }
                    }
                }
                if (noVerifyDialog != null) {
                    if (noVerifyList.size() == 0){
                        noVerifyDialog.dismiss();
                    }else {
                        noVerifyDialog.updateAdapter(noVerifyList);
                    }
                }
            }
        }else if (resultCode == 1){
            ((SelectWorkerFragment)fragmentList.get(currentPosition)).autoRefresh();
            ((SelectWorkerFragment)fragmentList.get(currentPosition == 0 ? 2: 0)).autoRefresh();
        }
    }

    /**
     * Exposes the whole bottom bar container to code outside the activity.
     */
    public View getBottomLayout(){
        return bottomBinding.reaSelect;
    }

    /**
     * Rounds dp to the nearest pixel: 222 dp at density 2.75 gives 610.5 + 0.5 = 611 px.
     */
    private int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public boolean isShowBottom() {
        return isShowBottom;
    }

    /**
     * The new value takes effect only at the next page change, since onPageSelected is its only
     * reader here.
     */
    public void setShowBottom(boolean isShowBottom) {
        this.isShowBottom = isShowBottom;
    }

    /**
     * Listens for the local broadcast "refresh_teach_select_worker" through the base activity's
     * registerLocal, keeping the receiver in the receiver field.
     */
    private void registerReceiver() {
        IntentFilter mIntentFilter = new IntentFilter();
        String myBroadcastAction = "refresh_teach_select_worker";
        mIntentFilter.addAction(myBroadcastAction);

        receiver = new MessageBroadcast();
        registerLocal(receiver, mIntentFilter);
    }

    /**
     * On the refresh action it reloads the current page and the mirrored page. Any exception is
     * printed and swallowed, so a failed refresh does not escape the receiver.
     */
    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)){
                    return;
                }
                switch (action) {
                    case "refresh_teach_select_worker" :
                        ((SelectWorkerFragment)fragmentList.get(currentPosition)).autoRefresh();
                        ((SelectWorkerFragment)fragmentList.get(currentPosition == 0? 2:0)).autoRefresh();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the dialog reference only while the dialog is still showing, before the base
        // teardown.
        if (noVerifyDialog != null && noVerifyDialog.isShowing()){
            noVerifyDialog = null;
        }
        super.onDestroy();
    }

}
