package com.zomato.commons.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

<<<<<<< HEAD
/** A LiveData that hands each value set to one observer once, not again on re-subscription. */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
=======
/** A LiveData for one-shot events: each value set reaches the observer once. */
class SingleLiveEvent<T> : MutableLiveData<T>() {

>>>>>>> 75b4d41 (Pay-at-restaurant cart and dining search tabs: ZomatoPayV3CartActivity, its fragment and view model, amount filter, header, RetainTabWithFilterRefresh, tests)
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
<<<<<<< HEAD
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
=======
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
>>>>>>> 75b4d41 (Pay-at-restaurant cart and dining search tabs: ZomatoPayV3CartActivity, its fragment and view model, amount filter, header, RetainTabWithFilterRefresh, tests)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
