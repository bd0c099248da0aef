/*
 * Two-value enum, PAY or NOT_PAY, with no fields or methods.
 */
package tn.winwinjeux.data.db.entities

enum class Pay {
    PAY,
    NOT_PAY
}
