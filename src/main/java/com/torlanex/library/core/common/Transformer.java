package com.torlanex.library.core.common;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for requests: work on the io scheduler, results on the main thread.
 */
public class Transformer {

    public static <T> ObservableTransformer<T, T> schedulersMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
