// Stands in for kotlinx.coroutines' DisposableHandle under its renamed name: a() disposes.
package Be

interface Q_2 {
    fun a()
}
