/*
 * Shows the home workspace function groups as sections, each with a title and a nested
 * RecyclerView driven by a fresh HomeWorkFunctionChildAdapter created on every bind. The isAll
 * flag decides whether titles show, which label the child adapter sends with its events and which
 * empty-state text appears. The click and data listeners given to this adapter are passed down to
 * every child adapter it creates.
 */
package com.dortario.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.fragment.home.adapter.HomeBottomFragmentStateAdapter;
import com.dortario.listener.ClickFunctionListener;
import com.torlanex.jgj.corporate.databinding.HomeWorkItemEmptyBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class HomeWorkFunctionParentAdapter extends BaseQuickAdapter<FunctionModelGroup, BaseViewHolder> {

    /**
     * Set through setIsAll and read only in convert, so it must be set before binding, or the list
     * refreshed afterwards.
     */
    private boolean isAll;
    private FragmentActivity activity;
    public ClickFunctionListener clickFunctionListener;
    private TitleOnClick onClick;
    private HomeBottomFragmentStateAdapter.InnerHomeBottomListDataListener innerHomeBottomListDataListener;

    public HomeWorkFunctionParentAdapter(List<FunctionModelGroup> data, FragmentActivity activity,
                                         HomeBottomFragmentStateAdapter.InnerHomeBottomListDataListener innerHomeBottomListDataListener) {
        super(R.layout.home_work_function_parent_item, data);
        this.activity = activity;
        this.innerHomeBottomListDataListener = innerHomeBottomListDataListener;
    }

    public void setClickFunctionListener(ClickFunctionListener clickFunctionListener) {
        this.clickFunctionListener = clickFunctionListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionModelGroup item) {
        TextView functionTitle = helper.getView(R.id.home_work_function_title);
        functionTitle.setText(item.getName());
        if (isAll) {
            functionTitle.setVisibility(View.VISIBLE);
        } else {
            functionTitle.setVisibility(View.GONE);
        }
        // A title tap passes the group name to the TitleOnClick given by setTitleOnClick, which
        // has to be set before a title can be tapped.
        functionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.titleOnClick(item.getName());
            }
        });
        // Child events are tagged with a fixed label in isAll mode and with the group's own name
        // otherwise.
        String kind = isAll ? "全部" : item.getName();
        HomeWorkFunctionChildAdapter adapter = new HomeWorkFunctionChildAdapter(item.getFunction_list(), activity, item, innerHomeBottomListDataListener);
        adapter.setClickFunctionListener(clickFunctionListener);
        adapter.setKindStr(kind);
        RecyclerView workRecycle = helper.getView(R.id.home_work_function_parent_recycle);
        View layoExistWorkEmpty = helper.getView(R.id.ll_home_work_item_empty);
        workRecycle.setAdapter(adapter);
        HomeWorkItemEmptyBinding emptyBinding = HomeWorkItemEmptyBinding.bind(layoExistWorkEmpty);
        // The customization tip is hidden on every bind so that a recycled row does not keep it
        // from an earlier group.
        emptyBinding.llTipWorkCustomization.setVisibility(View.GONE);
        // The empty state appears only when this is the only group and it has no functions. For
        // example, with two groups an empty one just hides its list and shows no message.
        if (getData().size() == 1 && (item.getFunction_list() == null || item.getFunction_list().size() == 0)) {
            emptyBinding.getRoot().setVisibility(View.VISIBLE);
            workRecycle.setVisibility(View.GONE);
            // Text is set only for the one group name compared here: the isAll case gets a message
            // without the tip, and otherwise a different message is shown together with the tip.
            if (item.getName().equals("常用")) {
                if (isAll) {
                    emptyBinding.homeWorkFunctionEmpty.setText("暂无开启的功能模块\n请联系 创建者 或者 管理员 开启");
                } else {
                    emptyBinding.homeWorkFunctionEmpty.setText("你还没有配置常用功能");
                    emptyBinding.llTipWorkCustomization.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With several groups, or with a non-empty group, the list shows exactly when it holds
            // at least one function.
            if (item.getFunction_list() != null && item.getFunction_list().size() >= 1) {
                workRecycle.setVisibility(View.VISIBLE);
            } else {
                workRecycle.setVisibility(View.GONE);
            }
            emptyBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public void setTitleOnClick(TitleOnClick onClick) {
        this.onClick = onClick;
    }

    public interface TitleOnClick {
        void titleOnClick(String titleName);
    }

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }
}
