package com.jalneren.weight

import android.content.Context

import com.orhanobut.hawk.Hawk

/**
 * Key-value storage of the app's unlocks, counts and settings, kept by Hawk.
 */
object HawkTools {
    fun init(context: Context) {
        Hawk.init(context).build()
    }

    /**
     * Gives null when nothing is stored under key.
     */
    fun <T> getHawkValue(key: String): T? = Hawk.get<T>(key)

    fun <T> getHawkValue(key: String, default: T): T = Hawk.get(key, default)

    fun <T> putHawkValue(key: String, value: T) {
        Hawk.put(key, value)
    }
}
