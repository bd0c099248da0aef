/*
 * Wraps one AppUpdateManager for the given activity. initAppUpdaterAndCheckForUpdate registers the
 * install listener and then toggles the view, and startForInAppUpdate launches the flexible flow.
 * ifUpdateDownloadedThenInstall re-reports DOWNLOADED for an update already fetched, and
 * completeUpdate installs it. unregisterListener pairs with the earlier registration.
 */
package tn.winwinjeux.util

import android.app.Activity
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Flexible in-app update through the store: shows the update banner when an update is available
 * and reports install states to the screen through onStateUpdateCallBack.
 */
class InAppUpdateUtils(
    private val activity: Activity,
    private val onStateUpdateCallBack: (Int) -> Unit
) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        onStateUpdateCallBack(state.installStatus())
    }

    fun initAppUpdaterAndCheckForUpdate(view: View) {
        appUpdateManager.registerListener(installStateUpdatedListener)
        checkUpdateAvailable(view)
    }

    fun checkUpdateAvailable(view: View) {
        // A failed task, an unavailable update or a disallowed flexible type all hide the view.
        appUpdateManager.appUpdateInfo.addOnCompleteListener { task ->
            if (task.isSuccessful
                && task.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && task.result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    fun startForInAppUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 17362)
        }
    }

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    fun unregisterListener() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    fun ifUpdateDownloadedThenInstall() {
        // Lets a screen resumed after the download finished get the DOWNLOADED status it missed
        // while no listener was registered.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                onStateUpdateCallBack(InstallStatus.DOWNLOADED)
            }
        }
    }
}
