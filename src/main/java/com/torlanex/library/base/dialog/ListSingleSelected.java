/*
 * A popup window that shows a titled ListView of SignBaseBean items and closes as soon as a row is
 * chosen. Each constructor stores the list and listener, then setPopView inflates and installs the
 * view, and then initView binds the adapter and buttons. That order matters because initView reads
 * popView and the list. Choosing a row reports its index to the listener and dismisses the popup,
 * while either button only dismisses. The confirm button stays hidden unless the six-argument
 * constructor is given a non-empty right label.
 */
package com.torlanex.library.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.adapter.ListViewSingleAdapter;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.custom.ButtonTouchChangeAlpha;
import com.torlanex.library.base.listener.CallBackSingleWheelListener;

import java.util.List;

/**
 * 单选列表框，选中关闭dialog
 */
public class ListSingleSelected extends PopupWindowExpand implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Must be non-null, because onItemClick calls it without a check.
     */
    private CallBackSingleWheelListener listener;// 接口回调参数
    private ListView listView;
    private List<SignBaseBean> list;//列表数据
    private ButtonTouchChangeAlpha btn_confirm;
    private ButtonTouchChangeAlpha btn_cancel;

    public ListSingleSelected(Activity activity, String title, List<SignBaseBean> list, CallBackSingleWheelListener listener) {
        super(activity);
        this.list = list;
        this.listener = listener;
        setPopView();
        initView(title);
    }

    /**
     * 单选列表带左右两边的按钮
     */
    public ListSingleSelected(Activity activity, String tile, List<SignBaseBean> list, String left, String right, CallBackSingleWheelListener listener) {
        super(activity);
        this.list = list;
        this.listener = listener;
        setPopView();
        initView(tile);
        initLeftAndRightStr(left, right);
    }

    /**
     * popView is assigned here, and initView depends on it, so this must run first.
     */
    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.layout_listview_onerows, null);
        // The getLayoutParams here returns null, so the list keeps its XML params unless a
        // subclass overrides that method.
        if(getLayoutParams()!=null){
            popView.findViewById(R.id.listView).setLayoutParams(getLayoutParams());
        }
        setContentView(popView);
        setPopParameter();
    }

    private void initView(String title) {
        listView = (ListView) popView.findViewById(R.id.listView);// 选择值列表
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_context);//选择名称
        tv_title.setText(title);
        // 加载数据
        ListViewSingleAdapter adapter = new ListViewSingleAdapter(activity, list);
        listView.setAdapter(adapter);

        btn_cancel = (ButtonTouchChangeAlpha) popView.findViewById(R.id.btn_cancel);//取消按钮
        btn_cancel.setOnClickListener(this);
        btn_confirm = (ButtonTouchChangeAlpha) popView.findViewById(R.id.btn_confirm);//确定按钮
        // Hidden by default, so the four-argument constructor shows only the cancel button.
        btn_confirm.setVisibility(View.GONE);// 隐藏确定按钮
        VdsAgent.onSetViewVisibility((View) btn_confirm, View.GONE);
        listView.setOnItemClickListener(this);
    }

    private void initLeftAndRightStr(String left, String right) {
        // A null or empty label hides that button entirely; otherwise the label replaces the
        // layout text and the button is made visible.
        if (!TextUtils.isEmpty(left)) {
            btn_cancel.setText(left);
            btn_cancel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) btn_cancel, View.VISIBLE);
        } else {
            btn_cancel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) btn_cancel, View.GONE);
        }

        if (!TextUtils.isEmpty(right)) {
            btn_confirm.setText(right);
            btn_confirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) btn_confirm, View.VISIBLE);
        } else {
            btn_confirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) btn_confirm, View.GONE);
        }
    }

    /**
     * Overridable hook, read once while setPopView builds the view; null leaves the list's params
     * unchanged.
     */
    public  ViewGroup.LayoutParams getLayoutParams(){
        return null;
    }

    /**
     * Both buttons share this handler, so confirm and cancel behave the same: each only closes the
     * popup.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The first argument is always an empty string; position is the row's index in the list
        // passed in.
        listener.onSelected("", position);
        dismiss();
    }

}
