/*
 * Keeps two persisted lists of chart time frames, favorites and recents, in the settings storage
 * named by the key given at construction. load() fills both lists from a stored count plus one
 * indexed entry per item. It seeds eight default favorites when no favorites count is stored. Each
 * mutator changes the in-memory list and then rewrites that whole list to storage. The getters
 * hand out the live lists, and changes made through them are stored only when a save method runs.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

import java.util.ArrayList;
import java.util.List;

public class QuickTimeFramesModel {
	public final String storageKey;
	public final List favorites = new ArrayList();
	/**
	 * putRecent trims this list to 49 entries before adding a new one at the front.
	 */
	public final List recents = new ArrayList(50);

	/**
	 * Example layout: favorites are stored as timeFramesCount plus timeFrame0, timeFrame1 and so
	 * on; recents likewise as recentsCount plus recent0, recent1 and so on.
	 */
	public static final String TIMEFRAMES_COUNT_KEY = "timeFramesCount";
	public static final String TIMEFRAME_KEY = "timeFrame"; 
	public static final String RECENTS_COUNT_KEY = "recentsCount";
	public static final String RECENT_KEY = "recent";
	
	public QuickTimeFramesModel(String key) {
		storageKey = key;
		load();
	}

	public final void load() {
		favorites.clear();
		recents.clear();
		
		DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(storageKey);
		
		// Storage errors are swallowed. A time frame that fails to load is skipped like one that
		// loads as null, so indices may shift.
		try{
			// With no stored count the eight defaults are used, and they are not written until a
			// later save.
			if(storage.hasValue(TIMEFRAMES_COUNT_KEY)){
				int count = storage.getInt(TIMEFRAMES_COUNT_KEY);
				for(int i = 0; i < count; i++){
					ChartTimeFrame timeFrame = null;
					try{
						timeFrame = ChartTimeFrame.load(storage, TIMEFRAME_KEY + i);
					}
					catch(Exception e){}
					if(timeFrame != null)
						this.favorites.add(timeFrame);
				}
			}
			else{
				
				ChartTimeFrame miniTimeFrame;
				
				miniTimeFrame = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN1, ChartRangeEnum.DAY1);
				favorites.add(miniTimeFrame);
	
				miniTimeFrame = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN5, ChartRangeEnum.DAY5);
				favorites.add(miniTimeFrame);
	
				miniTimeFrame = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN15, ChartRangeEnum.DAY5);
				favorites.add(miniTimeFrame);
	
				miniTimeFrame = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN30, ChartRangeEnum.DAY10);
				favorites.add(miniTimeFrame);
	
				miniTimeFrame = new ChartTimeFrame(ChartAggregationPeriodEnum.HOUR1, ChartRangeEnum.DAY20);
				favorites.add(miniTimeFrame);
	
				miniTimeFrame = new ChartTimeFrame(ChartAggregationPeriodEnum.HOUR4, ChartRangeEnum.DAY180);
				favorites.add(miniTimeFrame);
	
				miniTimeFrame = new ChartTimeFrame(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.YEAR1);
				favorites.add(miniTimeFrame);
	
				miniTimeFrame = new ChartTimeFrame(ChartAggregationPeriodEnum.WEEK, ChartRangeEnum.YEAR3);
				favorites.add(miniTimeFrame);
				
			}
			
		}
		catch(Exception e){}
		
		// Recents load in a separate try, so a failure here keeps the favorites already loaded;
		// with no stored count the list stays empty.
		try{
			if(storage.hasValue(RECENTS_COUNT_KEY)){
				int count = storage.getInt(RECENTS_COUNT_KEY);
				for(int i = 0; i < count; i++){
					ChartTimeFrame timeFrame = null;
					try{
						timeFrame = ChartTimeFrame.load(storage, RECENT_KEY + i);
					}
					catch(Exception e){}
					if(timeFrame != null)
						this.recents.add(timeFrame);
				}
			}
		}
		catch(Exception e){}
	}

	/**
	 * Appends without checking for an equal entry, then rewrites all favorites.
	 */
	public void addFavorite(ChartTimeFrame timeFrame) {
		if(timeFrame == null)
			throw new NullPointerException("favorite Time Frame can't be null");
		
		this.favorites.add(timeFrame);
		saveFavorites();
	}
	
	/**
	 * Rewrites the count and every indexed entry; entries left beyond a smaller new count are
	 * never read again, because load stops at the count.
	 */
	public final void saveFavorites(){
		DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(storageKey);
		storage.setInt(TIMEFRAMES_COUNT_KEY, favorites.size());
		for(int i = 0; i < favorites.size(); i++){
			ChartTimeFrame cTF = (ChartTimeFrame)favorites.get(i);
			cTF.save(storage, TIMEFRAME_KEY + i);
		}
		storage.flush();
	}
	
	public final void saveRecents(){
		DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(storageKey);
		storage.setInt(RECENTS_COUNT_KEY, recents.size());
		for(int i = 0; i < recents.size(); i++){
			ChartTimeFrame cTF = (ChartTimeFrame)recents.get(i);
			cTF.save(storage, RECENT_KEY + i);
		}
		storage.flush();
	}
	
	public List<ChartTimeFrame> getFavorites() {
		return this.favorites;
	}

	public List<ChartTimeFrame> getRecents() {
		return this.recents;
	}
	
	public boolean isFavorite(ChartTimeFrame timeFrame) {
		return favorites.contains(timeFrame);
	}

	/**
	 * Example: in [A, B, C, D], moving 1 to 3 inserts B at 4 and then removes index 1, giving [A,
	 * C, D, B]. Moving 3 to 1 inserts D at 1 and then removes index 4, giving [A, D, B, C].
	 */
	public void moveFavorite(int fromIndex, int toIndex) {
		if(fromIndex >= this.favorites.size())
			throw new IllegalArgumentException("invalid fromIndex");
		if(toIndex >= this.favorites.size())
			throw new IllegalArgumentException("invalid toIndex");
		
		if(fromIndex != toIndex){
			ChartTimeFrame cTF = (ChartTimeFrame)this.favorites.get(fromIndex);
			
			if(fromIndex < toIndex){
				// Inserting after toIndex leaves fromIndex unchanged for the removal, since it
				// lies before the insertion point.
				this.favorites.add(toIndex + 1, cTF);
				this.favorites.remove(fromIndex);
			}
			else{
				this.favorites.add(toIndex, cTF);
				// Inserting at or before fromIndex shifts the original one place right, hence
				// fromIndex + 1.
				this.favorites.remove(fromIndex + 1);
			}
			
			saveFavorites();
		}
	}

	/**
	 * An equal entry already present is moved to the front; otherwise the list is trimmed to 49
	 * first, so the newest time frame is always first.
	 */
	public void putRecent(ChartTimeFrame timeFrame) {
		if(timeFrame == null)
			throw new NullPointerException("recent Time Frame can't be null");
		
		if(this.recents.contains(timeFrame))
			this.recents.remove(timeFrame);
		else if(this.recents.size() >= 50){
			// Example: with 52 entries, i runs 52, 51 and 50, removing three from the end and
			// leaving 49 before the insert.
			for(int i = this.recents.size(); i >= 50; i--)
				this.recents.remove(this.recents.size() - 1);
		}
		
		this.recents.add(0, timeFrame);
		saveRecents();
	}

	/**
	 * Saves only when an equal entry was actually removed; only the first equal entry goes.
	 */
	public void removeFavorite(ChartTimeFrame timeFrame) {
		if(this.favorites.remove(timeFrame))
			saveFavorites();
	}

	/**
	 * Replaces in place and saves; the index is checked against the size only from above.
	 */
	public void updateFavorite(int index, ChartTimeFrame timeFrame) {
		if(index >= this.favorites.size())
			throw new IllegalArgumentException("invalid index");
		if(timeFrame == null)
			throw new NullPointerException("favorite Time Frame can't be null");
		
		this.favorites.set(index, timeFrame);
		saveFavorites();
	}
}
