/*
 * Supplies the activity with the notification list as LiveData from NotificationDatabase, opened
 * with the application context.
 */
package com.wellefen.ncertsolutions.notification;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import dao.NotificationDao;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewModel extends AndroidViewModel {
    private NotificationDatabase database;

    public NotificationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Each call fetches the database again, stores it and returns a new getAll LiveData from its
     * DAO; if there is no database or DAO, checkNotNull throws.
     */
    public final LiveData getNotifications() {
        NotificationDatabase notificationDatabase = NotificationDatabase.Companion.getInstance(getApplication());
        database = notificationDatabase;
        NotificationDao notificationDao = notificationDatabase != null ? notificationDatabase.notificationDao() : null;
        Intrinsics.checkNotNull(notificationDao);
        return notificationDao.getAll();
    }
}
