/*
 * Contract for anything that can present itself as option text via content().
 */
package com.torlanex.scaffold.keel.bean.optional;

/**
 * 某个类型变量可以派生出一些选项数据的父类
 */
public interface IOption {
    CharSequence content();
}
