// Stand-in for the card-code (OTP) input behind otp_view in activity_code; the first commit does not
// name its library. An edit text limited to 8 characters.
package standin.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    val otp: String?
        get() = text?.toString()

    init {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
    }

    fun setOTP(otp: String) {
        setText(otp)
    }
}
