/*
 * Forwards each lifecycle step of the activity to the map view, and shows whether the shared track
 * service from GdTrackUtil is running. The state is read again on every resume. The only action,
 * the top button, stops the service and switches the screen to the stopped look. The gather and
 * upload controls are disabled at creation, and nothing here enables them again, so they only
 * display state.
 */
package com.jz.sign.utils.gd;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.signimpl.databinding.SignInActivityTrackServiceBinding;

/**
 * Opened from the notification of the running track service: shows the map and the state of
 * the service, and stops it on request.
 */
public class TrackServiceActivity extends AppCompatActivity {

    private SignInActivityTrackServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignInActivityTrackServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The map view has to get the saved bundle here, matching the state it writes in
        // onSaveInstanceState.
        binding.activityTrackServiceMap.onCreate(savedInstanceState);
        binding.activityTrackServiceStartTrack.setOnClickListener(v -> {
            // Reports the click to the analytics SDK before the action runs.
            VdsAgent.onClick(this, v);
            GdTrackUtil trackUtil = GdTrackUtil.getInstance(getApplicationContext());
            // Stops only a running service, but the screen is set to stopped in either case.
            if (trackUtil.isServiceRunning()) {
                trackUtil.stopTrack();
            }
            showState(false);
        });
        // Disabled for the life of the activity, since showState changes their text, check mark
        // and visibility but never their enabled state.
        binding.activityTrackServiceStartGather.setEnabled(false);
        binding.activityTrackServiceUploadToTrack.setEnabled(false);
    }

    private void showState(boolean running) {
        // After showState(false) the button stays disabled, so it cannot be tapped again until a
        // resume finds the service running.
        binding.activityTrackServiceStartTrack.setText(running ? "停止轨迹服务" : "轨迹服务已停止");
        binding.activityTrackServiceStartTrack.setEnabled(running);
        binding.activityTrackServiceStartGather.setText(running ? "定位采集中" : "定位采集已停止");
        binding.activityTrackServiceUploadToTrack.setChecked(running);
        int visibility = running ? View.VISIBLE : View.GONE;
        binding.activityTrackServiceUploadToTrack.setVisibility(visibility);
        // Views whose visibility changes in code are reported to the analytics SDK as well.
        VdsAgent.onSetViewVisibility(binding.activityTrackServiceUploadToTrack, visibility);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.activityTrackServiceMap.onResume();
        // Read on every resume, so coming back after the service was stopped elsewhere shows the
        // stopped state.
        showState(GdTrackUtil.getInstance(getApplicationContext()).isServiceRunning());
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.activityTrackServiceMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.activityTrackServiceMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.activityTrackServiceMap.onDestroy();
    }
}
