/*
 * Binds project rows to item_home_function_project_popwindow_list through
 * BaseQuickAdapter.convert. Each row shows a star icon from is_star and a check mark when group_id
 * matches GlobalVariable's current group. It also shows the name, an optional intro and a divider
 * that is hidden on the last row. Tapping the star reports the row's layout position to
 * CollectLickListener.onCollect. The close and reopen views are always hidden and reopen's
 * listener is cleared, so this adapter never calls onReOpen.
 */
package com.dortario.fragment.home.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.constance.GlobalVariable;
import com.dortario.fragment.home.bean.ProjectBean;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * 工作台功能首页顶部项目列表适配器
 */
public class ProjectSelectListAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    private CollectLickListener collectLickListener;

    public ProjectSelectListAdapter(List<ProjectBean> data) {
        super(R.layout.item_home_function_project_popwindow_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        View txtClose = helper.getView(R.id.txt_close);
        View txtReopen = helper.getView(R.id.txt_reopen);
        View imgSelectState = helper.getView(R.id.img_select_state);
        AppCompatImageView ivCollect = helper.getView(R.id.iv_collect);
        TextView tvItemProject = helper.getView(R.id.tv_item_project);
        TextView tvProInfo = helper.getView(R.id.tv_pro_info);
        View viewLine = helper.getView(R.id.view_line);

        ProjectBean projectBean = item;
        // Only the string "1" counts as starred; null or any other value shows the normal icon.
        if ("1".equals(projectBean.getIs_star())) {
            ivCollect.setImageResource(com.jz.common.R.drawable.common_ic_collect_selectd_20dp);
        } else {
            ivCollect.setImageResource(com.jz.common.R.drawable.common_ic_collect_normal_20dp);
        }

        if (TextUtils.equals(GlobalVariable.getGroupId(), item.getGroup_id())) {
            imgSelectState.setVisibility(View.VISIBLE);
        } else {
            imgSelectState.setVisibility(View.GONE);
        }

        // Reset on every bind because rows are recycled; nothing in this adapter shows these views
        // again.
        txtClose.setVisibility(View.GONE);
        txtReopen.setVisibility(View.GONE);
        txtReopen.setOnClickListener(null);

        tvItemProject.setText(item.getGroup_name());

        if (TextUtils.isEmpty(item.getIntro())) {
            tvProInfo.setVisibility(View.GONE);
        } else {
            tvProInfo.setVisibility(View.VISIBLE);
            // htmlEncode escapes the intro, so characters such as '<' or '&' in it appear
            // literally. Only the two font tags are parsed, giving the label and the text their
            // gray shades.
            tvProInfo.setText(Html.fromHtml("<font color='#666666'>项目简介：</font>" + "<font color='#999999'> " + TextUtils.htmlEncode(item.getIntro()) + "</font>"));
        }

        ivCollect.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v) && collectLickListener != null) {
                // The position is read when the star is tapped, not when the row was bound, so it
                // reflects any moves made after binding.
                collectLickListener.onCollect(helper.getLayoutPosition());
            }
        });

        // Only the last row hides its divider; INVISIBLE keeps the row height.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    public void setCollectLickListener(CollectLickListener collectLickListener) {
        this.collectLickListener = collectLickListener;
    }

    public interface CollectLickListener {
        void onCollect(int position);

        void onReOpen(int position);
    }
}
