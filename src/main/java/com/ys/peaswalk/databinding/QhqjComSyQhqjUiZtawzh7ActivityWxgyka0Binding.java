/*
 * Builds and holds the view tree of one layout resource: a LinearLayout root with one TextView
 * found under id tv_text. Both inflate overloads end in bind, which looks the TextView up once and
 * stores it, so callers read the field instead of searching again. getRoot returns the same root
 * that bind was given.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class QhqjComSyQhqjUiZtawzh7ActivityWxgyka0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private QhqjComSyQhqjUiZtawzh7ActivityWxgyka0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QhqjComSyQhqjUiZtawzh7ActivityWxgyka0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QhqjComSyQhqjUiZtawzh7ActivityWxgyka0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params for the root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.qhqj_com_sy_qhqj_ui_ztawzh7_activity_wxgyka0, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QhqjComSyQhqjUiZtawzh7ActivityWxgyka0Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException.
      return new QhqjComSyQhqjUiZtawzh7ActivityWxgyka0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
