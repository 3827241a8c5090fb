/*
 * A list-row model for a multi-type list adapter. Each instance holds one of the TYPE_ codes,
 * which getItemType returns so the adapter can pick a row layout, plus the payload that row uses:
 * left and right text, a paid amount and payment progress, PDF and image lists, or an approval
 * user. Constructors set the type and the divider flags, and everything else is filled through the
 * public fields or setters. Serializable lets rows be passed where Java serialization is required.
 */
package com.dortario.mvvm.payment_request.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortario.common.Pdf;
import com.torlanex.library.base.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

public class PaymentRequestDetailListBean implements MultiItemEntity, Serializable {
    /**
     * The TYPE_ codes are the only values getItemType is meant to return, and each must stay
     * distinct. They fall into price, content, approval and comment groups, but the money-text
     * content row uses 11, after the comment code, so new codes must not reuse any of 1 to 11.
     */
    public static final int TYPE_PRICE = 1;
    public static final int TYPE_CONTENT_TITLE = 2;
    public static final int TYPE_CONTENT_TEXT = 3;
    public static final int TYPE_CONTENT_TEXT_BIG = 4;
    public static final int TYPE_CONTENT_PDF = 5;
    public static final int TYPE_CONTENT_PIC = 6;
    public static final int TYPE_CONTENT_PIC_PDF = 7;

    public static final int TYPE_APPROVAL_TITLE = 8;
    public static final int TYPE_APPROVAL_NORMAL = 9;

    public static final int TYPE_COMMENT_NORMAL = 10;

    public static final int TYPE_CONTENT_TEXT_MONEY = 11;

    //是否显示底部的分割线
    public boolean hideLine;

    public int itemType;
    //左边的标题
    public String leftTitle;
    public String rightTitle;

    /**
     * Set only by the three-argument constructor or by direct assignment, so it stays false
     * otherwise.
     */
    public boolean showTopLine;

   public String payedMoney;
   public PaymentRequestDetailBean.PaymentProgressBean paymentProgressBean;

    public List<Pdf> pdfs;
    public List<ImageBean> imageItems;
    public ApprovalRecordUser firstUser;

    /**
     * Defaults to true, unlike the other boolean fields, which start false.
     */
    public boolean showUser = true;

    /**
     * Leaves itemType at 0, which matches no TYPE_ constant, so setItemType must be called before
     * the row reaches an adapter.
     */
    public PaymentRequestDetailListBean() {
    }

    public PaymentRequestDetailListBean(int itemType) {
        this.itemType = itemType;
        this.hideLine = false;
    }

    public PaymentRequestDetailListBean(int itemType, boolean hideLine) {
        this.itemType = itemType;
        this.hideLine = hideLine;
    }

    public PaymentRequestDetailListBean(int itemType, boolean hideLine, boolean showTopLine) {
        this.itemType = itemType;
        this.hideLine = hideLine;
        this.showTopLine = showTopLine;
    }

    /**
     * Sets both text fields in one call. Either value may be null, and it is stored as given.
     */
    public void setLeftRightText(String left, String right) {
        this.leftTitle = left;
        this.rightTitle = right;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public boolean isHideLine() {
        return hideLine;
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    public String getPayedMoney() {
        return payedMoney;
    }

    public void setPayedMoney(String payedMoney) {
        this.payedMoney = payedMoney;
    }

    public PaymentRequestDetailBean.PaymentProgressBean getPaymentProgressBean() {
        return paymentProgressBean;
    }

    public void setPaymentProgressBean(PaymentRequestDetailBean.PaymentProgressBean paymentProgressBean) {
        this.paymentProgressBean = paymentProgressBean;
    }

    public List<Pdf> getPdfs() {
        return pdfs;
    }

    public void setPdfs(List<Pdf> pdfs) {
        this.pdfs = pdfs;
    }

    public List<ImageBean> getImageItems() {
        return imageItems;
    }

    public void setImageItems(List<ImageBean> imageItems) {
        this.imageItems = imageItems;
    }

    public ApprovalRecordUser getFirstUser() {
        return firstUser;
    }

    public void setFirstUser(ApprovalRecordUser firstUser) {
        this.firstUser = firstUser;
    }

    /**
     * Returns the stored code unchecked. The multi-item adapter reads it to choose which layout
     * binds this row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
