/*
 * Holds direct references to the views of the all_task_new layout so callers avoid repeated ID
 * lookups. inflate creates the view tree and hands its root to bind, which looks up each required
 * child by ID and either builds the binding or throws naming the first ID that was not found. An
 * instance's fields are final and set once in the constructor. The root LinearLayout is stored
 * twice, as rootLayout and as rootView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class AllTaskNewBinding implements ViewBinding {
  /**
   * getRoot returns this field. It holds the same object as the public rootView field, because
   * both come from the single cast in bind.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayoutChangeAlpha compeleteLayout;

  @NonNull
  public final TextView compeleteText;

  @NonNull
  public final View compeleteUnreadRedCircle;

  @NonNull
  public final TextViewTouchChangeAlpha iCommitText;

  @NonNull
  public final TextViewTouchChangeAlpha iResporse;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha unDealText;

  @NonNull
  public final ViewPager viewPager;

  private AllTaskNewBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayoutChangeAlpha compeleteLayout, @NonNull TextView compeleteText,
      @NonNull View compeleteUnreadRedCircle, @NonNull TextViewTouchChangeAlpha iCommitText,
      @NonNull TextViewTouchChangeAlpha iResporse, @NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha unDealText, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.compeleteLayout = compeleteLayout;
    this.compeleteText = compeleteText;
    this.compeleteUnreadRedCircle = compeleteUnreadRedCircle;
    this.iCommitText = iCommitText;
    this.iResporse = iResporse;
    this.rootView = rootView;
    this.unDealText = unDealText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AllTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element cannot be turned into layout params,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only. Attaching is done
    // separately so that bind receives the inflated root, not the parent. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.all_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTaskNewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break this variable names the view that was
    // missing. The lookups run in a fixed order: if both compeleteText and viewPager are absent,
    // only compeleteText is reported.
    int id;
    missingId: {
      id = R.id.compeleteLayout;
      RelativeLayoutChangeAlpha compeleteLayout = rootView.findViewById(id);
      if (compeleteLayout == null) {
        break missingId;
      }

      id = R.id.compeleteText;
      TextView compeleteText = rootView.findViewById(id);
      if (compeleteText == null) {
        break missingId;
      }

      id = R.id.compeleteUnreadRedCircle;
      View compeleteUnreadRedCircle = rootView.findViewById(id);
      if (compeleteUnreadRedCircle == null) {
        break missingId;
      }

      id = R.id.iCommitText;
      TextViewTouchChangeAlpha iCommitText = rootView.findViewById(id);
      if (iCommitText == null) {
        break missingId;
      }

      id = R.id.iResporse;
      TextViewTouchChangeAlpha iResporse = rootView.findViewById(id);
      if (iResporse == null) {
        break missingId;
      }

      // The cast needs no lookup because the passed view is itself the root. A root of another
      // type fails here with ClassCastException rather than with the missing-ID error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.unDealText;
      TextViewTouchChangeAlpha unDealText = rootView.findViewById(id);
      if (unDealText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new AllTaskNewBinding(rootLayout, compeleteLayout, compeleteText,
          compeleteUnreadRedCircle, iCommitText, iResporse, rootLayout, unDealText, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
