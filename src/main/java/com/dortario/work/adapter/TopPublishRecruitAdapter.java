/*
 * Renders pinned recruitment entries with BaseQuickAdapter, which calls convert once per bound row
 * with that row's item. Each row shows the creation date, scope text, title and description, and
 * the stick status decides which icon shows, the row opacity and the colour of the day count.
 */
package com.dortario.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.work.bean.TopPublishRecBean;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.Utils;

import java.util.List;

public class TopPublishRecruitAdapter extends BaseQuickAdapter<TopPublishRecBean.ListBean, BaseViewHolder> {

    public TopPublishRecruitAdapter(List<TopPublishRecBean.ListBean> data) {
        super(R.layout.item_top_publish_recruit,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopPublishRecBean.ListBean item) {
        // Every line here reads getStick_info(), so each item must carry non-null stick info.
        helper.setText(R.id.tv_recruit_time, DateUtil.convertToYMD(item.getStick_info().getCreate_time()));
        helper.setText(R.id.tv_recruit_range_content,item.getStick_info().getStickScopeStr());
        helper.setVisible(R.id.iv_sticky,item.getStick_info().getStick_status()==1);
        helper.setText(R.id.tv_recruit_name,item.getPro_title());
        helper.setText(R.id.tv_recruit_content,item.getPro_description());
        helper.setVisible(R.id.iv_sticky_finish,item.getStick_info().getStick_status()==0);
        // Status 0 shows the finished icon, dims the root to 0.5 and colours the day count black;
        // any other status restores full opacity and uses the primary colour. Both branches set
        // alpha because rows are recycled. A status other than 0 or 1 hides both icons. For a
        // day_num of 7 the text is "置顶天数：7天", with "7" highlighted at 18sp.
        if (item.getStick_info().getStick_status()==0){
            helper.setAlpha(com.umeng.R.id.root,0.5f);
            helper.setText(R.id.tv_recruit_count, Utils.setSelectedFontSizeColor("置顶天数：" + item.getStick_info().getDay_num() + "天", item.getStick_info().getDay_num() + "", mContext.getResources().getColor(com.torlanex.workerimpl.R.color.color_000000), DensityUtils.sp2px(mContext, 18)));
        }else {
            helper.setText(R.id.tv_recruit_count, Utils.setSelectedFontSizeColor("置顶天数：" + item.getStick_info().getDay_num() + "天", item.getStick_info().getDay_num() + "", mContext.getResources().getColor((com.torlanex.useri.R.color.scaffold_primary)), DensityUtils.sp2px(mContext, 18)));
            helper.setAlpha(com.umeng.R.id.root,1f);

        }

    }
}
