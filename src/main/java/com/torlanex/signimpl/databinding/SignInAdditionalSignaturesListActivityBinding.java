/*
 * Binds the tree inflated from R.layout.sign_in_additional_signatures_list_activity, under a
 * LinearLayout root, to a TextView, a RecyclerView and a ScaffoldNavbarView. The two inflate
 * overloads delegate to bind, and bind is the only caller of the private constructor. bind looks
 * the three ids up in order and throws NullPointerException naming the first missing one, so a
 * returned binding holds only non-null views.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.signimpl.R;

/**
 * 签到补签列表页面
 */
public final class SignInAdditionalSignaturesListActivityBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot; its LinearLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signInSignaturesDescribe;

  @NonNull
  public final RecyclerView signInSignaturesRecycle;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  private SignInAdditionalSignaturesListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signInSignaturesDescribe,
      @NonNull RecyclerView signInSignaturesRecycle,
      @NonNull ScaffoldNavbarView titleLayout) {
    this.rootView = rootView;
    this.signInSignaturesDescribe = signInSignaturesDescribe;
    this.signInSignaturesRecycle = signInSignaturesRecycle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAdditionalSignaturesListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAdditionalSignaturesListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back and bind receives it. Attachment
    // is done by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sign_in_additional_signatures_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAdditionalSignaturesListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so the failure path can name the view that was not
      // found. For example, a missing sign_in_signatures_recycle yields a message naming that id,
      // even though sign_in_signatures_describe was found.
      id = R.id.sign_in_signatures_describe;
      TextView signInSignaturesDescribe = rootView.findViewById(id);
      if (signInSignaturesDescribe == null) {
        break missingId;
      }

      id = R.id.sign_in_signatures_recycle;
      RecyclerView signInSignaturesRecycle = rootView.findViewById(id);
      if (signInSignaturesRecycle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // All three lookups succeeded. If the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new SignInAdditionalSignaturesListActivityBinding((LinearLayout) rootView,
          signInSignaturesDescribe, signInSignaturesRecycle, titleLayout);
    }
    // Only runs after a break. It looks up the resource name of the id that failed so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
