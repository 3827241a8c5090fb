/*
 * Binds the activity_company_information_show layout, exposing a two-button bottom bar and two
 * frame containers beneath a LinearLayout root. inflate inflates the layout and calls bind. bind
 * resolves btn_add, fl_container and fl_container_top in that order and throws a
 * NullPointerException naming the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityCompanyInformationShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BottomTwoButtonLayout here, while the same id in the information-add layout binds to
   * BottomOneButtonLayout; each binding reads only its own layout.
   */
  @NonNull
  public final BottomTwoButtonLayout btnAdd;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerTop;

  /**
   * Private; bind is the only caller.
   */
  private ActivityCompanyInformationShowBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTwoButtonLayout btnAdd, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flContainerTop) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.flContainer = flContainer;
    this.flContainerTop = flContainerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInformationShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInformationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_information_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInformationShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      BottomTwoButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_top;
      FrameLayout flContainerTop = rootView.findViewById(id);
      if (flContainerTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityCompanyInformationShowBinding((LinearLayout) rootView, btnAdd, flContainer,
          flContainerTop);
    }
    // id holds whichever of the three ids failed, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
