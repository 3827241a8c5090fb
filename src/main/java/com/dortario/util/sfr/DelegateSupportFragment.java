/*
 * Support fragment that turns its lifecycle and activity results into RxJava streams. onAttach and
 * onDetach push true or false into a behavior subject that starts at false, so a new subscriber
 * sees the current attachment state at once. Each onActivityResult is republished as an
 * ActivityResult, and onDestroy completes both subjects. The other overrides only forward pause,
 * resume, hidden and visibility changes to VdsAgent.
 */
package com.dortario.util.sfr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class DelegateSupportFragment extends Fragment {

  public final PublishSubject<ActivityResult> mResultPublishSubject = PublishSubject.create();
  public final BehaviorSubject<Boolean> mAttachedBehaviorSubject = BehaviorSubject.createDefault(false);

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps the same subjects, and any subscribers waiting on them, across
    // configuration changes such as rotation.
    setRetainInstance(true);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    mAttachedBehaviorSubject.onNext(true);
  }

  @Override public void onDetach() {
    super.onDetach();
    mAttachedBehaviorSubject.onNext(false);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mResultPublishSubject.onNext(new ActivityResult(requestCode, resultCode, data));
  }

  @Override public void onDestroy() {
    super.onDestroy();
    mAttachedBehaviorSubject.onComplete();
    mResultPublishSubject.onComplete();
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    VdsAgent.onFragmentHiddenChanged(this, hidden);
  }

  @Override public void onPause() {
    super.onPause();
    VdsAgent.onFragmentPause(this);
  }

  @Override public void onResume() {
    super.onResume();
    VdsAgent.onFragmentResume(this);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
  }
}
