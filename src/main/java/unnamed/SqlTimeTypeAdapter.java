/*
 * Gson type adapter that turns java.sql.Time values into JSON strings and back through one
 * DateFormat. FACTORY offers it only for the exact Time raw type, so Gson moves on to other
 * factories for every other type. SimpleDateFormat keeps mutable state while parsing and
 * formatting, so reads and writes lock the adapter. JSON null maps to a null Time in both
 * directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson serializationContext, TypeToken<T> typeToken) {
            // Each create call makes a new adapter; subclasses of Time fail the equality test.
            return typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter() : null;
        }
    };
    public final DateFormat timeFormat = new SimpleDateFormat("");

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        Time timeFromString;
        synchronized (this) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                timeFromString = null;
            } else {
                try {
                    // The millisecond value of the parsed Date becomes the Time.
                    timeFromString = new Time(this.timeFormat.parse(jsonReader.nextString()).getTime());
                } catch (ParseException e) {
                    // Parse failures reach Gson callers as JsonSyntaxException, with the
                    // ParseException as the cause.
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return timeFromString;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Time time = (Time) obj;
        synchronized (this) {
            // A null Time is written as JSON null.
            jsonWriter.value(time == null ? null : this.timeFormat.format(time));
        }
    }
}
