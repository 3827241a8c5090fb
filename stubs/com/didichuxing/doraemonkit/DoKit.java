// Stand-in for DoKit (io.github.didi.dokit:dokitx; its POM needs artifacts not served here): the
// debug panel is not installed, DoKit.Builder(app).disableUpload().build() does nothing.
package com.didichuxing.doraemonkit;

import android.app.Application;

public final class DoKit {

    private DoKit() {
    }

    public static class Builder {

        public Builder(Application app) {
        }

        public Builder disableUpload() {
            return this;
        }

        public void build() {
        }
    }
}
