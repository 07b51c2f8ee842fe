/*
 * Registers a timeout clause on a select: a timeout of zero or less completes the selection at
 * once with Unit, otherwise a task scheduled for the timeout tries to select the clause with Unit.
 */
package ud

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance
import md.a0_2
import md.d0_2

/** 对 `b_2.register` 的函数引用：为 select 注册超时子句。 */
class a_2 : (Any?, Any?, Any?) -> Any? {

    override fun invoke(clause: Any?, select: Any?, param: Any?): Any? {
        clause as b_2
        select as SelectInstance<*>
        val timeout = clause.a
        if (timeout <= 0L) {
            // 超时时间 <= 0 时立即以 Unit 完成选择
            (select as SelectImplementation<*>).u = Unit
            return Unit
        }
        val timeoutTask = Runnable { select.trySelect(clause, Unit) }
        select as SelectImplementation<*>
        val context = select.q
        // The scheduler is the context's interceptor when it is a d0_2, else a0_2.a; the result of
        // t is stored in the select's s.
        val delay = context[ContinuationInterceptor] as? d0_2 ?: a0_2.a
        select.s = delay.t(timeout, timeoutTask, context)
        return Unit
    }

    companion object {
        @JvmField
        val y = a_2()
    }
}
