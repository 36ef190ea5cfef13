/*
 * Room builds the notification database on the first request, and each later call returns that
 * same object, whose DAO gives access to the Notification table.
 */
package com.wellefen.ncertsolutions.notification;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.content.Notification;
import dao.NotificationDao;

/**
 * The Room database holding the notifications; one instance per process, reached through
 * Companion.getInstance.
 */
@Database(entities = {Notification.class}, version = 1)
public abstract class NotificationDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    private static volatile NotificationDatabase INSTANCE;

    public abstract NotificationDao notificationDao();

    public static final class Companion {
        private Companion() {
        }

        public final NotificationDatabase getInstance(Context context) {
            // Checking and assigning under one class lock keeps two threads from building two
            // databases; the application context is passed so the database does not keep the
            // caller's activity alive.
            synchronized (NotificationDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            NotificationDatabase.class, "notification_database").build();
                }
                return INSTANCE;
            }
        }
    }
}
