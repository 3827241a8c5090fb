/*
 * Runs one blocking POST per subscription and turns the response text into a typed value or an
 * error on an RxJava Observable. commonRequest picks a parsing scheme by the URL's host prefix.
 * One group is judged by BaseNetBean's errmsg and a wrapper's state, the other by msg equalling
 * "success". respListType and elemTpe choose the list or single wrapper and its element class, and
 * failures arrive as ParseException with URL, code and message.
 */
package com.dortario.mvp.model;

import android.text.TextUtils;

import com.dortario.common.BaseNetBean;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.resolve.CommonJson;
import com.dortario.common.resolve.CommonListJson;
import com.dortario.common.resolve.CommonNewJson;
import com.dortario.common.resolve.CommonNewListJson;
import com.dortario.mvp.base.ParseException;
import com.dortario.util.SingsHttpUtils;
import com.jz.common.di.GsonPointKt;
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpRequest {
    /**
     * T is chosen by the caller, not checked: the casts below are unchecked, so a T that does not
     * match the wrapper's values or result fails only where the subscriber uses it.
     */
    public static <T> Observable<T> commonRequest(String httpUrl, Class<?> elemTpe, boolean respListType, RequestParams params) {
        Observable<T> listObservable = Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                try {
                    // sendSync blocks, which is acceptable only because subscribeOn below runs
                    // this body on an IO thread.
                    String result = SingsHttpUtils.getHttp().sendSync(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST,
                            httpUrl, params).readString();
                    // A null or empty body fails with a ParseException holding only the URL; the
                    // return skips parsing but the finally block still runs.
                    if (TextUtils.isEmpty(result)) {
                        emitter.onError(new ParseException(httpUrl, null, null));
                        return;
                    }
                    // Prefixes are matched with contains, so any URL embedding one takes this
                    // branch, and a URL in neither group emits nothing and just completes.
                    if (httpUrl.contains("https://api.jobsite.example/") || httpUrl.contains("https://api.backend.example/")
                            || httpUrl.contains("https://api.example/") || httpUrl.contains("https://api.recruitapp.example/")) {
                        BaseNetBean baseNetBean = GsonPointKt.getGson().fromJson(result, BaseNetBean.class);
                        // A non-empty errmsg fails the call before unwrapping, except for one
                        // endpoint matched by exact equality, where the state check alone decides;
                        // that endpoint with an errmsg and state 1 still emits its values.
                        if (baseNetBean != null && !TextUtils.isEmpty(baseNetBean.getErrmsg()) && !"https://api.jobsite.example/jlforemanwork/tocontactbysnapshot".equals(httpUrl)) {
                            emitter.onError(new ParseException(httpUrl, baseNetBean.getErrno() + "", baseNetBean.getErrmsg()));
                        } else {
                            if (respListType) {
                                CommonListJson commonJson = CommonListJson.fromJson(result, elemTpe);
                                // State 0 means failure and every other value success, so 1 and -1
                                // both emit.
                                if (commonJson.getState() != 0) {
                                    emitter.onNext((T) commonJson.getValues());
                                } else {
                                    emitter.onError(new ParseException(httpUrl, commonJson.getErrno() + "", commonJson.getErrmsg()));
                                }
                            } else {
                                CommonJson commonJson = CommonJson.fromJson(result, elemTpe);
                                if (commonJson.getState() != 0) {
                                    emitter.onNext((T) commonJson.getValues());
                                } else {
                                    emitter.onError(new ParseException(httpUrl, commonJson.getErrno() + "", commonJson.getErrmsg()));
                                }
                            }
                        }
                    } else if (httpUrl.contains("https://napi.jobsite.example/") || httpUrl.contains("https://mapi.workapp.example/")
                            || httpUrl.contains("https://napi.service.example/") || httpUrl.contains("https://napi.recruitapp.example/")
                            || httpUrl.contains("https://mapi.example/")) {
                        BaseNetNewBean baseNetNewBean = GsonPointKt.getGson().fromJson(result,
                                BaseNetNewBean.class);
                        // A null BaseNetNewBean falls through to the wrapper parse, where msg is
                        // checked again.
                        if (baseNetNewBean != null && !baseNetNewBean.getMsg().equals("success")) {
                            emitter.onError(new ParseException(httpUrl, baseNetNewBean.getCode() + "", baseNetNewBean.getMsg()));
                        } else {
                            if (respListType) {

                                CommonNewListJson listJson = CommonNewListJson.fromJson(result, elemTpe);
                                String msg = listJson.getMsg();
                                if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                                    emitter.onNext((T) listJson.getResult());
                                } else {
                                    emitter.onError(new ParseException(httpUrl, listJson.getCode() + "", listJson.getMsg()));
                                }
                            } else {
                                CommonNewJson commonNewJson = CommonNewJson.fromJson(result, elemTpe);
                                String msg = commonNewJson.getMsg();
                                if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                                    emitter.onNext((T) commonNewJson.getResult());
                                } else {
                                    emitter.onError(new ParseException(httpUrl, commonNewJson.getCode() + "", commonNewJson.getMsg()));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from sending, reading or parsing go to onError as they are, not
                    // wrapped in ParseException.
                    e.printStackTrace();
                    emitter.onError(e);
                } finally {
                    // The create emitter ignores onComplete after onError, so this ends the stream
                    // only after an emitted item or when no branch matched.
                    emitter.onComplete();
                }
            }
        });
        // observeOn with delayError true delivers on the main thread and lets an error wait until
        // items already queued have been delivered.
        return listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }
}
