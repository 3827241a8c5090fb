/*
 * Shows a two-button confirmation whose int type chooses both the title text and which callback
 * runs on confirm. Each of the three constructors stores one listener, so the other two stay null
 * and the null checks in onClick make a type paired with the wrong listener dismiss without
 * calling anything. On confirm: type 1 passes pid to onDeleteRecord; 2 and 4 call
 * onDelClearRecruit with 1 or 2 and uid; 3, 5 and 6 call onClearRecord. Any other type keeps the
 * layout's default title and confirm only dismisses.
 */
package com.dortario.work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torlanex.workerimpl.R;

public class DeleteFindJobDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int type;
    private TextView tv_title;
    private OnDeleteRecordListener onDeleteRecordListener;
    private OnClearRecordListener onClearRecordListener;
    private OnDelClearRecruitListener onDelClearRecruitListener;
    private int pid;    //删除记录pid
    private int uid;    //经常招工参数

    //经常招工 type 2 单个删除 4 清空
    public DeleteFindJobDialog(Context context, int type, int pid, OnDeleteRecordListener listener) {
        // Used with type 1: the title asks to delete one record and confirm passes pid back.
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.type = type;
        this.pid = pid;
        this.onDeleteRecordListener = listener;
        createLayout();
    }

    /**
     * Used with types 3, 5 and 6; each has its own clear-all title but all share the same
     * no-argument callback.
     */
    public DeleteFindJobDialog(Context context, int type, OnClearRecordListener listener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.type = type;
        this.onClearRecordListener = listener;
        createLayout();
    }

    /**
     * Overload chosen by listener type, since it has the same parameter count as the pid
     * constructor; a bare null listener would not compile as ambiguous.
     */
    public DeleteFindJobDialog(Context context, int type, int uid, OnDelClearRecruitListener listener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.type = type;
        this.uid = uid;
        this.onDelClearRecruitListener = listener;
        createLayout();
    }

    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_contact_record_delete);
        tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        // Types 1 and 2 share the single-delete title; 3 to 6 each ask to clear a different set.
        switch (type) {
            case 1:
            case 2:
                tv_title.setText("确定要删除该记录吗？");
                break;
            case 3:
                tv_title.setText("确定要清空所有找活记录吗？");
                break;
            case 4:
                tv_title.setText("确定要清空所有招工记录吗？");
                break;
            case 5:
                tv_title.setText("确定要清空所有收藏的工作吗？");
                break;
            case 6:
                tv_title.setText("确定要清空所有收藏的劳务吗？");
                break;
            default:
                break;
        }
        findViewById(com.jz.common.R.id.tv_cancel).setOnClickListener(this);
        findViewById(com.jz.common.R.id.tv_confirm).setOnClickListener(this);

    }

    //设置事件处理：点击其他地方弹窗消失事件
    public void commendAttribute(boolean flag) {
        // One flag sets both outside-tap and back-key dismissal; the constructors never call this,
        // so the Dialog defaults apply unless the caller does.
        setCanceledOnTouchOutside(flag);        //点击dialog外部，窗体是否消失
        setCancelable(flag);            //点击返回键是否消失
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.jz.common.R.id.tv_cancel) {
            dismiss();
        } else if (id == com.jz.common.R.id.tv_confirm) {
            // Same type values as the title switch, so the shown question and the action taken
            // match.
            switch (type) {
                case 1:
                    if (onDeleteRecordListener != null) {
                        onDeleteRecordListener.onDeleteRecord(pid);
                    }
                    break;
                // Types 2 and 4 share one listener and are told apart by the first argument: 1 for
                // a single delete, 2 for clearing all, with the same uid.
                case 2:
                    if (onDelClearRecruitListener != null) {
                        onDelClearRecruitListener.onDelClearRecruit(1, uid);
                    }
                    break;
                case 3:
                case 5:
                case 6:
                    if (onClearRecordListener != null) {
                        onClearRecordListener.onClearRecord();
                    }
                    break;
                case 4:
                    if (onDelClearRecruitListener != null) {
                        onDelClearRecruitListener.onDelClearRecruit(2, uid);
                    }
                    break;
                default:
                    break;
            }
            // Dismissed after the callback returns, and also for types with no matching case.
            dismiss();
        }
    }

    public interface OnDeleteRecordListener {
        void onDeleteRecord(int pid);
    }

    public interface OnClearRecordListener {
        void onClearRecord();
    }

    public interface OnDelClearRecruitListener {
        void onDelClearRecruit(int type, int uid);
    }
}
