/*
 * Binds the allergens screen layout to a LinearLayout root, a LottieAnimationView and a
 * RecyclerView held in final fields. The two inflate overloads inflate the layout and then call
 * bind. bind finds each child by id in a fixed order and either returns a complete instance or
 * throws naming the first view it could not find. Instances cannot be built with missing views,
 * because the constructor is private and only bind calls it.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnorix.healthyshoppingcart.R;

public final class AllergensFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RecyclerView resultList;

    private AllergensFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull RecyclerView resultList) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllergensFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that inflates without a container, so the root is neither attached nor given
        // a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllergensFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the parent, when given, only supplies layout
        // params, and the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.allergens_fragment, parent, false);
        // A true flag with a null parent throws at addView, so callers that attach must pass a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllergensFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of this block with id set to the view that failed. Only a
        // full pass reaches the return.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.result_list;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            // The root must really be a LinearLayout; a layout with another root type fails on
            // this cast.
            return new AllergensFragmentBinding((LinearLayout) rootView, animationView,
                    resultList);
        }
        // This line is reached only through a break. If animation_view is absent, id is
        // R.id.animation_view and result_list is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
