/*
 * Binds the designs screen layout, keeping the root, a back control, an info button and the
 * designs list. inflate builds R.layout.fragment_designs with no parent and passes the root to
 * bind. bind checks seven ids in turn and breaks out at the first one missing, then throws with
 * that id's resource name. If all are present, it returns a binding holding four of the views.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FragmentDesignsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final RecyclerView rvDesigns;

  /**
   * The constructor stores references only; it does no lookup or validation.
   */
  public FragmentDesignsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageButton btnInfo, @NonNull RecyclerView rvDesigns) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.rvDesigns = rvDesigns;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return bind(inflater.inflate(R.layout.fragment_designs, null, false));
  }

  /**
   * help_you_im, our_projects, text_three_designs and top_bar must all be present for bind to
   * succeed, although none of them is passed to the constructor.
   */
  @NonNull
  public static FragmentDesignsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = (ImageButton) ToastUtils.findChildViewById(id, rootView);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.help_you_im;
      TextView helpYouIm = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (helpYouIm == null) {
        break missingId;
      }

      id = R.id.our_projects;
      TextView ourProjects = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (ourProjects == null) {
        break missingId;
      }

      id = R.id.rv_designs;
      RecyclerView rvDesigns = (RecyclerView) ToastUtils.findChildViewById(id, rootView);
      if (rvDesigns == null) {
        break missingId;
      }

      id = R.id.text_three_designs;
      TextView textThreeDesigns = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textThreeDesigns == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type fails
      // with a ClassCastException.
      return new FragmentDesignsBinding((ConstraintLayout) rootView, btnBack, btnInfo, rvDesigns);
    }
    // getResourceName converts the id held at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
