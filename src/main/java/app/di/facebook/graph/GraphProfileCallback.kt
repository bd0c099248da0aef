/*
 * Turns the JSON of a Graph profile request into AuthViewModel fields and starts loginFB; failures
 * go to the view model's authListener.
 */
package app.di.facebook.graph

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import org.json.JSONObject
import tn.winwinjeux.ui.auth.AuthViewModel

/**
 * Callback of the Graph /me request: fills the view model as the Google path does, then logs in.
 */
class GraphProfileCallback(private val viewModel: AuthViewModel) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        if (obj == null) {
            // With no object, the response's error message is reported, or an empty string if
            // there is none; a null authListener drops it.
            viewModel.authListener?.onFailure(response?.error?.errorMessage ?: "")
            return
        }
        // getString throws on a missing key, so loginFB runs only if all four keys are present.
        try {
            viewModel.name = obj.getString("first_name") + " " + obj.getString("last_name")
            viewModel.email = obj.getString("id")
            viewModel.password = obj.getString("email")
            viewModel.phone = " "
            viewModel.loginFB()
        } catch (e: JSONException) {
            viewModel.authListener?.onFailure(e.localizedMessage ?: "")
        }
    }
}
