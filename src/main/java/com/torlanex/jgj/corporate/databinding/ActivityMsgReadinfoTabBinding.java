/*
 * Binds the activity_msg_readinfo_tab layout to the SlidingTabLayout tl2 and the ViewPager vp,
 * with the root typed as LinearLayout. Inflation always goes through bind, which looks up tl_2 and
 * then vp. It either builds the binding with both or throws a NullPointerException naming the
 * first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityMsgReadinfoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tl2;

  @NonNull
  public final ViewPager vp;

  private ActivityMsgReadinfoTabBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tl2, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tl2 = tl2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgReadinfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgReadinfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is attached by hand with
    // addView.
    View root = inflater.inflate(R.layout.activity_msg_readinfo_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgReadinfoTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is tl_2 while the field is tl2; renaming the id in the layout means this
      // lookup must change with it.
      id = R.id.tl_2;
      SlidingTabLayout tl2 = rootView.findViewById(id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMsgReadinfoTabBinding((LinearLayout) rootView, tl2, vp);
    }
    // Reached only by a break; id then holds tl_2 or vp, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
