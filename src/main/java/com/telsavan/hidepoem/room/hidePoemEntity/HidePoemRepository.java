/*
 * Keeps poem records in the app's Room database, exposing them as an observable list and running
 * every write on an AsyncTask worker thread instead of the caller's thread. The constructor
 * fetches the DAO and the list LiveData once, and all later calls reuse them. Each write method
 * builds a new static nested task that holds only the DAO and runs the matching DAO call in
 * doInBackground. The write methods return before the work finishes, so callers see changes
 * through the LiveData from getCollectPoems, not through return values.
 */
package com.telsavan.hidepoem.room.hidePoemEntity;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.telsavan.hidepoem.model.HidePoemEntity;

import java.util.List;

public class HidePoemRepository {


    public HidePoemRepository(Context context) {
        // Passing the application context keeps the database from holding on to a short-lived
        // Activity or Fragment context.
        HidePoemEntityDatabase db = HidePoemEntityDatabase.getDatabase(context.getApplicationContext());
        hidePoemEntityDao = db.getHidePoemEntityDao();
        // The query LiveData is created once here, so every caller of getCollectPoems observes the
        // same object.
        collectPoems = hidePoemEntityDao.getAllHidePoems();
    }

    private HidePoemEntityDao hidePoemEntityDao;

    private LiveData<List<HidePoemEntity>> collectPoems;

    public LiveData<List<HidePoemEntity>> getCollectPoems() {
        return collectPoems;
    }

    public void insertHidePoems(HidePoemEntity... hidePoemEntities) {
        new InsertAsyncTask(hidePoemEntityDao).execute(hidePoemEntities);
    }

    public void updateHidePoems(HidePoemEntity... hidePoemEntities) {
        new UpdateAsyncTask(hidePoemEntityDao).execute(hidePoemEntities);
    }

    public void deleteHidePoems(HidePoemEntity... hidePoemEntities) {
        new DeleteAsyncTask(hidePoemEntityDao).execute(hidePoemEntities);
    }

    /**
     * The arguments are not passed on: the task always clears every row through
     * deleteAllHidePoems, whatever entities are given.
     */
    public void deleteAllHidePoems(HidePoemEntity... hidePoemEntities) {
        new DeleteAllAsyncTask(hidePoemEntityDao).execute();
    }

    /**
     * The nested task classes are static so they hold no reference to the repository. An AsyncTask
     * instance runs only once, which is why each write method creates a new one.
     */
    static class InsertAsyncTask extends AsyncTask<HidePoemEntity, Void, Void> {

        private HidePoemEntityDao hidePoemEntityDao;

        InsertAsyncTask(HidePoemEntityDao hidePoemEntityDao) {

            this.hidePoemEntityDao = hidePoemEntityDao;
        }

        @Override
        protected Void doInBackground(final HidePoemEntity... params) {

            // Keeps the generated ids on the entities, so a delete right after the insert matches them.
            long[] ids = hidePoemEntityDao.insertHidePoems(params);
            // Room returns one row id per entity, in argument order, so ids[i] belongs to
            // params[i]. Each long id is narrowed to int for setId.
            for (int i = 0; i < ids.length; i++) params[i].setId((int) ids[i]);
            return null;
        }
    }

    static class UpdateAsyncTask extends AsyncTask<HidePoemEntity, Void, Void> {

        private HidePoemEntityDao hidePoemEntityDao;

        UpdateAsyncTask(HidePoemEntityDao hidePoemEntityDao) {

            this.hidePoemEntityDao = hidePoemEntityDao;
        }

        @Override
        protected Void doInBackground(final HidePoemEntity... params) {

            hidePoemEntityDao.updateHidePoems(params);
            return null;
        }
    }

    static class DeleteAsyncTask extends AsyncTask<HidePoemEntity, Void, Void> {

        private HidePoemEntityDao hidePoemEntityDao;

        DeleteAsyncTask(HidePoemEntityDao hidePoemEntityDao) {

            this.hidePoemEntityDao = hidePoemEntityDao;
        }

        @Override
        protected Void doInBackground(final HidePoemEntity... params) {

            hidePoemEntityDao.deleteHidePoems(params);
            return null;
        }
    }


    static class DeleteAllAsyncTask extends AsyncTask<Void, Void, Void> {

        private HidePoemEntityDao hidePoemEntityDao;

        DeleteAllAsyncTask(HidePoemEntityDao hidePoemEntityDao) {

            this.hidePoemEntityDao = hidePoemEntityDao;
        }

        @Override
        protected Void doInBackground(final Void... params) {

            hidePoemEntityDao.deleteAllHidePoems();
            return null;
        }
    }

}
