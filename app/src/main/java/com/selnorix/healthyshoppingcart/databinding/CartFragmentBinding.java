/*
 * Binds the cart screen layout to typed fields: a RelativeLayout root with a floating delete
 * button, a scan button and a RecyclerView. inflate inflates the layout and attaches it to a
 * parent only if asked, then defers to bind. bind finds the three children in a fixed order and
 * throws on the first one that is missing, so a returned instance has all three views. Nothing is
 * shared between instances; each wraps the one tree it was bound to.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnorix.healthyshoppingcart.R;

public final class CartFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton buttonDeleteCart;

    @NonNull
    public final Button buttonScan;

    @NonNull
    public final RecyclerView list;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private CartFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton buttonDeleteCart, @NonNull Button buttonScan,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.buttonDeleteCart = buttonDeleteCart;
        this.buttonScan = buttonScan;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned unattached and without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for layout params; attaching always happens through
        // the addView below.
        View root = inflater.inflate(R.layout.cart_fragment, parent, false);
        // Needs a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order delete button, scan button, list; the first null breaks out
        // with id naming that view.
        missingId: {
            id = R.id.button_delete_cart;
            FloatingActionButton buttonDeleteCart = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteCart == null) {
                break missingId;
            }

            id = R.id.button_scan;
            Button buttonScan = ViewBindings.findChildViewById(rootView, id);
            if (buttonScan == null) {
                break missingId;
            }

            // For example, when both buttons are found and the list is not, id is R.id.list when
            // the block is left, and the message names list.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Expects a RelativeLayout root; any other root type throws ClassCastException on this
            // cast.
            return new CartFragmentBinding((RelativeLayout) rootView, buttonDeleteCart, buttonScan,
                    list);
        }
        // Reached only through a break, so id is always the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
