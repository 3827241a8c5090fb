/*
 * Callbacks for adding or deleting an entity, and for clicking it at a position.
 */
package com.dortario.listener;

public interface SelectMemberCallBackListener {
    void addSingleObject(Object entity);
    void deleteSingleObject(Object entity);
    void clickItem(Object entity,int position);
}
