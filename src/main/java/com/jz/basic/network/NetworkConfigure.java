/*
 * Holds timeout lengths, in seconds, for reading, connecting and writing network requests.
 */
package com.jz.basic.network;

public interface NetworkConfigure {

    /**
     * 整个网络读取的超时时间
     */
    int READ_TIMEOUT_SECONDS = 30;

    /***
     * 建立网络的阶段
     */
    int CONNECT_TIMEOUT_SECONDS = 30;

    /***
     * 发送网络的阶段
     */
    int WRITE_TIMEOUT_SECONDS = 30;

}
