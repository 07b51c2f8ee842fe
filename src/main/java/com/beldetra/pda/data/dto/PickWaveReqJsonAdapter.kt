package com.beldetra.pda.data.dto

import E4.x_2
import java.lang.reflect.Constructor
import q4.C_2
import q4.k_2
import q4.n_2
import q4.p_2
import q4.v_2
import r4.f_2
import y0.a_2

class PickWaveReqJsonAdapter(moshi: C_2) : k_2<PickWaveReq>() {
    private val options: n_2 = n_2.a("v")
    private val nullableLongAdapter: k_2<Long?> = moshi.b(Long::class.javaObjectType, x_2.r, "v")
    @Volatile
    private var constructorRef: Constructor<PickWaveReq>? = null

    override fun fromJson(reader: p_2): PickWaveReq {
        reader.d()
        var v: Long? = null
        // Bit 0 clears whenever v is read, even when its value is null, so -1 becomes -2.
        var mask0 = -1
        while (reader.p()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> {
                    v = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.j()
        // Taken whenever the key appeared. An absent key keeps bit 0 set and goes through the
        // reflective constructor with mask0.
        if (mask0 == 0x1.inv()) {
            return PickWaveReq(
                v = v
            )
        } else {
            // Looked up once and then reused. Concurrent first calls may each look it up and store
            // an equivalent constructor.
            val localConstructor: Constructor<PickWaveReq> = this.constructorRef ?:
                PickWaveReq::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaPrimitiveType, f_2.c).also { this.constructorRef = it }
            return localConstructor.newInstance(
                v,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: v_2, value_: PickWaveReq?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.d()
        writer.u("v")
        nullableLongAdapter.toJson(writer, value_.v)
        writer.k()
    }

    override fun toString(): String {
        return a_2.k("GeneratedJsonAdapter(PickWaveReq)", 33)
    }
}
