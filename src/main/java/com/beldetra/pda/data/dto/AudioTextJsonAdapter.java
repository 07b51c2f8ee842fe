/*
 * Converts between a JSON object with "language" and "text" string members and an AudioText value,
 * handing each string to one Moshi String adapter obtained at construction. Reading matches member
 * names against a prebuilt options table, rejects members that are null or absent, and skips
 * unknown keys. Writing emits both members in a fixed order.
 */
package com.beldetra.pda.data.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

public final class AudioTextJsonAdapter extends JsonAdapter<AudioText> {

    /**
     * The index order matters: selectName returns 0 for "language" and 1 for "text", and the
     * switch in fromJson depends on that.
     */
    public final JsonReader.Options options = JsonReader.Options.of("language", "text");
    public final JsonAdapter<String> stringAdapter;

    public AudioTextJsonAdapter(@NonNull Moshi moshi) {
        // One adapter serves both members because both are plain Strings with no qualifier
        // annotations; "language" only names the member in error messages.
        stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "language");
    }

    @Nullable
    @Override
    public AudioText fromJson(@NonNull JsonReader reader) throws IOException {
        String language = null;
        String text = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, so unknown keys fall to the skip
            // branch; e.g. {"language":"en","extra":1,"text":"hi"} yields AudioText("en","hi").
            switch (reader.selectName(options)) {
                case 0: {
                    language = stringAdapter.fromJson(reader);
                    if (language == null) {
                        throw Util.unexpectedNull("language", "language", reader);
                    }
                    break;
                }
                case 1: {
                    text = stringAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                    break;
                }
                case -1: {
                    // Both the name and its value must be skipped so the reader sits at the next
                    // member.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                default:
                    break;
            }
        }
        reader.endObject();

        // This catches a member that never appeared; a member that was present but explicitly null
        // already threw inside the loop.
        if (language == null) {
            throw Util.missingProperty("language", "language", reader);
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        return new AudioText(language, text);
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable AudioText value) throws IOException {
        // Null is rejected rather than written as JSON null; callers that need null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }

        writer.beginObject();
        writer.name("language");
        stringAdapter.toJson(writer, value.getLanguage());
        writer.name("text");
        stringAdapter.toJson(writer, value.getText());
        writer.endObject();
    }

    @NonNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AudioText)";
    }
}
