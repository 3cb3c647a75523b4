/*
 * Keeps one chart study together with its per-plot data and a display position, and stores them
 * under keys built from a prefix and an index. save writes the study, the position and each plot.
 * load rebuilds an entry, preferring keys of the form prefix+"study"+index and falling back to
 * other key forms when those hold nothing. remove deletes every key form. A clone shares the study
 * and plot objects but gets its own plot list.
 */
package unnamed;

import com.fenvetro.tdmobile.model.ChartStudyStorage;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.StudyPlotDataStorage;
import com.fenvetro.tdmobile.model.chart.StudyPlotData;
import com.fenvetro.tdmobile.model.chart.StudyPlotDataImpl;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.List;

public class StudyEntry implements Cloneable {
   public StudyTO study;
   public List plots;
   public int position;

   public StudyEntry() {
   }

   public StudyEntry(StudyTO study) {
      this.study = study;
      this.initPosition(study);
      this.initPlots(study);
   }

   public List getPlots() {
      return this.plots;
   }

   public int getPosition() {
      return this.position;
   }

   public StudyTO getStudy() {
      return this.study;
   }

   /**
    * The constructor builds fresh plots from the study, which are then replaced by a shallow copy
    * of this entry's list. The cast requires an ArrayList, as initPlots and load produce, so
    * another list type passed to setPlots throws ClassCastException.
    */
   public Object clone() {
      StudyEntry copy = new StudyEntry(this.study);
      copy.setPosition(this.getPosition());
      copy.setPlots((List)((ArrayList)this.getPlots()).clone());
      return copy;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         StudyEntry entry = (StudyEntry)other;
         if(this.position != entry.position) {
            return false;
         } else if(this.plots != null?!this.plots.equals(entry.plots):entry.plots != null) {
            return false;
         } else {
            if(this.study != null) {
               if(!this.study.equals(entry.study)) {
                  return false;
               }
            } else if(entry.study != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Needs plots to be non-null, so an entry from the no-argument constructor needs plots set
    * first. Position is recomputed only for non-movable studies, and plots are rebuilt, discarding
    * their data, only when the plot count changes.
    */
   public void updateStudy(StudyTO study) {
      this.study = study;
      if(!study.isMovable()) {
         this.initPosition(study);
      }

      if(this.plots.size() != study.getPlotsCount()) {
         this.initPlots(study);
      }

   }

   public void save(DataStorage storage, String prefix, int index) {
      String key = studyKey(prefix, index);
      StudyTO stored = ChartStudyStorage.load(key);
      // If the previously stored study had more plots, both key forms of each surplus slot are
      // removed so no stale plot data remains; for example, 4 stored plots and 2 current plots
      // removes plots 2 and 3.
      if(stored != null) {
         for(int plot = this.study.getPlotsCount(); plot < stored.getPlotsCount(); ++plot) {
            StudyPlotDataStorage.remove(prefix + "plot" + index + plot);
            StudyPlotDataStorage.remove(plotKey(prefix, index, plot));
         }
      }

      ChartStudyStorage.save(this.study, key);
      storage.setInt(positionKey(prefix, index), this.position);

      for(int plot = 0; plot < this.study.getPlotsCount(); ++plot) {
         // Assumes plots holds at least getPlotsCount elements, each one a StudyPlotData.
         StudyPlotDataStorage.save((StudyPlotData)this.plots.get(plot), plotKey(prefix, index, plot));
      }

   }

   public final void initPlots(StudyTO study) {
      this.plots = new ArrayList();

      for(int plot = 0; plot < study.getPlotsCount(); ++plot) {
         this.plots.add(new StudyPlotDataImpl(study.getPlot(plot)));
      }

   }

   public static StudyEntry load(DataStorage storage, String prefix, int index) {
      StudyTO study = ChartStudyStorage.load(studyKey(prefix, index));
      if(study == null) {
         return null;
      } else {
         // Loaded studies are marked read-only before they are returned.
         study.setReadOnly();
         StudyEntry entry = new StudyEntry();
         entry.study = study;
         String positionKey = positionKey(prefix, index);
         // Falls back to a key built from the study name when the index-based position key has no
         // value.
         if(storage.hasValue(positionKey)) {
            entry.position = storage.getInt(positionKey);
         } else {
            entry.position = storage.getInt(prefix + "studyPosition" + study.getName());
         }

         ArrayList plots = new ArrayList();

         for(int plot = 0; plot < study.getPlotsCount(); ++plot) {
            String plotKey = plotKey(prefix, index, plot);
            // With prefix "c", index 1 and plot 2, this tries "cstudy1.plot2" first and then
            // "cplot12".
            if(StudyPlotDataStorage.hasData(plotKey)) {
               plots.add(StudyPlotDataStorage.load(study.getPlot(plot), plotKey));
            } else {
               plots.add(StudyPlotDataStorage.load(study.getPlot(plot), prefix + "plot" + index + plot));
            }
         }

         entry.plots = plots;
         return entry;
      }
   }

   public static void remove(DataStorage storage, String prefix, int index) {
      String key = studyKey(prefix, index);
      StudyTO study = ChartStudyStorage.load(key);
      if(study != null) {
         ChartStudyStorage.remove(key);
         storage.remove(prefix + "studyPosition" + study.getName());
         storage.remove(positionKey(prefix, index));

         for(int plot = 0; plot < study.getPlotsCount(); ++plot) {
            StudyPlotDataStorage.remove(prefix + "plot" + index + plot);
            StudyPlotDataStorage.remove(plotKey(prefix, index, plot));
         }

      }
   }

   public static String studyKey(String prefix, int index) {
      return prefix + "study" + index;
   }

   public static String plotKey(String prefix, int index, int plot) {
      return studyKey(prefix, index) + ".plot" + plot;
   }

   public static String positionKey(String prefix, int index) {
      return studyKey(prefix, index) + ".position";
   }

   public int hashCode() {
      int result = this.study != null?this.study.hashCode():0;
      result = 31 * result + this.position;
      result = 31 * result + (this.plots != null?this.plots.hashCode():0);
      return result;
   }

   public final void initPosition(StudyTO study) {
      // Overlaying studies get position 0, and all others get 1.
      this.position = study.isOverlaying()?0:1;
   }

   public void setPlot(int index, StudyPlotData data) {
      this.plots.set(index, data);
   }

   public void setPlots(List plots) {
      this.plots = plots;
   }

   public void setPosition(int position) {
      this.position = position;
   }
}
