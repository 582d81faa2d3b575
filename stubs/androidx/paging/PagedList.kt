// Stands in for paging's PagedList (androidx.paging, not served): a list of loaded items.
package androidx.paging

open class PagedList<T>(private val loaded: List<T>) : AbstractList<T>() {
    override val size get() = loaded.size

    override fun get(index: Int) = loaded[index]
}
