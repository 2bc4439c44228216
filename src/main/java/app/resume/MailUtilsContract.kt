/*
 * Abstract base on n1.B_2 for contracts whose subclasses must build an Intent from a MainActivity
 * and an input in createIntent, and turn a result Intent and result code into a value in
 * handleActivityResult. register and the overrides b and c do nothing unless overridden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.resume

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import android.content.Intent
import app.lorlaro.mail.MainActivity

abstract class MailUtilsContract : n1.B_2 {

    open fun onAttach(activity: MainActivity, input: Any?): SynchronousResult<*>? {
        // The default attaches nothing; subclasses override it to return their own holder.
        return null
    }

    open fun register(target: androidx.biometric.BiometricPrompt.AuthenticationResult) {}

    abstract fun handleActivityResult(data: Intent?, resultCode: Int): Any?

    override fun b() {}

    override fun c() {}

    abstract fun createIntent(activity: MainActivity, input: Any?): Intent
}
