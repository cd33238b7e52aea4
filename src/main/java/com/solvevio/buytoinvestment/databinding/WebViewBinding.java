/*
 * Checks that a web_view layout has a WebView under web_view inside a ConstraintLayout root and
 * returns an empty binding. If the WebView is missing, it throws with that ID's resource name.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class WebViewBinding {
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.web_view, null, false));
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.web_view;
      // The view found under web_view must be an android.webkit.WebView or a subclass, or the cast
      // throws.
      WebView webView = (WebView) ToastUtils.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root type is checked last, so a missing WebView is reported before a wrong root type.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new WebViewBinding();
    }
    // The only lookup is web_view, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
