/*
 * Lists SelectTypeBean items with BaseQuickAdapter. Each literal match of a filter string in an
 * item's name is highlighted. The adapter switches between a selection mode and an edit mode that
 * shows modify and delete buttons. statusEdit and filterValue are set from outside and read on
 * each convert call, so the list must be refreshed after they change. Modify and delete taps are
 * forwarded to the ClickListener if one is set.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectEditAdapter<T extends SelectTypeBean> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * May be null. The click handlers check for null before calling it.
     */
    private ClickListener<T> clickListener;
    /**
     * When true, the modify and delete buttons are shown and the selected flag is suppressed.
     */
    boolean statusEdit;
    /**
     * When null or empty, names are shown without highlighting.
     */
    private String filterValue;

    public SelectEditAdapter(List<T> data) {
        super(R.layout.item_of_project_in_dialog, data);
    }

    public void setStatusEdit(boolean statusEdit) {
        this.statusEdit = statusEdit;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        final TextView nameItem = helper.getView(R.id.tv_name_of_item);
        if (!TextUtils.isEmpty(filterValue) && !TextUtils.isEmpty(item.getTag_type_name())) {
            // 按字面匹配过滤文字，避免特殊字符被当作正则
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            SpannableStringBuilder spannable = new SpannableStringBuilder(item.getTag_type_name());

            Matcher m = pattern.matcher(item.getTag_type_name());
            // Each non-overlapping match gets its own colour span. For example, filter "ab" in
            // "abcab" colours indices 0 to 2 and 3 to 5.
            while (m.find()) {
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_primary)), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            nameItem.setText(spannable);
        } else {
            nameItem.setText(item.getTag_type_name());
        }
        final Button btnModify = helper.getView(R.id.bt_modify);
        final Button btnDelete = helper.getView(R.id.bt_delete);

        // The view and VdsAgent are always given the same visibility value.
        btnModify.setVisibility(statusEdit ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(btnModify, statusEdit ? View.VISIBLE : View.GONE);
        btnDelete.setVisibility(statusEdit ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(btnDelete, statusEdit ? View.VISIBLE : View.GONE);


        // setGone is called with true only for a selected item outside edit mode, and with false
        // in every other case.
        if (!statusEdit && item.isSelected()) {
            helper.setGone(R.id.iv_flag_selected, true);
        } else {
            helper.setGone(R.id.iv_flag_selected, false);
        }
        // Default items get lower-contrast text and the 999999 border, others get higher-contrast
        // text and the 666 border. Only the styling differs, and the listeners below are attached
        // either way.
        if (item.isDefault()) {
            btnModify.setTextColor(ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_text_low_dark));
            btnModify.setBackgroundResource(R.drawable.draw_999999_0_5dp_3radius);
            btnDelete.setTextColor(ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_text_low_dark));
            btnDelete.setBackgroundResource(R.drawable.draw_999999_0_5dp_3radius);

        } else {
            btnModify.setTextColor(ContextCompat.getColor(mContext, com.jz.common.R.color.scaffold_text_high_dark));
            btnModify.setBackgroundResource(R.drawable.draw_666_0_5dp_3radius);
            btnDelete.setTextColor(ContextCompat.getColor(mContext, com.jz.common.R.color.scaffold_text_high_dark));
            btnDelete.setBackgroundResource(R.drawable.draw_666_0_5dp_3radius);
        }
        // The listeners are recreated on each bind so they act on the current item.
        helper.getView(R.id.bt_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener != null) {
                    clickListener.onEdit(item);
                }

            }
        });
        helper.getView(R.id.bt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener != null) {
                    clickListener.onDeleted(item);
                }
            }
        });
    }

    public void setLickListener(ClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * This adapter calls only onDeleted and onEdit.
     */
    public interface ClickListener<T extends SelectTypeBean> {
        void onDeleted(T bean);

        void onEdit(T bean);

        void onAdd();

        void onSelect(T bean);
    }
}
