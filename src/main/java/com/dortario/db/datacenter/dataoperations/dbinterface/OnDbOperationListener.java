package com.dortario.db.datacenter.dataoperations.dbinterface;

/**
 * 数据库数据加载回调
 */
public interface OnDbOperationListener<T> {
    /**
     * 操作成功
     * @param data
     */
    void onDbOperationSuccess(T data);

    /**
     * 操作失败
     */
    void onDbOperationFailed();
}
