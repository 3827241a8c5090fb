/*
 * Entry point that wraps a FragmentManager in a SupportFragmentManagerStartActivityForResult. An
 * activity supplies its support manager and a fragment supplies its child manager, so the delegate
 * fragment lives inside the caller.
 */
package com.dortario.util.sfr;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class RxStartActivityForResult {

  //FragmentActivity
  public static StartActivityForResultProxy from(FragmentActivity activity) {
    return from(activity.getSupportFragmentManager());
  }

  //support Fragment
  public static StartActivityForResultProxy from(Fragment fragment) {
    return from(fragment.getChildFragmentManager());
  }

  //FragmentManager
  public static StartActivityForResultProxy from(FragmentManager fm) {
    return new SupportFragmentManagerStartActivityForResult(fm);
  }
}
