/*
 * An IOException subtype with only a message, catchable by its own type.
 */
package tn.winwinjeux.util

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
