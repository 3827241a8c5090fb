/*
 * Binds the tree inflated from R.layout.sign_in_activity_track_service to four typed fields: a
 * TextureMapView, two TextViews and a CheckBox, under a FrameLayout root. Both inflate overloads
 * delegate to bind, and bind is the only caller of the constructor. bind stops at the first id it
 * cannot find and reports it by name, so a returned binding never holds a null view.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.torlanex.signimpl.R;

public final class SignInActivityTrackServiceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind fixes its type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView activityTrackServiceMap;

  @NonNull
  public final TextView activityTrackServiceStartGather;

  @NonNull
  public final TextView activityTrackServiceStartTrack;

  @NonNull
  public final CheckBox activityTrackServiceUploadToTrack;

  private SignInActivityTrackServiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView activityTrackServiceMap,
      @NonNull TextView activityTrackServiceStartGather,
      @NonNull TextView activityTrackServiceStartTrack,
      @NonNull CheckBox activityTrackServiceUploadToTrack) {
    this.rootView = rootView;
    this.activityTrackServiceMap = activityTrackServiceMap;
    this.activityTrackServiceStartGather = activityTrackServiceStartGather;
    this.activityTrackServiceStartTrack = activityTrackServiceStartTrack;
    this.activityTrackServiceUploadToTrack = activityTrackServiceUploadToTrack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInActivityTrackServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller places the root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityTrackServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind always receives the
    // layout root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sign_in_activity_track_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInActivityTrackServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the failure path reports the right one. For
      // example, if the map is found but the start_gather view is not, the exception names
      // activity_track_service_start_gather.
      id = R.id.activity_track_service_map;
      TextureMapView activityTrackServiceMap = rootView.findViewById(id);
      if (activityTrackServiceMap == null) {
        break missingId;
      }

      id = R.id.activity_track_service_start_gather;
      TextView activityTrackServiceStartGather = rootView.findViewById(id);
      if (activityTrackServiceStartGather == null) {
        break missingId;
      }

      id = R.id.activity_track_service_start_track;
      TextView activityTrackServiceStartTrack = rootView.findViewById(id);
      if (activityTrackServiceStartTrack == null) {
        break missingId;
      }

      id = R.id.activity_track_service_upload_to_track;
      CheckBox activityTrackServiceUploadToTrack = rootView.findViewById(id);
      if (activityTrackServiceUploadToTrack == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all four child
      // views have been found.
      return new SignInActivityTrackServiceBinding((FrameLayout) rootView, activityTrackServiceMap,
          activityTrackServiceStartGather, activityTrackServiceStartTrack,
          activityTrackServiceUploadToTrack);
    }
    // Reached only through a break. It turns the id that failed into its resource name and throws
    // NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
