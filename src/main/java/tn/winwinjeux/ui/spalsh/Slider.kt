/*
 * Holds one onboarding page: a drawable resource id, a title and a description.
 */
package tn.winwinjeux.ui.spalsh

data class Slider(
    val mImage: Int,
    val mTitle: String,
    val mDescription: String
)
