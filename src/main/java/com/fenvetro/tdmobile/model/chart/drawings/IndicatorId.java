/*
 * Identifies a chart indicator by a name part and a parameter-state part, with equals and hashCode
 * over both, so it can be used as a map key. Ids built from a study cut the name to 44 characters
 * and build the state from sorted name=value pairs, prefixed with a CRC32 and capped at 320
 * characters. Symbol and volume use fixed ids with an empty state.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

import javax.annotation.Nonnull;

public class IndicatorId {

  public static final IndicatorId SYMBOL_INDICATOR_ID = new IndicatorId("Symbol", "");
  public static final IndicatorId VOLUME_INDICATOR_ID = new IndicatorId("Volume", "");

  public final String indicatorId;
  public final String stateId;

  public IndicatorId(@Nonnull String indicatorId, @Nonnull String stateId) {
    this.indicatorId = indicatorId;
    this.stateId = stateId;
  }

  public IndicatorId(@Nonnull StudyTO study) {
    this.indicatorId = createIndicatorId(study);
    this.stateId = createStateId(study);
  }

  public static String createIndicatorId(StudyTO study) {
    String name = study.getName();
    // For example, a 50-character name keeps only its first 44 characters; shorter names are
    // unchanged.
    return name.substring(0, Math.min(name.length(), 44));
  }

  /**
   * Sorting the names makes parameter order irrelevant: parameters b=2 and a=1 give "[a=1;b=2]",
   * then "<crc>#[a=1;b=2]". A study with no parameters gets "". A repeated parameter name appears
   * twice, each time with the last value stored in the map.
   */
  public static String createStateId(StudyTO study) {
    int count = study.getParametersCount();
    if (count > 0) {
      Map<String, String> parameters = new HashMap<String, String>();
      String[] names = new String[count];
      for (int i = 0; i < count; i++) {
        StudyParameterTO parameter = study.getParameter(i);
        parameters.put(parameter.getName(), parameter.getValue());
        names[i] = parameter.getName();
      }
      Arrays.sort(names);
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < count; i++) {
        String name = names[i];
        builder.append(name).append('=').append(parameters.get(name));
        if (i < count - 1) {
          builder.append(';');
        }
      }
      String stateString = "[" + builder.toString() + "]";
      // Prefix with a checksum so truncated states still differ
      CRC32 crc32 = new CRC32();
      crc32.update(stateString.getBytes());
      stateString = crc32.getValue() + "#" + stateString;
      // The checksum comes first, so it survives the 320-character cap.
      return stateString.substring(0, Math.min(stateString.length(), 320));
    } else {
      return "";
    }
  }

  public static IndicatorId getSymbolIndicatorId() {
    return SYMBOL_INDICATOR_ID;
  }

  public static IndicatorId getVolumeIndicatorId() {
    return VOLUME_INDICATOR_ID;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IndicatorId)) return false;
    IndicatorId indicatorId1 = (IndicatorId)o;
    if (!indicatorId.equals(indicatorId1.indicatorId)) return false;
    if (!stateId.equals(indicatorId1.stateId)) return false;
    return true;
  }

  @Nonnull
  public String getIndicatorId() {
    return indicatorId;
  }

  @Nonnull
  public String getStateId() {
    return stateId;
  }

  @Override
  public int hashCode() {
    int result = indicatorId.hashCode();
    result = 31 * result + stateId.hashCode();
    return result;
  }

  /**
   * Recomputes both parts from the study, so a study with the same name and parameters in another
   * order still matches.
   */
  public boolean isStudy(@Nonnull StudyTO study) {
    return indicatorId.equals(createIndicatorId(study)) && stateId.equals(createStateId(study));
  }

  /**
   * Only the name part is compared, so any id whose name part is "Symbol" counts, whatever its
   * state.
   */
  public boolean isSymbol() {
    return indicatorId.equals(SYMBOL_INDICATOR_ID.getIndicatorId());
  }

  public boolean isVolume() {
    return indicatorId.equals(VOLUME_INDICATOR_ID.getIndicatorId());
  }

}
