/*
 * Binds each QuestionsBean to a row layout chosen by the caller, putting the option symbol into
 * serial_number and the option content into test_content.
 */
package com.selrivia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library_teach.R;
import com.selrivia.bean.QuestionsBean;

public class TestDetailAdapter extends BaseQuickAdapter<QuestionsBean, BaseViewHolder> {

    public TestDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsBean item) {
        helper.setText(R.id.serial_number, item.getOption_symbol())
                .setText(R.id.test_content, item.getOption_content());
    }
}
