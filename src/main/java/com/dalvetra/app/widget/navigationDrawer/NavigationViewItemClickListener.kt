/*
 * Callback for reacting to a drawer entry selection, receiving the chosen entry's title.
 */
package com.dalvetra.app.widget.navigationDrawer

interface NavigationViewItemClickListener {
    fun onNavigationViewItemClickListener(title:String)
}
