package cursor

import android.widget.TextView
import java.lang.reflect.Field

/** TextView's cursor drawable field, looked up once; null where the platform has none. */
object CursorHolder {
    @JvmField
    val cursorField: Field? = try {
        TextView::class.java.getDeclaredField("mCursorDrawableRes")
    } catch (e: Exception) {
        null
    }
}
