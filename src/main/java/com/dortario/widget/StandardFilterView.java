/*
 * Shows a two-level picker: one ListView of parent entries and a second of the chosen parent's
 * children. Picking a parent unmarks the previous parent and child, marks it, and rebuilds the
 * second list; tapping a child marks it and, when a listener is set, records it and reports the
 * pair. Selection flags live on the StandardInformation objects, and invalidateViews redraws rows
 * from them. init must run first.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dortario.adapter.StandardFilterViewAdapter;
import com.dortario.common.StandardInformation;
import com.dortario.listener.GetStandardListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维联动
 */
public class StandardFilterView extends FrameLayout {
    /**
     * //    一级集合
     */
    private List<StandardInformation> firstTypeList;
    /**
     * //    //上次选择的父类型
     */
    private StandardInformation lastSelectParent;
    /**
     * //    //上次选的子类型
     */
    private StandardInformation lastSelcectChild;
    /**
     * //    //记录底部选择的类型
     */
    private StandardInformation selectChild;

    //    一级列表
    private ListView listView1;
    //    二级列表
    private ListView listView2;

    /**
     * Gets the parent and child pair when a child row is tapped; while null, taps only move the
     * marks.
     */
    private GetStandardListener listener;

    public StandardFilterView(Context context) {
        super(context);
    }


    public StandardFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With a null or empty list nothing is inflated and both ListViews stay null.
     */
    public void init(ArrayList<StandardInformation> list, GetStandardListener listener) {
        this.listener = listener;
        if (list != null && list.size() > 0) {
            View.inflate(getContext(), R.layout.standard_infomation_screen, this);
            listView1 = this.findViewById(R.id.listview1);
            listView2 = this.findViewById(R.id.listview2);
            initFirstList(list);
        }
    }

    /**
     * //初始化一级列表
     *
     * @param list
     */
    private void initFirstList(ArrayList<StandardInformation> list) {
        this.firstTypeList = list;
        listView1.setAdapter(new StandardFilterViewAdapter(getContext(), list, 1));
        // Parent taps pass call false, so choosing a parent alone is never reported.
        listView1.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            setSingleSelect(list.get(position), 1, false);
        });
        // Pre-selects the first parent so the second list is filled on open, e.g. three parents
        // show the first one's children.
        if (list != null && !list.isEmpty()) {
            setSingleSelect(list.get(0), 1, false);
        }
    }

    /**
     * //初始化二级列表
     *
     * @param list
     */
    private void initSecondList(ArrayList<StandardInformation> list) {
        listView2.setAdapter(new StandardFilterViewAdapter(getContext(), list, 2));
        listView2.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            // call true: only a tap on a child reaches the listener.
            setSingleSelect(list.get(position), 2, true);
        });
    }

    public GetStandardListener getListener() {
        return listener;
    }

    public void setListener(GetStandardListener listener) {
        this.listener = listener;
    }

    //    取消上次选择一族的状态
    private void clearLastSelectFirst() {
        if (lastSelectParent != null) {
            lastSelectParent.setIs_selected(false);
        }
    }

    //    取消上次选择二族的状态
    private void clearLastSelectSecond() {
        if (lastSelcectChild != null) {
            lastSelcectChild.setIs_selected(false);
        }
    }

    //    设置上次选择一族的状态
    private void setLastSelectFirst(StandardInformation item) {
        lastSelectParent = item;
        item.setIs_selected(true);
    }

    //设置上次选择二族的状态
    private void setLastSelectSecond(StandardInformation item) {
        lastSelcectChild = item;
        item.setIs_selected(true);
    }

    /**
     * //选中之前的选择，同步选中的状态
     *
     * @param model
     * @param type  type == 1,// 列表一，type == 2 列表二
     * @param call  true表示选中了二级列表，效果不同
     */
    private void setSingleSelect(StandardInformation model, int type, boolean call) {
        switch (type) {
            case 1:
                // Both flags are cleared because a new parent brings a new child list; the old
                // child stays referenced but unmarked.
                clearLastSelectFirst();
                clearLastSelectSecond();
                setLastSelectFirst(model);
                listView1.invalidateViews();
                // A new adapter and click handler replace the old ones each time a parent is
                // picked.
                initSecondList(model.getChild_list());
                break;
            case 2:
                clearLastSelectSecond();
                setLastSelectSecond(model);
                listView2.invalidateViews();
                // selectChild changes only here, so restores made with call false neither
                // overwrite it nor notify again.
                if (null != listener && call) {
                    this.selectChild = model;
                    listener.getSelectObject(lastSelectParent, model);
                }
                break;
            default:
                break;
        }
    }

    public StandardInformation getSelectChild() {
        return selectChild;
    }

    /**
     * 用缓存来初始化上次选择的状态
     * Initialize the state of the last selection with cache
     */
    public void setLastSelectValue() {
        StandardInformation selectWorkMode = getSelectChild();
        // Before any reported child tap this returns at once, so firstTypeList is not read while
        // unset.
        if (selectWorkMode == null) {
            return;
        }
        // A parent_id of 0 skips the restore and leaves the current marks as they are.
        if (selectWorkMode.getParent_id() != 0) {
            clearLastSelectFirst();
            clearLastSelectSecond();
            for (StandardInformation parent : firstTypeList) {
                if (parent.getId() == selectWorkMode.getParent_id()) {
//                        //找到了对应的父分类
                    if (parent.getChild_list() != null && !parent.getChild_list().isEmpty()) {
                        for (StandardInformation child : parent.getChild_list()) {
                            if (child.getId() == selectWorkMode.getId()) {
//                                找到了对应的子分类
                                setSingleSelect(parent, 1, false);
                                setSingleSelect(child, 2, false);
                                return;
                            }
                        }
                    }
                    // The search stops at the first parent with a matching id, leaving nothing
                    // marked when its child is not found.
                    return;
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(this, visibility);
        // Becoming visible reapplies the last reported choice, undoing parent picks made without
        // choosing a child.
        if (visibility == View.VISIBLE) {
            setLastSelectValue();
        }
    }
}
