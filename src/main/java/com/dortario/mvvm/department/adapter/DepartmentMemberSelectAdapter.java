/*
 * Lists group members for picking, each row with a check mark, avatar, name, phone, first
 * department and a role badge. Tapping an unselected, clickable member only calls
 * DepartmentListener.onItemClick and leaves the selected flag to the caller. Tapping a selected
 * member clears its flag here, rebinds and calls onCancelClick. Members not marked clickable get
 * grey text and no tap handler. When a search text is set, every literal occurrence of it in the
 * name and phone is drawn in the primary colour.
 */
package com.dortario.mvvm.department.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.application.UclientApplication;
import com.dortario.common.GroupMemberInfo;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DepartmentMemberSelectAdapter extends RecyclerView.Adapter<DepartmentMemberSelectAdapter.SelectViewHolder> {

    private List<GroupMemberInfo> list;
    private DepartmentListener listener;
    /**
     * Search text to highlight; null or empty turns highlighting off. Setting it does not rebind,
     * so it takes effect at the next setList or notify.
     */
    private String filterValue;

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public DepartmentMemberSelectAdapter setListener(DepartmentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replaces the rows and rebinds all of them; a null list shows none.
     */
    public DepartmentMemberSelectAdapter setList(List<GroupMemberInfo> list) {
        this.list = list;
        notifyDataSetChanged();
        return this;
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_person,parent,false);
        return new SelectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, int position) {
        GroupMemberInfo memberInfo=list.get(position);
        // The check mark is redrawn from the member's own selected flag on each bind, not kept in
        // the view.
        if (memberInfo.isSelected()){
            holder.ivSelect.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp);
        }else{
            holder.ivSelect.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp);
        }
        // Each branch sets or clears the tap handler and the colours, so a recycled row never
        // keeps them from a member bound before.
        if (memberInfo.isClickable()){
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Only deselection is done here; whoever handles onItemClick must set the flag and
                // refresh before the check mark changes.
                if (memberInfo.isSelected()){
                    memberInfo.setSelected(false);
                    notifyDataSetChanged();
                    listener.onCancelClick(memberInfo);
                }else{
                    listener.onItemClick(memberInfo);
                }
            });
            holder.tvName.setTextColor(ContextCompat.getColor(holder.tvName.getContext(),com.torlanex.workerimpl.R.color.color_333333));
            holder.tvDepartment.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(),com.talbenor.library_base.R.color.color_999999));
            holder.tvPhone.setTextColor(ContextCompat.getColor(holder.tvPhone.getContext(),com.talbenor.library_base.R.color.color_999999));
        }else{
            holder.itemView.setOnClickListener(null);
            holder.tvName.setTextColor(ContextCompat.getColor(holder.tvName.getContext(),com.talbenor.library_base.R.color.color_999999));
            holder.tvDepartment.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(),com.talbenor.library_base.R.color.color_cccccc));
            holder.tvPhone.setTextColor(ContextCompat.getColor(holder.tvPhone.getContext(),com.talbenor.library_base.R.color.color_cccccc));
        }
        if (!TextUtils.isEmpty(filterValue)) {
            // the search text is matched literally, not as a regular expression
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            if (!TextUtils.isEmpty(memberInfo.getReal_name())) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(memberInfo.getReal_name());
                Matcher matcher = pattern.matcher(memberInfo.getReal_name());
                // Marks each non-overlapping match; with search text "13" and phone "13813", spans
                // cover indices 0 to 2 and 3 to 5.
                while (matcher.find()) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.tvName.setText(spannableString);
            } else {
                holder.tvName.setText(memberInfo.getReal_name());
            }
            if (!TextUtils.isEmpty(memberInfo.getTelephone())) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(memberInfo.getTelephone());
                Matcher matcher = pattern.matcher(memberInfo.getTelephone());
                while (matcher.find()) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.tvPhone.setText(spannableString);
            } else {
                holder.tvPhone.setText(memberInfo.getTelephone());
            }
            // The phone line is hidden when there is no number, in both the highlight path and the
            // plain path.
            holder.tvPhone.setVisibility(TextUtils.isEmpty(memberInfo.getTelephone())?View.GONE:View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvPhone, TextUtils.isEmpty(memberInfo.getTelephone())?View.GONE:View.VISIBLE);
        } else {
            holder.tvName.setText(memberInfo.getReal_name());
            holder.tvPhone.setText(memberInfo.getTelephone());
            holder.tvPhone.setVisibility(TextUtils.isEmpty(memberInfo.getTelephone())?View.GONE:View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvPhone, TextUtils.isEmpty(memberInfo.getTelephone())?View.GONE:View.VISIBLE);
        }
        // Only the first department is shown when a member has several.
        if (memberInfo.getDepartments()!=null&&!memberInfo.getDepartments().isEmpty()){
            holder.tvDepartment.setText(memberInfo.getDepartments().get(0).getDepartment_name());
            holder.tvDepartment.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvDepartment, View.VISIBLE);
        }else{
            holder.tvDepartment.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvDepartment, View.GONE);
        }
        // The role text view is always hidden; roles show only through the ivRole image.
        holder.tvRole.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.tvRole, View.GONE);
        holder.roundImageHashText.setView(memberInfo.getHead_pic(),memberInfo.getReal_name(),position);
        // Role type 2 shows common_ic_creator, 3 shows common_ic_admin, and any other value hides
        // the image.
        if (memberInfo.getRole_type()==2){
            holder.ivRole.setVisibility(View.VISIBLE);
            holder.ivRole.setImageResource(com.jz.common.R.drawable.common_ic_creator);
        }else if (memberInfo.getRole_type()==3){
            holder.ivRole.setVisibility(View.VISIBLE);
            holder.ivRole.setImageResource(com.jz.common.R.drawable.common_ic_admin);
        }else{
            holder.ivRole.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public interface DepartmentListener{
        void onItemClick(GroupMemberInfo memberInfo);

        void onCancelClick(GroupMemberInfo memberInfo);
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder{

        ImageView ivSelect,ivRole;
        TextView tvName,tvDepartment,tvRole,tvPhone;
        RoundeImageHashCodeTextLayout roundImageHashText;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRole=itemView.findViewById(R.id.tv_role);
            tvDepartment=itemView.findViewById(R.id.tv_department);
            ivSelect=itemView.findViewById(com.torlanex.workerimpl.R.id.iv_select);
            tvName=itemView.findViewById(com.jz.common.R.id.tv_name);
            tvPhone=itemView.findViewById(com.torlanex.workerimpl.R.id.tv_phone);
            roundImageHashText=itemView.findViewById(R.id.roundImageHashText);
            ivRole=itemView.findViewById(R.id.iv_role);
        }
    }
}
