// Stands in for Kotlin's Continuation under its renamed name.
package Vc

typealias c_2<T> = kotlin.coroutines.Continuation<T>
