/*
 * Binds the cart list screen layout to a RelativeLayout root, a floating button for a new cart and
 * a RecyclerView. inflate inflates the layout and then calls bind. bind finds the button first and
 * the list second, and throws naming the first missing one, so every instance it returns has both
 * views set. The private constructor keeps bind as the only way to build one.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnorix.healthyshoppingcart.R;

public final class CartsFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton buttonCreateNewCart;

    @NonNull
    public final RecyclerView cartList;

    /**
     * Reached only after bind found both children.
     */
    private CartsFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton buttonCreateNewCart, @NonNull RecyclerView cartList) {
        this.rootView = rootView;
        this.buttonCreateNewCart = buttonCreateNewCart;
        this.cartList = cartList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only as the source of layout params; attaching is left to the code
        // below.
        View root = inflater.inflate(R.layout.carts_fragment, parent, false);
        // parent must be non-null when attaching, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartsFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup breaks out with id still set to that view's id, and the return below is
        // skipped.
        missingId: {
            id = R.id.button_create_new_cart;
            FloatingActionButton buttonCreateNewCart = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateNewCart == null) {
                break missingId;
            }

            // Looked up only if the button was found; if both are missing, only
            // button_create_new_cart is reported.
            id = R.id.cart_list;
            RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
            if (cartList == null) {
                break missingId;
            }

            // ClassCastException here if the layout's root is not a RelativeLayout.
            return new CartsFragmentBinding((RelativeLayout) rootView, buttonCreateNewCart,
                    cartList);
        }
        // Builds the message from the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
