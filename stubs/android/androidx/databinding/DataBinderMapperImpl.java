// Stand-in for the data-binding runtime (androidx.databinding), which the registry doesn't serve.
package androidx.databinding;

/** The mapper of the whole app: the app module's mapper and, through it, its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Found by name, as the runtime finds a feature module's mapper, so that the runtime
        // builds even while the app's mapper is left out of the build.
        try {
            addMapper((DataBinderMapper) Class.forName("com.beldetra.pda.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // No app mapper: no data-binding layout can be bound.
        }
    }
}
