/*
 * Looks up localised UI strings by key, first in the words map and then in a lazily built map.
 * When neither map holds the key, it logs a warning and returns an empty string.
 * readPublicWordsJson loads the raw JSON text of the bundled public word list from app assets. It
 * returns "{}" whenever opening, reading or closing the asset fails with an IOException.
 */
package app.util;

import com.beldetra.pda.App;

import app.diff.SendConfigProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Map;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageStrings {
    /**
     * Starts empty and is typed as Object, so every lookup casts it to Map; a later assignment
     * replaces it wholesale.
     */
    public static Object words = kotlin.collections.MapsKt.emptyMap();
    /**
     * Built by SendConfigProvider on the first getValue and then cached, so the fallback map is
     * only computed once a key misses in words.
     */
    public static final kotlin.Lazy lazyWords;

    static {
        SendConfigProvider sendConfigProvider = new SendConfigProvider(12);
        lazyWords = kotlin.LazyKt.lazy(sendConfigProvider);
    }

    public static String getString(String str) {
        // words takes priority: if both maps hold "self_operated", the words entry wins and
        // lazyWords is never touched.
        String str2 = (String) ((Map) words).get(str);
        if (str2 != null) {
            return str2;
        }
        String str3 = (String) ((Map) lazyWords.getValue()).get(str);
        if (str3 == null) {
            String concat = "get language failed, use default -> ".concat(str);
            ((CommonLogger) PriceTextHelper.logger).getClass();
            CommonLogger.logWarning(concat);
        }
        // A key missing from both maps gives "" instead of null, so callers can display the result
        // directly.
        return str3 == null ? "" : str3;
    }

    /** getString under the name its callers use. */
    public static String get(String str) {
        return getString(str);
    }

    public static final String readPublicWordsJson() {
        BufferedReader bufferedReader;
        try {
            App app = App.instance;
            // App.instance supplies the AssetManager; the asset path is fixed and relative to the
            // assets root.
            InputStream open = app.getAssets().open("languages/public_word.json");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader, 8192);
        } catch (IOException e) {
            CommonLogger commonLogger = PriceTextHelper.logger;
            commonLogger.getClass();
            CommonLogger.logError("file copy to local failed", e);
            return "{}";
        }
        String text;
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            int read = bufferedReader.read(buffer);
            // read returns -1 only at end of stream, so the loop copies chunks of up to 8192 chars
            // until then.
            while (read >= 0) {
                stringWriter.write(buffer, 0, read);
                read = bufferedReader.read(buffer);
            }
            text = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } catch (Throwable th) {
            // Close the reader while keeping the original failure
            try {
                // closeFinally closes the reader and attaches any close failure to th as
                // suppressed. Rethrowing th sends an IOException raised while reading to the catch
                // below, which yields "{}"; any other Throwable escapes the method.
                kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            } catch (IOException e) {
                CommonLogger commonLogger = PriceTextHelper.logger;
                commonLogger.getClass();
                CommonLogger.logError("file copy to local failed", e);
                return "{}";
            }
        }
        try {
            // Reached only after a full read; a failing close discards the text just read and
            // returns "{}".
            bufferedReader.close();
            return text;
        } catch (IOException e) {
            CommonLogger commonLogger = PriceTextHelper.logger;
            commonLogger.getClass();
            CommonLogger.logError("file copy to local failed", e);
            return "{}";
        }
    }
}
