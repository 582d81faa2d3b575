// Stands in for kotlinx-coroutines' MutableSharedFlow under the short name the app's code uses (R8 renamed
// it); it is the served library's own type.
package kotlinx.coroutines.flow

typealias t<T> = MutableSharedFlow<T>
