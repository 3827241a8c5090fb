/*
 * Base for starting an activity and getting its result as an Observable. Each convenience overload
 * builds or forwards an Intent and ends in the abstract three-argument method that subclasses
 * implement. The overloads differ only in where the Intent comes from: an ARouter Postcard, a
 * target class or a ready Intent.
 */
package com.dortario.util.sfr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;

import io.reactivex.Observable;

public abstract class StartActivityForResultProxy {

    public Observable<ActivityResult> startActivityForResult(
            final Context context, final Postcard intent, final int requestCode) {
        // completion fills in the Postcard's route data, including the destination class read on
        // the next lines.
        LogisticsCenter.completion(intent);
        // The Postcard's extras are passed as the options bundle, not as Intent extras, because
        // the call below gets them in the options slot with a null intentBundle.
        Bundle options = intent.getExtras();
        return startActivityForResult(context, intent.getDestination(), requestCode, options, null);
    }

    public Observable<ActivityResult> startActivityForResult(
            final Context context, Class<?> clz, final int requestCode) {
        return startActivityForResult(context, clz, requestCode, null, null);
    }

    public Observable<ActivityResult> startActivityForResult(
            final Intent intent, final int requestCode) {
        return startActivityForResult(intent, requestCode, null);
    }

    public Observable<ActivityResult> startActivityForResult(
            final Context context, final Class<?> clz, final int requestCode, final Bundle intentBundle, final Bundle options) {
        Intent intent = new Intent(context, clz);

        // With a null intentBundle the Intent carries no extras.
        if (intentBundle != null) {
            intent.putExtras(intentBundle);
        }
        return startActivityForResult(intent, requestCode, options);
    }

    public abstract Observable<ActivityResult> startActivityForResult(Intent intent, int requestCode, Bundle bundle);
}
