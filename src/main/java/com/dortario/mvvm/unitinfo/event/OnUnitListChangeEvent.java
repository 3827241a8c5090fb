package com.dortario.mvvm.unitinfo.event;

/**
 * describe：单位列表改变
 */
public class OnUnitListChangeEvent {
}
