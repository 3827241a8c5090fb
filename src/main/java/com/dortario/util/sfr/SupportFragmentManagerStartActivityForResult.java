/*
 * Starts an activity through a tagged DelegateSupportFragment in the given FragmentManager and
 * returns its result as an Observable. Each call finds or adds the delegate, waits until its
 * attached subject reports true, launches the Intent from the fragment, and detaches the fragment
 * after each result it emits. Only results whose request code matches pass, and the stream
 * completes after the first. Nothing is launched until the returned Observable is subscribed.
 */
package com.dortario.util.sfr;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class SupportFragmentManagerStartActivityForResult extends StartActivityForResultProxy {
    /**
     * Tag under which the delegate is added and later looked up, so later calls reuse it instead
     * of adding another.
     */
    private static final String DELEGATE_SUPPORT_FRAGMENT = "START_ACTIVITY_FOR_RESULT_DELEGATE_SUPPORT_FRAGMENT";

    private final FragmentManager mFm;

    public SupportFragmentManagerStartActivityForResult(FragmentManager fragmentManager) {
        mFm = fragmentManager;
    }

    /**
     * Same as the three-argument version with no options bundle.
     */
    @Override
    public Observable<ActivityResult> startActivityForResult(final Intent intent, final int requestCode) {
        return startActivityForResult(intent, requestCode, null);
    }

    @Override
    public Observable<ActivityResult> startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        // Final copies so the anonymous RxJava callbacks below can capture them.
        final Intent finalIntent = intent;
        final int finalRequestCode = requestCode;
        final Bundle finalBundle = bundle;
        DelegateSupportFragment delegateSupportFragment;
        Fragment fragment = mFm.findFragmentByTag(DELEGATE_SUPPORT_FRAGMENT);
        FragmentTransaction fragmentTransaction = mFm.beginTransaction();
        // A delegate left detached by an earlier result is attached again; if none is found under
        // the tag, a new one is added. The VdsAgent calls receive the result of attach or add.
        if (fragment instanceof DelegateSupportFragment) {
            delegateSupportFragment = (DelegateSupportFragment) fragment;
            if (delegateSupportFragment.isDetached()) {
                VdsAgent.onFragmentAttach(fragmentTransaction, delegateSupportFragment,
                        fragmentTransaction.attach(delegateSupportFragment));
            }
        } else {
            delegateSupportFragment = new DelegateSupportFragment();
            VdsAgent.onFragmentTransactionAdd(fragmentTransaction, delegateSupportFragment, DELEGATE_SUPPORT_FRAGMENT,
                    fragmentTransaction.add(delegateSupportFragment, DELEGATE_SUPPORT_FRAGMENT));
        }
        // commit is asynchronous, so the delegate may not be attached yet; the stream below waits
        // for onAttach instead of launching at once.
        fragmentTransaction.commit();
        final DelegateSupportFragment finalDelegateSupportFragment = delegateSupportFragment;
        // The behavior subject replays its latest value, so an already attached delegate lets this
        // through at once; take(1) ensures the Intent is launched only once per subscription.
        return delegateSupportFragment.mAttachedBehaviorSubject.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).take(1).flatMap(new Function<Boolean, ObservableSource<ActivityResult>>() {
            @Override
            public ObservableSource<ActivityResult> apply(Boolean aBoolean) throws Exception {
                // Launching from the delegate routes the result to its onActivityResult, which
                // pushes it into mResultPublishSubject.
                finalDelegateSupportFragment.startActivityForResult(finalIntent, finalRequestCode, finalBundle);
                return finalDelegateSupportFragment.mResultPublishSubject
                        .doAfterNext(new Consumer<ActivityResult>() {
                            @Override
                            public void accept(ActivityResult activityResult) throws Exception {
                                // After the result is passed downstream the delegate is detached,
                                // so the next call finds it detached and attaches it again.
                                FragmentTransaction fragmentTransaction = mFm.beginTransaction();
                                fragmentTransaction.detach(finalDelegateSupportFragment);
                                fragmentTransaction.commit();
                            }
                        });
            }
        }).filter(new Predicate<ActivityResult>() {
            @Override
            public boolean test(ActivityResult activityResult) throws Exception {
                // Results with another request code are dropped; for requestCode 100, only a
                // result with code 100 gets through.
                return activityResult.getRequestCode() == finalRequestCode;
            }
        }).take(1);
    }
}
