/*
 * Wraps the view tree of the workspace_demo_activity layout and gives typed references to its
 * button, image upload view, info rows, nav bar and URL field. Either inflate overload builds the
 * views from the layout and passes them to bind, which looks up each child by id and throws on the
 * first one absent. bind can also be called directly on a view inflated elsewhere. All references
 * are final and set once in the private constructor, so a binding always reflects the tree it was
 * built from.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.widget.imageupload.ImageUploadView;

public final class WorkspaceDemoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnJumpUrl;

  @NonNull
  public final ImageUploadView imgUploadView;

  @NonNull
  public final ScaffoldInfoRow infoDialogTip;

  @NonNull
  public final ScaffoldInfoRow scaffoldRow2;

  @NonNull
  public final ScaffoldInfoRow scaffoldRow3;

  @NonNull
  public final ScaffoldInfoRow scaffoldRow4;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final EditText urlTxt;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private WorkspaceDemoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnJumpUrl, @NonNull ImageUploadView imgUploadView,
      @NonNull ScaffoldInfoRow infoDialogTip, @NonNull ScaffoldInfoRow scaffoldRow2,
      @NonNull ScaffoldInfoRow scaffoldRow3, @NonNull ScaffoldInfoRow scaffoldRow4,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull EditText urlTxt) {
    this.rootView = rootView;
    this.btnJumpUrl = btnJumpUrl;
    this.imgUploadView = imgUploadView;
    this.infoDialogTip = infoDialogTip;
    this.scaffoldRow2 = scaffoldRow2;
    this.scaffoldRow3 = scaffoldRow3;
    this.scaffoldRow4 = scaffoldRow4;
    this.titleLayout = titleLayout;
    this.urlTxt = urlTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceDemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false is passed so attaching happens below instead;
    // an attachToParent of true therefore needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.workspace_demo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceDemoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if btn_jump_url is found but img_upload_view is not, id is
    // R.id.img_upload_view and the later lookups are skipped.
    missingId: {
      id = R.id.btn_jump_url;
      AppCompatButton btnJumpUrl = rootView.findViewById(id);
      if (btnJumpUrl == null) {
        break missingId;
      }

      id = R.id.img_upload_view;
      ImageUploadView imgUploadView = rootView.findViewById(id);
      if (imgUploadView == null) {
        break missingId;
      }

      id = R.id.info_dialog_tip;
      ScaffoldInfoRow infoDialogTip = rootView.findViewById(id);
      if (infoDialogTip == null) {
        break missingId;
      }

      id = R.id.scaffold_row2;
      ScaffoldInfoRow scaffoldRow2 = rootView.findViewById(id);
      if (scaffoldRow2 == null) {
        break missingId;
      }

      id = R.id.scaffold_row3;
      ScaffoldInfoRow scaffoldRow3 = rootView.findViewById(id);
      if (scaffoldRow3 == null) {
        break missingId;
      }

      id = R.id.scaffold_row4;
      ScaffoldInfoRow scaffoldRow4 = rootView.findViewById(id);
      if (scaffoldRow4 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.url_txt;
      EditText urlTxt = rootView.findViewById(id);
      if (urlTxt == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new WorkspaceDemoActivityBinding((LinearLayout) rootView, btnJumpUrl, imgUploadView,
          infoDialogTip, scaffoldRow2, scaffoldRow3, scaffoldRow4, titleLayout, urlTxt);
    }
    // Reached only through a break; getResourceName turns the int id into its readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
