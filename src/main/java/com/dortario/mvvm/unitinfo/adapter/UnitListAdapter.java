/*
 * Shows a list of units, each with its label type and a contact line: the contact's name, their
 * duty in brackets, a phone number and a call button. If the name, phone and duty are all empty,
 * the whole contact line is hidden. Otherwise each empty field falls back to placeholder text in
 * grey. Row taps and call-button taps go to two optional Consumers set through chaining setters,
 * which leaves the action to the caller. Colours are resolved through
 * UclientApplication.getContext() rather than a passed Context.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.application.UclientApplication;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class UnitListAdapter extends RecyclerView.Adapter<UnitListAdapter.UnitListViewHolder> {
    /**
     * Stored as passed. A null list gives zero rows.
     */
    private List<UnitListBean> list;
    private Consumer<UnitListBean> itemListener;
    /**
     * Optional. Call-button taps do nothing while it is null.
     */
    private Consumer<UnitListBean> phoneListener;

    public UnitListAdapter(List<UnitListBean> list) {
        this.list = list;
    }

    public UnitListAdapter setItemListener(Consumer<UnitListBean> itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public UnitListAdapter setPhoneListener(Consumer<UnitListBean> phoneListener) {
        this.phoneListener = phoneListener;
        return this;
    }

    @NonNull
    @Override
    public UnitListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UnitListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_label_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UnitListViewHolder holder, int position) {
        UnitListBean item = list.get(position);
        holder.tvUnit.setText(item.getUnit_name());
        holder.tvUnitType.setText(item.getTag_type_name());
        // The type label is hidden when empty so the row leaves no blank gap.
        holder.tvUnitType.setVisibility(TextUtils.isEmpty(item.getTag_type_name()) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.tvUnitType, TextUtils.isEmpty(item.getTag_type_name()) ? View.GONE : View.VISIBLE);
        String linkManName = item.getLinkman_name();
        String duty = item.getDuty();
        String phone = item.getLinkman_telephone();
        // The contact views are hidden only when all three fields are empty. For example, with
        // only a duty set, the row shows the placeholder name, "(duty)" and the placeholder phone,
        // with no call button.
        if (TextUtils.isEmpty(linkManName) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(duty)) {
            holder.tvName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvName, View.GONE);
            holder.tvOffice.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvOffice, View.GONE);
            holder.tvPhone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvPhone, View.GONE);
            holder.tvCallPhone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvCallPhone, View.GONE);
        } else {
            // Visibility, text and colour are all set on each path, because recycled holders keep
            // their old values.
            holder.tvName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvName, View.VISIBLE);
            holder.tvOffice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvOffice, View.VISIBLE);
            holder.tvPhone.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvPhone, View.VISIBLE);
            if (TextUtils.isEmpty(linkManName)) {
                holder.tvName.setText("无联系人");
                holder.tvName.setTextColor(ContextCompat.getColor(UclientApplication.getContext(), com.talbenor.library_base.R.color.color_999999));
            } else {
                holder.tvName.setTextColor(ContextCompat.getColor(UclientApplication.getContext(), com.torlanex.workerimpl.R.color.color_333333));
                holder.tvName.setText(linkManName);
            }
            if (TextUtils.isEmpty(duty)) {
                holder.tvOffice.setText("(无职务)");
            } else {
                // The duty is shown in brackets, so "Manager" appears as "(Manager)".
                holder.tvOffice.setText("(" + duty + ")");
            }

            // The call button depends only on the phone number: it is shown when there is one and
            // hidden when there isn't.
            if (TextUtils.isEmpty(phone)) {
                holder.tvPhone.setText("无电话号码");
                holder.tvCallPhone.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tvCallPhone, View.GONE);
                holder.tvPhone.setTextColor(ContextCompat.getColor(UclientApplication.getContext(), com.talbenor.library_base.R.color.color_999999));
            } else {
                holder.tvPhone.setText(phone);
                holder.tvCallPhone.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tvCallPhone, View.VISIBLE);
                holder.tvPhone.setTextColor(ContextCompat.getColor(UclientApplication.getContext(), com.torlanex.workerimpl.R.color.color_666666));
            }
        }
        // Reassigned on every bind so the tap passes this row's item. It is attached even when the
        // button is hidden.
        holder.tvCallPhone.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            if (phoneListener != null) {
                phoneListener.accept(item);
            }
        });

        // A tap anywhere on the row passes the item to itemListener, if one is set.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (itemListener != null) {
                itemListener.accept(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Finds the six views once per inflated row. Their ids come from several modules' R classes,
     * so all of them must exist in item_unit_label_type.
     */
    protected static class UnitListViewHolder extends RecyclerView.ViewHolder {
        TextView tvUnit, tvUnitType, tvName, tvOffice, tvPhone, tvCallPhone;

        public UnitListViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvUnitType = itemView.findViewById(R.id.tv_unit_type);
            tvName = itemView.findViewById(com.jz.common.R.id.tv_name);
            tvOffice = itemView.findViewById(R.id.tv_office);
            tvPhone = itemView.findViewById(com.torlanex.workerimpl.R.id.tv_phone);
            tvCallPhone = itemView.findViewById(R.id.tv_call_phone);
        }
    }
}
