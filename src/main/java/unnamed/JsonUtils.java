package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.json.JsonMapper;

import java.io.IOException;

public abstract class JsonUtils {

  /**
   * Static instance of the used json mapper.
   */
  public static final JsonMapper MAPPER = new JsonMapper();

  /**
   * The readers and writers are built once from MAPPER, so configuring MAPPER later does not
   * change them. This writer adds no indentation.
   */
  public static final ObjectWriter COMPACT_WRITER = MAPPER.writer();

  /**
   * Utility constant pointing to the built-in <code>pretty-print</code> JSON writer.
   */
  public static final ObjectWriter PRETTY_WRITER = MAPPER.writer().withDefaultPrettyPrinter();

  /**
   * Generic non-model {@link JsonNode} reader.
   */
  public static final ObjectReader NODE_READER = MAPPER.readerFor(JsonNode.class);

  /**
   * Jackson detects the UTF encoding from the bytes themselves.
   */
  public static JsonNode readTree(final byte[] json) throws IOException {
    return NODE_READER.readValue(json);
  }

  /**
   * Utility method to convert JsonNode into string using used MAPPER.
   * <br><b>Note that this method uses <code>pretty-print</code> variant.</b>
   * @param node json node value to convert
   * @return <code>string</code> representation of node using defined {@link ObjectWriter}
   */
  public static String toPrettyString(final JsonNode node) {
    try {
      return PRETTY_WRITER.writeValueAsString(node);
    } catch (final IOException e) {
      // Rethrown unchecked, so callers get a RuntimeException with the original cause attached.
      throw new RuntimeException(e);
    }
  }

  /**
   * Utility method to convert JsonNode into string using used MAPPER.
   * <br>This method uses <code>compact</code> variant.
   * @param node json node value to convert
   * @return <code>string</code> representation of node using defined {@link ObjectWriter}
   */
  public static String toCompactString(final JsonNode node) {
    try {
      return COMPACT_WRITER.writeValueAsString(node);
    } catch (final IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Unlike the string helpers, this one passes the checked exception on to the caller.
   */
  public static byte[] toBytes(final Object json) throws JsonProcessingException {
    return MAPPER.writeValueAsBytes(json);
  }
}
