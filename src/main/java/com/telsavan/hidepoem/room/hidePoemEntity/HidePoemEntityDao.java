package com.telsavan.hidepoem.room.hidePoemEntity;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telsavan.hidepoem.model.HidePoemEntity;

import java.util.List;

/**
 * Collected poems, newest first. Writes must run off the main thread (see HidePoemRepository).
 */
@Dao
public interface HidePoemEntityDao {
    /**
     * LiveData re-runs this query whenever the table changes.
     */
    @Query("SELECT * FROM HidePoemEntity ORDER BY id DESC")
    LiveData<List<HidePoemEntity>> getAllHidePoems();

    /**
     * Returns the generated ids, in the order of the arguments.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertHidePoems(HidePoemEntity... hidePoemEntities);

    /**
     * Rows are matched by primary key. Entities with no matching row are skipped.
     */
    @Update
    void updateHidePoems(HidePoemEntity... hidePoemEntities);

    /**
     * Matches rows by primary key id.
     */
    @Delete
    void deleteHidePoems(HidePoemEntity... hidePoemEntities);

    /**
     * Removes every row in one statement. Observers of getAllHidePoems then get an empty list.
     */
    @Query("DELETE FROM HidePoemEntity")
    void deleteAllHidePoems();
}
