/*
 * Mutable model for one drawer entry: a title, empty by default, and an optional icon.
 */
package com.dalvetra.app.widget.navigationDrawer

import android.graphics.drawable.Drawable

class NavigationMenu {

    var menuTitle : String = ""
    var menuImage : Drawable? = null

}
