/*
 * Binds company rows with a logo and a name. An empty logo URL loads the bundled no_company_logo
 * drawable, and anything else is fetched over the network, both through GlideUtils. When a filter
 * string is set, every occurrence of it in the company name is coloured with the primary colour.
 * Without a filter, the name gets the layer paint from AppTextUtils. setFilterValue only stores
 * the value, so rows already on screen change only when they are rebound.
 */
package com.dortario.mvvm.company.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.Company;
import com.dortario.util.AppTextUtils;
import com.dortario.util.GlideUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompanyListAdapter extends BaseQuickAdapter<Company, BaseViewHolder> {

    private String filterValue;

    public CompanyListAdapter() {
        super(R.layout.item_company_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Company item) {
        if (TextUtils.isEmpty(item.getLogo())) {
            GlideUtils.loadGlideJgjLocalUrlForImage(helper.itemView.getContext(),
                    R.drawable.no_company_logo, (ImageView) helper.getView(R.id.iv_company_logo));
        } else {
            GlideUtils.loadGlideJgjNetUrlForImage(helper.itemView.getContext(),
                    item.getLogo(), (ImageView) helper.getView(R.id.iv_company_logo));
        }

        if (!TextUtils.isEmpty(filterValue)) {
            // the filter is user input, so it is matched literally
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            if (!TextUtils.isEmpty(item.getGroup_name())) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(item.getGroup_name());
                Matcher matcher = pattern.matcher(item.getGroup_name());
                // Matches do not overlap. For example, filter "ab" in "abcab" colours ranges 0–2
                // and 3–5.
                while (matcher.find()) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                helper.setText(com.torlanex.workerimpl.R.id.tv_company_name, spannableString);
            } else {
                // An empty name is set as-is, because there is nothing to highlight.
                helper.setText(com.torlanex.workerimpl.R.id.tv_company_name, item.getGroup_name());
            }
        } else {
            TextView textView = helper.getView(com.torlanex.workerimpl.R.id.tv_company_name);
            textView.setLayerPaint(AppTextUtils.getTextPaint(textView));
            helper.setText(com.torlanex.workerimpl.R.id.tv_company_name, item.getGroup_name());

        }
    }


    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
