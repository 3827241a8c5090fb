/*
 * Base screen that inflates its ViewBinding by reflection on its own generic superclass and sets
 * it as the content view. It then creates and attaches the presenter, and runs initDataAndEvents
 * only when the presenter reports it is attached. On destroy, an attached presenter is detached
 * and dropped. Helpers send clicks on views or ids to this screen's own onClick, make a view act
 * as back navigation, and read the system status bar height.
 */
package com.dortario.mvp.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<P extends AbstractPresenter, VB extends ViewBinding> extends com.dortario.activity.BaseActivity implements View.OnClickListener {
    protected P mPresenter;
    protected VB viewBinding;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract boolean useViewBinding();

    protected abstract void initDataAndEvents();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The runtime class must directly extend this class with concrete type arguments, because
        // index 1 is read as VB; for example, a subclass declared as BaseActivity<FooPresenter,
        // FooBinding> yields FooBinding.
        ParameterizedType type = (ParameterizedType) (getClass().getGenericSuperclass());
        Class<VB> viewBindingClass = (Class<VB>) type.getActualTypeArguments()[1];
        try {
            // Generated binding classes have a static inflate(LayoutInflater), so it is invoked
            // with a null receiver; any reflection failure is rethrown unchecked, so the screen
            // cannot start without a binding.
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }

        // The binding is set before the presenter exists, so initDataAndEvents can already use
        // viewBinding.
        mPresenter = createPresenter();
        // createPresenter must not return null; a null aborts onCreate with an exception that
        // names the concrete class.
        if (null == mPresenter)
            throw new NullPointerException(getClass().getSimpleName() + "未创建Presenter,无法交互");
        mPresenter.attachView(this);
        if (mPresenter.isAttachedView())
            initDataAndEvents();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only an attached presenter is detached and cleared; otherwise the reference is left as
        // is.
        if (null != mPresenter && mPresenter.isAttachedView()) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * Each id must resolve in the current content view, because the lookup result is used
     * directly; all these views share this screen's onClick, which has to tell them apart by id.
     */
    protected void setOnClick(@IdRes int ...ids){
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    protected void setOnClick(View ...views){
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * A tap behaves like the system back key; the agent call records the click first.
     */
    protected void setToBack(View view){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }

    protected void setToBack(@IdRes int id){
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }

    /**
     * Acts only on API level 19 and below: it makes the status bar translucent, lays a coloured
     * view of the bar's height over the decor view, and lets the first content child fit system
     * windows so its content is padded below the bar.
     */
    private void setColor(Activity activity,int color) {
        // 旧版本Android 4.4版本，通过状态栏叠加view的方式
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // 设置透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 状态栏叠加view
            View view = createStatusView(activity, color);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(view);
            // 传根布局时调用
            ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) parent.getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    private View createStatusView(Activity activity, int color) {
        // The height comes from the platform dimen status_bar_height, and the view spans the full
        // width.
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(identifier);
        View statusView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(color);
        return statusView;
    }

    /**
     * Returns 0 when the platform resource is not found (identifier 0); otherwise it returns its
     * pixel size.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
