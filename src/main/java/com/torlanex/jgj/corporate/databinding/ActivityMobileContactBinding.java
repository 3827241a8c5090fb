/*
 * Binds the mobile-contact layout: a LinearLayout root holding an upload button, a
 * status-exception container, a contact RecyclerView, a status TextView and an included top bar.
 * inflate creates and optionally attaches the tree, then bind resolves each view in order. The
 * included top bar is found as a plain View and then handed to HeadRightTextBinding.bind. Its own
 * child views are checked there, so a failure inside the bar surfaces from that nested bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityMobileContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUploadContact;

  @NonNull
  public final LinearLayout llStatusException;

  @NonNull
  public final RecyclerView rvContact;

  /**
   * A nested binding, not a View. Use topBar.getRoot() for the included view itself.
   */
  @NonNull
  public final HeadRightTextBinding topBar;

  @NonNull
  public final TextView tvStatusInfo;

  private ActivityMobileContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btUploadContact, @NonNull LinearLayout llStatusException,
      @NonNull RecyclerView rvContact, @NonNull HeadRightTextBinding topBar,
      @NonNull TextView tvStatusInfo) {
    this.rootView = rootView;
    this.btUploadContact = btUploadContact;
    this.llStatusException = llStatusException;
    this.rvContact = rvContact;
    this.topBar = topBar;
    this.tvStatusInfo = tvStatusInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView below does the
    // attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_mobile_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the failed lookup. Breaks happen only for this layout's own ids,
    // not for ids inside the top bar.
    missingId: {
      id = R.id.bt_upload_contact;
      Button btUploadContact = rootView.findViewById(id);
      if (btUploadContact == null) {
        break missingId;
      }

      id = R.id.ll_status_exception;
      LinearLayout llStatusException = rootView.findViewById(id);
      if (llStatusException == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tv_status_info is checked. If the top bar lacks one of its own views, that
      // nested bind's failure is what the caller sees, even if tv_status_info is also missing.
      HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

      id = R.id.tv_status_info;
      TextView tvStatusInfo = rootView.findViewById(id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and every other argument has already passed its
      // null check.
      return new ActivityMobileContactBinding((LinearLayout) rootView, btUploadContact,
          llStatusException, rvContact, binding_topBar, tvStatusInfo);
    }
    // Example: if bt_upload_contact, ll_status_exception and rv_contact are found but top_bar is
    // not, id holds R.id.top_bar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
