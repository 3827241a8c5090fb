/*
 * A callback with one argument-free method for a banner click.
 */
package com.dortario.listener;

public interface BannerListener {
    void bannerClick();
}
