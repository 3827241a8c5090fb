/*
 * Gives typed access to the banner, the list and the team text view of the home top banner layout.
 * inflate puts the layout's views directly into the given parent and binds against that parent,
 * which becomes the root. bind finds the three views by id in order and fails with the name of the
 * first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.youth.banner.Banner;

public final class ViewHomeWorkFunctionTopBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTeamInfo;

  private ViewHomeWorkFunctionTopBannerBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTeamInfo) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.tvTeamInfo = tvTeamInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeWorkFunctionTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named exception instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is discarded; parent now holds the layout's views and is what
    // bind searches and keeps as root.
    inflater.inflate(R.layout.view_home_work_function_top_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeWorkFunctionTopBannerBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_team_info;
      TextView tvTeamInfo = rootView.findViewById(id);
      if (tvTeamInfo == null) {
        break missingId;
      }

      // rootView here is the parent passed to inflate, or whatever view a caller hands to bind
      // directly.
      return new ViewHomeWorkFunctionTopBannerBinding(rootView, banner, recyclerView, tvTeamInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
