package com.dortario.activity;

import com.dortario.util.CommonMethod;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Base of the app's older screens: the library's base activity (status bar, broadcasts, title bar
 * and progress helpers) plus the loading dialog names these screens call.
 */
public class BaseActivity extends com.torlanex.library.base.activity.BaseActivity {

    /**
     * Whether this screen wants the chat connection kept alive; the login screens turn it off.
     */
    private boolean restartWebSocketService = true;

    public void showLoadDialog() {
        createCustomDialog();
    }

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
