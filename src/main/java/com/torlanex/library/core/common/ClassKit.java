/*
 * Finds the ViewBinding or ViewModel class that a screen names as a generic type argument of its
 * superclass, then builds it by reflection: bindings through their static inflate(LayoutInflater)
 * method, view models through a ViewModelProvider scoped to the given activity or fragment. Each
 * lookup reads the type arguments of the direct superclass. getViewBinding and getViewModel also
 * read those of one intermediate generic parent, stepping past a superclass whose name contains
 * "Hilt", and take the first argument of the wanted kind. getHost separately reads the value of a
 * field marked with BaseUrl.
 */
package com.torlanex.library.core.common;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.http.BaseUrl;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassKit {
    /**
     * Precondition: the activity's direct superclass must be parameterized, or the cast below
     * throws ClassCastException, which this catch does not cover. Returns null, after logging,
     * when inflate is missing or its call fails.
     */
    public static  <VB extends ViewBinding> VB getViewBinding(FragmentActivity activity) {
        VB vb;
        Class<VB> entityClass = null;
        Method method;
        try {
            List<Type> types = new ArrayList<>();
            //获取当前对象的泛型
            ParameterizedType parameterizedType = (ParameterizedType) activity.getClass().getGenericSuperclass();
            //获取当前传入对象的所有泛型
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            //获取父类
            Class<?> base = activity.getClass().getSuperclass();
            // A superclass whose name contains "Hilt" is taken as a generated wrapper, so the
            // lookup steps one level further up; for MyActivity extends Hilt_MyActivity extends
            // AppBase, base is Hilt_MyActivity and baseKitActivity becomes AppBase's superclass.
            boolean isHilt = base != null && base.getName().contains("Hilt") && base.getSuperclass() != null;
            Class<?> baseKitActivity = base == null ? null : isHilt ? base.getSuperclass().getSuperclass() : base.getSuperclass();
            // Parent arguments are gathered only when the class two levels up, after any Hilt
            // step, is not BaseActivity; for MyActivity extends AppBase<VB> where AppBase extends
            // BaseActivity, that class is BaseActivity, so only MyActivity's own arguments are
            // used.
            if (baseKitActivity != null && !baseKitActivity.getName().equals(BaseActivity.class.getName())) {
                //如果有继承父类，获取父类的泛型
                ParameterizedType p = isHilt ? (ParameterizedType) base.getSuperclass().getGenericSuperclass() : (ParameterizedType) base.getGenericSuperclass();
                if (p != null) {
                    // Parent arguments go into the list first, so when both levels name a
                    // ViewBinding class, the loop below picks the parent's.
                    types.addAll(Arrays.asList(p.getActualTypeArguments()));
                }
            }
            //整合Type
            types.addAll(Arrays.asList(actualTypeArguments));
            //获取需要创建的对象的class
            for (Type type : types) {
                // Unresolved type variables (of an intermediate generic parent) are skipped, which
                // keeps the Class cast below from throwing.
                if (!(type instanceof Class)) {
                    continue;
                }
                // The first argument assignable to ViewBinding is chosen; if none is, entityClass
                // stays null and the inflate lookup throws NullPointerException, which the catch
                // does not cover.
                if ((ViewBinding.class).isAssignableFrom((Class<?>) type)) {
                    entityClass = (Class<VB>) type;
                    break;
                }
            }
            // The receiver given to invoke is ignored when the method is static, so passing the
            // Class object here calls the binding's static inflate.
            method = entityClass.getDeclaredMethod("inflate", LayoutInflater.class);
            Object invoke = method.invoke(entityClass, activity.getLayoutInflater());
            vb = (VB) invoke;
            return vb;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LUtils.e("ViewBinding generate failed. e: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Unlike getViewBinding(Fragment), this takes no Hilt step and skips no non-Class arguments,
     * so a type variable or parameterized argument ahead of the binding makes the Class cast throw
     * ClassCastException. Returns null when inflate is missing or its call fails.
     */
    public static  <VM extends ViewBinding> VM getViewBindingNew(Fragment fragment) {
        Class<VM> entityClass = null;
        try {
            List<Type> types = new ArrayList<>();

            //获取当前对象的泛型
            ParameterizedType parameterizedType = (ParameterizedType) fragment.getClass().getGenericSuperclass();

            //获取当前传入对象的所有泛型
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();

            Class<?> baseKitFragment = fragment.getClass();
            //如果有继承父类，获取父类的泛型
            if (!baseKitFragment.getName().equals(Fragment.class.getName())) {
                ParameterizedType p = (ParameterizedType) baseKitFragment.getGenericSuperclass();
                types.addAll(Arrays.asList(p.getActualTypeArguments()));
            }

            //整合Type
            types.addAll(Arrays.asList(actualTypeArguments));

            //获取需要创建的对象的class
            for (Type type : types) {
                if ((ViewBinding.class).isAssignableFrom((Class<?>) type)) {
                    entityClass = (Class<VM>) type;
                    break;
                }
            }

            Method method = entityClass.getDeclaredMethod("inflate", LayoutInflater.class);
            Object invoke = method.invoke(entityClass, fragment.getLayoutInflater());
            return (VM) invoke;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * Same search as the activity overload, except that parent arguments are skipped when the
     * class two levels up is BaseFragment or Fragment itself. The binding is inflated with the
     * fragment's LayoutInflater, and the method returns null when inflate is missing or its call
     * fails.
     */
    public static  <VB extends ViewBinding> VB getViewBinding(Fragment fragment) {
        VB vb;
        Class<VB> entityClass = null;
        try {
            List<Type> types = new ArrayList<>();

            //获取当前对象的泛型
            ParameterizedType parameterizedType = (ParameterizedType) fragment.getClass().getGenericSuperclass();

            //获取当前传入对象的所有泛型
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();

            //获取父类
            Class<?> base = fragment.getClass().getSuperclass();

            boolean isHilt = base != null && base.getName().contains("Hilt") && base.getSuperclass() != null;
            Class<?> baseKitActivity = base == null ? null : isHilt ? base.getSuperclass().getSuperclass() : base.getSuperclass();
            if (baseKitActivity != null && !baseKitActivity.getName().equals(BaseFragment.class.getName()) && !baseKitActivity.getName().equals(Fragment.class.getName())) {
                ParameterizedType p = isHilt ? (ParameterizedType) base.getSuperclass().getGenericSuperclass() : (ParameterizedType) base.getGenericSuperclass();
                if (p != null) {
                    types.addAll(Arrays.asList(p.getActualTypeArguments()));
                }
            }

            //整合Type
            types.addAll(Arrays.asList(actualTypeArguments));

            //获取需要创建的对象的class
            for (Type type : types) {
                if (!(type instanceof Class)) {
                    continue;
                }
                if ((ViewBinding.class).isAssignableFrom((Class<?>) type)) {
                    entityClass = (Class<VB>) type;
                    break;
                }
            }

            Method method = entityClass.getDeclaredMethod("inflate", LayoutInflater.class);
            Object invoke = method.invoke(entityClass, fragment.getLayoutInflater());
            vb = (VB) invoke;
            return vb;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Uses the same type search as getViewBinding(FragmentActivity) but matches ViewModel. A
     * ViewModelProvider scoped to the activity returns the instance already held in its
     * ViewModelStore for that class and creates one only on the first request, so repeated calls
     * share one view model.
     */
    public static  <VM extends ViewModel> VM getViewModel(FragmentActivity activity) {
        Class<VM> entityClass = null;
        List<Type> types = new ArrayList<>();

        //获取当前对象的泛型
        ParameterizedType parameterizedType = (ParameterizedType) activity.getClass().getGenericSuperclass();

        //获取当前传入对象的所有泛型
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();

        //获取父类
        Class<?> base = activity.getClass().getSuperclass();
        boolean isHilt = base != null && base.getName().contains("Hilt") && base.getSuperclass() != null;
        Class<?> baseKitActivity = base == null ? null : isHilt ? base.getSuperclass().getSuperclass() : base.getSuperclass();
        //如果有继承父类，获取父类的泛型
        if (baseKitActivity != null && !baseKitActivity.getName().equals(BaseActivity.class.getName())) {
            ParameterizedType p = isHilt ? (ParameterizedType) base.getSuperclass().getGenericSuperclass() : (ParameterizedType) base.getGenericSuperclass();
            if (p != null) {
                types.addAll(Arrays.asList(p.getActualTypeArguments()));
            }
        }

        //整合Type
        types.addAll(Arrays.asList(actualTypeArguments));

        //获取需要创建的对象的class
        for (Type type : types) {
            if (!(type instanceof Class)) {
                continue;
            }
            if ((ViewModel.class).isAssignableFrom((Class<?>) type)) {
                entityClass = (Class<VM>) type;
                break;
            }
        }
        return new ViewModelProvider(activity).get(entityClass);
    }


    /**
     * Scoped to the fragment's own ViewModelStore, so the result is a different instance from the
     * one the activity overload returns for the same class.
     */
    public static  <VM extends ViewModel> VM getViewModel(Fragment fragment) {
        Class<VM> entityClass = null;
        List<Type> types = new ArrayList<>();

        //获取当前对象的泛型
        ParameterizedType parameterizedType = (ParameterizedType) fragment.getClass().getGenericSuperclass();

        //获取当前传入对象的所有泛型
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();

        //获取父类
        Class<?> base = fragment.getClass().getSuperclass();
        boolean isHilt = base != null && base.getName().contains("Hilt") && base.getSuperclass() != null;
        Class<?> baseKitActivity = base == null ? null : isHilt ? base.getSuperclass().getSuperclass() : base.getSuperclass();
        //如果有继承父类，获取父类的泛型

        if (baseKitActivity != null && !baseKitActivity.getName().equals(BaseFragment.class.getName()) && !baseKitActivity.getName().equals(Fragment.class.getName())) {
            ParameterizedType p = isHilt ? (ParameterizedType) base.getSuperclass().getGenericSuperclass() : (ParameterizedType) base.getGenericSuperclass();
            if (p != null) {
                types.addAll(Arrays.asList(p.getActualTypeArguments()));
            }
        }
        //整合Type
        types.addAll(Arrays.asList(actualTypeArguments));

        //获取需要创建的对象的class
        for (Type type : types) {
            if (!(type instanceof Class)) {
                continue;
            }
            if ((ViewModel.class).isAssignableFrom((Class<?>) type)) {
                entityClass = (Class<VM>) type;
                break;
            }
        }
        return new ViewModelProvider(fragment).get(entityClass);
    }

    /**
     * Returns the empty string when the class cannot be loaded, when no field carries BaseUrl, or
     * when the read throws IllegalAccessException.
     */
    public static String getHost(String entityClassName){
        String host="";
        try {
            Class<?> kaLDBClass = Class.forName(entityClassName);
            Field[] fields = kaLDBClass.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // isAnnotationPresent sees BaseUrl only if that annotation is retained at runtime,
                // and the first annotated field ends the scan.
                if (field.isAnnotationPresent(BaseUrl.class)) {
                    BaseUrl baseUrl = field.getAnnotation(BaseUrl.class);
                    if (null!=baseUrl){
                        // field.get ignores its argument for a static field, so this reads the
                        // static field's value.
                        String urls = (String) field.get(String.class);
                        host=urls;
                    }
                    break;
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return host;
    }

}
