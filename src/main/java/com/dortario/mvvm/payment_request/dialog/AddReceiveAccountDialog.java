/*
 * A bottom-sheet dialog for entering or editing a receiving account's holder name, bank and card
 * number. The constructor picks the mode. A ReceiveAccountBean means edit mode: the fields are
 * prefilled, and the left button deletes after a confirm dialog. A unit name means add mode: only
 * the name is prefilled, and the left button cancels. Confirm copies the inputs into the bean and
 * passes it to AddAccountListener, whose boolean result decides whether the dialog closes; if the
 * listener returns false, the bean's previous values are put back. The listener must be set before
 * the user taps, and dismiss drops both the bean and the listener.
 */
package com.dortario.mvvm.payment_request.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.torlanex.jgj.corporate.databinding.DialogApprovalAddReceiveAccountBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.scaffold.watcher.BankTextWatcher;

/**
 * Description: 添加收款账户弹窗
 */
public class AddReceiveAccountDialog extends BottomSheetDialogFragmentSnake {

    /**
     * Created in customizeUi, so it is null until the dialog builds its UI.
     */
    DialogApprovalAddReceiveAccountBinding binding;
    ReceiveAccountBean receiveAccountBean;
    public AddAccountListener addAccountListener;
    private String unitName;

    /**
     * The platform needs a public no-arg constructor to recreate a fragment. A dialog built this
     * way has neither a unit name nor a bean, so it opens in add mode with an empty name field.
     */
    public AddReceiveAccountDialog() {
    }

    /**
     * 用于添加收款账户
     * @param unitName
     */
    public AddReceiveAccountDialog(String unitName) {
        this.unitName = unitName;
    }

    /**
     * 用户添加编辑收款账户
     * @param receiveAccountBean
     */
    public AddReceiveAccountDialog(ReceiveAccountBean receiveAccountBean) {
        this.receiveAccountBean = receiveAccountBean;
    }

    /**
     * For both callbacks, returning true closes the dialog and returning false keeps it open.
     */
    public interface AddAccountListener {
        boolean onAddInfo(ReceiveAccountBean receiveAccountBean);

        boolean onDelInfo(ReceiveAccountBean receiveAccountBean);
    }

    @Override
    protected void customizeLogic(Context context) {

    }

    @Override
    protected void customizeUi(DialogSnakeBinding dialogSnakeBinding, FrameLayout frameLayout, LayoutInflater snakeLayoutInflater) {
        dialogSnakeBinding.tvTitleInSnake.setText("添加收款账户");
        dialogSnakeBinding.tvEndInSnake.setText("关闭");

        // Inflated without attaching, so all setup finishes before the root is added to the frame
        // at the end of this method.
        binding = DialogApprovalAddReceiveAccountBinding.inflate(LayoutInflater.from(getContext()), frameLayout, false);

        initListener();
        initClickListener(dialogSnakeBinding);

        // Edit mode: the title changes and the fields show the bean's current values.
        if (receiveAccountBean != null){
            dialogSnakeBinding.tvTitleInSnake.setText("修改收款账户");
            binding.etInput1.setText(receiveAccountBean.getAccount_name());
            binding.etInput2.setText(receiveAccountBean.getOpen_account_bank());
            // initListener ran before this line, so the card-number watcher also sees this
            // prefilled value.
            binding.etInput3.setText(receiveAccountBean.getCard_num());
            binding.bottomLayout.setLeftRightText("删除", "确定");
            binding.bottomLayout.setLeftOnClickListener(v -> {
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(getContext(),
                            "温馨提示", "确定删除收款账户？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickLeftBtnCallBack() {

                        }

                        @Override
                        public void clickRightBtnCallBack() {
                            // Deletion does nothing without a listener, and the dialog closes only
                            // when onDelInfo returns true.
                            if (addAccountListener != null){
                                if (addAccountListener.onDelInfo(receiveAccountBean)){
                                    dismiss();
                                }
                            }
                        }
                    });
                    dialog.setSomeFixedParam0425();
                    dialog.show();
                }
            });
        }else {
            // Add mode: only the name field is prefilled, and the left button simply closes the
            // dialog.
            binding.etInput1.setText(unitName);
            binding.bottomLayout.setLeftRightText("取消", "确定");
            binding.bottomLayout.setLeftOnClickListener(v -> {
               dismiss();
            });
        }
        frameLayout.addView(binding.getRoot());
    }

    private void initListener() {
        binding.etInput3.addTextChangedListener(new BankTextWatcher(binding.etInput3));
    }

    private void initClickListener(DialogSnakeBinding dialogSnakeBinding) {
        dialogSnakeBinding.tvEndInSnake.setOnClickListener(v -> dismiss());
        binding.bottomLayout.setRightOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                String accountName = binding.etInput1.getText().toString().trim();
                String openAccountBank = binding.etInput2.getText().toString().trim();
                // Every space is removed from the card number, not just the leading and trailing
                // ones. For example, "6222 0000 1234" becomes "622200001234". The name and bank
                // are only trimmed.
                String cardNum = binding.etInput3.getText().toString().replaceAll(" ", "");
                // Submission is refused only when all three fields are empty, so filling in any
                // single field is enough.
                if (TextUtils.isEmpty(accountName)
                        && TextUtils.isEmpty(openAccountBank)
                        && TextUtils.isEmpty(cardNum)) {
                    CommonMethod.makeNoticeLong(getContext(), "至少填写一项", false);
                    return;
                }
                // Add mode has no bean yet, so a new one is created here with an empty id.
                if (receiveAccountBean == null){
                    receiveAccountBean = new ReceiveAccountBean();
                    receiveAccountBean.setId("");
                }
                // The previous values are saved first because in edit mode the bean is the
                // caller's own object; a rejected save must not leave the edited text in the
                // caller's data.
                String oldAccountName = receiveAccountBean.getAccount_name();
                String oldOpenAccountBank = receiveAccountBean.getOpen_account_bank();
                String oldCardNum = receiveAccountBean.getCard_num();
                receiveAccountBean.setAccount_name(accountName);
                receiveAccountBean.setOpen_account_bank(openAccountBank);
                receiveAccountBean.setCard_num(cardNum);
                // With no listener, or when onAddInfo returns false, control falls through to the
                // restore below and the dialog stays open.
                if (addAccountListener != null){
                    if (addAccountListener.onAddInfo(receiveAccountBean)){
                        dismiss();
                        return;
                    }
                }
                receiveAccountBean.setAccount_name(oldAccountName);
                receiveAccountBean.setOpen_account_bank(oldOpenAccountBank);
                receiveAccountBean.setCard_num(oldCardNum);
            }
        });
    }

    @Override
    public void dismiss() {
        // After closing, the references to the caller's bean and listener are released, so any
        // later click finds no listener and does nothing.
        super.dismiss();
        receiveAccountBean = null;
        addAccountListener = null;
    }

    public void setAddAccountListener(AddAccountListener addAccountListener) {
        this.addAccountListener = addAccountListener;
    }

}
