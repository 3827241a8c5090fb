/*
 * Binds the quality and safety 230 layout, whose root is a RelativeLayout rather than a
 * LinearLayout, and exposes a close image, a send container, a ViewPager and a text view. Both
 * inflate overloads end in bind, which checks four ids in order and throws a NullPointerException
 * carrying the resource name of the first one absent. getRoot() narrows the return type to
 * RelativeLayout, so a tree with any other root type makes bind throw ClassCastException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.jgj.corporate.R;

public final class ActivityQualityAndSafe230Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linSend;

  @NonNull
  public final ViewPager mPageVp;

  @NonNull
  public final TextView tvToact;

  private ActivityQualityAndSafe230Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout linSend, @NonNull ViewPager mPageVp,
      @NonNull TextView tvToact) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linSend = linSend;
    this.mPageVp = mPageVp;
    this.tvToact = tvToact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityAndSafe230Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityAndSafe230Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached by hand so that
    // bind gets the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.activity_quality_and_safe_230, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, so the bound views may sit at any depth
   * below the RelativeLayout.
   */
  @NonNull
  public static ActivityQualityAndSafe230Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_send;
      LinearLayout linSend = rootView.findViewById(id);
      if (linSend == null) {
        break missingId;
      }

      id = R.id.mPageVp;
      ViewPager mPageVp = rootView.findViewById(id);
      if (mPageVp == null) {
        break missingId;
      }

      id = R.id.tv_toact;
      TextView tvToact = rootView.findViewById(id);
      if (tvToact == null) {
        break missingId;
      }

      // Reached only after all four views were found; the root cast is the last point of failure.
      return new ActivityQualityAndSafe230Binding((RelativeLayout) rootView, imgClose, linSend,
          mPageVp, tvToact);
    }
    // With tv_toact missing, id still holds R.id.tv_toact, and the message ends with that name in
    // package-qualified form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
