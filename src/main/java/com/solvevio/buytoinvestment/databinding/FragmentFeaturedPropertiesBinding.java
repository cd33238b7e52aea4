/*
 * Holds typed references to a featured-properties layout's root, back button and list. bind checks
 * four child views in a fixed order and keeps two of them with the root. If one is missing, it
 * fails with that view's resource name. inflate builds the layout without a parent and then binds
 * it.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FragmentFeaturedPropertiesBinding {
    public final ConstraintLayout root;
    public final TextView btnBack;
    public final RecyclerView rvFeaturedProperties;

    public FragmentFeaturedPropertiesBinding(ConstraintLayout root, TextView btnBack,
                                             RecyclerView rvFeaturedProperties) {
        this.root = root;
        this.btnBack = btnBack;
        this.rvFeaturedProperties = rvFeaturedProperties;
    }

    public static FragmentFeaturedPropertiesBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is not attached to any
        // container.
        return bind(inflater.inflate(R.layout.fragment_featured_properties, null, false));
    }

    public static FragmentFeaturedPropertiesBinding bind(View rootView) {
        // id always names the view currently being looked up, so after a failed check it still
        // holds that view's ID, e.g. a missing list leaves rv_featured_properties.
        int id = R.id.btn_back;
        TextView btnBack = (TextView) ToastUtils.findChildViewById(R.id.btn_back, rootView);
        if (btnBack != null) {
            id = R.id.featured_properties;
            // featured_properties and top_bar are only checked for presence; neither is kept in
            // the binding.
            if ((TextView) ToastUtils.findChildViewById(R.id.featured_properties, rootView) != null) {
                id = R.id.rv_featured_properties;
                RecyclerView rvFeaturedProperties = (RecyclerView) ToastUtils.findChildViewById(R.id.rv_featured_properties, rootView);
                if (rvFeaturedProperties != null) {
                    id = R.id.top_bar;
                    if ((ConstraintLayout) ToastUtils.findChildViewById(R.id.top_bar, rootView) != null) {
                        // rootView must itself be a ConstraintLayout, or this cast throws.
                        return new FragmentFeaturedPropertiesBinding((ConstraintLayout) rootView, btnBack, rvFeaturedProperties);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
