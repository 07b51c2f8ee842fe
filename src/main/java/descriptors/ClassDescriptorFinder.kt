package descriptors

object ClassDescriptorFinder {

    /**
     * Returns the [wc.c_2] picked by [ea.o_2.o0] from the values held by the module's [mb.y_2] capability.
     */
    fun jb.y_2.findFirstProvider(): wc.c_2? {
        // The capability's value must be a List, or the cast throws.
        val iterable = zd.a_2.a((t(ib.g_2.f) as mb.y_2).u, mb.y_2.x[0]) as List<*>
        val list = ArrayList<wc.c_2>()
        // Elements of other types are dropped.
        for (element in iterable) {
            if (element is wc.c_2) {
                list.add(element)
            }
        }
        // The result may be null.
        return ea.o_2.o0(list) as wc.c_2?
    }

    /**
     * Returns whether the containing class is a key of [ib.d_2.j], checked only when [jb.c_2.P] is 1.
     */
    fun jb.c_2.hasCacheEntry(): Boolean {
        var found = false
        // Any other P() value returns false without reading the map.
        if (P() == 1) {
            val classDescriptor = q_3() as jb.e_2
            // loads ib.d_2 before its map is read
            ib.d_2.a
            val classId = lc.e_2.g(classDescriptor)
            if (ib.d_2.j.containsKey(classId)) {
                found = true
            }
        }
        return found
    }
}
