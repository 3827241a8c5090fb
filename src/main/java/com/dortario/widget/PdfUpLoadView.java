/*
 * Deprecated upload widget built on FileUploadView that inflates the UploadPdf2Binding layout into
 * itself and answers the base class's hooks with views from that binding. The hooks supply the
 * select trigger txtUploadPdf, the file list container linaUploadPdf, the title row llTitle and a
 * progress margin of 20. Public setters change the title text and the button label.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.widget.fileuploadview.FileUploadView;
import com.torlanex.jgj.corporate.databinding.UploadPdf2Binding;

/**
 * 描述 pdf图片上传控件
 */
@Deprecated
public class PdfUpLoadView extends FileUploadView<UploadPdf2Binding>  {

    public PdfUpLoadView(Context mContext) {
        super(mContext);
    }

    public PdfUpLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PdfUpLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected UploadPdf2Binding getViewBinding() {
        // Inflating with this as parent makes the layout's views children of this widget, and
        // mViewBinding then refers to them.
        return UploadPdf2Binding.inflate(LayoutInflater.from(getContext()),this);
    }

    @Override
    protected void onUpLoadFileChanged() {

    }

    @Override
    protected View setSelectFileView() {
        return mViewBinding.txtUploadPdf;
    }

    @Override
    protected ViewGroup setUploadFileListLayout() {
        return mViewBinding.linaUploadPdf;
    }

    @Override
    protected float setProgressMargin() {
        // A fixed 20.0F is returned; its unit is whatever the base class applies it as.
        return 20.0F;
    }

    @Override
    protected View setTitleView() {
        return mViewBinding.llTitle;
    }

    public void setTitle(String title){
        // Only tvAttachmentName's text changes; the title row's visibility is left to the base
        // class.
        mViewBinding.tvAttachmentName.setText(title);
    }

    public void setUploadBtnDesc(String descStr){
        mViewBinding.txtUploadPdf.setText(descStr);
    }

    public void isVisibleDesc(boolean vis){

    }

}
