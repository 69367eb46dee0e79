package com.dalvetra.app.appUtils

import android.content.Context

/**
 * Every instance reads and writes the same preferences file, whether it comes from DI or is made
 * directly from a context.
 */
class SharedPreferenceUtils(context: Context) {
    private val preferences = context.getSharedPreferences("dalvetra_preferences", Context.MODE_PRIVATE)

    fun save(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /** Gives "" for a key never saved. */
    operator fun get(key: String): String = preferences.getString(key, "") ?: ""

    fun saveInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun saveBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)
}
