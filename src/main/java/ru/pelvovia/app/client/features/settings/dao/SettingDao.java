package ru.pelvovia.app.client.features.settings.dao;

import androidx.room.Dao;

/**
 * Named by DB; its queries belong to a part of the app that is not in this code.
 */
@Dao
public interface SettingDao {
}
