/*
 * Builds and holds the view tree of the review_user_center_fragment layout, whose root is an
 * XYScrollView, with references to eleven child views found by id: four TextViews, six
 * ConstraintLayouts and one ImageView. Both inflate overloads end in bind, which resolves every
 * reference in one pass and refuses the whole binding if any one is missing, so a caller never
 * gets a partly filled instance. getRoot and the svXy field return the same root object.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

import component.XYScrollView;

public final class ReviewUserCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final XYScrollView rootView;

  @NonNull
  public final TextView btnLogOff;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout hwMineAbout;

  @NonNull
  public final ConstraintLayout hwMineBody;

  @NonNull
  public final ConstraintLayout hwMineClearCache;

  @NonNull
  public final ConstraintLayout hwMineInfo;

  @NonNull
  public final ConstraintLayout hwMineLineUs;

  @NonNull
  public final ConstraintLayout hwMineLogout;

  @NonNull
  public final ImageView imageHeadImage;

  @NonNull
  public final TextView qqText;

  /**
   * svXy is not looked up by id; bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final XYScrollView svXy;

  @NonNull
  public final TextView txtUsername;

  /**
   * Private, so bind is the only way to create an instance, and bind only gets here once every
   * lookup has returned a view.
   */
  private ReviewUserCenterFragmentBinding(@NonNull XYScrollView rootView,
      @NonNull TextView btnLogOff, @NonNull TextView btnLogin,
      @NonNull ConstraintLayout hwMineAbout, @NonNull ConstraintLayout hwMineBody,
      @NonNull ConstraintLayout hwMineClearCache, @NonNull ConstraintLayout hwMineInfo,
      @NonNull ConstraintLayout hwMineLineUs, @NonNull ConstraintLayout hwMineLogout,
      @NonNull ImageView imageHeadImage, @NonNull TextView qqText, @NonNull XYScrollView svXy,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnLogOff = btnLogOff;
    this.btnLogin = btnLogin;
    this.hwMineAbout = hwMineAbout;
    this.hwMineBody = hwMineBody;
    this.hwMineClearCache = hwMineClearCache;
    this.hwMineInfo = hwMineInfo;
    this.hwMineLineUs = hwMineLineUs;
    this.hwMineLogout = hwMineLogout;
    this.imageHeadImage = imageHeadImage;
    this.qqText = qqText;
    this.svXy = svXy;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public XYScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params for the root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.review_user_center_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewUserCenterFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first null, leaving id set to that view's
      // id. If, say, both hw_mine_about and qq_text were absent, only hw_mine_about would be named
      // in the exception.
      id = R.id.btn_log_off;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. A view of another type under one of these ids fails its cast with
      // ClassCastException instead of reaching the null check.
      TextView btnLogOff = (TextView) rootView.findViewById(id);
      if (btnLogOff == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = (TextView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.hw_mine_about;
      ConstraintLayout hwMineAbout = (ConstraintLayout) rootView.findViewById(id);
      if (hwMineAbout == null) {
        break missingId;
      }

      id = R.id.hw_mine_body;
      ConstraintLayout hwMineBody = (ConstraintLayout) rootView.findViewById(id);
      if (hwMineBody == null) {
        break missingId;
      }

      id = R.id.hw_mine_clear_cache;
      ConstraintLayout hwMineClearCache = (ConstraintLayout) rootView.findViewById(id);
      if (hwMineClearCache == null) {
        break missingId;
      }

      id = R.id.hw_mine_info;
      ConstraintLayout hwMineInfo = (ConstraintLayout) rootView.findViewById(id);
      if (hwMineInfo == null) {
        break missingId;
      }

      id = R.id.hw_mine_line_us;
      ConstraintLayout hwMineLineUs = (ConstraintLayout) rootView.findViewById(id);
      if (hwMineLineUs == null) {
        break missingId;
      }

      id = R.id.hw_mine_logout;
      ConstraintLayout hwMineLogout = (ConstraintLayout) rootView.findViewById(id);
      if (hwMineLogout == null) {
        break missingId;
      }

      id = R.id.image_head_image;
      ImageView imageHeadImage = (ImageView) rootView.findViewById(id);
      if (imageHeadImage == null) {
        break missingId;
      }

      id = R.id.qq_text;
      TextView qqText = (TextView) rootView.findViewById(id);
      if (qqText == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so this step never breaks out; a root
      // that is not an XYScrollView throws ClassCastException here.
      XYScrollView svXy = (XYScrollView) rootView;

      id = R.id.txt_username;
      TextView txtUsername = (TextView) rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which gives the same object as svXy.
      return new ReviewUserCenterFragmentBinding((XYScrollView) rootView, btnLogOff, btnLogin,
          hwMineAbout, hwMineBody, hwMineClearCache, hwMineInfo, hwMineLineUs, hwMineLogout,
          imageHeadImage, qqText, svXy, txtUsername);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
