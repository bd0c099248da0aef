/*
 * Stores and reads a few app settings in the default shared preferences: a last-saved timestamp
 * string, a selected country, and two boolean flags for the adult and language choices. Unset
 * strings come back as null and unset flags as false. Writes use apply(), which updates the
 * in-memory values at once and saves to disk in the background.
 */
package tn.winwinjeux.data.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

private const val KEY_SAVED_AT = "key_saved_at"
private const val KEY_COUNTRY_SELECTED = "key_country_selected"
private const val KEY_ADULT_SELECTED = "key_adult_selected"
private const val KEY_LANG_SELECTED = "key_lang_selected"

class PreferenceProvider(
    context: Context
) {
    /**
     * Only the application context is kept, so the provider never holds on to an activity.
     */
    private val appContext = context.applicationContext

    /**
     * The preferences are looked up again on every access instead of being cached in a field.
     */
    private val preference: SharedPreferences
    get() =  PreferenceManager.getDefaultSharedPreferences(appContext)

    fun savelastSavedAt(savedAt: String){
        preference.edit().putString(KEY_SAVED_AT,savedAt).apply()
    }

    fun getLastSavedAt(): String? {
        return preference.getString(KEY_SAVED_AT,null)
    }

    fun saveCountry(country:String){
        preference.edit().putString(KEY_COUNTRY_SELECTED,country).apply()
    }

    fun getCountry():String?{
        return preference.getString(KEY_COUNTRY_SELECTED,null)
    }

    fun adultSelected(isSelected: Boolean){
        preference.edit().putBoolean(KEY_ADULT_SELECTED,isSelected).apply()
    }

    fun langSelected(isSelected: Boolean){
        preference.edit().putBoolean(KEY_LANG_SELECTED,isSelected).apply()
    }


    fun isAdult(): Boolean {
        return preference.getBoolean(KEY_ADULT_SELECTED,false)
    }

    fun isLangSelected(): Boolean {
        return preference.getBoolean(KEY_LANG_SELECTED,false)
    }


}
