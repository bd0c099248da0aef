/*
 * Keeps the chosen language in default shared preferences and returns a Context whose resources
 * use that locale. onAttach reads the saved language, falling back to a default, and passes it to
 * setLocale. setLocale saves the language again before applying it, so the next onAttach picks it
 * up. It also sets the JVM default locale and the layout direction, so a right-to-left language
 * flips the layout.
 */
package tn.winwinjeux.util

import android.content.Context
import android.os.Build
import androidx.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {

    fun getSavedLanguage(context : Context,defaultLanguage:String) : String?{
        return  PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage)

    }
    fun getLanguage(context: Context):String?{
        // Arabic is the fallback until a language has been saved.
        return getSavedLanguage(context,"ar")
    }
    fun onAttach(context: Context): Context {

        return  setLocale(context, getLanguage(context))
    }

    @Suppress("DEPRECATION")
    fun setLocale(context: Context, language: String?): Context {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString(SELECTED_LANGUAGE, language)
        editor.apply()

        // From Android N on, a new configuration context is returned; before that, the resources
        // are updated in place and the same context is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Locale(language!!)
            Locale.setDefault(locale)

            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)

            context.createConfigurationContext(configuration)
        } else {
            val locale = Locale(language!!)
            Locale.setDefault(locale)

            val resources = context.resources

            val configuration = resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(locale)

            resources.updateConfiguration(configuration, resources.displayMetrics)

            context
        }
    }

    fun onAttach(context: Context, defaultLanguage: String): Context {
        val lang = getSavedLanguage(context, defaultLanguage)
        return setLocale(context, lang)
    }
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
}
