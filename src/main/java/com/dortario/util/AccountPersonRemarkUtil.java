/*
 * Builds the request parameters for attaching images to a person's remark and posts the remark to
 * the server. FileUpData runs on a worker thread, filters the image items down to local SD-card
 * image paths, passes them to RequestParamsToken.compressImageAndUpLoad, and then reports through
 * UpLoadListener with code 1 if there were such images and 2 otherwise. setUserRemark merges the
 * already-remote image paths into the caller's list, serializes them to JSON and sends them with
 * the person's head picture, name and uid. Its result is reported as the server's JgjAddrList
 * through the same listener.
 */
package com.dortario.util;

import android.app.Activity;
import android.text.TextUtils;

import com.dortario.common.ImageItem;
import com.dortario.common.JgjAddrList;
import com.dortario.util.request.CommonHttpRequest;
import com.jz.common.di.GsonPointKt;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class AccountPersonRemarkUtil {

    /**
     * All work, including the listener callback, happens on a new background thread, so the
     * listener must not touch views directly.
     */
    public static void FileUpData(final Activity mActivity, final List<ImageItem> imageItems, final List<String> selectPath, final UpLoadListener upLoadListener) {
        new Thread(new Runnable() {//图片压缩，上传
            @Override
            public void run() {
                final RequestParams requestParams = RequestParamsToken.getExpandRequestParams(mActivity);
                // selectPath is only checked for emptiness; the paths actually processed come from
                // imageItems, so a null or empty selectPath skips processing even when imageItems
                // holds local images.
                if (selectPath != null && selectPath.size() > 0) {
                    List<String> compressImaths = new ArrayList<>();
                    for (int i = 0; i < imageItems.size(); i++) {
                        // Only items with a non-empty path that ImageUtil.isSdCardImage accepts
                        // are kept; items pointing to already-remote images are left out of this
                        // list.
                        if (!TextUtils.isEmpty(imageItems.get(i).imagePath) && ImageUtil.isSdCardImage(((ImageItem) imageItems.get(i)).imagePath)) {
                            compressImaths.add(imageItems.get(i).imagePath);
                        }

                    }
                    // Code 1 tells the listener that local images were passed into requestParams,
                    // and code 2 that the params carry no new images.
                    if (compressImaths.size() > 0) {
                        RequestParamsToken.compressImageAndUpLoad(requestParams, compressImaths, mActivity);
                        if (upLoadListener != null) {
                            upLoadListener.success(requestParams, 1);
                        }
                    } else {
                        if (upLoadListener != null) {
                            upLoadListener.success(requestParams, 2);
                        }
                    }
                } else {
                    if (upLoadListener != null) {
                        upLoadListener.success(requestParams, 2);
                    }
                }

            }
        }).start();
    }

    /**
     * Paths in userRemarks that are not SD-card images are appended to the caller's imgs list,
     * which is mutated in place before being sent.
     */
    public static void setUserRemark(final Activity activity, final JgjAddrList jgjAddrList, List<String> userRemarks, List<String> imgs, final UpLoadListener upLoadListener, boolean b) {
        for (String path :  userRemarks) {
            if (!ImageUtil.isSdCardImage(path)){
                imgs.add(path);
            }
        }

        final RequestParams requestParams = RequestParamsToken.getExpandRequestParams(activity);
        // The combined image list is sent as one JSON array string under comment_img.
        requestParams.addBodyParameter("comment_img", GsonPointKt.getGson().toJson(imgs));
        // Empty or null head picture and name are sent as empty strings rather than left out.
        requestParams.addBodyParameter("comment_headpic", !TextUtils.isEmpty(jgjAddrList.getHead_pic()) ? jgjAddrList.getHead_pic() : "");
        requestParams.addBodyParameter("comment_name", !TextUtils.isEmpty(jgjAddrList.getReal_name()) ? jgjAddrList.getReal_name() : "");
        requestParams.addBodyParameter("uid", jgjAddrList.getUid());
        CommonHttpRequest.commonRequest(activity, "https://api.example/user/set-user-remark", JgjAddrList.class, CommonHttpRequest.OBJECT, requestParams, false,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        if (upLoadListener != null){
                            // The server response is cast to JgjAddrList, and its uid is
                            // overwritten with the uid of the person passed in before being handed
                            // on with code 2.
                            JgjAddrList jgjAddrList1  = (JgjAddrList) object;
                            jgjAddrList1.setUid(jgjAddrList.getUid());
                            upLoadListener.success(jgjAddrList1, 2);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (upLoadListener != null){
                            upLoadListener.fail();
                        }

                    }
                });
    }

    /**
     * Callback shared by both methods; the int argument carries 1 or 2 as set by the callers
     * above.
     */
    public interface UpLoadListener {
        void success(Object object, int pos);
        void fail();
    }
}
