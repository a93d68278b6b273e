/*
 * Wraps the Context.getSystemService lookups for the clipboard and search managers, casting each
 * result to its concrete manager type.
 */
package com.jalmezo.di

import android.app.SearchManager
import android.content.ClipboardManager
import android.content.Context

class SystemServices {

    fun getClipboardManager(context:Context) = context.getSystemService(
            Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun getSearchManager(context:Context) = context.getSystemService(
            Context.SEARCH_SERVICE) as SearchManager

}
