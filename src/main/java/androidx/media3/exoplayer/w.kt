/*
 * Acts as an event for two player listener sets and as the failure callback of a Google Play
 * services task, with target, code and kind fixed at construction. invoke picks the event by kind;
 * onFailure reads target as an Activity and code as its request code.
 */
package androidx.media3.exoplayer

import android.app.Activity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.chatsdk.chatcorekit.tracking.ChatCoreTracker

// Player listener events selected by kind, and the failure handler of a location settings check.
class w(val target: Any?, val code: Int, val kind: Int) : ListenerSet.Event<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, OnFailureListener {
    override fun invoke(listener: Any?) {
        // Kinds 0 and 1 expect an androidx Player.Listener; any other kind expects the
        // com.google.android.exoplayer2 listener, and a mismatch throws ClassCastException.
        when (kind) {
            0 -> (listener as Player.Listener).onPlayWhenReadyChanged((target as x0).l, code)
            1 -> (listener as Player.Listener).onMediaItemTransition(target as MediaItem?, code)
            else -> (listener as com.google.android.exoplayer2.Player.a_2).onPlayWhenReadyChanged((target as com.google.android.exoplayer2.i0).l, code)
        }
    }

    override fun onFailure(exception: Exception) {
        // The cast comes before the branch, so a non-Activity target throws even when the
        // exception cannot be resolved.
        val activity = target as Activity
        // A resolvable failure starts the system resolution flow, whose result comes back to the
        // activity under code; any other failure, or an error while starting resolution, is only
        // logged.
        if (exception !is ResolvableApiException) ChatCoreTracker.logException(exception, true) else try { exception.startResolutionForResult(activity, code) } catch (e: Exception) { ChatCoreTracker.logException(e, true) }
    }
}
