/*
 * Runtime annotation placed on an API interface type, carrying that API's base URL as a string.
 */
package com.jz.basic.network.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明Api接口的BaseUrl，由{@link com.jz.basic.network.ApiManager}在运行时读取
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseUrlDec {
    String value();
}
