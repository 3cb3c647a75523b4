/*
 * Holds the drawing sets of one symbol, read from a shared live object, and applies create, rename
 * and remove edits locally before sending them through the edit live object. Local edits go into
 * cachedDrawingSets, which getDrawingSets prefers over server data until clearCache drops it once
 * the server has caught up. A new set is added with an empty guid, and applyEditUpdate fills in
 * the guid from the create response. setSymbol must be called before creating sets or calling
 * sendRequest, because checkSymbol throws on a null symbol.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.util.ObjectUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenvetro.tosmobile.api.drawings.DrawingsErrorTypeEnum;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTO;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTypeEnum;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsResponseTO;
import com.fenvetro.tosmobile.model.DrawingSetListLO;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DrawingSetsModel extends DrawingsModel<DrawingSetListLO, DrawingSetsModelEventContext> {

  /**
   * Null means reads come straight from the server list; non-null holds the list with local edits
   * applied.
   */
  public ListTO cachedDrawingSets;
  public String symbol;

  public DrawingsErrorTypeEnum createDrawingSet(String name) {
    return createDrawingSet(name, ListTO.EMPTY);
  }

  /**
   * addLocalDrawingSet returns null on success, so a non-null value is a rejection (name taken)
   * and no request is sent.
   */
  public DrawingsErrorTypeEnum createDrawingSet(String name, ListTO drawings) {
    DrawingsErrorTypeEnum error = addLocalDrawingSet(name);
    if (error != null) {
      return error;
    }
    getEditDrawingsLO().createDrawingSet(name, symbol, drawings);
    return DrawingsErrorTypeEnum.ERROR_NO;
  }

  /**
   * A null key becomes "", so the read live object is keyed "drawingSetListLO_" plus the key; for
   * example, "XYZ" gives "drawingSetListLO_XYZ".
   */
  public DrawingSetsModel(@Nullable String symbolKey) {
    super(DrawingSetListLO.getInstance("drawingSetListLO_" + ObjectUtils.defaultIfNull(symbolKey, "")),
          symbolKey);
  }

  /**
   * On a successful CREATE_SET, every cached entry still lacking a guid gets the guid from the
   * response and fires a TYPE_CREATE event; on an edit error the cache is dropped, so reads fall
   * back to the server list.
   */
  @Override
  public void applyEditUpdate(EditDrawingsResponseTO editResult) {
    if (!hasEditError()) {
      EditDrawingsRequestTO request = (EditDrawingsRequestTO) editResult.getChangeRequest();
      if (request.getType() == EditDrawingsRequestTypeEnum.CREATE_SET) {
        if (cachedDrawingSets != null) {
          int size = cachedDrawingSets.size();
          for (int i = 0; i < size; i++) {
            DrawingSetTO drawingSet = (DrawingSetTO) cachedDrawingSets.get(i);
            if (drawingSet.getGuid().isEmpty()) {
              // changeAt gives the editable entry at i, so the guid is written into the cached
              // list rather than into the read-only entry.
              DrawingSetTO changingSet = (DrawingSetTO) cachedDrawingSets.changeAt(i);
              changingSet.setGuid(editResult.getDrawingSet().getGuid());
              fireChanged(new DrawingSetsModelEventContext(changingSet,
                                                           DrawingSetsModelEventContext.TYPE_CREATE));
            }
          }
        }
      }
    } else {
      clearCache();
    }
  }

  @Override
  public void clearCache() {
    cachedDrawingSets = null;
  }

  /**
   * Loops until getByName (case-insensitive, trimmed) finds no match; with the default format,
   * base "Trend" tries "Trend", then "Trend copy 1", then "Trend copy 2", and so on.
   */
  public String composeSuitableName(String base) {
    String name = base;
    int number = 1;
    while (getByName(name) != null) {
      name = LocalizedString.format(LocalizedString.getString("drawing_set_copy_name_format", "%1$s copy %2$s"),
                           base,
                           number++);
    }
    return name;
  }

  /**
   * Builds on getDrawingSets, which returns the cache if present, so successive edits accumulate
   * in one cached list.
   */
  public final ListTO changeDrawingSets() {
    return cachedDrawingSets = getDrawingSets().change();
  }

  public final void checkSymbol() {
    if (symbol == null) {
      throw new IllegalStateException("Cannot request drawing set list for (null) symbol");
    }
  }

  /**
   * Throws when editing is blocked, when the symbol is null, or when the name is blank. Existing
   * names are lowercased but not trimmed before comparing with the trimmed, lowercased input.
   */
  public final DrawingsErrorTypeEnum addLocalDrawingSet(String name) {
    checkCanEdit();
    checkSymbol();
    String normalizedName = name.toLowerCase().trim();
    if (normalizedName.isEmpty()) throw new IllegalArgumentException("Name is empty or whitespace");
    int size = size();
    for (int i = 0; i < size; i++) {
      if (get(i).getName().toLowerCase().equals(normalizedName)) {
        return DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED;
      }
    }
    // The new set has no guid until the server confirms its creation
    changeDrawingSets().add(new DrawingSetTO("", name.trim()));
    // Listeners are told only when the read data is current for this symbol.
    if (isUpToDate()) {
      fireChanged();
    }
    return null;
  }

  public DrawingSetTO get(int index) {
    return (DrawingSetTO) getDrawingSets().get(index);
  }

  /**
   * Exact, case-sensitive guid match; guid must be non-null because equals is called on it.
   */
  public DrawingSetTO getByGuid(String guid) {
    int size = getDrawingSets().size();
    for (int i = 0; i < size; i++) {
      if (guid.equals(get(i).getGuid())) {
        return get(i);
      }
    }
    return null;
  }

  public DrawingSetTO getByName(String name) {
    name = name.toLowerCase().trim();
    int size = size();
    for (int i = 0; i < size; i++) {
      if (get(i).getName().toLowerCase().equals(name)) {
        return get(i);
      }
    }
    return null;
  }

  /**
   * The cache takes precedence over the server list.
   */
  public ListTO getDrawingSets() {
    return ObjectUtils.defaultIfNull(cachedDrawingSets, readDrawingsLO.getDrawingSetList().getDrawingSetList());
  }

  @Nonnull
  @Override
  public String getEditLOSuffix() {
    return "sets";
  }

  @Override
  public long getReadSyncIndex() {
    return readDrawingsLO.getDrawingSetList().getSyncIndex();
  }

  public String getSymbol() {
    return symbol;
  }

  /**
   * A list loaded for a different symbol counts as out of date, even if the live object itself is
   * up to date.
   */
  @Override
  public boolean isUpToDate() {
    return readDrawingsLO.isUpToDate()
           && readDrawingsLO.getCurrent().getChangeRequest().getSymbol().equals(symbol);
  }

  /**
   * Returns ERROR_DRAWING_SET_NOT_FOUND if no guid matches, and throws for the default set. The
   * set is removed locally and a TYPE_REMOVE event carrying it is fired before the remove request
   * goes out.
   */
  public DrawingsErrorTypeEnum removeDrawingSet(String guid) {
    checkCanEdit();
    int size = size();
    for (int i = 0; i < size; i++) {
      DrawingSetTO drawingSet = get(i);
      if (drawingSet.getGuid().equals(guid)) {
        if (drawingSet.isDefaultSet()) {
          throw new IllegalArgumentException("Cannot remove default drawing set");
        }
        changeDrawingSets().remove(i);
        if (isUpToDate()) {
          fireChanged(new DrawingSetsModelEventContext(drawingSet,
                                                       DrawingSetsModelEventContext.TYPE_REMOVE));
        }
        getEditDrawingsLO().removeDrawingSet(guid);
        return DrawingsErrorTypeEnum.ERROR_NO;
      }
    }
    return DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND;
  }

  /**
   * The loop does not stop at the matching guid, so every set, including the one being renamed, is
   * checked for a name clash; renaming "Trend" to "trend" therefore returns
   * ERROR_DRAWING_SET_NAME_OCCUPIED. A clash on an earlier set returns before the default-set
   * check is reached.
   */
  public DrawingsErrorTypeEnum renameDrawingSet(String guid, String newName) {
    checkCanEdit();
    String normalizedName = newName.toLowerCase().trim();
    if (normalizedName.isEmpty()) throw new IllegalArgumentException("Name is empty or whitespace");
    int size = size(), index = -1;
    for (int i = 0; i < size; i++) {
      DrawingSetTO drawingSet = get(i);
      if (drawingSet.getGuid().equals(guid)) {
        if (drawingSet.isDefaultSet()) {
          throw new IllegalArgumentException("Cannot rename default drawing set");
        }
        index = i;
      }
      if (drawingSet.getName().toLowerCase().equals(normalizedName)) {
        return DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED;
      }
    }
    if (index == -1) {
      return DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND;
    }
    String possiblyTrimmedNewName = newName.trim();
    ((DrawingSetTO) changeDrawingSets().changeAt(index)).setName(possiblyTrimmedNewName);
    if (isUpToDate()) {
      fireChanged();
    }
    getEditDrawingsLO().renameDrawingSet(guid, possiblyTrimmedNewName);
    return DrawingsErrorTypeEnum.ERROR_NO;
  }

  /**
   * If the read object is already up to date after the request, dataChanged is called directly, so
   * the refresh logic runs at once against the current data.
   */
  @Override
  public void sendRequest() {
    checkSymbol();
    readDrawingsLO.requestSymbolDrawings(symbol);
    if (readDrawingsLO.isUpToDate()) {
      dataChanged(readDrawingsLO);
    }
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public int size() {
    return getDrawingSets().size();
  }

}
