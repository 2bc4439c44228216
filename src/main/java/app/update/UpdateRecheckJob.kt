/*
 * Runs an update check on the given manager without downloading what it finds.
 */
package app.update

internal suspend fun UpdateManager.UpdateRecheckJob(manager: UpdateManager) {
    manager.checkForUpdate(download = false)
}
