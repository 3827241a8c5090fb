/*
 * A callback that receives a banner's link type and link key.
 */
package com.dortario.listener;

public interface BannerClickCallBackListener {
    void bannerCallBack(String link_type, String link_key);
}
