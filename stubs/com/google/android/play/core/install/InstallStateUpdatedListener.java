package com.google.android.play.core.install;

/** Stand-in for Play's InstallStateUpdatedListener (see appupdate.AppUpdateManager). */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
