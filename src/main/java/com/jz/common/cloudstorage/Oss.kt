/*
 * Starts uploading a file to key des under a named strategy and returns a task handle.
 */
package com.jz.common.cloudstorage

import java.io.File

interface Oss {

    fun push(strategy: String, des: String, payload: File, listener: CloudPushListener?): CloudPushTask

}
