/*
 * Runs one of four unrelated actions on a target object, picked by a: 0 updates a camera flag, 1
 * refreshes repositories, 2 passes a flag to installations, and any other value adjusts a header
 * layout. c holds the target and b is the flag each branch uses.
 */
package androidx.camera.camera2.internal

import com.application.zomato.R
import com.application.zomato.newRestaurant.repository.MenuResSharedModelImpl
import com.google.firebase.installations.FirebaseInstallations
import com.library.zomato.ordering.menucart.repo.MenuCartRepository
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView

/**
 * c must be of the type that a's branch casts to, or run throws ClassCastException.
 */
class s(@JvmField val c: Any, @JvmField val b: Boolean, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                // c 为 Camera2CameraImpl
                val c = c as Camera2CameraImpl
                // The flag is stored first because the check reads it; with b false, G is never
                // called.
                c.x = b
                // 仅在 PENDING_OPEN 或 REOPENING 状态下调用 G(false)
                if (c.x && (c.e == Camera2CameraImpl.InternalState.PENDING_OPEN || c.e == Camera2CameraImpl.InternalState.REOPENING)) {
                    c.G(false)
                }
            }
            1 -> {
                // c 为 MenuResSharedModelImpl
                val c = c as MenuResSharedModelImpl
                // 遍历所有条目并刷新其中的 repository；b 为 false 时跳过 "menu"
                for (entry in c.repositoryMap.entries) {
                    if (entry.key == "menu" && !b) {
                        continue
                    }
                    // Each map value must be a Pair; its second element is refreshed only if
                    // non-null.
                    val pair = entry.value as Pair<*, *>
                    (pair.second as MenuCartRepository?)?.refresh()
                }
            }
            2 -> {
                // c 为 FirebaseInstallations
                val c = c as FirebaseInstallations
                c.c(b)
            }
            else -> {
                // c 为 CrystalHeaderView
                val c = c as CrystalHeaderView
                val f = c.baseOffset
                // 根据 b 决定是否叠加头部布局的高度
                val h = f + if (b && c.headerLayout != null) c.headerLayout!!.height else 0
                // i always equals baseOffset, without the header height.
                val i = c.baseOffset
                // 更新 expanded 状态的约束集
                val constraintSet = c.getConstraintSet(R.id.expanded)
                if (constraintSet != null) {
                    constraintSet.setMargin(R.id.crystal_status, 3, h)
                    constraintSet.setMargin(R.id.crystal_status, 7, i)
                }
                // 请求头部布局重新布局
                if (c.headerLayout != null) {
                    c.headerLayout!!.requestLayout()
                }
            }
        }
    }
}
