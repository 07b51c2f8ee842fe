package tools

import android.view.View
import app.util.PingCanceller

/** Stop button of the ping page: destroys the running ping process (PingCanceller). */
class PingStopListener : View.OnClickListener {
    override fun onClick(v: View?) {
        PingCanceller.INSTANCE.invoke(v)
    }
}
