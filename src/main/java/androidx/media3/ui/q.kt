/*
 * Reacts to layout changes in two ways, chosen by kind. Any nonzero kind watches the chat window's
 * bottom edge and posts a runnable with the pixel shift whenever that edge moves. Kind 0 compares
 * the root's inner size with the space the center, bottom and side views need, and from that
 * decides minimal mode. It posts work when that mode flips, or, outside minimal mode, when the
 * width changed. Work is posted rather than run inline, so it runs after the current layout pass.
 */
package androidx.media3.ui

import android.view.View
import android.view.ViewGroup
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow

class q(
    val target: Any?, 
    val kind: Int
) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            if (kind != 0) {
                val chatWindow = target as ChatWindow
                // A positive value means the bottom edge moved up. For example, an old bottom of
                // 1800 and a new bottom of 1200 give 600.
                val bottomPx = oldBottom - bottom
                // Any nonzero shift posts, in either direction, and an unchanged bottom posts
                // nothing.
                if (Math.abs(bottomPx) > 0) {
                    chatWindow.post(androidx.core.content.res.g_2(bottomPx, chatWindow))
                }
                return
            }
            
            val layoutManager = target as t
            val viewLayout = layoutManager.a
            // Padding is removed so that only the usable inner area is compared.
            val realWidth = viewLayout.width - viewLayout.paddingLeft - viewLayout.paddingRight
            val realHeight = viewLayout.height - viewLayout.paddingBottom - viewLayout.paddingTop

            val centerView = layoutManager.c
            // The width from t.d has the center view's horizontal padding taken off, and a null
            // center view subtracts nothing.
            val largeWidth = t.d(centerView) - (if (centerView != null) centerView.paddingLeft + centerView.paddingRight else 0)
            var centerHeight = 0
            if (centerView != null) {
                centerHeight = centerView.height
                val layoutParams = centerView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // Margins are counted only when the params are MarginLayoutParams.
                    centerHeight += layoutParams.topMargin + layoutParams.bottomMargin
                }
            }
            val largeHeight = centerHeight - (if (centerView != null) centerView.paddingTop + centerView.paddingBottom else 0)

            val sideWidth = t.d(layoutManager.i)
            // The required width is the larger of the center width and the two side widths added
            // together.
            val checkWidth = Math.max(largeWidth, t.d(layoutManager.k) + sideWidth)
            
            val bottomView = layoutManager.d
            var finalHeight = 0
            if (bottomView != null) {
                finalHeight = bottomView.height
                val layoutParams = bottomView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    finalHeight += layoutParams.topMargin + layoutParams.bottomMargin
                }
            }

            // Minimal mode is used when the controls do not fit into the available space.
            val minimalMode = !(realWidth > checkWidth && realHeight > finalHeight * 2 + largeHeight)
            // Example: width 400 against 300, and height 500 against 100 * 2 + 250 = 450, fits, so
            // minimal mode is off. A height of 440 would turn it on. Work is posted only when A
            // flips, so repeated layouts with the same result post nothing.
            if (layoutManager.A != minimalMode) {
                layoutManager.A = minimalMode
                view.post(androidx.activity.b_2(layoutManager, 13))
            }

            val widthChanged = right - left != oldRight - oldLeft
            // Nothing more is posted in minimal mode, or when the width is the same as before.
            if (layoutManager.A || !widthChanged) {
                return
            }
            view.post(p(layoutManager, 1))
        }
    }
