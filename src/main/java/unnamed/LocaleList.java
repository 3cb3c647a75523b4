package unnamed;

import java.util.Locale;

/**
 * Read-only list of locales, with lookup by position and by locale.
 */
public interface LocaleList {

  String getLanguageTag();

  Locale pickLocale(String[] languages);

  Object getRawValue();

  int indexOf(Locale locale);

  /**
   * @return the locale at position {@code index} in the list
   */
  Locale get(int index);

  boolean isEmpty();

  int size();
}
