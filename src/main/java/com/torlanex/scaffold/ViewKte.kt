/*
 * Shows the status view while the adapter has no items and hides it otherwise. A registered
 * observer rechecks the count on change, insert and remove, and it is returned so the caller can
 * unregister it.
 */
package com.torlanex.scaffold

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.widget.ScaffoldStatusView

/**
 * 绑定适配器
 */
fun ScaffoldStatusView.attachAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView.AdapterDataObserver {
    return object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            checkIfEmptyData()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmptyData()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmptyData()
        }

        private fun checkIfEmptyData() {
            visibility = if (adapter.itemCount == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }.also {
        adapter.registerAdapterDataObserver(it)
        // Runs the check once at once, so visibility matches the current count before any change
        // arrives.
        it.onChanged()
    }
}
