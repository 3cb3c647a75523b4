/*
 * Looks up an enum constant of the given class by exact name through Enum.valueOf.
 */
package unnamed;

public abstract class EnumUtils {
  public static Object valueOf(Class cls, String str) {
	return Enum.valueOf(cls, str);
  }
}
