/*
 * Callback that receives the non-empty keyword SearchDialog submits.
 */
package com.dalvetra.app.dialog.searchDialog

interface SearchListener {
    fun search(keyword: String)
}
