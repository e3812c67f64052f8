package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * The message window that BaseFragment.showMessage adds under the "toast" tag: it shows msg for a
 * moment, then each message queued in msgList in turn, and closes when none is left.
 */
class ToastWindow(private val ctx: Context) : DialogFragment() {
    var msg: String? = null
    val msgList = mutableListOf<String>()
    /**
     * text is null until onCreateView. An earlier updateMsg changes no text but still starts the
     * timer.
     */
    private var text: TextView? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(ctx).apply { gravity = Gravity.CENTER; setPadding(32, 24, 32, 24); this@ToastWindow.text = this }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        text?.text = msg
    }

    fun updateMsg() {
        text?.text = msg
        // Dropping the pending step means a second call restarts the 2 second wait instead of
        // queueing a second advance.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            msg = if (msgList.isEmpty()) null else msgList.removeAt(0)
            // Messages are taken oldest first. Dismissing with state loss allowed avoids a throw
            // once the host state is saved.
            if (msg == null) dismissAllowingStateLoss() else updateMsg()
        }, 2000)
    }
}
