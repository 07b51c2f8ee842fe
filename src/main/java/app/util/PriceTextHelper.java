/*
 * Formats prices for display and writes them into TextViews. It also holds the shared logger and
 * the ping process, which other helpers read and clear.
 */
package app.util;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.beldetra.pda.App;
import com.jushuitan.JustErp.pda.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class PriceTextHelper {
    public static Process process;
    public static final CommonLogger logger = new CommonLogger();

    /**
     * When d2 is null, only the formatted d is shown; otherwise the text is "d/d2". Example: 12.5
     * and 10.0 give "12.5/10", and with z true the first four characters take the error colour.
     */
    public static final void setPriceText(TextView textView, Double d, Double d2, boolean z) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        String formatPrice = formatPrice(d);
        if (d2 == null) {
            textView.setText(formatPrice);
            return;
        }
        String str = formatPrice + "/" + formatPrice(d2);
        SpannableString spannableString = new SpannableString(str);
        if (z) {
            App app = App.instance;
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(app, R.color.md_theme_error)), 0, formatPrice.length(), 33);
        }
        textView.setText(spannableString);
    }

    /**
     * Null gives "". The "#.##" pattern keeps at most two decimals and drops trailing zeros: 10.0
     * becomes "10", and 3.456 becomes "3.46".
     */
    public static final String formatPrice(Double d) {
        if (d == null) {
            return "";
        }
        NumberFormats.decimalFormat.setDecimalSeparatorAlwaysShown(false);
        String format = NumberFormats.decimalFormat.format(d.doubleValue());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
