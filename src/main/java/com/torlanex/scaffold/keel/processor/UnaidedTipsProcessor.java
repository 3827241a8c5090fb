/*
 * Shows tips as toasts directly from a Context, without ViewModel or LiveData. showTips() moves
 * the work to the main thread when needed, and the tip level picks PowerfulToast or WeakToast. The
 * static helpers build a tip from a Throwable and show it at once.
 */
package com.torlanex.scaffold.keel.processor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.scaffold.popup.toast.WeakToast;
import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.error.BusinessException;
import com.jz.basic.keel.processor.TipsProcessor;
import com.jz.basic.network.exception.ExceptionManager;

/**
 * 通用的Tips提示处理器（无需借助ViewModel/LiveData）
 */

public class UnaidedTipsProcessor implements TipsProcessor {
    private final Context mContext;
    private final PowerfulToast mPowerfulToast;
    private final WeakToast mWeakToast;

    public UnaidedTipsProcessor(Context mContext) {
        this.mContext = mContext;
        this.mPowerfulToast = PowerfulToast.instance();
        this.mWeakToast = WeakToast.instance();
    }

    @Override
    public void showTips(TipsPacked tipsPack) {
        // Off the main thread, a new main-looper Handler posts the work, so the toast appears
        // later rather than synchronously.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            showTipsJustMainThread(tipsPack);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showTipsJustMainThread(tipsPack));
        }
    }

    private void showTipsJustMainThread(TipsPacked tipsPack) {
        // Level 2 goes to PowerfulToast and level 1 to WeakToast; any other level shows nothing.
        if (tipsPack.tipLevel == 2) {
            mPowerfulToast.showShortToast(mContext, tipsPack.msg, tipsPack.tipMood);
        } else if (tipsPack.tipLevel == 1) {
            mWeakToast.showShortToast(mContext, tipsPack.msg, tipsPack.tipMood);
        }
    }

    public static final void showUnaidedTipsWeak(Context context, Throwable e) {
        new UnaidedTipsProcessor(context).showTips(msgTipsPacked(e));
    }

    public static final TipsPacked msgTipsPacked(Throwable e) {
        String msg;
        if (e instanceof BusinessException) {
            // Prefers the code-based message. If that is empty, or e is not a BusinessException,
            // ExceptionManager supplies the text.
            msg = ((BusinessException) e).getErrorMsgForCode();
        } else {
            msg = null;
        }
        if (TextUtils.isEmpty(msg)) {
            msg = ExceptionManager.getExceptionMsg(e);
        }
        return new TipsPacked(1, -2, msg);
    }
}
