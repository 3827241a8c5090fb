/*
 * Binds four required views of a layout that is merged into a container the caller supplies, which
 * doubles as the binding's root. inflate adds the views to the parent and hands the parent to
 * bind. bind looks up each view by ID in order and returns the binding only when all four exist;
 * otherwise it throws with the first missing ID's name.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/** A viewbinding for the layout file R.layout.workspace_view_transformers. */
@SuppressWarnings({"AnimatorKeep", "ClassCanBeStatic", "PrivateConstructorForUtilityClass"})
public final class WorkspaceViewTransformersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flIndicatorTab;

  @NonNull
  public final RecyclerView rvTransformer;

  // Typed as plain View, so any view class under view_check_tab is accepted; the same holds for
  // viewTabBg.
  @NonNull
  public final View viewCheckTab;

  @NonNull
  public final View viewTabBg;

  private WorkspaceViewTransformersBinding(@NonNull View rootView,
      @NonNull FrameLayout flIndicatorTab, @NonNull RecyclerView rvTransformer,
      @NonNull View viewCheckTab, @NonNull View viewTabBg) {
    this.rootView = rootView;
    this.flIndicatorTab = flIndicatorTab;
    this.rvTransformer = rvTransformer;
    this.viewCheckTab = viewCheckTab;
    this.viewTabBg = viewTabBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceViewTransformersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is required because it is both the inflation target and the root returned
    // by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.workspace_view_transformers, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceViewTransformersBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so that breaking out leaves id on the missing view; a
    // missing view_tab_bg, for instance, is reported only after the other three were found.
    missingId: {
      id = R.id.fl_indicator_tab;
      FrameLayout flIndicatorTab = rootView.findViewById(id);
      if (flIndicatorTab == null) {
        break missingId;
      }

      id = R.id.rv_transformer;
      RecyclerView rvTransformer = rootView.findViewById(id);
      if (rvTransformer == null) {
        break missingId;
      }

      id = R.id.view_check_tab;
      View viewCheckTab = rootView.findViewById(id);
      if (viewCheckTab == null) {
        break missingId;
      }

      id = R.id.view_tab_bg;
      View viewTabBg = rootView.findViewById(id);
      if (viewTabBg == null) {
        break missingId;
      }

      return new WorkspaceViewTransformersBinding(rootView, flIndicatorTab, rvTransformer,
          viewCheckTab, viewTabBg);
    }
    // getResourceName supplies the readable name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
