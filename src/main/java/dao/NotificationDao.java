/*
 * Room queries over the Notification table: getAll returns every row as observable LiveData, and
 * delete removes the row with that id.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.content.Notification;

/**
 * Room access to the stored notifications.
 */
@Dao
public interface NotificationDao {
    @Query("SELECT * FROM Notification")
    LiveData<List<Notification>> getAll();

    @Query("DELETE FROM Notification WHERE id = :id")
    void delete(int id);
}
