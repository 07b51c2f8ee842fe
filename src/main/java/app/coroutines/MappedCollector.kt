/*
 * Reads the property transform from each incoming value through KProperty1.get and emits the
 * result to delegate; both kind branches forward it the same way.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

// 値を変換してから下流へ渡すcollector
class MappedCollector(
    val delegate: FlowCollector<Any?>,
    val transform: KProperty1<Any?, Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val transformed = transform.get(value)
        when (kind) {
            0 -> {
                delegate.emit(transformed)
            }

            else -> {
                delegate.emit(transformed)
            }
        }
    }
}
