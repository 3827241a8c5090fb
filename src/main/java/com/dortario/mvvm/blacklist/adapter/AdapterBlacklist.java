/*
 * Binds blacklist entries into list rows: head image, name and phone from the user info, then
 * reason tags and a reason text. The tags are shown in a tag view whose width is estimated from
 * the tag text, and one of three reason text views is shown depending on how many tags there are.
 * getPositionForSection and getSectionForPosition map between list positions and first letters of
 * the sort letters, which an index bar can use.
 */
package com.dortario.mvvm.blacklist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.UserInfo;
import com.dortario.mvvm.blacklist.bean.BlacklistBean;
import com.dortario.util.ScreenUtils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.work.weight.ExpectAddrTagView;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;

import java.util.List;

public class AdapterBlacklist extends BaseQuickAdapter<BlacklistBean, BaseViewHolder> {

    private String filterValue;

    public AdapterBlacklist() {
        super(R.layout.item_blacklist);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlacklistBean item) {
        RoundeImageHashCodeTextLayout ivHead = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
        TextView tvTel = helper.getView(R.id.tv_tel);
        ExpectAddrTagView tagView = helper.getView(R.id.tag_view);
        TextView tvReasonOneTag = helper.getView(R.id.tv_reason_one_tag);
        TextView tvReasonNoTag = helper.getView(R.id.tv_reason_no_tag);
        TextView tvReasonMultiTag = helper.getView(R.id.tv_reason_multi_tag);

        UserInfo userInfo = item.getUser_info();
        if (userInfo != null) {
            // The adapter position is passed along with the picture and name.
            ivHead.setView(userInfo.getHead_pic(), userInfo.getReal_name(), helper.getAdapterPosition());
            tvName.setText(userInfo.getReal_name());
            tvTel.setText(userInfo.getTelephone());
        }

        // Rows are recycled, so all four views are reset to GONE before the ones this item needs
        // are shown again.
        tagView.setVisibility(View.GONE);
        tvReasonOneTag.setVisibility(View.GONE);
        tvReasonNoTag.setVisibility(View.GONE);
        tvReasonMultiTag.setVisibility(View.GONE);
        if (item.getTag_list() != null && !item.getTag_list().isEmpty()) {
            // The width is set from this item's tags before the view is made visible.
            calculateTagViewWidth(tagView, item.getTag_list());
            tagView.setVisibility(View.VISIBLE);
            tagView.setAdapter(new AdapterBlacklistTag(mContext, item.getTag_list()));

            // Example: three tags show the multi-tag reason view, one tag shows the one-tag view,
            // and a null or empty tag list shows the no-tag view.
            if (item.getTag_list().size() > 1) {
                tvReasonMultiTag.setVisibility(View.VISIBLE);
            } else {
                tvReasonOneTag.setVisibility(View.VISIBLE);
            }
        } else {
            tvReasonNoTag.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.getContent())) {
            // The same content goes to all three views, but only the one made visible above is
            // seen.
            tvReasonNoTag.setText(item.getContent());
            tvReasonOneTag.setText(item.getContent());
            tvReasonMultiTag.setText(item.getContent());
        }
    }

    /**
     * Scans from the top and returns the index of the first item whose sort letters, upper-cased,
     * start with the section char code, or -1 if none match. Example: section 66 ('B') matches an
     * item with "bob". An empty non-null sort string makes charAt(0) throw.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getData().get(i).getSortLetters();
            if (sortStr != null) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Returns the raw char code of the first sort letter, without upper-casing, or 1 when the sort
     * letters are null. Example: "Bob" gives 66. A position outside the data throws.
     */
    public int getSectionForPosition(int position) {
        if (getData().get(position).getSortLetters() == null) {
            return 1;
        }
        return getData().get(position).getSortLetters().charAt(0);
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * 计算标签展示总宽度
     */
    private void calculateTagViewWidth(ExpectAddrTagView tagView, List<BlacklistBean.EvaluateTagContent> tagList) {
        // The running total is in dp, not px.
        float dpWidthSum = 0;
        // 每个标签的固定留白
        float pxItemWidth = 10 + 10;
        // Example: tags "ab" and "cde" give (20 + 2·11) + (20 + 3·11) = 95 dp.
        for (BlacklistBean.EvaluateTagContent content : tagList) {
            // 按每个字 11dp 估算
            dpWidthSum = dpWidthSum + pxItemWidth + content.getEvaluate_tag_content().length() * 11;
        }

        // 屏幕宽度减去 72dp 作为最大宽度
        float tagViewMaxWith = DensityUtils.px2dp(mContext, ScreenUtils.getScreenWidth(mContext)) - 72;

        // Example: a 360 dp wide screen gives a maximum of 288 dp, so a sum of 300 is clamped to
        // 288.
        if (dpWidthSum > tagViewMaxWith) {
            dpWidthSum = tagViewMaxWith;
        }
        LUtils.i("ExpectAddrTagView : tagViewMaxWith: " + tagViewMaxWith + " dpWidthSum: " + dpWidthSum);
        //修改宽度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tagView.getLayoutParams();
        // Converts back to px for the layout; the int cast drops the fraction.
        layoutParams.width = (int) DensityUtils.dp2px(mContext, dpWidthSum);
        tagView.setLayoutParams(layoutParams);
    }
}
