/*
 * A bottom-anchored popup lists SingleSelected options under a title, and lets the user pick one
 * of them. The constructor runs initUI: it inflates the view and wires a RecyclerView adapter that
 * draws each name and a hook icon for the selected row. It also finds the title, left and right
 * texts and attaches listeners, and only then sets the title. Callers fill the list with
 * updateList, usually from one of the preset builders, and call show. show adds a dimming overlay
 * to the activity's content view, and dismiss removes it. Selection state lives on the
 * SingleSelected items: a row tap marks only that row and then reports it to
 * OnSelectedItemListener.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.SingleSelected;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.widget.NoLastDividerItemDecoration;
import com.torlanex.useri.R;

import java.util.ArrayList;
import java.util.List;

public class ListPopWindow extends PopupWindow implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * This must be an Activity, because show reaches its window's content view to host the
     * overlay.
     */
    private final Activity context;
    /**
     * popView is the inflated popup content, and view is the overlay that show creates.
     */
    private View popView, view;
    private BaseQuickAdapter<SingleSelected, BaseViewHolder> adapter;
    private TextView tv_title, tv_left, tv_right;
    /**
     * This keeps the content container so that dismiss can take the overlay back out.
     */
    private ViewGroup decorView;
    private OnSelectedItemListener onSelectedItemListener;

    public ListPopWindow(Activity context, String title) {
        this(context, title, null);
    }

    /**
     * initUI must run before setTitle, because tv_title is only assigned inside initUI.
     */
    public ListPopWindow(Activity context, String title, OnSelectedItemListener onSelectedItemListener) {
        super(context);
        this.context  = context;
        this.onSelectedItemListener = onSelectedItemListener;
        initUI();
        setTitle(title);
    }

    public void setOnSelectedItemListener(OnSelectedItemListener onSelectedItemListener) {
        this.onSelectedItemListener = onSelectedItemListener;
    }

    /**
     * The setters return this for chaining, for example new ListPopWindow(a,
     * "t").setRight("x").updateList(list).show().
     */
    public ListPopWindow setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public ListPopWindow setRight(String right) {
        tv_right.setText(right);
        return this;
    }

    public ListPopWindow setLeft(String left) {
        tv_left.setText(left);
        return this;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_left() {
        return tv_left;
    }

    public TextView getTv_right() {
        return tv_right;
    }

    /**
     * UI初始化
     */
    private void initUI() {
        setPopView();
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by NoLastDividerItemDecoration, with color_ebebeb and size 1.
        recyclerView.addItemDecoration(new NoLastDividerItemDecoration(context, RecyclerView.VERTICAL, context.getResources().getColor(com.talbenor.library_base.R.color.color_ebebeb), 1));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<SingleSelected, BaseViewHolder>(com.torlanex.jgj.jianpan.R.layout.list_popwindow_item) {

            @Override
            protected void convert(BaseViewHolder helper, SingleSelected item) {

                helper.setText(com.torlanex.jgj.jianpan.R.id.tv_list_popwindow, item.getName());
                // The selected flag drives both the text's selected state and the icon. Resource 0
                // clears the image on unselected rows.
                helper.getView(com.torlanex.jgj.jianpan.R.id.tv_list_popwindow).setSelected(item.isSelected());

                ImageView iv_list_popwindow = helper.getView(com.torlanex.jgj.jianpan.R.id.iv_list_popwindow);

                iv_list_popwindow.setImageResource(item.isSelected() ? com.jz.common.R.drawable.scaffold_ic_hook_primary_20dp : 0);
            }
        });

        tv_title = popView.findViewById(com.jz.mqtt.R.id.tv_title);
        tv_left = popView.findViewById(com.jz.mqtt.R.id.tv_left);
        tv_right = popView.findViewById(com.jz.mqtt.R.id.tv_right);

        // The left text defaults to "关闭", while the right text starts with the layout's own value.
        setLeft("关闭");

        addListener();
    }

    private void setPopView() {
        //获取LayoutInflater实例
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //填充布局
        this.popView = inflater.inflate(com.torlanex.jgj.jianpan.R.layout.popwindow_list, null);
        this.setContentView(this.popView);
        //设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可获得焦点
        this.setFocusable(true);
        // 设置显示隐藏动画
        this.setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        //mPopupWindow点击外部可以关掉
        this.setOutsideTouchable(true);

    }

    private void addListener() {
        // Only the left text gets a click listener here. A caller who wants a tappable right text
        // can reach it through getTv_right.
        popView.findViewById(com.jz.mqtt.R.id.tv_left).setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }



    /**
     * 刷新单选状态
     */
    public ListPopWindow updateSelected(int position) {
        List<SingleSelected> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Every row is rewritten, so exactly the tapped row ends up selected. Position 2 of
            // four items gives false, false, true, false, and a position outside the list clears
            // them all.
            data.get(i).setSelected(i == position);

        }
        // A full refresh is needed, because both the old and the new selected rows change.
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 刷新列表
     */
    public ListPopWindow updateList(List<SingleSelected> list) {
        adapter.setNewData(list);
        return this;
    }

    /**
     * 显示
     */
    public ListPopWindow show() {

        // A fresh overlay is made on every call, and the field only tracks the latest one. So call
        // show once per dismiss.
        view = new View(context);
        // Tapping the dim area goes through this class's dismiss, which also removes the overlay.
        view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(0x66000000);
        decorView = (ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content);
        decorView.addView(view);
        // The popup is anchored to the content view at the bottom, centred horizontally, with no
        // offset. The VdsAgent call reports the same show.
        showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return this;
    }

    /**
     * 紧急程度： 1(一般) 2(紧急) 3(非常紧急)
     */
    public static List<SingleSelected> getUrgencyLevelNoAll () {
        // Gives urgency values "1" to "3" with no "all" entry.
        List<SingleSelected> list = new ArrayList<>(4);
        SingleSelected item_pace = new SingleSelected("一般", "1");
        SingleSelected item_urgency = new SingleSelected("紧急", "2");
        SingleSelected item_extremelyUrgency = new SingleSelected("非常紧急", "3");

        list.add(item_pace);
        list.add(item_urgency);
        list.add(item_extremelyUrgency);

        return list;
    }

    /**
     * 紧急程度： 0(全部) 1(一般) 2(紧急) 3(非常紧急)
     */
    public static List<SingleSelected> getUrgencyLevel () {
        List<SingleSelected> list = new ArrayList<>(4);
        // Only the "全部" entry, value "0", passes true as the third argument.
        SingleSelected item_all = new SingleSelected("全部", "0", true);
        SingleSelected item_pace = new SingleSelected("一般", "1");
        SingleSelected item_urgency = new SingleSelected("紧急", "2");
        SingleSelected item_extremelyUrgency = new SingleSelected("非常紧急", "3");
        list.add(item_all);
        list.add(item_pace);
        list.add(item_urgency);
        list.add(item_extremelyUrgency);

        return list;
    }


    /**
     * 任务状态：-1 全部状态，0 待处理，1 已完成
     */
    public List<SingleSelected> getTaskStatus () {
        // Unlike the urgency builders, this is an instance method. Its values are "-1", "0" and
        // "1".
        List<SingleSelected> list = new ArrayList<>(3);
        SingleSelected item_all = new SingleSelected("全部状态", "-1", true);
        SingleSelected item_pace = new SingleSelected("待处理", "0");
        SingleSelected item_extremelyUrgency = new SingleSelected("已完成", "1");
        list.add(item_all);
        list.add(item_pace);
        list.add(item_extremelyUrgency);
        return list;

    }
    /**
     *  整改状态：0 (全部) 1（待整改） 2 (待复查) 3 (已完成)
     */
    public List<SingleSelected> getRectification () {
        // Gives rectification values "0" to "3", and again only "全部" passes true.
        List<SingleSelected> list = new ArrayList<>(4);
        SingleSelected item_all = new SingleSelected("全部", "0", true);
        SingleSelected item_pace = new SingleSelected("待整改", "1");
        SingleSelected item_urgency = new SingleSelected("待复查", "2");
        SingleSelected item_extremelyUrgency = new SingleSelected("已完成", "3");
        list.add(item_all);
        list.add(item_pace);
        list.add(item_urgency);
        list.add(item_extremelyUrgency);
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is updated before the callback, so the listener sees the data already
        // changed. The item it gets comes from the adapter field.
        updateSelected(position);
        if (this.onSelectedItemListener != null) {
            this.onSelectedItemListener.onSelectedItem(this.adapter.getItem(position), position);
        }

    }

    @Override
    public void dismiss() {
        // The null checks cover a dismiss that comes before any show, when there is no overlay to
        // remove.
        super.dismiss();
        if(decorView != null && view != null) decorView.removeView(view);
    }

    public interface OnSelectedItemListener {
        void onSelectedItem(SingleSelected item, int position);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }
}
