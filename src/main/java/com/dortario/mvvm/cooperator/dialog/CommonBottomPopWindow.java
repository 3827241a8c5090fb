/*
 * Shows a bottom pop-up list of CommonTypeDataBean options and reports the one the user taps. Each
 * constructor stores its arguments, builds the view and then fills the list. setPopView inflates
 * the layout and sets the title and close buttons. initView binds the data to the adapter and
 * wires the clicks. Picking a row marks it as the only selected item, passes it to the listener
 * and closes the window; either close button just closes it.
 */
package com.dortario.mvvm.cooperator.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.dialog.PopupWindowExpand;
import com.dortario.mvvm.cooperator.adapter.AdapterChooseCooperatorType;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.torlanex.jgj.corporate.databinding.ChooseCooperatorTypePopwindowBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class CommonBottomPopWindow extends PopupWindowExpand implements View.OnClickListener {
    private Activity mActivity;
    private OnCallBackListener listener;
    private ChooseCooperatorTypePopwindowBinding binding;
    private AdapterChooseCooperatorType adapter;
    private String title;
    private boolean showLeft;

    /**
     * Does nothing when popWindow is null; otherwise anchors the window to the activity's decor
     * view at bottom centre with no offset.
     */
    public static void showBottomPopWindow(Activity activity, CommonBottomPopWindow popWindow) {
        if (popWindow != null) {
            View rootView = activity.getWindow().getDecorView();
            popWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Leaves title null and showLeft false, so the title row and its rule are hidden and the right
     * close button stays.
     */
    public CommonBottomPopWindow(Activity activity, List<CommonTypeDataBean> data, OnCallBackListener listener) {
        super(activity);
        this.mActivity = activity;
        this.listener = listener;
        setPopView();
        initView(data);
    }

    /**
     * The title is assigned before setPopView, which reads it to decide whether the title row
     * shows.
     */
    public CommonBottomPopWindow(Activity activity, List<CommonTypeDataBean> data, String title, OnCallBackListener listener) {
        super(activity);
        this.mActivity = activity;
        this.listener = listener;
        this.title = title;
        setPopView();
        initView(data);
    }

    /**
     * Both title and showLeft must be assigned before setPopView, which reads both fields when it
     * sets up the header.
     */
    public CommonBottomPopWindow(Activity activity, List<CommonTypeDataBean> data, String title, boolean showLeft, OnCallBackListener listener) {
        super(activity);
        this.mActivity = activity;
        this.listener = listener;
        this.title = title;
        this.showLeft = showLeft;
        setPopView();
        initView(data);
    }

    /**
     * Runs before initView, because initView uses the binding created here.
     */
    private void setPopView() {
        binding = ChooseCooperatorTypePopwindowBinding.inflate(LayoutInflater.from(mActivity), null, false);
        popView = binding.getRoot();
        setContentView(popView);
        setPopParameter();
        setAlpha(true);

        // With an empty or null title the title row and its rule are not shown.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewRedBackground.setVisibility(View.GONE);
        }
        // Swaps the close button to the left side; when false, the layout's own visibility for
        // both buttons is kept.
        if (showLeft) {
            binding.tvCloseRight.setVisibility(View.GONE);
            binding.tvCloseLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same data list is given to the adapter and kept by the click handler, which clears
     * selection on it later.
     */
    private void initView(List<CommonTypeDataBean> data) {
        adapter = new AdapterChooseCooperatorType();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(data);

        // The lambda's adapter parameter shadows the field, so this.adapter is used to reach the
        // field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CommonTypeDataBean item = this.adapter.getItem(position);
            // A null item means no row data for that position, so the click is ignored and the
            // window stays open.
            if (item == null) {
                return;
            }
            // Clearing every element of the list first keeps exactly one item selected; for
            // example, tapping position 2 after position 0 leaves only position 2 marked.
            for (CommonTypeDataBean datum : data) {
                datum.setSelected(false);
            }
            item.setSelected(true);
            // Redraws the rows so the new selection is shown before the callback runs and the
            // window is dismissed.
            this.adapter.notifyDataSetChanged();
            // The listener may be null, in which case the pick is only marked and the window
            // closes.
            if (listener != null) {
                listener.onCallBack(item);
            }
            dismiss();
        });

        binding.tvCloseRight.setOnClickListener(this);
        binding.tvCloseLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both close views share this handler and simply dismiss; any other view id is ignored.
        switch (view.getId()) {
            case R.id.tv_close_left:
            case R.id.tv_close_right:
                dismiss();
                break;
            default:break;
        }
    }

    /**
     * Receives the tapped item after its selected flag has been set to true.
     */
    public interface OnCallBackListener {
        void onCallBack(CommonTypeDataBean bean);
    }
}
