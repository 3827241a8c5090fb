/*
 * Draws each work type as a filter row and looks up its checked state in a map shared with the
 * caller. That map is keyed by item id for menu levels 1 and 2 and by class id otherwise. The menu
 * level given at construction decides the row background, the side marker and whether a selection
 * icon appears. For levels 1 and 2, allType decides whether the icon shows, and the multi-select
 * flag chooses checkbox images over a single tick. The caller changes the selection by editing or
 * replacing the map and then redrawing; updateList swaps the data and redraws.
 */
package com.torlanex.library.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.WorkTypeListBean;
import com.torlanex.library.base.utils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * Class describe：筛选工种
 */
public class FindWorkTypeAdapter extends BaseAdapter {

    private Context context;
    private List<WorkTypeListBean> workTypeList;
    /**
     * showMenuChildType is the menu level this adapter draws (1, 2 or 3 in the switch below);
     * allType is the level whose rows show selection icons when the level is 1 or 2.
     */
    private int showMenuChildType, allType;
    private boolean isMulitipart;
    /**
     * Only the keys are read here: a row counts as checked when its id, or its class id, is a key,
     * and a null map leaves every row unchecked.
     */
    private HashMap<Integer, WorkTypeListBean> hashMap;

    @Override
    public int getCount() {
        return workTypeList == null ? 0 : workTypeList.size();
    }

    public FindWorkTypeAdapter(Context context, List<WorkTypeListBean> workTypeList, HashMap<Integer, WorkTypeListBean> hashMap, int type, int allType, boolean isMulitipart) {
        this.context = context;
        this.workTypeList = workTypeList;
        this.showMenuChildType = type;
        this.allType = allType;
        this.isMulitipart = isMulitipart;
        this.hashMap = hashMap;
    }

    public void updateList(List<WorkTypeListBean> workTypeListMineAdapter) {
        this.workTypeList = workTypeListMineAdapter;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public WorkTypeListBean getItem(int position) {
        return workTypeList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_work_type_multipart_base, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        WorkTypeListBean mine = getItem(position);
        boolean isChecked = false;
        if (hashMap != null) {
            // Levels 1 and 2 match on getId and every other level on getClass_id, so the map must
            // be keyed the way the level expects.
            if (showMenuChildType == 1 || showMenuChildType == 2) {
                isChecked = hashMap.containsKey(mine.getId());
            } else {
                isChecked = hashMap.containsKey(mine.getClass_id());
            }
        }
        viewHolder.tvContent.setText(mine.getName());
        viewHolder.tvContent.setTextColor(context.getResources().getColor(isChecked ? R.color.scaffold_primary : R.color.black));

        // Levels outside 1 to 3 match no case, so a reused row keeps the marker and icon state it
        // had before.
        switch (showMenuChildType) {
            case 1:
                // At level 1 a checked row gets a white background with its marker visible, and
                // unchecked rows get a grey one. For example, with key 5 in the map, the row whose
                // id is 5 is white and shows its marker.
                Utils.setBackGround(convertView, context.getResources().getDrawable(isChecked ? R.color.white : R.color.color_f1f1f1));
                viewHolder.viewRedItem.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                // Each visibility change is also passed to VdsAgent with the same value.
                VdsAgent.onSetViewVisibility(viewHolder.viewRedItem, isChecked ? View.VISIBLE : View.INVISIBLE);
                if (allType == 1) {
                    showLastSelect(viewHolder, isChecked);
                } else {
                    hideSelect(viewHolder);
                }
                break;
            case 2:
                viewHolder.viewRedItem.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.viewRedItem, View.INVISIBLE);
                if (allType == 2) {
                    showLastSelect(viewHolder, isChecked);
                } else {
                    hideSelect(viewHolder);
                }
                break;
            case 3:
                viewHolder.viewRedItem.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.viewRedItem, View.INVISIBLE);
                showLastSelect(viewHolder, isChecked);
                break;
        }

        if (showMenuChildType == 1) {
            // Only at level 1, the row whose name equals this literal is drawn at 17sp and all
            // others at 13sp.
            viewHolder.tvContent.setTextSize("通用工种".equals(mine.getName()) ? 17 : 13);
        }
        return convertView;
    }

    private void showLastSelect(ViewHolder viewHolder, boolean isChecked) {
        // Multi-select always shows a checkbox, pressed or normal. Single-select shows a tick only
        // on the checked row and uses INVISIBLE otherwise, which keeps the icon's space in the
        // layout.
        if (isMulitipart) {
            viewHolder.imgIsSelect.setVisibility(View.VISIBLE);
            viewHolder.imgIsSelect.setImageResource(isChecked ? R.drawable.checkbox_pressed_base : R.drawable.checkbox_normal_base);
        } else {
            if (isChecked) {
                viewHolder.imgIsSelect.setVisibility(View.VISIBLE);
                viewHolder.imgIsSelect.setImageResource(R.drawable.icon_gou);
            } else {
                viewHolder.imgIsSelect.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void hideSelect(ViewHolder viewHolder) {
        // GONE, unlike INVISIBLE in showLastSelect, removes the icon's space from the row layout.
        viewHolder.imgIsSelect.setVisibility(View.GONE);
    }

    class ViewHolder {
        TextView tvContent;
        View viewRedItem;
        ImageView imgIsSelect;

        public ViewHolder(View view) {
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            viewRedItem = view.findViewById(R.id.view_red_item);
            imgIsSelect = (ImageView) view.findViewById(R.id.image);
        }
    }

    public List<WorkTypeListBean> getWorkTypeList() {
        return workTypeList;
    }

    public void setWorkTypeList(List<WorkTypeListBean> workTypeList) {
        this.workTypeList = workTypeList;
    }

    public HashMap<Integer, WorkTypeListBean> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<Integer, WorkTypeListBean> hashMap) {
        this.hashMap = hashMap;
    }
}
