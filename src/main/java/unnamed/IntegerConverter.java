/*
 * Converts a Retrofit response body to an Integer by parsing its whole text; text that is not a
 * decimal integer throws NumberFormatException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class IntegerConverter implements Converter<ResponseBody, Integer> {
    public static final IntegerConverter INSTANCE = new IntegerConverter();
    public IntegerConverter() {
    }

    @Override
    public Integer convert(ResponseBody value) throws IOException {
        return Integer.valueOf(value.string());
    }
}
