// Stand-in for Umeng Share 7.x (not served here): share settings; nothing is previewed here.
package com.umeng.socialize;

public class Config {

    private Config() {
    }

    public static void setMiniPreView() {
    }
}
