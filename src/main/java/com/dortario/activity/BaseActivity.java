package com.dortario.activity;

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
}
