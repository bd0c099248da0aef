/*
 * An IOException subtype that carries only a message.
 */
package tn.winwinjeux.util

import java.io.IOException

class ApiException(message: String) : IOException(message)
