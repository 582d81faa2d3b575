// Stands in for kotlinx-coroutines' Channel under the short name the app's code uses (R8 renamed it);
// it is the served library's own type.
package kotlinx.coroutines.channels

typealias d_2<E> = Channel<E>
