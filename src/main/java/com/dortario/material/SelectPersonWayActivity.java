/*
 * Lets the user choose a person, either from a paged list of stock users loaded by the presenter
 * or through one of several option rows that open other pickers or an add-member dialog. Each path
 * ends the same way: a StockUser.User is put under "BEAN", the result is set to RESULT_OK, and the
 * activity finishes. Pickers started with request code 1 report back through onActivityResult.
 * EventBus events carrying a GroupMemberInfo are converted to a StockUser.User and routed through
 * that same method. The activity registers with EventBus in onCreate and unregisters in onDestroy,
 * so events are only received while it exists.
 */
package com.dortario.material;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.ListOption;
import com.dortario.common.StockUser;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.DiaLogAddMember;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.material.adapter.StockPersonAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.SelectPersonContract;
import com.dortario.mvp.presenter.SelectPersonPresenter;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivitySelectPersonBinding;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPersonWayActivity extends BaseActivity<SelectPersonPresenter, ActivitySelectPersonBinding> implements SelectPersonContract.View {

    /**
     * Group passed in by the caller; its class type and group id scope every presenter request and
     * are forwarded to the child pickers.
     */
    private GroupDiscussionInfo info;
    private String class_type;
    private String group_id;
    /**
     * Holds only the most recently delivered page of users, which is what the add-member duplicate
     * check searches.
     */
    private List<StockUser.User> list;
    private StockPersonAdapter stockPersonAdapter;

    /**
     * Caller's user id, or an empty string when none was passed, forwarded to the company member
     * picker.
     */
    private String mCurrentUserId;
    private int mChooseMemberType;

    @Override
    protected SelectPersonPresenter createPresenter() {
        return new SelectPersonPresenter();
    }

    @Override
    protected void initDataAndEvents() {
        // Without this extra, class_type and group_id stay null and are passed to the presenter
        // that way.
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        if (info != null) {
            class_type = info.getClass_type();
            group_id = info.getGroup_id();
        }
        viewBinding.titleLayout.title.setText("选择人员");

        recyclerView();
    }


    private void recyclerView() {
        // Requests the first page of stock users for this group; the reply arrives in
        // showStockUser, or in showEmptyView when there is nothing to show.
        mPresenter.stockUser(class_type, group_id, 1, true);

        OptionAdapter adapter = new OptionAdapter(R.layout.select_person_item);

        viewBinding.option.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.option.setAdapter(adapter);
        // The option rows come from the presenter and include company-related entries only when
        // the caller sets need_company_persons.
        adapter.replaceData(mPresenter.getItems(getIntent().getBooleanExtra("need_company_persons", false)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cases are matched by row position, so they depend on the order of the items
                // returned by getItems.
                switch (position) {
                    case 0://手机通讯录
                        ARouter.getInstance().build("/material/select_person_from")
                                .withString("title", "手机通讯录")
                                .withInt("id", 1)
                                .withSerializable("group_info", info)
                                .navigation(SelectPersonWayActivity.this, 1);
                        break;
                    case 1://劳务班组
                        // Opens the group picker in its mode 2, in which choosing a group leads on
                        // to that group's members; pro_id is null when no group info was passed.
                        ARouter.getInstance().build("/material/stock_select_group")
                                .withString("title", "劳务班组")
                                .withInt("id", 2)
                                .withSerializable("group_info", info)
                                .withString("pro_id", info != null ? info.getPro_id() : null)
                                .navigation(SelectPersonWayActivity.this, 1);
                        break;
                    case 2://添加成员
                        addMember();
                        break;
                    case 3://电话号码
                        ARouter.getInstance().build("/telephone/book")
                                .withSerializable("group_id", group_id)
                                .withString("classType", class_type)
                                .withString("select_man","stock_man")
                                .navigation(SelectPersonWayActivity.this, 1);
                        break;
                    case 4:
                        ARouter.getInstance().build("/material/select_person_from")
                                .withString("title", "选择成员")
                                .withSerializable("group_info", info)
                                .withInt("id", 5)
                                .navigation(SelectPersonWayActivity.this, 1);
                        break;
                    case 5:
                        // Only offered to users who do not belong to a personal group; otherwise
                        // the tap does nothing.
                        if (!GlobalVariable.beLongToPersonGroup()) {
                            ActionStartUtils.actionStartCompanyMemberSingleActivity(
                                    SelectPersonWayActivity.this,
                                    mCurrentUserId, 0, 10,
                                    "选择人员", false, true, "company",
                                    GlobalVariable.getCurrentInfo().getBelong_company_id()
                            );
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        stockPersonAdapter = new StockPersonAdapter(this, false, false);
        viewBinding.recyclerView.setAdapter(stockPersonAdapter);


        // Pull-down reloads from the first page and pull-up asks for the next page; both replies
        // come back through showStockUser.
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
        stockPersonAdapter.setOnItemClickListener(new StockPersonAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(StockUser.User bean, int length) {
                // A tapped user is returned directly to the caller.
                if (bean == null)
                    return;

                Intent intent = new Intent();
                intent.putExtra("BEAN", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus eventBus) {
        GroupMemberInfo memberInfo = eventBus.getInfo();
        if (memberInfo == null) {
            return;
        }
        StockUser.User bean = new StockUser.User();
        // Any failure while copying, such as a uid that is not an integer, drops the event
        // silently without returning anything.
        try {
            bean.setId(Integer.parseInt(memberInfo.getUid()));
            if (memberInfo.getGroup_id() != null)
                bean.setGroup_id(Integer.parseInt(memberInfo.getGroup_id()));
            // The numeric uid is used for id, uid and stock_uid alike.
            bean.setUid(bean.getId());
            bean.setStock_uid(bean.getId());
            bean.setReal_name(memberInfo.getReal_name());
            bean.setHead_pic(memberInfo.getHead_pic());
            bean.setTelephone(memberInfo.getTelephone());
            bean.setSortLetters(memberInfo.getSortLetters());

        } catch (Exception e) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("BEAN", bean);
        // Reuses the onActivityResult path so the caller receives the same "BEAN" result as from a
        // child picker.
        onActivityResult(1, RESULT_OK, intent);

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(EventBusAddMaterialPurchase eventBus) {

        GroupMemberInfo memberInfo = eventBus.getMemberInfo();
        if (memberInfo == null) {
            return;
        }
        StockUser.User bean = new StockUser.User();
        try {
            bean.setId(Integer.parseInt(memberInfo.getUid()));
            if (memberInfo.getGroup_id() != null)
                bean.setGroup_id(Integer.parseInt(memberInfo.getGroup_id()));
            bean.setUid(bean.getId());
            bean.setStock_uid(bean.getId());
            bean.setReal_name(memberInfo.getReal_name());
            bean.setHead_pic(memberInfo.getHead_pic());
            bean.setTelephone(memberInfo.getTelephone());
            bean.setSortLetters(memberInfo.getSortLetters());

        } catch (Exception e) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("BEAN", bean);
        onActivityResult(1, RESULT_OK, intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentUserId = getIntent().getStringExtra("current_user_id");
        if (mCurrentUserId == null) {
            mCurrentUserId = "";
        }
        mChooseMemberType = getIntent().getIntExtra("choose_member_type", 10);
        // Registration is paired with the unregister in onDestroy, so events stop once the
        // activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void addMember() {
        DiaLogAddMember addMember = new DiaLogAddMember(this, "添加成员", 3, true, true);
        addMember.show();
        VdsAgent.showDialog((Dialog) addMember);
        addMember.setListener(new DiaLogAddMember.AddGroupMemberListener() {
            @Override
            public void add(String num, String name, String family, String designation) {
                // The presenter's check returns a two-element array whose first element is a
                // matching existing user; only an exact real-name match blocks the add.
                Object[] objects = mPresenter.checkInNormalList(list, name, num);
                if (objects != null && objects.length == 2 && objects[0] != null) {
                    StockUser.User precheckedUser = (StockUser.User) objects[0];
                    if (name.equals(precheckedUser.getReal_name())) {
                        CommonMethod.makeNoticeLong(getApplicationContext(), "中国太大，重名的人太多了，加个备注吧！如：王杰（大）", false);
                        // The dialog stays open so the user can change the name and try again.
                        return;
                    }
                }
                // The dialog closes straight away, and the outcome is reported later through
                // addStockSuccess.
                mPresenter.addStockUser(class_type, group_id, name, num);
                addMember.dismiss();
            }
        });
    }


    @Override
    public void showStockUser(StockUser data) {
        SmartRefreshLayout smartRefresh = viewBinding.smartRefresh;
        smartRefresh.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) smartRefresh, View.VISIBLE);
        TextView user = viewBinding.user;
        user.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) user, View.VISIBLE);
        // Replaces the field with this page only, so earlier pages are no longer in it.
        list = data.getList();
        int length = list.size();

        // A page shorter than 20 means the end was reached. For example, 13 users on page 1 end
        // the refresh with no more data, while 20 allow a further load.
        if (mPresenter.getPage() == 1) {
            // Clears a previous no-more-data state so loading can resume after a refresh.
            viewBinding.smartRefresh.setNoMoreData(false);
            if (length < 20) {
                viewBinding.smartRefresh.finishRefreshWithNoMoreData();
            } else {
                viewBinding.smartRefresh.finishRefresh();
            }
            // Page 1 replaces the adapter contents, while later pages are appended.
            stockPersonAdapter.setData(list);
        } else {
            if (length < 20) {
                viewBinding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.smartRefresh.finishLoadMore();
            }
            stockPersonAdapter.upDateData(list);
        }
    }

    @Override
    public void showEmptyView() {
        TextView user = viewBinding.user;
        user.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) user, View.GONE);
        SmartRefreshLayout smartRefresh = viewBinding.smartRefresh;
        smartRefresh.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) smartRefresh, View.GONE);
        // Both spinners are stopped, since either a refresh or a load-more may have led here.
        viewBinding.smartRefresh.finishRefresh();
        viewBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void complete() {
        viewBinding.smartRefresh.finishRefresh();
        viewBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void addStockSuccess(StockUser.User bean) {
        // A user is added to the list only when it has a non-zero stock_uid, but the success
        // notice is shown in every case.
        if (bean.getStock_uid() != 0) {
            stockPersonAdapter.addData(bean);
        }
        CommonMethod.makeNoticeShort(this, "添加成功", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        // Only a successful result with a user under "BEAN" is passed on; anything else leaves
        // this screen open.
        if (resultCode == RESULT_OK) {
            StockUser.User bean = (StockUser.User) data.getSerializableExtra("BEAN");
            if (bean == null)
                return;

            Intent intent = new Intent();
            intent.putExtra("BEAN", bean);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_person;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }


    /**
     * Binds each option row to its text and icon from ListOption.
     */
    private static class OptionAdapter extends BaseQuickAdapter<ListOption, BaseViewHolder> {

        public OptionAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListOption item) {
            helper.setText(R.id.text_view, item.getContent())
                    .setImageResource(R.id.imageView, item.getSrc());

        }
    }
}
