/*
 * Holds live objects by id in one map, passes the single shared change-request listener to every
 * registered object, and saves or restores every object's state through a CacheStorer. The map is
 * a HashMap unless a RegistryMapBuilder was installed with setMapBuilder, in which case the
 * builder supplies it. defaultRegistry lazily creates one shared instance.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class LiveObjectRegistry {

    public static LiveObjectRegistry instance;

    public static RegistryMapBuilder mapBuilder;

    public static LiveObjectRegistry defaultRegistry() {
        // The map is chosen once in the constructor, so a map builder has to be set before the
        // first call here to take effect.
        if (instance == null) {
            instance = new LiveObjectRegistry();
        }
        return instance;
    }

    public final Map objects;
    public ChangeRequestListener changeRequestListener;

    public LiveObjectRegistry() {
        RegistryMapBuilder builder = mapBuilder;
        objects = (builder != null) ? builder.createConcurrentMap() :
              new HashMap<String, LiveObject<? extends ChangeRequest, ? extends UpdateResponse>>();
    }

    public boolean isEmpty() {
        // True when every object's last request is empty, including when no object is registered.
        for (LiveObject liveObject : (Collection<LiveObject>) objects.values()) {
            if (!liveObject.getLastRequest().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends LiveObject> T getLiveObject(String id) {
        return (T) objects.get(id);
    }

    public List<LiveObject> getLiveObjects() {
        // Returns a copy of the values, so the loops in getState and setState walk a fixed list.
        return new ArrayList<LiveObject>(objects.values());
    }

    public void register(LiveObject<? extends ChangeRequest, ? extends UpdateResponse> liveObject) {
        // The listener is set before the object is stored and notified, so an object that already
        // has a pending diff reaches the listener at once. Registering an id again replaces the
        // earlier entry without clearing that object's listener.
        liveObject.setChangeRequestListener(changeRequestListener);
        objects.put(liveObject.getId(), liveObject);
        liveObject.notifyChangeRequested();
    }

    public void unregister(String id) {
        LiveObject<?, ?> removed = (LiveObject<?, ?>) objects.remove(id);
        if (removed != null) {
            removed.setChangeRequestListener(null);
        }
    }

    public void setChangeRequestListener(ChangeRequestListener<? extends ChangeRequest, ? extends UpdateResponse> listener) {
        // Only one non-null listener is allowed; to swap it, first pass null, then the new
        // listener. Each call also updates every registered object.
        if (changeRequestListener != null && listener != null)
            throw new IllegalStateException("Change request listener is already set -- it can be only one in " +
                    "the system!");
        this.changeRequestListener = listener;

        for (LiveObject liveObject : (Collection<LiveObject>) objects.values()) {
            liveObject.setChangeRequestListener(listener);
        }
    }

    public CacheStorer getState() {
        // A fresh in-memory storer is built on each call; objects whose storing is disabled leave
        // no entry in it.
        CacheStorer storer = new MemoryCacheStorer();

        List<LiveObject> liveObjects = getLiveObjects();

        for (int i = 0; i < liveObjects.size(); i++) {
            LiveObject object = liveObjects.get(i);
            object.saveState(storer);
        }
        return storer;
    }

    public void setState(CacheStorer storer) {
        List<LiveObject> liveObjects = getLiveObjects();

        for (int i = 0; i < liveObjects.size(); i++) {
            LiveObject object = liveObjects.get(i);
            // Each loadState can replay a request and fire events on its object.
            object.loadState(storer);
        }
    }

    public interface RegistryMapBuilder {

        Map<String, LiveObject<? extends ChangeRequest, ? extends UpdateResponse>> createConcurrentMap();
    }

    public static void setMapBuilder(RegistryMapBuilder builder) {
        mapBuilder = builder;
    }
}
