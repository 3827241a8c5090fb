/*
 * Fragment that receives runtime permission results and hands them to the PermissionHelper given
 * through setPermissionHelper; results that arrive before a helper is set are dropped. Its
 * lifecycle and visibility overrides call the superclass first and then report the change to
 * VdsAgent.
 */
package com.jz.basic.permission;

import android.app.Fragment;
import android.os.Bundle;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PermissionsFragment extends Fragment {

    private PermissionHelper permissionHelper;

    public PermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps this fragment and its helper reference across configuration
        // changes such as rotation.
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        notifyResult(requestCode, permissions, grantResults);
    }

    private void notifyResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void setPermissionHelper(PermissionHelper permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
