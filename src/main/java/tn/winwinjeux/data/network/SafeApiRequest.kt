/*
 * Base class whose apiRequest runs a Retrofit call, hands back the body of a 2xx response and
 * turns every other status into an ApiException.
 */
package tn.winwinjeux.data.network

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

import tn.winwinjeux.util.ApiException

abstract class SafeApiRequest {

    suspend fun <T: Any> apiRequest (call: suspend () -> Response<T>): T {

        val response = call.invoke()
        if(response.isSuccessful) {
            return response.body()!!
        } else {
            // A 401 skips the error body and uses a fixed re-login message.
            if(response.code() == 401){
                throw ApiException("الرجاء تسجيل الدخول إلى حسابك مرة أخرى")
            }
            else{
                val errorBody: String? = response.errorBody()?.string()
                val message = StringBuilder()
                errorBody?.let {
                    try {
                        // For example, a body of {"message":"Bad card"} with status 422 gives "Bad
                        // card\nError Code: 422"; a non-JSON body gives "\nError Code: 422", and
                        // no body gives just "Error Code: 422".
                        message.append(JSONObject(it).getString("message"))
                    }catch (e: JSONException) {

                    }
                    message.append("\n")
                }
                message.append("Error Code: ${response.code()}")
                // The server's message, when there is one, and the code reach the caller.
                throw ApiException(message.toString())
            }
        }
    }


}
