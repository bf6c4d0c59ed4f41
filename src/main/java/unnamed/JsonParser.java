/*
 * Turns file metadata plus a JSON object into a RecordEntry; JSONException propagates.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    RecordEntry parse(FileMetadata fileMetadata, JSONObject jsonObject) throws JSONException;
}
