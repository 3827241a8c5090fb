/*
 * Runtime annotation on an API interface type that lists the OkHttp interceptor classes to attach
 * to it.
 */
package com.jz.basic.network.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import okhttp3.Interceptor;

/**
 * 声明Api接口使用的拦截器，按声明顺序添加；拦截器需有无参构造
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface InterceptorDec {
    Class<? extends Interceptor>[] value();
}
