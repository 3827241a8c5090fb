/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.dortario.mvvm.unitinfo.event;

public class OnUnitLabelChangeEvent {
}
