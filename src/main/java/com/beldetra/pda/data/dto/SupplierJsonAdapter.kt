/*
 * Converts Supplier objects to and from JSON objects keyed by the names in options. fromJson reads
 * keys in any order, keeps each value in a local and records in a bit mask which keys it saw. The
 * mask then picks between the plain constructor and a cached reflective call to the Kotlin
 * defaults constructor, which fills unseen fields with their declared defaults. toJson writes all
 * sixteen fields in a fixed order. Three nullable adapters from the Moshi instance are shared by
 * every field of the matching type.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SupplierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Supplier>() {
    /**
     * The position in this list is the index that selectName returns and that the when branches in
     * fromJson match on. Adding or reordering a name means updating both together.
     */
    private val options = JsonReader.Options.of(
        "co_id_2",
        "created",
        "creator",
        "creator__name",
        "data",
        "email_2",
        "mobile_2",
        "name_1",
        "name_2",
        "outer_id_2",
        "partner_id",
        "remark_1",
        "remark_2",
        "rn__",
        "sort_1",
        "status"
    )

    /**
     * Reused for every String field, not just co_id_2.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "co_id_2"
    )

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "creator"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "partner_id"
    )

    /**
     * Holds the defaults constructor after its first lookup, so later partial objects skip the
     * reflective search. Volatile makes a value written by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Supplier>? = null

    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(").append("Supplier").append(')') }
    }

    override fun fromJson(reader: JsonReader): Supplier {
        reader.beginObject()

        // Starts with all 32 bits set. Each recognized key clears the bit at its option index, so
        // a bit that stays set means the field was absent from the JSON.
        var mask = -1
        var co_id_2: String? = null
        var created: String? = null
        var creator: Int? = null
        var creatorName: String? = null
        var data: String? = null
        var email_2: String? = null
        var mobile_2: String? = null
        var name_1: String? = null
        var name_2: String? = null
        var outer_id_2: String? = null
        var partner_id: Long? = null
        var remark_1: String? = null
        var remark_2: String? = null
        var rn__: Int? = null
        var sort_1: Int? = null
        var status: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the field stays null instead
                    // of taking its empty-string or zero default.
                    co_id_2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    creator = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    creatorName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    email_2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    mobile_2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    name_1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    name_2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    outer_id_2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    partner_id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    remark_1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    remark_2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    rn__ = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    sort_1 = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
            }
        }
        reader.endObject()

        // When all sixteen keys are present the low 16 bits are cleared, leaving 0xFFFF0000. Any
        // missing key leaves its bit set and sends control to the other branch.
        if (mask == 0xFFFF0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Supplier(
                co_id_2,
                created,
                creator,
                creatorName,
                data,
                email_2,
                mobile_2,
                name_1,
                name_2,
                outer_id_2,
                partner_id,
                remark_1,
                remark_2,
                rn__,
                sort_1,
                status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, using a cached reference
            val localConstructorRef = constructorRef
            // The parameter types match the synthetic constructor's signature: the sixteen fields,
            // then the int default mask, then the marker type.
            val localConstructor =
                localConstructorRef
                    ?: Supplier::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

            // For example, JSON holding only creator and status clears bits 2 and 15. The
            // constructor then gets mask 0xFFFF7FFB and uses defaults for the other fourteen
            // fields, so co_id_2 becomes an empty string. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                co_id_2,
                created,
                creator,
                creatorName,
                data,
                email_2,
                mobile_2,
                name_1,
                name_2,
                outer_id_2,
                partner_id,
                remark_1,
                remark_2,
                rn__,
                sort_1,
                status,
                mask,
                null
            )
        }
    }

    /**
     * Writes every field, including null ones, through the same adapters used for reading, so the
     * output keys match options. Whether nulls appear in the output is up to the writer. A null
     * Supplier is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Supplier?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("co_id_2")
        nullableStringAdapter.toJson(writer, value_.co_id_2)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("creator")
        nullableIntAdapter.toJson(writer, value_.creator)
        writer.name("creator__name")
        nullableStringAdapter.toJson(writer, value_.creator__name)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("email_2")
        nullableStringAdapter.toJson(writer, value_.email_2)
        writer.name("mobile_2")
        nullableStringAdapter.toJson(writer, value_.mobile_2)
        writer.name("name_1")
        nullableStringAdapter.toJson(writer, value_.name_1)
        writer.name("name_2")
        nullableStringAdapter.toJson(writer, value_.name_2)
        writer.name("outer_id_2")
        nullableStringAdapter.toJson(writer, value_.outer_id_2)
        writer.name("partner_id")
        nullableLongAdapter.toJson(writer, value_.partner_id)
        writer.name("remark_1")
        nullableStringAdapter.toJson(writer, value_.remark_1)
        writer.name("remark_2")
        nullableStringAdapter.toJson(writer, value_.remark_2)
        writer.name("rn__")
        nullableIntAdapter.toJson(writer, value_.rn__)
        writer.name("sort_1")
        nullableIntAdapter.toJson(writer, value_.sort_1)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
