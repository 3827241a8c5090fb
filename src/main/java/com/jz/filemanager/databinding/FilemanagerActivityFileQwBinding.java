/*
 * Binds a LinearLayout-rooted layout holding a title TextView, a TabLayout, a Toolbar and a
 * ViewPager. inflate builds the view tree and delegates to bind, which finds the four children by
 * ID in a fixed order and constructs the holder only when all are present; otherwise it throws,
 * naming the first missing ID.
 */
package com.jz.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jz.filemanager.R;

/**
 * This binding is for 'filemanager_activity_file_qw.xml' only
 */
public final class FilemanagerActivityFileQwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zfileQwCenterTitle;

  @NonNull
  public final TabLayout zfileQwTabLayout;

  @NonNull
  public final Toolbar zfileQwToolBar;

  @NonNull
  public final ViewPager zfileQwViewPager;

  private FilemanagerActivityFileQwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zfileQwCenterTitle, @NonNull TabLayout zfileQwTabLayout,
      @NonNull Toolbar zfileQwToolBar, @NonNull ViewPager zfileQwViewPager) {
    this.rootView = rootView;
    this.zfileQwCenterTitle = zfileQwCenterTitle;
    this.zfileQwTabLayout = zfileQwTabLayout;
    this.zfileQwToolBar = zfileQwToolBar;
    this.zfileQwViewPager = zfileQwViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilemanagerActivityFileQwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilemanagerActivityFileQwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.filemanager_activity_file_qw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilemanagerActivityFileQwBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.zfile_qw_centerTitle;
      TextView zfileQwCenterTitle = rootView.findViewById(id);
      if (zfileQwCenterTitle == null) {
        break missingId;
      }

      // Lookups stop at the first miss: with the title found but no TabLayout, control breaks here
      // and the error names zfile_qw_tabLayout without checking the toolbar or pager.
      id = R.id.zfile_qw_tabLayout;
      TabLayout zfileQwTabLayout = rootView.findViewById(id);
      if (zfileQwTabLayout == null) {
        break missingId;
      }

      id = R.id.zfile_qw_toolBar;
      Toolbar zfileQwToolBar = rootView.findViewById(id);
      if (zfileQwToolBar == null) {
        break missingId;
      }

      id = R.id.zfile_qw_viewPager;
      ViewPager zfileQwViewPager = rootView.findViewById(id);
      if (zfileQwViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FilemanagerActivityFileQwBinding((LinearLayout) rootView, zfileQwCenterTitle,
          zfileQwTabLayout, zfileQwToolBar, zfileQwViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
