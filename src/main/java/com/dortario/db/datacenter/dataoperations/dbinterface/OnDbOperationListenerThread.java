package com.dortario.db.datacenter.dataoperations.dbinterface;

/**
 * Adds a callback run on a worker thread, alongside the success and failure callbacks.
 */
public interface OnDbOperationListenerThread<T> {
    /**
     * 操作在子线程
     *
     * @param data
     */
    void onDbOperationInThread(T data);

    /**
     * 操作成功
     *
     * @param data
     */
    void onDbOperationSuccess(T data);

    /**
     * 操作失败
     */
    void onDbOperationFailed();
}
