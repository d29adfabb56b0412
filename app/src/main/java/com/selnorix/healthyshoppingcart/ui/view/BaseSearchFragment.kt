/*
 * Adds a search action to the options menu of every subclass and passes the SearchView's submit
 * and text-change events to this fragment's hooks. onCreateView asks for an options menu, which
 * makes the framework call onCreateOptionsMenu, where R.menu.search is inflated and the listener
 * attached.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.selnorix.healthyshoppingcart.R

abstract class BaseSearchFragment : Fragment() {

    /**
     * Return true when the query was handled; false lets SearchView run its default submit action.
     */
    abstract fun onSearchSubmit(query : String) : Boolean;

    /**
     * Returns false by default, leaving text changes to SearchView's default handling.
     */
    open fun onSearchChange(newText : String) : Boolean {
        return false;
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.search, menu)

        val menuItem = menu.findItem(R.id.action_search)

        // If the inflated menu has no action_search item, no listener is set and search input
        // reaches neither hook.
        if (menuItem != null) {
            // The cast fails at runtime if the action view is null or is not an androidx
            // SearchView.
            val searchView = menuItem.actionView as SearchView

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return onSearchSubmit(query)
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return onSearchChange(newText);
                }
            })
        }

        return super.onCreateOptionsMenu(menu, inflater)
    }
}
