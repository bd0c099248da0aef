/*
 * Callbacks for an auth operation; both onSuccess variants do nothing by default.
 */
package tn.winwinjeux.ui.auth

import tn.winwinjeux.data.db.entities.User

interface AuthListener {
    fun onStarted()
    fun onSuccess(user: User){}
    fun onSuccess() {}
    fun onFailure(message: String)
}
