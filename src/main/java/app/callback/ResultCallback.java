/*
 * Contract for receiving a result delivered as a Bundle through onResult.
 */
package app.callback;

import android.os.Bundle;

public interface ResultCallback {

    void onResult(Bundle data);
}
