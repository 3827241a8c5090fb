/*
 * Binds one evaluation row: its creation time formatted by DateUtil, the evaluator, the tags in a
 * flow layout, and the text content with a marker when pictures are attached, plus the project
 * name. The content is assembled as HTML so the text and the picture marker get two different
 * colors.
 */
package com.dortario.mvvm.laborrecord.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.widget.FlowTagView;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.Utils;

public class AdapterEvaluateRecord extends BaseQuickAdapter<CompanyLaborDetailResult.EvaluateRecordBean, BaseViewHolder> {

    public AdapterEvaluateRecord() {
        super(R.layout.item_labor_info_evaluate_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyLaborDetailResult.EvaluateRecordBean item) {
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvEvaluatePerson = holder.getView(R.id.tv_evaluate_person);
        FlowTagView evaluateTag = holder.getView(R.id.evaluate_tag);
        TextView tvContent = holder.getView(com.jz.common.R.id.tv_content);
        TextView tvGroup = holder.getView(R.id.tv_group);

        // The raw create_time is handed straight to DateUtil.convertToMDHM, which formats it as
        // month, day, hour and minute.
        tvTime.setText(DateUtil.convertToMDHM(item.getCreate_time()));
        tvEvaluatePerson.setText(item.getEvaluate_user() + "评价");

        // A new tag adapter is built on every bind, so recycled rows never keep another item's
        // tags.
        FindWorkTagAdapter tagAdapter = new FindWorkTagAdapter(mContext, item.getTags(), true);
        evaluateTag.setAdapter(tagAdapter);

        // Both parts default to "", so a missing text or a missing image list adds nothing to the
        // HTML.
        String contentText = "";
        String contentPicText = "";
        if (!TextUtils.isEmpty(item.getText())) {
            contentText = item.getText();
        }
        // Only whether imgs is empty matters here; the images themselves are not shown, just the
        // marker text.
        if (!TextUtils.isEmpty(item.getImgs())) {
            contentPicText = "[有图片]";
        }
        // Each part is wrapped in its own color markup by Utils, and the two are joined before
        // Html.fromHtml parses them into styled text.
        tvContent.setText(Html.fromHtml(Utils.getHtmlColor333333(contentText) + Utils.getHtmlColor349dea(contentPicText)));
        tvGroup.setText("项目：" + item.getGroup_name());
    }
}
