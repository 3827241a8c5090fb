/*
 * Edits a remark and hands it back to the calling screen through result code 307 with a mark
 * extra. initView prefills the field and picks the title from the incoming mark; saving through
 * the title button or the confirm dialog requires a network connection. Leaving through onFinish
 * or the back key compares the field with the original mark and asks whether to save before
 * discarding changes.
 */
package com.torlanex.photo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dortario.activity.BaseActivity;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.NetWorkUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityModifyMarkBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.workerimpl.R;

/**
 * <p>
 * Description:修改备注
 */
public class ModifyMarkActivity extends BaseActivity {

    public int type;
    /**
     * Original remark; getStringExtra may set it to null, which the TextUtils.isEmpty checks
     * accept.
     */
    private String mark = "";//备注

    private ActivityModifyMarkBinding viewBinding;
    private NavigationRightTitleBinding titleBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityModifyMarkBinding.inflate(getLayoutInflater());
        titleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());

        initView();
    }

    private void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            mark = getIntent().getStringExtra("mark");
            type = getIntent().getIntExtra("type", 1);
        }
        titleBinding.rightTitle.setText("保存");
        titleBinding.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                if (!NetWorkUtil.isNetworkAvailable(ModifyMarkActivity.this)) {
                    CommonMethod.makeNoticeShort(ModifyMarkActivity.this, ModifyMarkActivity.this.getApplicationContext().getString(R.string.conn_fail), false);
                    return;
                }
                Intent it = new Intent();
                it.putExtra("mark", viewBinding.etMark.getText().toString());
                // Result code 307 is the contract with the caller, and the text is returned
                // untrimmed.
                setResult(307, it);
                finish();
            }
        });
        if (!TextUtils.isEmpty(mark)) {

            viewBinding.etMark.setText(mark);
            viewBinding.etMark.setSelection(mark.length());

            titleBinding.title.setText("修改备注");
        } else {
            titleBinding.title.setText("添加备注");
        }
    }

    //显示提示对话框
    private void showDialog() {
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this, null, "是否保存本次修改？",
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {

                    @Override
                    public void clickLeftBtnCallBack() {
                        ModifyMarkActivity.this.finish();
                    }

                    @Override
                    public void clickRightBtnCallBack() {
                        if (!NetWorkUtil.isNetworkAvailable(ModifyMarkActivity.this)) {
                            CommonMethod.makeNoticeShort(ModifyMarkActivity.this, ModifyMarkActivity.this.getApplicationContext().getString(R.string.conn_fail), false);
                            return;
                        }

                        Intent it = new Intent();
                        it.putExtra("mark", viewBinding.etMark.getText().toString());
                        setResult(307, it);
                        ModifyMarkActivity.this.finish();
                    }
                });
        dialog.setRightBtnText("确定");
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    @Override
    public void onFinish(View view) {
        if (!TextUtils.isEmpty(mark)) {
            if (!mark.equals(viewBinding.etMark.getText().toString())) {
                showDialog();
            } else {
                super.onFinish(view);
            }
        } else {
            if (!AppTextUtils.checkInputIsEmpty(viewBinding.etMark)) {
                showDialog();
            } else {
                super.onFinish(view);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(mark)) {
                if (!mark.equals(viewBinding.etMark.getText().toString())) {
                    showDialog();
                    return false;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                if (!AppTextUtils.checkInputIsEmpty(viewBinding.etMark)) {
                    showDialog();
                    return false;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
