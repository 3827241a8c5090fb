/*
 * Shows a wrap-content popup menu, inflated into popView, with two entries: calendar and recycle
 * bin. The constructor must inflate and set the content view before initView() attaches listeners
 * to the views inside it. A click on either entry goes to the matching listener method when a
 * listener was given. The popup then dismisses after any click it receives.
 */
package com.torlanex.library.notebook.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.R;
import com.torlanex.library.base.dialog.PopupWindowExpand;
import com.torlanex.library.notebook.listener.NoteBookPopWindowClickListener;

public class NoteBookPopWindow extends PopupWindowExpand implements View.OnClickListener {

    private NoteBookPopWindowClickListener clickListener;
    public View popView;

    public NoteBookPopWindow(Activity activity, NoteBookPopWindowClickListener clickListener) {
        super(activity);
        this.clickListener = clickListener;
        setPopView();
        initView();
    }

    private void setPopView() {
        //通过LayoutInflater加载布局
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's XML layout params are not applied, and width
        // and height are set explicitly below.
        popView = inflater.inflate(R.layout.note_book_popwindow, null);
        this.setContentView(popView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);  //宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); //高度
        setFocusable(true);                 //可获取焦点
        // ColorDrawable(0) gives a fully transparent background.
        setBackgroundDrawable(new ColorDrawable(0)); //背景色
    }

    private void initView() {
        //控件事件监听
        popView.findViewById(R.id.ll_calendar).setOnClickListener(this);
        popView.findViewById(R.id.ll_recycle_bin).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.ll_calendar) {
            if (clickListener != null) {
                clickListener.skipCalendar();
            }
        } else if (id == R.id.ll_recycle_bin) {
            if (clickListener != null) {
                clickListener.skipRecycleBin();
            }
        }
        // Runs for every click, including ids not matched above.
        this.dismiss();
    }
}
