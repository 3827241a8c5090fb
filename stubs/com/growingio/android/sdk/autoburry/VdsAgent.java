// Stand-in for the GrowingIO 2.x autotrack SDK (not served here): the static VdsAgent hooks that
// the GrowingIO build plugin wrote into the app's code. Collection is off here, so every hook
// returns at once and changes nothing.
package com.growingio.android.sdk.autoburry;

public final class VdsAgent {

    private VdsAgent() {
    }

    /**
     * Empty, as is every hook here. The GrowingIO SDK's own hook logs the click for its autotrack
     * events, but this one logs nothing and leaves the view as it is.
     */
    public static void onClick(Object thisObj, Object view) {
    }

    public static void onClick(Object thisObj, Object dialog, int which) {
    }

    public static void lambdaOnClick(Object view) {
    }

    public static void onItemClick(Object thisObj, Object parent, Object view, int position, long id) {
    }

    public static void lambdaOnItemClick(Object parent, Object view, int position, long id) {
    }

    public static void lambdaOnChildClick(Object parent, Object view, int groupPosition, int childPosition, long id) {
    }

    public static void lambdaOnGroupClick(Object parent, Object view, int groupPosition, long id) {
    }

    public static void onCheckedChanged(Object thisObj, Object group, int checkedId) {
    }

    public static void onCheckedChanged(Object thisObj, Object button, boolean isChecked) {
    }

    public static void lambdaOnCheckedChangeRadioGroup(Object group, int checkedId) {
    }

    public static void onFocusChange(Object thisObj, Object view, boolean hasFocus) {
    }

    public static void onStopTrackingTouch(Object thisObj, Object seekBar) {
    }

    public static void onSetViewVisibility(Object view, int visibility) {
    }

    public static void loadUrl(Object webView, String url) {
    }

    public static void onBroadcastReceiver(Object receiver, Object context, Object intent) {
    }

    public static void onNewIntent(Object activity, Object intent) {
    }

    public static void onLocationChanged(Object thisObj, Object location) {
    }

    public static void onPendingIntentGetActivityShortBefore(Object context, int requestCode, Object intent, int flags) {
    }

    public static void onPendingIntentGetActivityShortAfter(Object context, int requestCode, Object intent, int flags,
                                                            Object pendingIntent) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void onFragmentAttach(Object transaction, Object fragment, Object result) {
    }

    public static void onFragmentShow(Object transaction, Object fragment, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, Object fragment, String tag, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, int containerViewId, Object fragment, String tag,
                                                Object result) {
    }

    public static void showDialog(Object dialog) {
    }

    public static void showDialogFragment(Object dialogFragment, Object fragmentManager, String tag) {
    }

    public static void showToast(Object toast) {
    }

    public static void showAtLocation(Object popupWindow, Object parent, int gravity, int x, int y) {
    }

    public static void showAsDropDown(Object popupWindow, Object anchor) {
    }

    public static void showAsDropDown(Object popupWindow, Object anchor, int xoff, int yoff) {
    }

    public static void showAsDropDown(Object popupWindow, Object anchor, int xoff, int yoff, int gravity) {
    }
}
