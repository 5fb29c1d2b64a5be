/*
 * A process-wide singleton map for passing objects between screens by string key. Values are held
 * weakly, so an object nobody else references can be collected. After that, get and getOnce return
 * null, just as they do for an unknown key.
 */
package com.telsavan.hidepoem.app;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于跨界面的临时对象传递与获取
 */
public class DataHolder {
    private volatile static DataHolder instance = null;

    private DataHolder() {

    }

    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    instance = new DataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Adding under an existing key replaces the earlier value.
     */
    private Map<String, WeakReference> mMap = new HashMap<>();

    public void add(String key, Object data) {
        mMap.put(key, new WeakReference(data));
    }

    public <T> T get(String key) {
        WeakReference reference = mMap.get(key);
        if (reference != null) {
            return (T) reference.get();
        }
        return null;
    }

    /**
     * 取了一次就从map中删除，不保存
     */
    public <T> T getOnce(String key) {
        // The entry is removed even if its object was already collected, so a second getOnce for
        // the same key returns null.
        WeakReference reference = mMap.remove(key);
        if (reference != null) {
            return (T) reference.get();
        }
        return null;
    }
}
