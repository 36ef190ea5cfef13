package com.wellefen.ncertsolutions.notification;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import dao.NotificationDao;

import r6.p_2;

public final class NotificationViewModel extends AndroidViewModel {
    private NotificationDatabase database;

    public NotificationViewModel(Application application) {
        super(application);
        p_2.f(application, "application");
    }

    /**
     * Each call gets the shared database instance and returns the DAO's getAll LiveData, which the
     * activity observes.
     */
    public final LiveData getNotifications() {
        NotificationDatabase notificationDatabase = NotificationDatabase.Companion.getInstance(getApplication());
        database = notificationDatabase;
        NotificationDao notificationDao = notificationDatabase != null ? notificationDatabase.notificationDao() : null;
        p_2.c(notificationDao);
        return notificationDao.getAll();
    }
}
