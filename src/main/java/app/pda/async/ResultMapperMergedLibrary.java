// R8 merged these library mappings into app.pda.async.ResultMapper: a kotlinx.coroutines type check
// (9), an okhttp/okio mapping (19) and androidx.navigation internals (24, 27, 28). They are moved
// here word for word and stay out of the build: they reach library internals that no public API
// offers, and no project code builds these opcodes.
package app.pda.async;

final class ResultMapperMergedLibrary {
    public final int opcode;

    ResultMapperMergedLibrary(int opcode) {
        this.opcode = opcode;
    }

    public final Object invoke(Object argument) {
        switch (opcode) {
            case 9: {
                return argument instanceof md.t_2 ? (md.t_2) argument : null;
            }
            case 19: {
                pe.j_2 entry = (pe.j_2) argument;
                return l4.j_2.c(entry.a);
            }
            case 24: {
                return new s1.l_2();
            }
            case 27: {
                s1.t_2 destination = (s1.t_2) argument;
                return destination.s;
            }
            case 28: {
                s1.t_2 destination = (s1.t_2) argument;
                Object node = null;
                // Only a graph yields a node; any other destination gives null.
                if (destination instanceof s1.u_2) {
                    s1.u_2 graph = (s1.u_2) destination;
                    node = graph.h(graph.w.a);
                }
                return node;
            }
        }
        return argument;
    }
}
