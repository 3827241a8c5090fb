/*
 * Static wrappers that delegate to CommonUploadRepository to turn image paths into multipart parts
 * emitted by an Observable.
 */
package com.dortario.util;

import com.jz.common.repo.CommonUploadRepository;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class ObservableUtil {

    /**
     * 获取图片文件
     * @param imagePaths 图片路径
     * @param fileName 上传时的key
     */
    public static Observable<List<MultipartBody.Part>> getImagesFiles(List<String> imagePaths, String fileName) {
       return CommonUploadRepository.getImagesFiles(imagePaths,fileName);
    }

    /**
     * 获取图片文件，上传key为"file"
     * @param imagePaths 图片路径
     */
    public static Observable<List<MultipartBody.Part>> getImagesFiles(List<String> imagePaths) {
        // Uses "file" as the form key when the caller gives none.
        return getImagesFiles(imagePaths,"file");
    }


}
