/*
 * Bottom action-sheet popup offering up to two phone numbers to dial. The constructor inflates the
 * layout and configures the window, then binds the numbers to their rows. Tapping a row passes
 * that number to CallPhoneUtil.callPhone and closes the popup. Every dismissal restores the host
 * activity's window alpha to 1.
 */
package com.torlanex.telephonebook.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortario.util.BackGroundUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.CallPhoneUtil;

public class CallPhoneDialog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private Activity activity;
    private View popView;
    private TextView tv_phone_one, tv_phone_two;
    private String phone_one, phone_two;

    public CallPhoneDialog(Activity activity, String phone_one, String phone_two) {
        super(activity);
        this.activity = activity;
        this.phone_one = phone_one;
        this.phone_two = phone_two;
        setPopView();
        initView();
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dialog_telephonebook_call, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        // Outside-touchable plus focusable with a non-null background lets taps outside and the
        // back key dismiss the popup.
        this.setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(this);
    }

    /**
     * Must run after setPopView, since it looks up the rows in popView.
     */
    private void initView() {
        tv_phone_one = popView.findViewById(R.id.tv_phone_one);
        tv_phone_two = popView.findViewById(R.id.tv_phone_two);

        if (!TextUtils.isEmpty(phone_one)) {
            tv_phone_one.setText(phone_one);
        }

        if (!TextUtils.isEmpty(phone_two)) {
            tv_phone_two.setText(phone_two);
        } else {
            // A disabled row does not deliver clicks, so an empty second number can never be
            // dialed.
            tv_phone_two.setEnabled(false);
        }

        tv_phone_one.setOnClickListener(this);
        tv_phone_two.setOnClickListener(this);
        // Cancel uses the shared common R id, as in the other telephone-book dialogs.
        popView.findViewById(com.jz.common.R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.tv_phone_one) {
            CallPhoneUtil.callPhone(activity, phone_one);
            dismiss();
        } else if (id == R.id.tv_phone_two) {
            CallPhoneUtil.callPhone(activity, phone_two);
            dismiss();
        } else if (id == com.jz.common.R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Reset to full opacity, undoing any background dimming the caller applied before showing
        // the popup.
        BackGroundUtil.backgroundAlpha(activity, 1f);
    }
}
