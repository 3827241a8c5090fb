/*
 * Bottom action-sheet popup offering rename and delete for one item, identified by the position
 * passed in. Each action forwards that stored position to the matching OperationFileFolderListener
 * method and closes the popup, while cancel only closes. Every dismissal resets the host
 * activity's window alpha to 1.
 */
package com.torlanex.telephonebook.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortario.util.BackGroundUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class EditFileFolderDialog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private Activity activity;
    private View popView;
    private OperationFileFolderListener listener;
    /**
     * Index captured at construction and returned unchanged to the listener; it is not refreshed
     * if the list changes while the popup is open.
     */
    private int position;

    public EditFileFolderDialog(Activity activity, int position, OperationFileFolderListener listener) {
        super(activity);
        this.activity = activity;
        this.position = position;
        this.listener = listener;
        setPopView();
        initView();
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dialog_edit_file_folder, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        this.setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background together with outside-touchable and focusable lets outside taps
        // and the back key dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(this);
    }

    private void initView() {
        popView.findViewById(com.jz.common.R.id.tv_cancel).setOnClickListener(this);
        popView.findViewById(R.id.tv_rename).setOnClickListener(this);
        popView.findViewById(R.id.tv_del).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.tv_rename) {
            if (listener != null) {
                listener.doRename(position);
            }
            // A null listener still closes the popup with no action.
            dismiss();
        } else if (id == R.id.tv_del) {
            if (listener != null) {
                listener.delFile(position);
            }
            dismiss();
        } else if (id == com.jz.common.R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Undo any background dimming the caller applied before showing the popup.
        BackGroundUtil.backgroundAlpha(activity, 1f);
    }

    public interface OperationFileFolderListener {
        void doRename(int position);

        void delFile(int position);
    }
}
