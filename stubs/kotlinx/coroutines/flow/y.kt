// Stands in for kotlinx-coroutines' MutableStateFlow under the short name the app's code uses (R8 renamed
// it); it is the served library's own type.
package kotlinx.coroutines.flow

typealias y<T> = MutableStateFlow<T>
