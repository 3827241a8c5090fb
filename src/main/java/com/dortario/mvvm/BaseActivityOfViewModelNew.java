/*
 * Base activity that builds its view binding and view model from the subclass's two generic type
 * arguments. It then routes the view model's loading, toast and error events to a dialog and to
 * notices. onCreate runs in a fixed order: inflate and set the content view, get the view model,
 * subscribe the base events, then call the five abstract hooks in the order they are declared.
 * Because of that order, subclasses can use both fields inside every hook. setOnClick sends clicks
 * from the given views to this activity's onClick.
 */
package com.dortario.mvvm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dortario.activity.BaseActivity;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.torlanex.library.base.BaseViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseActivityOfViewModelNew<VB extends ViewBinding, VM extends BaseViewModel>extends BaseActivity implements View.OnClickListener {
    protected VB mViewBinding ;
    protected VM mViewModel;
    protected int page =1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast works only when getClass() directly extends this class with concrete type
        // arguments. Otherwise the generic superclass is not this parameterized type. Index 0 is
        // the binding class.
        Class<VB> clazz = (Class<VB>) ((ParameterizedType)  getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Generated binding classes have a static inflate(LayoutInflater), so invoke is given
            // a null target.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            mViewBinding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(mViewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Index 1 is the view model class. A ViewModelProvider scoped to this activity returns the
        // same instance for the same owner.
        Class<VM> vmClazz = (Class<VM>) ((ParameterizedType)  getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        mViewModel= new ViewModelProvider(this).get(vmClazz);
        subscribeBaseEvent();
        initChildViewBind();
        initView();
        initData();
        setViewOnClick();
        subscribeObserver();
    }

    private void subscribeBaseEvent(){
        mViewModel.getLoadingEvent().observe(this,aBoolean -> {
            if (aBoolean){
                createCustomDialog();
            }else {
                closeDialog();
            }
        });
        mViewModel.getApiToast().observe(this,toast->{
            if (TextUtils.isEmpty(toast)){
                return;
            }
            CommonMethod.makeNoticeShort(this, toast, false);
        });
        mViewModel.getApiError().observe(this,error->{
            // Errors without a comma are ignored. Splitting with limit 2 keeps any later commas in
            // the second part, so "a,b,c" gives "a" and "b,c".
            if (error.contains(",")){
                String[] errs = error .split(",", 2);
                DataUtil.showErrOrMsg(this, errs[0], errs[1]);
            }
        });
    }

    protected abstract void initChildViewBind();
    protected abstract void initView();
    protected abstract void initData();
    protected abstract void setViewOnClick();
    protected abstract void subscribeObserver();
    protected void setOnClick(View... views) {
        for(View view : views) {
            view.setOnClickListener(this);
        }

    }
}
