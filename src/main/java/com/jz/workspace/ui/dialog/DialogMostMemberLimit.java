/*
 * Shows a non-cancelable dialog with a title, a description, a confirm button and a close icon,
 * all taken from one layout. The constructor inflates that layout through createLayout, then turns
 * off back-key and outside-touch cancelling. Every setter then finds a view by id in that content
 * view and restyles it, so setters only work after createLayout has run; the constructor
 * guarantees this. Tapping confirm or close dismisses the dialog first and then calls the matching
 * listener if one is set. Each visibility change and click is also reported through VdsAgent from
 * the growingio SDK.
 */
package com.jz.workspace.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workspaceimpl.R;
import com.jz.basic.tools.StringUtils;

@Deprecated
public class DialogMostMemberLimit extends Dialog implements View.OnClickListener {

    public static final int MAX_MEMBER_LIMIT = 20;
    /**
     * Set only by the constructor and may be null; onClick checks for null before calling it.
     */
    private ConfirmListener listener;
    /**
     * Stays null until setCloseBtnListener is called, so a close tap without it only dismisses.
     */
    private CloseBtnListener closeBtnListener;

    public DialogMostMemberLimit(Context context, String title, String content, ConfirmListener listener) {
        super(context, R.style.Basic_Custom_Progress);
        this.listener = listener;
        // createLayout must run before any setter, because each setter looks its view up in the
        // content view that createLayout installs.
        createLayout(title, content);
        // Passing false means back-key and outside-touch cannot close the dialog, which leaves
        // only the two buttons to dismiss it.
        commendAttribute(false);
    }

    public void setStyleMemberLimit() {
        // setTitleTextColor takes a resolved color int, so the resource is resolved here, while
        // setContentColor below is given the resource id itself.
        setTitleTextColor(ContextCompat.getColor(getContext(),R.color.scaffold_color_000000));
        setTitleTextSize(18,false);
        setContentColor(R.color.scaffold_color_666666);
        setContentTextSize(15, false);
        setBtnText("我知道了");
        setCloseIcon(true);
    }

    public void createLayout(String title, String content) {
        setContentView(R.layout.workspace_dialog_most_member_limit);
        TextView tvTitle = findViewById(R.id.tv_title);
        // A null or empty title falls back to a default text, and a null or empty content becomes
        // an empty string.
        tvTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(TextUtils.isEmpty(content) ? "" : content);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Both views share this dialog as their click listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    public void setHtmlContent(String content) {
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(Html.fromHtml(content));
    }

    public void setContent(SpannableStringBuilder content){
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(content);
    }

    public void setContent(SpannableStringBuilder content, boolean isBold){
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(content);
        if(isBold){
            // When isBold is false the current bold state is kept, unlike setContentTextSize,
            // which sets the flag either way.
            tvDesc.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void setTitle(CharSequence title){
        TextView tvTitle = findViewById(R.id.tv_title);
        // A null or empty title changes nothing, so the view keeps its earlier text and
        // visibility.
        if (title != null && !TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTitle, View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setChangeColorTitle(String rawString, String inString) {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvTitle, View.VISIBLE);
        // Shows the result of StringUtils.setSpanColorStr, called with both strings and the
        // scaffold_primary color resource.
        tvTitle.setText(StringUtils.setSpanColorStr(this.getContext(), rawString, inString, R.color.scaffold_primary));
    }

    public void goneContent(){
        View tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvDesc, View.GONE);
    }

    public void goneTitle(){
        View tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvTitle, View.GONE);
    }

    public void setCloseIcon(boolean showCloseIcon){
        // Passing false leaves the icon as it is and does not hide it; its first visibility comes
        // from the layout.
        if(showCloseIcon){
            View ivClose = findViewById(R.id.iv_close);
            ivClose.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ivClose, View.VISIBLE);
        }
    }

    public void setTitleTextBold(){
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.getPaint().setFakeBoldText(true);
    }

    public void setTitleText(String titleText){
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(titleText);
    }

    public void setTitleTextColor(int color){
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setTextColor(color);
    }

    public void setTitleTextSize(int size, boolean isBold){
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.getPaint().setFakeBoldText(isBold);
        // TextView.setTextSize(float) reads the value in sp units.
        tvTitle.setTextSize(size);
    }

    /**
     * Returns the dialog so calls can be chained; none of the other setters does.
     */
    public DialogMostMemberLimit setBtnText(String text){
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setText(text);
        return this;
    }

    public void setBtnTextColor(int color){
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setTextColor(color);
    }

    public void setBtnTextColorTextSize(int color, int size){
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setTextColor(color);
        tvConfirm.setTextSize(size);
    }

    public void setContentColor(int color){
        TextView tvDesc = findViewById(R.id.tv_desc);
        // Here color is a resource id and is resolved through ContextCompat, while setBtnTextColor
        // and setContentTextColor take an already resolved color int.
        tvDesc.setTextColor(ContextCompat.getColor(getContext(),color));
    }

    public void setContentTextSize(int size, boolean isBold){
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.getPaint().setFakeBoldText(isBold);
        tvDesc.setTextSize(size);
    }

    /**
     * The first argument is the text size in sp and the second is a resolved color int.
     */
    public void setContentTextColor(int size, int color){
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setTextSize(size);
        tvDesc.setTextColor(color);
    }

    public void setCenterGravity(){
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setGravity(Gravity.CENTER);
    }

    public void hideTitle(){
        View tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvTitle, View.GONE);
    }

    public void setChangeColorContent(String rawString, String inString) {
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvDesc, View.VISIBLE);
        tvDesc.setText(StringUtils.setSpanColorStr(this.getContext(), rawString, inString, R.color.scaffold_primary));
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The dialog is dismissed before the id check, so both listeners run after it has closed.
        this.dismiss();
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.clickConfirmCallBack();
            }
        } else if (id == R.id.iv_close) {
            if(closeBtnListener != null){
                closeBtnListener.clickCloseBtn();
            }
            this.dismiss();
        }
    }

    /**
     * The same flag controls both outside-touch cancelling and back-key cancelling.
     */
    public void commendAttribute(boolean cancelable) {
        this.setCanceledOnTouchOutside(cancelable);
        this.setCancelable(cancelable);
    }

    public interface ConfirmListener {
        void clickConfirmCallBack();
    }

    public interface CloseBtnListener {
        void clickCloseBtn();
    }

    public CloseBtnListener getCloseBtnListener() {
        return closeBtnListener;
    }

    public void setCloseBtnListener(CloseBtnListener closeBtnListener) {
        this.closeBtnListener = closeBtnListener;
    }
}
