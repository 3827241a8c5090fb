/*
 * Builds multipart parts for upload by delegating to CommonUploadRepository, and treats any path
 * containing "/storage/" as a local file.
 */
package com.jz.sign.utils;

import com.jz.common.repo.CommonUploadRepository;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 图片普通处理
 */

public class ImageUtils {

    public static Observable<List<MultipartBody.Part>> getImagesFiles(List<String> imageFiles, String type) {
        return CommonUploadRepository.getImagesFiles(imageFiles, type);
    }

    public static boolean isSdCardImage(String path) {
        return path.contains("/storage/");
    }
}
