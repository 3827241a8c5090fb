/*
 * Base screen that applies white status and navigation bars on creation and bundles helpers shared
 * by the app's activities: view lookup and click wiring, title bars, soft keyboard, a progress
 * dialog and window dimming. onCreate fills broadcastManager and inputMethodManager, which the
 * local-receiver and keyboard helpers use later, so those helpers need it to have run first. Two
 * receivers are kept: receiverFinish, a system-wide receiver for the finish action that callers
 * register and unregister themselves, and one local receiver slot that onDestroy releases.
 * onDestroy also destroys the image preview and disposes every Rx subscription passed to
 * addDisposable.
 */
package com.torlanex.library.base.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.talbenor.library_base.R;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.dialog.CustomProgress;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.SPUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Action of the finish broadcast; every activity that has called registerFinishActivity closes
     * when an Intent with this action is broadcast.
     */
    public static final String FINISHACTIVITY = "com.activity.finish.all"; //finish    out 标记
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 系统顶部状态栏美化管理
     */
    public SystemBarTintManager tintManager;
    /**
     * Static, so every activity shares one value, and it is overwritten by getMobile_phone in each
     * onCreate.
     */
    public static String mobile_phone;
    private CustomProgress customProgress;
    private InputMethodManager inputMethodManager;

    /**
     * 本地广播
     */
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver receiver;

    /**
     * 可转场图片预览
     */
    protected Transferee transferee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册本地广播
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Subclasses can override createImmersionBar to change these bar colors, because onCreate
        // calls init on whatever it returns.
        createImmersionBar().init();
        // Kept in a field because hideSoftKeyboard and showSoftKeyboard use it without a null
        // check.
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        getMobile_phone();
    }


    public ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true);
    }

    /**
     * Registered with the system through registerReceiver, not the local manager, so onDestroy's
     * unRegisterReceiver does not release it; pair registerFinishActivity with
     * unregisterFinishActivity.
     */
    BroadcastReceiver receiverFinish = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Reports the broadcast to VdsAgent before the activity finishes.
            VdsAgent.onBroadcastReceiver(this, c, intent);
            finish();
        }
    };


    /**
     * 注册finish广播接收器
     */
    public void registerFinishActivity() {

        if (receiverFinish != null) {
            IntentFilter intentFilter_offline = new IntentFilter();
            intentFilter_offline.addAction(FINISHACTIVITY);
            registerReceiver(receiverFinish, intentFilter_offline);
        }
    }

    public void unregisterFinishActivity() {
        if (receiverFinish != null) {
            // Android throws IllegalArgumentException when the receiver is not registered, so call
            // this only after registerFinishActivity.
            unregisterReceiver(receiverFinish);
        }
    }

    /**
     * 获取手机号码等全局静态变量
     */
    public void getMobile_phone() {
        // Reads the TELEPHONE key from the preference file "jlongg", with an empty string when it
        // is absent; the cast expects the stored value to be a String.
        mobile_phone = (String) SPUtils.get(getApplicationContext(), "TELEPHONE", "", "jlongg");
    }

    public TextView getTextView(int id) {
        // A missing id returns null, and a view of another type throws ClassCastException; the
        // three getters below behave the same.
        return ((TextView) findViewById(id));
    }

    public EditText getEditText(int id) {
        return ((EditText) findViewById(id));
    }

    public Button getButton(int id) {
        return ((Button) findViewById(id));
    }

    public ImageView getImageView(int id) {
        return ((ImageView) findViewById(id));
    }


    /**
     * 点击事件统一监听实现
     */
    protected void setOnClick(int... ids) {
        for (int id : ids) {
            // Each id must be in the current layout, otherwise v is null and setOnClickListener
            // throws.
            View v = (View) findViewById(id);
            v.setOnClickListener(this);
        }
    }

    /**
     * 点击事件统一监听实现
     */
    protected void setOnClick(View... views) {
        for (View v : views) {
            // Both overloads route clicks to this activity's onClick, which subclasses override to
            // act on the clicked view.
            v.setOnClickListener(this);
        }
    }


    /**
     * 透明状态栏
     *
     * @param on
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // OR sets only the translucent-status bit; AND with its complement clears only that bit,
        // so other window flags stay as they are.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 关闭当前页面
     *
     * @param v
     */
    public void onFinish(View v) {

        // The View parameter gives this method the signature a layout's onClick attribute can
        // name.
        finish();
    }

    /**
     * 提示网络连接失败
     *
     * @param message
     * @param mActivity
     */
    public void printNetLog(String message, Activity mActivity) {
        // Shows the conn_fail string as a short notice on mActivity.
        CommonMethod.makeNoticeShort(mActivity, new StringBuffer().append(getString(R.string.conn_fail)).toString(), false);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 隐藏输入法
     */
    protected void hideSoftKeyboard() {
        // Acts only when the window's soft input mode is not SOFT_INPUT_STATE_HIDDEN and some view
        // has focus, whose window token identifies the keyboard to hide.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示输入法
     */
    public void showSoftKeyboard(EditText editText) {
        // Same guards as hideSoftKeyboard; the request passes flag 0.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMethodManager.showSoftInput(editText, 0);
            }
        }
    }

    /**
     * 获取当前有效的广播接收者
     */

    public BroadcastReceiver getReceiver() {
        // A single slot: setReceiver replaces the stored receiver without unregistering the
        // previous one.
        return receiver;
    }

    public void setReceiver(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * 移除某一个广播接收者
     */
    public void unRegisterReceiver() {
        if (receiver != null) {
            // Unregisters through the local manager, so the receiver must have been registered
            // with registerLocal.
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * @param disposable 解绑rxJAVA
     */
    public void addDisposable(Disposable disposable) {
        // Everything added here is disposed together in onDestroy.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑广播
        unRegisterReceiver();

        if (transferee != null) {
            transferee.destroy();
        }

        if (!compositeDisposable.isDisposed()) {
            // After this, RxJava's CompositeDisposable disposes any newly added disposable at
            // once.
            compositeDisposable.dispose();
        }
    }


    public void registerLocal(BroadcastReceiver receiver, IntentFilter intentFilter) {
        // The receiver is not stored; see setReceiver for release in onDestroy.
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    public void closeDialog() {
        if (customProgress != null) {
            customProgress.closeDialog();
            // Clearing the field makes the next createCustomDialog build a new CustomProgress.
            customProgress = null;
        }
    }

    public void createCustomDialog() {
        if (customProgress == null) {
            customProgress = new CustomProgress(this);
        }
        // isFinishing keeps the dialog off a closing activity, and the isShowing check keeps
        // repeated calls from showing it twice.
        if (!isFinishing() && !customProgress.isShowing()) {
            customProgress.show(this, null, false);
        }
    }

    public void setNavigationInfo(Activity mActivity, boolean isTitle) {
        // AppsUtils.isClientTypePerson picks the style: true gives the red arrow and
        // scaffold_primary text, false the navbar back icon and color_333333. mActivity's layout
        // must contain TextViews tv_back and tv_title, plus tv_right_title when isTitle is true.
        Drawable drawable = getResources().getDrawable(AppsUtils.isClientTypePerson() ? R.drawable.nav_left_arrows_red : R.drawable.scaffold_ic_navbar_back);
        drawable.setTint(ContextCompat.getColor(mActivity, AppsUtils.isClientTypePerson() ? R.color.scaffold_primary : R.color.color_333333));
        ((TextView) mActivity.findViewById(R.id.tv_back)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        ((TextView) mActivity.findViewById(R.id.tv_back)).setTextColor(ContextCompat.getColor(mActivity, AppsUtils.isClientTypePerson() ? R.color.scaffold_primary : R.color.color_333333));
        ((TextView) mActivity.findViewById(R.id.tv_back)).setCompoundDrawablePadding(10);
        ((TextView) mActivity.findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(mActivity, AppsUtils.isClientTypePerson() ? R.color.color_000000 : R.color.color_333333));
        if (isTitle) {
            ((TextView) mActivity.findViewById(R.id.tv_right_title)).setTextColor(ContextCompat.getColor(mActivity, AppsUtils.isClientTypePerson() ? R.color.color_000000 : R.color.color_333333));
        }
        // Requires tv_back's parent to be a RelativeLayout; both branches pick color_ffffff, so
        // the bar is white for both client types.
        RelativeLayout relativeLayout = ((RelativeLayout) (((TextView) mActivity.findViewById(R.id.tv_back)).getParent()));
        relativeLayout.setBackground(ContextCompat.getDrawable(mActivity, AppsUtils.isClientTypePerson() ? R.color.color_ffffff : R.color.color_ffffff));

    }

    /**
     * 设置标题和右侧标题，找不到新控件时使用旧控件
     *
     * @param titResID
     * @param rightTitResID
     */
    public void setTextTitleAndRight(int titResID, int rightTitResID) {
        // Newer ids tv_title and tv_right_title are tried first; layouts without them fall back to
        // the title and right_title ids.
        if (findViewById(R.id.tv_title) != null) {
            TextView title = (TextView) findViewById(R.id.tv_title);
            title.setText(getString(titResID));
        } else {
            setTextTitleOld(titResID);
        }

        if (findViewById(R.id.tv_right_title) != null) {
            TextView right_title = (TextView) findViewById(R.id.tv_right_title);
            right_title.setText(getString(rightTitResID));
        } else {
            setRightTitleOld(rightTitResID);
        }
    }

    /**
     * 设置标题和右侧标题
     *
     * @param title_1
     * @param title_2
     */
    public void setTextTitleAndRight(String title_1, String title_2) {
        // setTitle skips null views, non-TextViews and empty strings, so a missing id or empty
        // text changes nothing.
        setTitle(findViewById(R.id.tv_title), title_1);
        setTitle(findViewById(R.id.tv_right_title), title_2);
    }

    public void setTextTitle(int titleResID) {
        if (findViewById(R.id.tv_title) != null) {
            TextView title = (TextView) findViewById(R.id.tv_title);
            title.setText(titleResID);
        } else {
            setTextTitleOld(titleResID);
        }
    }

    public void setTextTitleOld(int titleResID) {
        setTitle(findViewById(R.id.title), getString(titleResID));
    }

    public void setTextTitleOld(String title) {
        setTitle(findViewById(R.id.title), title);

    }

    public void setRightTitleOld(int titleResID) {
        if (findViewById(R.id.right_title) != null) {
            TextView right_title = (TextView) findViewById(R.id.right_title);
            right_title.setText(titleResID);
            // On the old layout the right title gets its text but is hidden, so it never shows
            // through this path.
            right_title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(right_title, View.GONE);
        }
    }

    public void setTextTitle(String title) {
        if (findViewById(R.id.tv_title) != null) {
            setTitle(findViewById(R.id.tv_title), title);
        } else {
            setTextTitleOld(title);
        }
    }

    public void setTitle(View view, String title) {
        if (view instanceof TextView) {
            // Null or empty text leaves the current title in place.
            if (TextUtils.isEmpty(title)) return;
            ((TextView) view).setText(title);
        }
    }


    public View loadMoreDataView() {
        // Inflated without a parent and returned hidden; the caller attaches it and shows it while
        // more data loads.
        View loading = getLayoutInflater().inflate(R.layout.foot_loading_dialog, null);
        loading.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loading, View.GONE);
        return loading;
    }


    /**
     * 背景变灰
     */

    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Sets opacity for the whole window, for example 0.5f draws it half transparent and 1f
        // restores it.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    public String getUid(Activity activity) {
        String name = "uid";
        String  sp_name =  "jlongg";
        // Reads "uid" from the preference file "jlongg"; with no stored value the empty default
        // comes back as "".
        return SPUtils.get(activity, name, "", sp_name).toString();
    }

    @Override
    public void onClick(View v) {
        // The base only reports the click to VdsAgent; subclass overrides handle the click itself.
        VdsAgent.onClick(this, v);
    }
}
