package com.google.android.play.core.appupdate;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play's AppUpdateManager (see AppUpdateManagerFactory). By default no update is
 * available. setUpdateAvailable / setUpdateDownloaded make it report one. A started flexible flow
 * "downloads" at once and tells the registered listeners; the flows started and completeUpdate
 * calls are recorded.
 */
public final class AppUpdateManager {
    private int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private boolean flexibleAllowed;
    private boolean immediateAllowed;
    private int installStatus = InstallStatus.UNKNOWN;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private final List<Integer> startedFlows = new ArrayList<>();
    private int completeUpdateCalls;

    AppUpdateManager() {
    }

    /** Makes the store report an update, allowing the flexible and/or the immediate flow. */
    public synchronized void setUpdateAvailable(boolean flexibleAllowed, boolean immediateAllowed) {
        this.updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
    }

    /** Makes the store report an update that has finished downloading. */
    public synchronized void setUpdateDownloaded() {
        this.installStatus = InstallStatus.DOWNLOADED;
    }

    public synchronized Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(updateAvailability, flexibleAllowed, immediateAllowed, installStatus));
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
                                            AppUpdateOptions options) {
        List<InstallStateUpdatedListener> toTell;
        synchronized (this) {
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE
                    || !info.isUpdateTypeAllowed(options.appUpdateType())) {
                return false;
            }
            startedFlows.add(options.appUpdateType());
            if (options.appUpdateType() != AppUpdateType.FLEXIBLE) {
                return true;
            }
            installStatus = InstallStatus.DOWNLOADED;
            toTell = new ArrayList<>(listeners);
        }
        for (InstallStateUpdatedListener listener : toTell) {
            listener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
        }
        return true;
    }

    public synchronized Task<Void> completeUpdate() {
        completeUpdateCalls++;
        return Task.forResult(null);
    }

    /** The update types (AppUpdateType) of the flows started so far. */
    public synchronized List<Integer> getStartedFlows() {
        return new ArrayList<>(startedFlows);
    }

    public synchronized int getCompleteUpdateCount() {
        return completeUpdateCalls;
    }
}
