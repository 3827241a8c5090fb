/*
 * Binds each function entry of one group into a cell that shows its name, icon and red unread dot,
 * and makes the cell open that function. On a tap, the click handler reads the current group and
 * special model from InnerHomeBottomListDataListener and reports a click event. It then hands the
 * entry to HomeProFunctionClickListener and finally tells the optional ClickFunctionListener which
 * key was tapped. kindStr tags both display and click events, so it must be set before items bind.
 */
package com.dortario.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.constance.GlobalVariable;
import com.dortario.event.AppWorkEventUtils;
import com.dortario.fragment.home.adapter.HomeBottomFragmentStateAdapter;
import com.dortario.listener.ClickFunctionListener;
import com.dortario.listener.HomeProFunctionClickListener;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.CommonImageLoader;

import java.util.List;

public class HomeWorkFunctionChildAdapter extends BaseQuickAdapter<FunctionModelList, BaseViewHolder> {

    private FragmentActivity activity;
    private FunctionModelGroup functionModelGroup;
    public ClickFunctionListener clickFunctionListener;
    private HomeBottomFragmentStateAdapter.InnerHomeBottomListDataListener innerHomeBottomListDataListener;
    /**
     * Label of the section this adapter belongs to; it is appended to each key so display events
     * are deduplicated per section.
     */
    private String kindStr;

    public HomeWorkFunctionChildAdapter(List<FunctionModelList> data, FragmentActivity activity, FunctionModelGroup functionModelGroup,
                                        HomeBottomFragmentStateAdapter.InnerHomeBottomListDataListener innerHomeBottomListDataListener) {
        super(R.layout.home_work_function_child_item, data);
        this.activity = activity;
        this.functionModelGroup = functionModelGroup;
        this.innerHomeBottomListDataListener = innerHomeBottomListDataListener;
    }

    public void setClickFunctionListener(ClickFunctionListener clickFunctionListener) {
        this.clickFunctionListener = clickFunctionListener;
    }

    public void setKindStr(String kindStr) {
        this.kindStr = kindStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionModelList item) {
        ImageView imgMenuIcon = helper.getView(R.id.img_menu_icon);
        helper.setText(R.id.txt_menu_name, item.getName());
        // The pic value goes through CommonImageLoader.transformRes before loading, and the same
        // fallback drawable covers both the wait and a failure.
        Glide.with(activity)
                .load(CommonImageLoader.transformRes(item.getPic()))
                .placeholder(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                .error(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                .into(imgMenuIcon);
        View viewMenuRedCircle = helper.getView(R.id.view_menu_redcircle);
        viewMenuRedCircle.setVisibility(item.getRed_num() > 0 ? View.VISIBLE : View.GONE);
        RelativeLayout layout_root = helper.getView(R.id.layout_root);
        // A display event is sent only when key plus kindStr is not already in homeWorkKey, so the
        // same function listed in two sections is counted once in each. A null kindStr is appended
        // as the text null.
        if (!AppWorkEventUtils.homeWorkKey.contains(item.getKey() + kindStr)) {
            AppWorkEventUtils.showWorkSpaceTitleButton(GlobalVariable.isCompany()
                    ? "/workspace/function/company" : "/workspace/function/project", item.getName(), item.getId(), kindStr);
            AppWorkEventUtils.homeWorkKey.add(item.getKey() + kindStr);
        }
        layout_root.setOnClickListener(v -> {
            // These values are fetched on each tap rather than at bind time, so a tap uses the
            // latest group. With no value or no group info the tap is ignored and no event is
            // sent.
            HomeBottomFragmentStateAdapter.InnerHomeBottomListDataValue innerData = innerHomeBottomListDataListener.getOtherValue();
            if (innerData == null) {
                return;
            }
            GroupDiscussionInfo info = innerData.getGroupDiscussionInfo();
            if (info == null) {
                return;
            }
            AppWorkEventUtils.clickWorkSpaceTitleButton(GlobalVariable.isCompany() ? "/workspace/function/company" : "/workspace/function/project",
                    item.getName(), item.getId(), kindStr);
            new HomeProFunctionClickListener(activity, info, item, innerData.getFunctionSpecialModel(), functionModelGroup.getId()).onClick(helper.getView(R.id.layout_root));
            // The key is reported only after the function has been opened.
            if (clickFunctionListener != null)
                clickFunctionListener.onFunctionClick(item.getKey());
        });
    }
}
