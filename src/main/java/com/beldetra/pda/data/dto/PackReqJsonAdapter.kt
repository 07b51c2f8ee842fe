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

class PackReqJsonAdapter(moshi: C_2) : k_2<PackReq>() {
    private val options: n_2 = n_2.a("pack_id")
    private val stringAdapter: k_2<String> = moshi.b(String::class.java, x_2.r, "pack_id")
    @Volatile
    private var constructorRef: Constructor<PackReq>? = null

    override fun fromJson(reader: p_2): PackReq {
        reader.d()
        var pack_id: String? = null
        // Every bit starts set and a cleared bit marks a field that was read, so -1 becomes -2
        // (~1) once pack_id arrives.
        var mask0 = -1
        while (reader.p()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> {
                    pack_id = stringAdapter.fromJson(reader)
                    if (pack_id == null) {
                        // A pack_id that is present but null is rejected here instead of being
                        // passed to the constructor.
                        throw f_2.l("pack_id", "pack_id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.j()
        // Equals ~1 only when pack_id was read. Otherwise mask0 and the null go to the reflective
        // constructor.
        if (mask0 == 0x1.inv()) {
            return PackReq(
                pack_id = pack_id!!
            )
        } else {
            val localConstructor: Constructor<PackReq> = this.constructorRef ?:
                PackReq::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, f_2.c).also { this.constructorRef = it }
            return localConstructor.newInstance(
                pack_id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: v_2, value_: PackReq?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.d()
        writer.u("pack_id")
        stringAdapter.toJson(writer, value_.pack_id)
        writer.k()
    }

    override fun toString(): String {
        return a_2.k("GeneratedJsonAdapter(PackReq)", 29)
    }
}
