/*
 * Bottom popup that lists director levels in a RecyclerView. Tapping a row passes its
 * DirectorLevelBean to the caller's listener and closes the popup, while the cancel view only
 * closes it. The caller builds it with the list and listener, then shows it with
 * showBottomPopWindow.
 */
package com.dortario.mvvm.payment_request.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.dialog.PopupWindowExpand;
import com.dortario.mvvm.payment_request.adapter.ChooseDirectorLevelAdapter;
import com.dortario.mvvm.payment_request.bean.DirectorLevelBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogApprovalSetChooseDirectorBinding;
import com.jz.common.R;

import java.util.List;

public class DialogApprovalSetChooseDirector extends PopupWindowExpand implements View.OnClickListener {

    private Activity mActivity;
    private ChooseDirectorLevelAdapter adapter;
    private DialogApprovalSetChooseDirectorBinding binding;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(DirectorLevelBean item);
    }

    /**
     * Anchors the popup to the activity's decor view at the bottom center with no offset, and
     * ignores a null popup. VdsAgent receives the same arguments after the popup is shown.
     */
    public static void showBottomPopWindow(Activity activity, DialogApprovalSetChooseDirector popupWindow) {
        if (popupWindow == null) {
            return;
        }
        View rootView = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) popupWindow, rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public DialogApprovalSetChooseDirector(Activity activity, List<DirectorLevelBean> list, OnItemClickListener listener) {
        super(activity);
        mActivity = activity;
        this.listener = listener;
        // Must run before initView, which uses the binding created here. setPopView also assigns
        // the inherited popView before setPopParameter.
        setPopView();
        setAlpha(true);
        initView(list);
    }

    private void setPopView() {
        binding = DialogApprovalSetChooseDirectorBinding.inflate(LayoutInflater.from(mActivity), null, false);
        popView = binding.getRoot();
        setContentView(popView);

        setPopParameter();
    }

    private void initView(List<DirectorLevelBean> list) {
        adapter = new ChooseDirectorLevelAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from this popup's adapter field rather than the lambda parameter of the same
            // name, and ignores positions with no item.
            DirectorLevelBean item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (listener != null) {
                listener.onItemClick(item);
            }
            // Dismissal follows the callback, so the listener runs while the popup is still
            // showing.
            dismiss();
        });
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Cancel is matched against the tv_cancel id from com.jz.common.R.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
