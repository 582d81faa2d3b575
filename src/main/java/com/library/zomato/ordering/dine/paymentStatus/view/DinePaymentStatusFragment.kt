package com.library.zomato.ordering.dine.paymentStatus.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The dine-in payment status page; a toggle shows or hides the table's active orders. */
class DinePaymentStatusFragment : Fragment() {
    var presenter: Presenter? = Presenter()

    /** The actions the page's buttons asked for. */
    class Presenter {
        val actionEvent = MutableLiveData<ActionItemData?>()

        fun handleClickAction(action: ActionItemData?) {
            actionEvent.value = action
        }
    }

    var isActiveOrdersExpanded = false
    lateinit var activeOrdersRv: RecyclerView
    lateinit var activeOrderRvTopIcon: View
    lateinit var pageHeaderIcon: View
    lateinit var pageAlphaView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        activeOrdersRv = RecyclerView(context)
        activeOrderRvTopIcon = View(context)
        pageHeaderIcon = View(context)
        pageAlphaView = View(context).apply { visibility = View.GONE }
        return FrameLayout(context).apply {
            listOf(pageHeaderIcon, activeOrdersRv, activeOrderRvTopIcon, pageAlphaView).forEach { addView(it) }
        }
    }

    /**
     * The animation of the list ([forList]) or its icon ([forIcon]) for a toggle from [isExpanded]: collapsing
     * slides it up and fades it out, expanding the reverse; one step per order of 60 ms.
     */
    fun getToggleAnimation(isExpanded: Boolean, orders: List<Any>, forList: Boolean, forIcon: Boolean): Animation {
        val duration = 200L + 60L * orders.size
        val animation = if (forList) {
            TranslateAnimation(0f, 0f, if (isExpanded) 0f else -activeOrdersRv.height.toFloat(), if (isExpanded) -activeOrdersRv.height.toFloat() else 0f)
        } else {
            AlphaAnimation(if (isExpanded) 1f else 0f, if (isExpanded) 0f else 1f)
        }
        return animation.apply {
            this.duration = duration
            fillAfter = true
        }
    }
}
