/*
 * Upload widget built on FileUploadView, using the same UploadPdf2Binding layout and base-class
 * hooks as PdfUpLoadView. It adds a secondary description line, tvAttachmentName2, which
 * onUpLoadFileChanged shows only while the file list linaUploadPdf has no children. Public setters
 * change the name and description texts, the upload button's text size, the description's top
 * margin and the margin of each file item.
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
public class PdfUpLoadView2 extends FileUploadView<UploadPdf2Binding>  {

    public PdfUpLoadView2(Context mContext) {
        super(mContext);
    }

    public PdfUpLoadView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PdfUpLoadView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected UploadPdf2Binding getViewBinding() {
        // Inflating with this as parent makes the layout's views children of this widget, so the
        // bindings below refer to them.
        return UploadPdf2Binding.inflate(LayoutInflater.from(getContext()),this);
    }

    @Override
    protected void onUpLoadFileChanged() {
        // The child count of the list layout stands for the number of listed files. For example, 0
        // children shows the description, while 2 children hide it with GONE, which also frees its
        // layout space.
        int totalNum = mViewBinding.linaUploadPdf.getChildCount();
        if (totalNum > 0) {
            mViewBinding.tvAttachmentName2.setVisibility(View.GONE);
        } else {
            mViewBinding.tvAttachmentName2.setVisibility(View.VISIBLE);
        }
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
        return 20.0F;
    }

    @Override
    protected View setTitleView() {
        return mViewBinding.llTitle;
    }

    public void setShowName(String title){
        mViewBinding.tvAttachmentName.setText(title);
    }

    /**
     * Sets both lines in one call, with the same effect as setShowName followed by setShowName2,
     * minus setShowName2's call into the base class.
     */
    public void setShowName(String title, String title2){
        mViewBinding.tvAttachmentName.setText(title);
        mViewBinding.tvAttachmentName2.setText(title2);
    }

    public void setShowNameColor(int color){
    }
    public void setShowNameSize(float size){
    }
    public void setShowName2Size(float size){
    }
    public void setShowName2Color(int color){
    }
    /**
     *  描述：控制显示的name2 ，即描述信息
     */
    public void setShowName2(String title){
        mViewBinding.tvAttachmentName2.setText(title);
        // The base-class hook runs after the text is set, so any refresh it does sees the new
        // description.
        super.onChangeSelectAndDeleted();
    }

    public void setUploadBtnTextSize(float size){
        mViewBinding.txtUploadPdf.setTextSize(size);
    }
    /**
     *  描述：设置附件name2的topMargin
     */
    public void setShowName2Margin(int top){
        // The cast holds only if the parent layout gives tvAttachmentName2 margin-capable params;
        // otherwise it throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams=((ViewGroup.MarginLayoutParams)mViewBinding.tvAttachmentName2.getLayoutParams());
        layoutParams.topMargin=top;
        // Setting the params again is what makes the view re-lay itself out with the new top
        // margin.
        mViewBinding.tvAttachmentName2.setLayoutParams(layoutParams);
    }

    public void setShowNameMargin(int top){

    }

    public void setShowViewMargin(int margin){

    }

    public void setItemFileMarginTop(float bottom){
        // The value is passed unchanged to the base class's setItemFileMargin.
        super.setItemFileMargin(bottom);
    }
    public void setDescTextViewVisible(boolean visible){
    }

}
