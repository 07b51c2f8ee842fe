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

class SeedWaveReqJsonAdapter(moshi: C_2) : k_2<SeedWaveReq>() {
    private val options: n_2 = n_2.a("w_id", "cart")
    private val nullableStringAdapter: k_2<String?> = moshi.b(String::class.java, x_2.r, "w_id")
    @Volatile
    private var constructorRef: Constructor<SeedWaveReq>? = null

    override fun fromJson(reader: p_2): SeedWaveReq {
        reader.d()
        // These null starting values only matter for keys that appear. Absent keys keep their bit
        // set in mask0.
        var w_id: String? = null
        var cart: String? = null
        // Bit 0 tracks w_id and bit 1 tracks cart. Reading both gives -4 (~3), and reading only
        // cart gives -3.
        var mask0 = -1
        while (reader.p()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> {
                    w_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.j()
        // An explicit JSON null stays null here. A missing key instead takes the class default of
        // an empty string through the mask-driven constructor.
        if (mask0 == 0x3.inv()) {
            return SeedWaveReq(
                w_id = w_id,
                cart = cart
            )
        } else {
            val localConstructor: Constructor<SeedWaveReq> = this.constructorRef ?:
                SeedWaveReq::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, f_2.c).also { this.constructorRef = it }
            return localConstructor.newInstance(
                w_id,
                cart,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: v_2, value_: SeedWaveReq?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.d()
        writer.u("w_id")
        nullableStringAdapter.toJson(writer, value_.w_id)
        writer.u("cart")
        nullableStringAdapter.toJson(writer, value_.cart)
        writer.k()
    }

    override fun toString(): String {
        return a_2.k("GeneratedJsonAdapter(SeedWaveReq)", 33)
    }
}
