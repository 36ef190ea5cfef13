/*
 * Play's class also reports version code, staleness and download progress; this stub keeps none of
 * them.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

/** Stand-in for Play's AppUpdateInfo (see AppUpdateManager): what the store says about updates. */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final boolean flexibleAllowed;
    private final boolean immediateAllowed;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, boolean flexibleAllowed, boolean immediateAllowed, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return appUpdateType == AppUpdateType.FLEXIBLE ? flexibleAllowed
                : appUpdateType == AppUpdateType.IMMEDIATE && immediateAllowed;
    }
}
