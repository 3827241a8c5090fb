/*
 * Gives typed access to the activity_top_publish_recruit layout: a LinearLayout root holding a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes it to bind. bind looks
 * up the two IDs and throws if either is absent, so a returned instance always has both fields
 * set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityTopPublishRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopPublishRecruit;

  @NonNull
  public final SwipeRefreshLayout sLayoutTopPublishRecruit;

  private ActivityTopPublishRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopPublishRecruit,
      @NonNull SwipeRefreshLayout sLayoutTopPublishRecruit) {
    this.rootView = rootView;
    this.rvTopPublishRecruit = rvTopPublishRecruit;
    this.sLayoutTopPublishRecruit = sLayoutTopPublishRecruit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false: the root is neither attached nor
   * given container LayoutParams.
   */
  @NonNull
  public static ActivityTopPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches.
   */
  @NonNull
  public static ActivityTopPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_publish_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_top_publish_recruit is tried before sLayout_top_publish_recruit. If both are missing, the
   * exception names only the first.
   */
  @NonNull
  public static ActivityTopPublishRecruitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_top_publish_recruit;
      RecyclerView rvTopPublishRecruit = rootView.findViewById(id);
      if (rvTopPublishRecruit == null) {
        break missingId;
      }

      id = R.id.sLayout_top_publish_recruit;
      SwipeRefreshLayout sLayoutTopPublishRecruit = rootView.findViewById(id);
      if (sLayoutTopPublishRecruit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ActivityTopPublishRecruitBinding((LinearLayout) rootView, rvTopPublishRecruit,
          sLayoutTopPublishRecruit);
    }
    // getResourceName turns the failed ID into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
