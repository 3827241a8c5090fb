/*
 * Shows one search-result row per GroupMemberInfo, with an avatar, the name and the phone, and
 * colours the parts of name and phone that match the current key. convert reads mKey on every
 * bind. setKey does not notify the adapter, so the list must be refreshed for a new key to show on
 * rows already on screen. Each holder binds its view once, when it is constructed.
 */
package com.dortario.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.GroupMemberInfo;
import com.torlanex.jgj.corporate.databinding.CellContactSearchResultBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.Utils;

/**
 * 联系人搜索结果适配器
 */
public class ContactSearchAdapter extends BaseQuickAdapter<GroupMemberInfo, ContactSearchAdapter.ContactSearchViewHolder> {

    /**
     * Search key read by convert on each bind. It is public, so it can be written directly as well
     * as through setKey.
     */
    public String mKey;

    public ContactSearchAdapter() {
        super(R.layout.cell_contact_search_result);
    }

    @Override
    protected void convert(ContactSearchViewHolder holder, GroupMemberInfo item) {
        // Passes the bound adapter position as the third argument, so each visible row gives the
        // avatar view a different value.
        holder.viewBinding.layout.roundImageHashText.setView(item.getHead_pic(), item.getReal_name(), holder.getBindingAdapterPosition());
        // A null or empty key shows name and phone unchanged. Otherwise each text goes to
        // Utils.setSelectedFontChangeColor together with the key and the scaffold_primary colour.
        if (TextUtils.isEmpty(mKey)) {
            holder.viewBinding.layout.tvMemberName.setText(item.getReal_name());
            holder.viewBinding.layout.tvMemberPhone.setText(item.getTelephone());
        } else {
            holder.viewBinding.layout.tvMemberPhone.setText(Utils.setSelectedFontChangeColor(item.getTelephone(), mKey, ContextCompat.getColor(holder.viewBinding.layout.tvMemberPhone.getContext(), com.torlanex.useri.R.color.scaffold_primary)));
            holder.viewBinding.layout.tvMemberName.setText(Utils.setSelectedFontChangeColor(item.getReal_name(), mKey, ContextCompat.getColor(holder.viewBinding.layout.tvMemberName.getContext(), com.torlanex.useri.R.color.scaffold_primary)));
        }
    }

    /**
     * Only stores the key; call a notify method afterwards to rebind the visible rows.
     */
    public void setKey(String key) {
        mKey = key;
    }

    /**
     * Binding once here lets convert reach its views without a lookup on every bind.
     */
    static class ContactSearchViewHolder extends BaseViewHolder {
        CellContactSearchResultBinding viewBinding;

        public ContactSearchViewHolder(View view) {
            super(view);
            viewBinding = CellContactSearchResultBinding.bind(view);
        }
    }
}
