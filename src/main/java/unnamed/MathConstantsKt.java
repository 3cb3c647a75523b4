/*
 * Empty static methods whose only content is the SinceKotlin 1.2 annotation, one for each of the E
 * and PI names.
 */
package unnamed;

import kotlin.SinceKotlin;

public class MathConstantsKt {
    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {
    }
}
