package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extension of holder pattern, which defers loading of some view heavy data to the background.
 * User of this class provides callback to fetch data, executed when it is not yet loaded into cache.
 * Data is then stored inside internal cache and used later for further view updates.
 *
 * Detailed explanation:
 * 1. When fetchData is called, we are trying to get data for the holder's data id from the cache
 * 2. If it exists - reuse it, if not - create background task, which loads data.
 * 3. Background task uses callback for loading data, executing callback implementation on
 * background threads pool. So in case of cache miss, the holder is stored by its data id
 * in internal SparseArray of pending holders and the task is submitted to the executor.
 * 4. When task is completed, result is sent to the Handler, which puts loaded data into
 * SparseArray cache and updates the pending holder on UI thread.
 * 5. In case when the same data id is requested again while its holder is in the pending
 * queue, duplicated background task is not created.
 *
 * In other words, this class allows to update view in background, cache result locally
 * and execute view updating on UI thread, when data is ready or use cached one if it exists.
 */
public class ViewHolderUpdateTask<T> {
  /**
   * One worker thread per available processor; read once, when the executor field of each new
   * instance is created.
   */
  public static int poolSize = Runtime.getRuntime().availableProcessors();

  /**
   * User passes implementation of this callback, which is used to load data for view according to the data id.
   * Note, that request is executing inside background, so no UI thread interaction is allowed
   */
  public interface Callback<T> {
    @Nullable T fetchViewHolderData(int dataId, String requestKey);
  }

  public final Callback callback;
  public final SparseArray pendingHolders = new SparseArray();
  public final SparseArray loadedData = new SparseArray();
  public final ExecutorService executor = Executors.newFixedThreadPool(poolSize);
  /**
   * Handler(Callback) binds to the looper of the constructing thread, so instances must be created
   * on the UI thread for results to reach views there.
   */
  public final Handler handler = new Handler(new MessageHandler());
  private int cacheGeneration;

  /**
   * @param callback - callback implementation used by ViewHolderUpdateTask to load data in the background
   */
  public ViewHolderUpdateTask(@NonNull Callback<T> callback) {
    this.callback = callback;
  }

  /**
   * Load visible data associated with the holder's data id. If data is loaded and contained in cache it is reused,
   * otherwise internally calls callback in the background thread.
   *
   * @param holder - holder which updates its view
   */
  public void fetchData(String requestKey, UpdatableViewHolder<T> holder) {
    int dataId = holder.getDataId();
    // A cached null is treated as a miss, so ids whose fetch returned null are fetched again on
    // every call.
    T data = (T) loadedData.get(dataId);

    if (data != null) {
      holder.updateView(data);
    } else {
      UpdatableViewHolder cached = (UpdatableViewHolder) pendingHolders.get(dataId);
      // A rebound holder replaces the older one for this id; only the first request for an id
      // submits a task, later ones just wait on its result.
      if (cached != holder) {
        pendingHolders.append(dataId, holder);
        // After shutdown the holder is still recorded but no task runs, so it stays pending until
        // the next clear.
        if (cached == null && !executor.isShutdown()) {
          executor.submit(new FetchTask(dataId, requestKey));
        }
      }
    }
  }

  /**
   * Clear internal cache of data. The clearing is the best made when the dependent data of
   * recycler view has changed and, hence, cached data are obsolete.
   */
  public void invalidateCache() {
    cacheGeneration++;
    loadedData.clear();
  }

  /**
   * Finishing actual background thread processing
   */
  public void shutdown() {
    // Tasks already queued still run and post results, which are not stored in the freshly
    // cleared cache.
    executor.shutdown();
    invalidateCache();
    pendingHolders.clear();
  }

  public class FetchTask implements Runnable {
    public final int dataId;
    public final String requestKey;
    private final int generation = cacheGeneration;

    public FetchTask(int dataId, String requestKey) {
      this.dataId = dataId;
      this.requestKey = requestKey;
    }

    @Override
    public void run() {
      T data = null;
      try {
        data = (T) callback.fetchViewHolderData(dataId, requestKey);
      } finally {
        // Message.what carries the data id and obj the result; null results are sent as well so the
        // pending entry is always removed.
        handler.obtainMessage(dataId, generation, 0, data).sendToTarget();
      }
    }
  }

  public class MessageHandler implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
      int dataId = msg.what;
      T data = (T) msg.obj;

      if (data != null) {
        if (msg.arg1 == cacheGeneration) {
          loadedData.append(dataId, data);
        }
        UpdatableViewHolder holder = (UpdatableViewHolder) pendingHolders.get(dataId);
        // The holder may have been rebound to another id while loading; only update it if it still
        // shows this id.
        if (holder != null && holder.getDataId() == dataId) {
          holder.updateView(data);
        }
      }
      // Removed even when data is null, allowing a later fetchData to retry.
      pendingHolders.remove(dataId);
      return false;
    }
  }

}
