/*
 * A lazily created singleton that wraps one HidePoemRepository built from App.sContext and passes
 * inserts, deletes and the collected-poems query straight through to it. App.sContext must already
 * be set when getInstance is first called.
 */
package com.telsavan.hidepoem.controller;

import androidx.lifecycle.LiveData;

import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.room.hidePoemEntity.HidePoemRepository;

import java.util.List;

/**
 * 收藏：one repository for the whole app, so every screen shares the same collected-poems LiveData.
 */
public class HidePoemCollectionController {
    private volatile static HidePoemCollectionController instance = null;

    private final HidePoemRepository repository;

    private HidePoemCollectionController() {
        repository = new HidePoemRepository(App.sContext);
    }

    public static HidePoemCollectionController getInstance() {
        if (instance == null) {
            // Double-checked locking: the volatile field makes a fully built instance visible to
            // other threads, and the lock stops two threads from each building one.
            synchronized (HidePoemCollectionController.class) {
                if (instance == null) {
                    instance = new HidePoemCollectionController();
                }
            }
        }
        return instance;
    }

    public void insertPoems(HidePoemEntity... hidePoemEntities) {
        repository.insertHidePoems(hidePoemEntities);
    }

    public void deletePoems(HidePoemEntity... hidePoemEntities) {
        repository.deleteHidePoems(hidePoemEntities);
    }

    public LiveData<List<HidePoemEntity>> getCollectPoems() {
        return repository.getCollectPoems();
    }
}
