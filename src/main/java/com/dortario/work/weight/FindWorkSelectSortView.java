/*
 * Shows a single-choice list of sort and worker-type options. A tap selects one SortFilterBean,
 * clears the previous one and reports the new one to the listener. Both constructors seed two sort
 * options (codes 1 and 2) with the first selected, inflate the layout and attach an adapter that
 * reads the list field on every call, so replacing list later changes what the rows show. The
 * setListener overloads install the listener and selection colours and may replace or extend the
 * options. Selection lives both in each bean's flag and in lastSelect, and the code getters fall
 * back to 1 when nothing is selected.
 */
package com.dortario.work.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dortario.listener.GetSelectPositionListener;
import com.dortario.util.Utils;
import com.dortario.work.bean.SortFilterBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;

public class FindWorkSelectSortView extends FrameLayout {

    private ListView listView;
    /**
     * The bean whose flag a tap turns off before selecting another. It is not cleared when list is
     * replaced.
     */
    private SortFilterBean lastSelect;
    private GetSelectPositionListener listener;
    /**
     * Resource id for the selected row background. 0 means a white background with icon_gou; any
     * other value also switches the mark to icon_small_gou_white.
     */
    private int selectBg;
    /**
     * Colour resource for the selected row's text; 0 falls back to scaffold_primary.
     */
    private int selectTxtColor;


    public FindWorkSelectSortView(Context context) {
        super(context);
        setDefaultList();
    }

    public FindWorkSelectSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultList();
    }


    public GetSelectPositionListener getListener() {
        return listener;
    }

    /**
     * Field initialisers run right after super() and before the constructor body, so this list
     * already exists when setDefaultList adds to it.
     */
    private ArrayList<SortFilterBean> list = new ArrayList<>();

    private void setDefaultList() {
        list.add(new SortFilterBean(getContext().getString(R.string.intelligent_recommendation), true, 1));
        list.add(new SortFilterBean("实名", false, 2));
        lastSelect = list.get(0);
        inflate(getContext(), R.layout.wraplistview_no_head, this);
        listView = findViewById(com.torlanex.workerimpl.R.id.listView);
        Utils.setBackGround(listView, getContext().getResources().getDrawable(com.talbenor.library_base.R.color.translucent));
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public SortFilterBean getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored, so every call inflates a new row and binds a fresh click
                // handler to the bean at that position.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_filter_work_type_second, null);
                TextView tv_content = view.findViewById(com.jz.common.R.id.tv_content);
                ImageView image = view.findViewById(com.jz.mqtt.R.id.image);
                SortFilterBean data = list.get(position);
                tv_content.setText(data.getName());
                if (data.isSelect()) {
                    image.setVisibility(VISIBLE);
                    image.setImageResource(selectBg != 0 ? R.drawable.icon_small_gou_white : com.torlanex.workerimpl.R.drawable.icon_gou);
                    tv_content.setTextColor(getContext().getResources().getColor(selectTxtColor != 0 ? selectTxtColor : com.torlanex.useri.R.color.scaffold_primary));
                    Utils.setBackGround(view, getContext().getResources().getDrawable(selectBg != 0 ? selectBg : com.torlanex.workerimpl.R.color.white));
                } else {
                    image.setVisibility(GONE);
                    tv_content.setTextColor(getContext().getResources().getColor(com.torlanex.workerimpl.R.color.black));
                    Utils.setBackGround(view, getContext().getResources().getDrawable(com.torlanex.workerimpl.R.color.white));
                }
                // Taps change nothing until a listener is set; the null check guards the whole
                // selection update, not only the callback.
                view.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (listener != null) {
                        if (lastSelect != null) {
                            lastSelect.setSelect(false);
                        }
                        data.setSelect(true);
                        lastSelect = data;
                        listener.getSelectObject(data);
                        // Redrawing every row removes the mark from the previously selected
                        // option.
                        notifyDataSetChanged();
                    }
                });
                return view;
            }
        });
    }

    /**
     * Swaps in the caller's list without redrawing and without updating lastSelect, which can
     * still point at a bean from the old list. A null data makes getCount return 0.
     */
    public void setListener(GetSelectPositionListener listener, ArrayList<SortFilterBean> data, int bg, int textColor) {
        this.listener = listener;
        this.selectBg = bg;
        this.selectTxtColor = textColor;
        this.list = data;
    }

    public void setListener(GetSelectPositionListener listener, int selectBg, int selectTxtColor) {
        this.listener = listener;
        this.selectBg = selectBg;
        this.selectTxtColor = selectTxtColor;
    }

    //添加工人类型选项，clear为true时替换原列表
    public void setListener(GetSelectPositionListener listener, boolean clear, int selectBg, int selectTxtColor) {
        // Adds worker-type options with codes 3, 4 and 5: clear replaces the list, otherwise they
        // are appended, so repeated calls without clear add duplicates. The new beans start
        // unselected and lastSelect is kept.
        ArrayList<SortFilterBean> data = new ArrayList<>();
        data.add(new SortFilterBean("班组长", false, 3));
        data.add(new SortFilterBean("工人", false, 4));
        data.add(new SortFilterBean("突击队", false, 5));
        if (list != null && !data.isEmpty()) {
            if (clear) {
                list = data;
            } else {
                list.addAll(data);
            }
            listView.invalidateViews();
        }
        this.listener = listener;
        this.selectBg = selectBg;
        this.selectTxtColor = selectTxtColor;
    }

    public void setListener(GetSelectPositionListener listener, ArrayList<SortFilterBean> data, boolean clear, int selectBg, int selectTxtColor) {
        // Null or empty data leaves the options unchanged, but the listener and colours below are
        // still applied.
        if (list != null && data != null && !data.isEmpty()) {
            if (clear) {
                list = data;
            } else {
                list.addAll(data);
            }
            listView.invalidateViews();
        }
        this.listener = listener;
        this.selectBg = selectBg;
        this.selectTxtColor = selectTxtColor;
    }

    public int getSelectValue() {
        if (lastSelect != null) {
            return lastSelect.getCode();
        }
        return 1;
    }

    public String getSelectName() {
        return lastSelect != null ? lastSelect.getName() : null;
    }

    public int getSelectCode() {
        if (lastSelect != null) {
            return lastSelect.getCode();
        }
        return 1;
    }

    //通过选择Code返回发现工人排序Code 如果是工人返回0
    public int getSelectSortCode() {
        return getSelectSortCode(getSelectCode());
    }

    //通过选择Code返回发现工人工人Code 如果是其他类型返回0
    public int getSelectWorkUserCode() {
        return getSelectWorkUserCode(getSelectCode());
    }

    /**
     * 清除已选数据
     */
    public void clearSelectStatus() {
        // Resets the selection to the first option, which is code 1 in the default list.
        if (lastSelect != null) {
            lastSelect.setSelect(false);
        }
        if (list != null && !list.isEmpty()) {
            lastSelect = list.get(0);
            list.get(0).setSelect(true);
            listView.invalidateViews();
        }
    }

    /**
     * 设置上个选择职务
     *
     * @param code
     */
    public void setSelectId(int code) {
        // Clears every flag, then flags each bean whose code matches. With duplicate codes the
        // last match becomes lastSelect. With no match, no option stays flagged but lastSelect
        // keeps its old bean. Nothing is redrawn here.
        if (list != null && !list.isEmpty()) {
            for (SortFilterBean sortFilterBean : list) {
                if (sortFilterBean.isSelect()) {
                    sortFilterBean.setSelect(false);
                }
                if (sortFilterBean.getCode() == code) {
                    lastSelect = sortFilterBean;
                    sortFilterBean.setSelect(true);
                }
            }
        }
    }

    //通过选择Code返回发现工人排序Code 如果是工人返回0
    public static int getSelectSortCode(int code) {
        // Sort codes 1 and 2 pass through, and any worker-type code gives 0. For example, code 4
        // gives 0 here and 1 from getSelectWorkUserCode.
        return code == 1 || code == 2 ? code : 0;
    }

    /**
     * 通过选择Code返回发现工人工人Code 如果是排序类型返回0
     *
     * @param code
     */
    public static int getSelectWorkUserCode(int code) {
        // Maps 3 to 2, 4 to 1 and 5 to 3; any other code, including sort codes 1 and 2, gives 0.
        return code == 3 ? 2 :
                code == 4 ? 1 :
                        code == 5 ? 3 : 0;
    }

}
