package com.dortario.activity;

import android.text.TextUtils;

import com.dortario.mvp.base.AbstractView;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.SocketManager;
import com.torlanex.library.base.BaseApplication;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Base of the app's older screens: the library's base activity (status bar, broadcasts, title bar
 * and progress helpers) plus the loading dialog names these screens call, and the request-failure
 * reports of the presenter screens (AbstractView).
 */
public class BaseActivity extends com.torlanex.library.base.activity.BaseActivity implements AbstractView {

    /**
     * Whether this screen wants the chat connection kept alive; the login screens turn it off.
     */
    private boolean restartWebSocketService = true;

    /**
     * A signed-in user's screen opens the chat connection when it is not open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (restartWebSocketService && BaseApplication.isLogin()) {
            SocketManager.getInstance(this).init();
        }
    }

    @Override
    public void showApiError(String s, String api) {
        // Empty messages are dropped without a toast.
        if (TextUtils.isEmpty(s)) return;
        CommonMethod.makeNoticeShort(this, s, false);
    }

    @Override
    public void showApiParseException(String api, String code, String message) {
        DataUtil.showErrOrMsg(this, code, message);
    }

    @Override
    public void showLoadDialog() {
        createCustomDialog();
    }

    @Override
    public void dismissLoadDialog() {
        closeDialog();
    }

    public void setRestartWebSocketService(boolean restartWebSocketService) {
        this.restartWebSocketService = restartWebSocketService;
    }

    public boolean isRestartWebSocketService() {
        return restartWebSocketService;
    }

    /**
     * A request callback of this screen whose failure closes the loading dialog and says the
     * connection failed.
     */
    public abstract class RequestCallBackExpand<T> extends RequestCallBack<T> {

        @Override
        public void onFailure(HttpException error, String msg) {
            closeDialog();
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(com.torlanex.workerimpl.R.string.conn_fail), false);
        }
    }
}
