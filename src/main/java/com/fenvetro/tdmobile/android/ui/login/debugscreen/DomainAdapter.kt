/*
 * Shows domain names in a list, with each row in domain_list_item bound by a DomainViewHolder.
 * updateList swaps in a new container and redraws every row.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

import android.content.Context
import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper
import com.fenvetro.tdmobile.android.ui.login.DomainViewHolder

class DomainAdapter(context: Context?, domains: List<String>) :
        BaseListAdapter<String>(context, ListContainerWrapper(domains), R.layout.domain_list_item) {

    override fun newItemHolder(view: View, position: Int): GenericViewHolder<String> {
        return DomainViewHolder(view.context, view)
    }

    fun updateList(list: List<String>) {
        listContainer = ListContainerWrapper(list)
        notifyDataSetChanged()
    }

}
