/*
 * Backs a drawer list of labor groups: getView inflates or reuses a row binding, and bindData
 * fills it from the LaborGroupInfo at that position. Edit mode, set by setEditor, shows the update
 * and delete buttons and hides the selection tick. A filter string, set by setFilterValue, colors
 * each literal match in the group name. Button taps are passed by position to the
 * GroupUpdateOrDeleteLitener given at construction. Both setters only store state, so changes show
 * when rows are next bound, for example after updateList calls notifyDataSetChanged.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.dortario.common.LaborGroupInfo;
import com.torlanex.jgj.corporate.databinding.ItemChildDrawerGroupManagerBinding;
import com.torlanex.useri.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 抽屉班组管理列表
 */
public class DrawerGroupManagerAdapter extends BaseAdapter {

    private List<LaborGroupInfo> list;
    private Activity context;
    private boolean isEditor;
    private long deleteIntervalTime = 5 * 60 * 1000;
    private long lastDeleteTime;
    private GroupUpdateOrDeleteLitener groupUpdateOrDeleteLitener;
    private String filterValue;

    /**
     * The list reference is kept as given, so later changes to it by the caller show up the next
     * time rows are bound.
     */
    public DrawerGroupManagerAdapter(Activity context, List<LaborGroupInfo> list,
                                     GroupUpdateOrDeleteLitener groupUpdateOrDeleteLitener) {
        this.context = context;
        this.groupUpdateOrDeleteLitener = groupUpdateOrDeleteLitener;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public LaborGroupInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not tied to a group once updateList replaces
        // the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChildDrawerGroupManagerBinding binding;
        View rootView;
        // The binding is stored as the row's tag, so a recycled row reuses it without inflating
        // the layout again.
        if (convertView == null) {
            binding = ItemChildDrawerGroupManagerBinding.inflate(context.getLayoutInflater(), null, false);
            rootView = binding.getRoot();
            rootView.setTag(binding);
        } else {
            rootView = convertView;
            binding = (ItemChildDrawerGroupManagerBinding) rootView.getTag();
        }
        bindData(binding, position);
        return rootView;
    }

    private void bindData(ItemChildDrawerGroupManagerBinding binding, int position) {
        LaborGroupInfo item = getItem(position);
        binding.btnUpdate.setVisibility(isEditor ? View.VISIBLE : View.INVISIBLE);
        binding.btnDelete.setVisibility(isEditor ? View.VISIBLE : View.INVISIBLE);
        // The tick shows only for selected items outside edit mode, and the buttons show only in
        // edit mode, so the two never appear together.
        binding.imgSelectState.setVisibility(item.isSelect() && !isEditor ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(filterValue)) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(item.getGroup_name());
            // 搜索词按字面匹配并高亮
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            Matcher matcher = pattern.matcher(item.getGroup_name());
            // Every occurrence gets its own span. For example, the filter "a" on the name "aba"
            // colors the ranges 0–1 and 2–3.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(),
                        R.color.scaffold_primary)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            binding.txtPro.setText(spannableString);
        } else {
            binding.txtPro.setText(item.getGroup_name());
        }
        // Without a user or a real name, the leader line is cleared and set to GONE, so a recycled
        // row keeps no stale text and takes up no space.
        if (item.getUser_info() != null && !TextUtils.isEmpty(item.getUser_info().getReal_name())) {
            binding.txtCreateGroupName.setText("班组长：" + item.getUser_info().getReal_name());
            binding.txtCreateGroupName.setVisibility(View.VISIBLE);
        } else {
            binding.txtCreateGroupName.setText("");
            binding.txtCreateGroupName.setVisibility(View.GONE);
        }
        // A new listener is built on each bind and captures this bind's position, so a recycled
        // row reports its current position.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The delete button id maps to deleteGroup and the update button id maps to
                // updateGroup. Other ids, or a null listener, do nothing.
                if (id == com.torlanex.jgj.jianpan.R.id.btn_delete) {
                    if (groupUpdateOrDeleteLitener == null) {
                        return;
                    }
                    groupUpdateOrDeleteLitener.deleteGroup(position);
                } else if (id == com.torlanex.jgj.jianpan.R.id.btn_update) {
                    if (groupUpdateOrDeleteLitener == null) {
                        return;
                    }
                    groupUpdateOrDeleteLitener.updateGroup(position);
                }
            }
        };
        binding.btnUpdate.setOnClickListener(onClickListener);
        binding.btnDelete.setOnClickListener(onClickListener);
    }


    /**
     * Replaces the data and triggers a rebind, which also applies any edit mode or filter value
     * set earlier.
     */
    public void updateList(List<LaborGroupInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public boolean isEditor() {
        return isEditor;
    }

    public void setEditor(boolean editor) {
        isEditor = editor;
    }

    public interface GroupUpdateOrDeleteLitener {
        void deleteGroup(int position);

        void updateGroup(int position);
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
