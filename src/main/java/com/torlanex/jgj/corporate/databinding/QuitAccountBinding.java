/*
 * Binds the quit_account layout: a LinearLayout root holding one required
 * TextViewTouchChangeAlpha, quitLayout. inflate creates the tree and hands its root to bind, which
 * finds quitLayout by id and either wraps both in the binding or throws NullPointerException
 * naming the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class QuitAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha quitLayout;

  private QuitAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha quitLayout) {
    this.rootView = rootView;
    this.quitLayout = quitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root keeps no XML layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the inflated root, not the parent, comes back for bind; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.quit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.quitLayout;
      TextViewTouchChangeAlpha quitLayout = rootView.findViewById(id);
      if (quitLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new QuitAccountBinding((LinearLayout) rootView, quitLayout);
    }
    // Only one lookup can fail, so the name here is always that of quitLayout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
