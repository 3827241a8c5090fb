/*
 * Binds the tree of layout_remark_bottom_new, giving access to a VoiceLayout, a WrapGridview and
 * the root LinearLayout, which is stored both as rootView and as linRemark. inflate creates the
 * tree from the resource and hands it to bind, which can also wrap a tree built elsewhere. bind
 * stops at the first required child it cannot find and throws, so a returned instance has every
 * field set.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.library.base.custom.WrapGridview;

public final class LayoutRemarkBottomNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final VoiceLayout voiceLayout;

  @NonNull
  public final WrapGridview wrapGrid;

  private LayoutRemarkBottomNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRemark, @NonNull VoiceLayout voiceLayout,
      @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.linRemark = linRemark;
    this.voiceLayout = voiceLayout;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemarkBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemarkBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so the same path serves both values of
    // attachToParent; a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_remark_bottom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemarkBottomNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is read before any ID is set, which compiles because no break can happen until id
      // has been assigned; if the root is not a LinearLayout the cast throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout linRemark = (LinearLayout) rootView;

      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      return new LayoutRemarkBottomNewBinding((LinearLayout) rootView, linRemark, voiceLayout,
          wrapGrid);
    }
    // For example, if voiceLayout is found but wrap_grid is not, id holds R.id.wrap_grid here and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
