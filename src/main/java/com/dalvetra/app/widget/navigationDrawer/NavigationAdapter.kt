/*
 * Drives the navigation drawer list. It keeps its own list of menu entries and binds each entry's
 * title and icon into a row. It forwards row taps into a PublishSubject that callers reach through
 * getClickDetailObservable. showMenuList replaces the whole list and redraws every row.
 */
package com.dalvetra.app.widget.navigationDrawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NavigationAdapter : RecyclerView.Adapter<NavigationDrawerViewHolder>() {

    private val menuItems: ArrayList<NavigationMenu> = ArrayList()
    /**
     * A PublishSubject passes on only taps that happen after a subscriber attaches, so earlier
     * taps are lost.
     */
    private val clickDetail: PublishSubject<NavigationMenu> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationDrawerViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.navigation_item_view, parent, false)
        val viewHolder = NavigationDrawerViewHolder(view)
        // Each new holder gets one click subscription, which ends when the parent list detaches
        // from the window. The position is read at tap time, because recycled holders show
        // different items. Taps on a row with NO_POSITION are dropped.
        RxView.clicks(view).takeUntil(RxView.detaches(parent))
                .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
                .map { menuItems[viewHolder.adapterPosition] }
                .subscribe { clickDetail.onNext(it) }

        return viewHolder
    }

    override fun onBindViewHolder(holder: NavigationDrawerViewHolder, position: Int) {
        val item = menuItems[position]
        holder.tvNavTitle.text = item.menuTitle
        holder.ivNavIcon.setImageDrawable(item.menuImage)
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    // Show Navigation Menu List
    fun showMenuList(menuList: ArrayList<NavigationMenu>?) {
        menuItems.clear()
        // A null or empty list leaves the drawer empty. Otherwise the entries are copied into the
        // adapter's own list.
        if (menuList != null && menuList.isNotEmpty()) menuItems.addAll(menuList)
        notifyDataSetChanged()
    }

    // NavigationMenu Item Click Observable
    fun getClickDetailObservable(): Observable<NavigationMenu> {
        return clickDetail
    }
}
