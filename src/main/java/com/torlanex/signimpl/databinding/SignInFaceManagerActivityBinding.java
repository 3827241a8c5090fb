/*
 * Gives typed access to the face-manager screen under a LinearLayout root. It binds a navbar
 * title, a search field, a refresh wrapper and a RecyclerView, a RelativeLayout, an empty-state
 * LinearLayout with a TextView, and a bottom save button. Both inflate overloads pass the new root
 * to bind. bind looks up eight views by ID in a fixed order and builds the holder only if all are
 * present. Nothing is looked up again after construction; each field keeps the reference found at
 * bind time.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.CommonSearchEditTextView;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.signimpl.R;

public final class SignInFaceManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by its own ID as a descendant of the root, separate from faceManagerDataRelative, so
   * both views must exist in the layout.
   */
  @NonNull
  public final LinearLayout emptyViews;

  @NonNull
  public final RelativeLayout faceManagerDataRelative;

  /**
   * ScaffoldSmartRefreshLayoutWrap and RecyclerView are bound by separate IDs. Whether one
   * contains the other is decided by the layout, not by this class.
   */
  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap faceManagerItemRefresh;

  @NonNull
  public final RecyclerView faceManagerRecycle;

  @NonNull
  public final ScaffoldBottomOneButtonLayout faceManagerSave;

  @NonNull
  public final CommonSearchEditTextView faceManagerSearch;

  @NonNull
  public final ScaffoldNavbarView faceManagerTitle;

  /**
   * Looked up by the ID tv_default_cotent, so the layout must declare exactly that ID for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvDefaultCotent;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private SignInFaceManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyViews, @NonNull RelativeLayout faceManagerDataRelative,
      @NonNull ScaffoldSmartRefreshLayoutWrap faceManagerItemRefresh,
      @NonNull RecyclerView faceManagerRecycle,
      @NonNull ScaffoldBottomOneButtonLayout faceManagerSave,
      @NonNull CommonSearchEditTextView faceManagerSearch,
      @NonNull ScaffoldNavbarView faceManagerTitle, @NonNull TextView tvDefaultCotent) {
    this.rootView = rootView;
    this.emptyViews = emptyViews;
    this.faceManagerDataRelative = faceManagerDataRelative;
    this.faceManagerItemRefresh = faceManagerItemRefresh;
    this.faceManagerRecycle = faceManagerRecycle;
    this.faceManagerSave = faceManagerSave;
    this.faceManagerSearch = faceManagerSearch;
    this.faceManagerTitle = faceManagerTitle;
    this.tvDefaultCotent = tvDefaultCotent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFaceManagerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFaceManagerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching afterwards keeps root as
    // the inflated LinearLayout rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sign_in_face_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFaceManagerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then calls findViewById, which searches the root and its descendants.
    // The first null breaks out of the labeled block. For example, if face_manager_search is
    // missing, the first five lookups succeed and the sixth breaks out. The message then names
    // face_manager_search, and face_manager_title and tv_default_cotent are never searched.
    missingId: {
      id = R.id.empty_views;
      LinearLayout emptyViews = rootView.findViewById(id);
      if (emptyViews == null) {
        break missingId;
      }

      id = R.id.face_manager_data_relative;
      RelativeLayout faceManagerDataRelative = rootView.findViewById(id);
      if (faceManagerDataRelative == null) {
        break missingId;
      }

      id = R.id.face_manager_item_refresh;
      // findViewById's generic result is cast to the field's type on assignment, so a view of a
      // different class at this ID throws ClassCastException instead of breaking out.
      ScaffoldSmartRefreshLayoutWrap faceManagerItemRefresh = rootView.findViewById(id);
      if (faceManagerItemRefresh == null) {
        break missingId;
      }

      id = R.id.face_manager_recycle;
      RecyclerView faceManagerRecycle = rootView.findViewById(id);
      if (faceManagerRecycle == null) {
        break missingId;
      }

      id = R.id.face_manager_save;
      ScaffoldBottomOneButtonLayout faceManagerSave = rootView.findViewById(id);
      if (faceManagerSave == null) {
        break missingId;
      }

      id = R.id.face_manager_search;
      CommonSearchEditTextView faceManagerSearch = rootView.findViewById(id);
      if (faceManagerSearch == null) {
        break missingId;
      }

      id = R.id.face_manager_title;
      ScaffoldNavbarView faceManagerTitle = rootView.findViewById(id);
      if (faceManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_default_cotent;
      TextView tvDefaultCotent = rootView.findViewById(id);
      if (tvDefaultCotent == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new SignInFaceManagerActivityBinding((LinearLayout) rootView, emptyViews,
          faceManagerDataRelative, faceManagerItemRefresh, faceManagerRecycle, faceManagerSave,
          faceManagerSearch, faceManagerTitle, tvDefaultCotent);
    }
    // getResourceName converts the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
