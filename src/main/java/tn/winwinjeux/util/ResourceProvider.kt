/*
 * Lets callers resolve string resources, with or without one format argument, without holding a
 * Context.
 */
package tn.winwinjeux.util

import android.content.Context
import androidx.annotation.StringRes

class ResourceProvider(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)
    fun getString(@StringRes resId: Int, value: String): String {
        return context.getString(resId, value)

    }
}
