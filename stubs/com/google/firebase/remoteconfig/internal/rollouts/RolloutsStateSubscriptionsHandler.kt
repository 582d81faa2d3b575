// Stands in for Remote Config's rollouts subscriptions handler (Firebase Remote Config is not served):
// it keeps the subscribers and the active rollouts state, and hands each subscriber every state that
// becomes active on its executor, through the library's own delivery task (b_2 kind 0).
package com.google.firebase.remoteconfig.internal.rollouts

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import java.util.concurrent.Executor

class RolloutsStateSubscriptionsHandler(private val executor: Executor) {
    private val subscribers = LinkedHashSet<RolloutsStateSubscriber>()
    private var activeRolloutsState: RolloutsState? = null

    fun registerRolloutsStateSubscriber(subscriber: RolloutsStateSubscriber) {
        subscribers.add(subscriber)
        activeRolloutsState?.let { executor.execute(b_2(0, subscriber, it)) }
    }

    fun publishActiveRolloutsState(state: RolloutsState) {
        activeRolloutsState = state
        for (subscriber in subscribers) executor.execute(b_2(0, subscriber, state))
    }
}
