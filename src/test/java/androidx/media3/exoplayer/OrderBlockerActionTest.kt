/*
 * Tests how one blocker is handled through a BlockerActionHandler. Its listener records clicked
 * actions, its trailing lambda counts dismissals, and its scratch-card helper gets a communicator
 * that returns nothing. The act helper wraps a config and its payload in BlockerItemData, then
 * runs the s0 built from them with 14 and the handler. A click_action blocker with an id and a ttl
 * is expected to pass its action to the listener and store a count and a config under keys built
 * from the id. Any other type is expected only to dismiss.
 */
package androidx.media3.exoplayer

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.crystal.util.BlockerActionHandler
import com.zomato.crystal.util.ScratchCardBlockerHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerConfigData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardType1ViewHolder
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderBlockerActionTest {
    /**
     * Shared by both steps of the test; each click action appends its payload here.
     */
    private val picked = mutableListOf<ActionItemData?>()
    private var dismissed = 0
    /**
     * The trailing lambda counts dismissals; the later check that equals 1 shows the click_action
     * step did not close the blocker.
     */
    private val handler = BlockerActionHandler(
        object : BlockerActionHandler.Listener {
            override fun handleClickAction(action: ActionItemData?) {
                picked += action
            }
        },
        ScratchCardBlockerHelper(object : ScratchCardBlockerHelper.Communicator {
            override fun getIntroAnimView(): ScratchCardIntroAnimView? = null
            override fun getCurrentState() = 0
            override fun getSnippet(snippetId: String?): ScratchCardType1ViewHolder? = null
            override fun updateSnippet(data: SnippetResponseData?, snippetId: String?, animate: Boolean) {}
        }),
    ) { dismissed++ }

    /**
     * data is the blocker payload; for click_action it is the ActionItemData that is expected to
     * reach the listener.
     */
    private fun act(config: BlockerConfigData, data: java.io.Serializable?) =
        s0(config, 14, handler, BlockerItemData(config, data)).run()

    @Test
    fun clickActionGoesToTheListenerAndTheBlockerIsRememberedWithItsTtl() {
        val action = ActionItemData("open_menu")
        act(BlockerConfigData("b1", "click_action", 3600L), action)
        assertEquals(listOf(action), picked)
        assertEquals(1, BasePreferencesManager.getInt("BLOCKER_ITEM:b1", 0))
        // The stored config must be digits, a colon and the ttl, so with ttl 3600 only the part
        // after the colon is checked exactly.
        assertTrue(BasePreferencesManager.getString("BLOCKER_ITEM_CONFIG:b1", null)!!.matches(Regex("\\d+:3600")))

        // Any other type only closes the blocker; without an id or a ttl nothing is stored.
        act(BlockerConfigData(null, "info", 60L), null)
        assertEquals(1, dismissed)
        // A null id would give the key BLOCKER_ITEM_CONFIG:null; no value under it shows that
        // nothing was stored.
        assertNull(BasePreferencesManager.getString("BLOCKER_ITEM_CONFIG:null", null))
    }
}
