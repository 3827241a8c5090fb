/*
 * Binds contract types into a shared list-item layout with its delete and edit controls hidden. A
 * check mark shows on the row whose contract type equals the selected id, and every literal match
 * of the filter text in the name is colored. Both setters only store state that convert reads, so
 * rows already on screen keep their old look until they are bound again.
 */
package com.dortario.mvvm.personmanage;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.ContractType;
import com.torlanex.jgj.jianpan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContractAdapter extends BaseQuickAdapter<ContractType, BaseViewHolder> {

    private String selectContractTypeId;
    private String filterValue;

    public ContractAdapter(){
        super(R.layout.project_manage_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContractType item) {
        holder.setVisible(R.id.manage_delete,false);
        holder.setVisible(R.id.manage_edit,false);
        // TextUtils.isEmpty also covers null, so while no id is selected no row shows the check
        // mark.
        holder.setVisible(R.id.img_gou,(!TextUtils.isEmpty(selectContractTypeId)&&selectContractTypeId.equals(item.getContractType())));

        TextView tv_content=holder.getView(R.id.manage_content);
        if(!TextUtils.isEmpty(filterValue)){
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getContractName());
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            Matcher matcher = pattern.matcher(item.getContractName());
            while (matcher.find()) {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary));
                // The span covers start up to but not including end, so in "工程合同" the filter "合同"
                // colors offsets 2 to 4.
                builder.setSpan(redSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tv_content.setText(builder);
        }else{
            // A null or empty filter shows the plain name with no spans.
            tv_content.setText(item.getContractName());
        }
    }

    public void setSelectContractTypeId(String id) {
        selectContractTypeId = id;
    }

    public void setFilterValue(String value){
        filterValue = value;
    }
}
