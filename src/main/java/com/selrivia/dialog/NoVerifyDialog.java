/*
 * Shows a list of group members in a dialog, with rows built by NoVerifyDialogAdapter from the
 * list and the project id, and a close icon that dismisses it. The list view's height is
 * recalculated on creation and after every updateAdapter call, so short lists fit their rows and
 * lists of four or more rows are capped at 217dp.
 */
package com.selrivia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.library_teach.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.DensityUtils;
import com.selrivia.adapter.NoVerifyDialogAdapter;
import com.selrivia.bean.TeachSelectWorkerBean;

import java.util.List;

public class NoVerifyDialog  extends Dialog implements View.OnClickListener {
    private List<TeachSelectWorkerBean.GroupMemberListBean> list;
    private Activity context;
    private NoVerifyDialogAdapter adapter;
    private ListView listView;
    private String pro_id;

    public NoVerifyDialog(Activity context, List<TeachSelectWorkerBean.GroupMemberListBean> list,String pro_id) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.list = list;
        this.pro_id=pro_id;
        // The layout is built in the constructor, so the list view exists and is already sized
        // before the dialog is shown or updateAdapter is called.
        createLayout();
    }

    public void createLayout() {
        setContentView(R.layout.dialog_no_verify);
        listView=findViewById(R.id.listView);
        adapter=new NoVerifyDialogAdapter(context,list,pro_id);
        listView.setAdapter(adapter);
        findViewById(R.id.close_icon).setOnClickListener(this);
        setListViewHeight(listView);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.close_icon) {
            //关闭
            dismiss();
        }
    }

    /**
     * 更新列表数据并重新计算高度
     * @param newList
     */
    public void updateAdapter(List<TeachSelectWorkerBean.GroupMemberListBean> newList){
        // The field is replaced as well as the adapter's data so that getList returns the list now
        // on screen. The height is recalculated because the row count may have crossed the
        // four-row cap.
        this.list=newList;
        adapter.updateAdapter(newList);
        setListViewHeight(listView);
    }
    public List<TeachSelectWorkerBean.GroupMemberListBean> getList() {
        return list;
    }
    public void setListViewHeight(ListView listView) {
        //获取listview的适配器
        ListAdapter listAdapter = listView.getAdapter();
        //判断适配器为空的时候
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        //判断是否达到四个条目，如果达到设置高度为217dp，否则动态计算高度
        if (listAdapter.getCount() >= 4) {
            totalHeight = DensityUtils.dp2px(context, 217);
        } else {
            //遍历所有item的高度
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                View listItem = listAdapter.getView(i, null, listView);//item转换view
                listItem.measure(0, 0);//计算宽高
                totalHeight += listItem.getMeasuredHeight();//统计所有item的高度
            }
        }

        //设置
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Divider gaps are added in both cases, one fewer than the row count. For example, three
        // rows of 60px with a 2px divider give 180 + 2 × 2 = 184px, and an empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
