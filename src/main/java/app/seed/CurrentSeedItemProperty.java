/*
 * Gives read and write access to the currentSeedItem field of any SeedViewState through a shared
 * Kotlin property-reference instance.
 */
package app.seed;

import com.beldetra.pda.data.dto.SkuItem;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CurrentSeedItemProperty extends MutablePropertyReference1Impl {
    /**
     * Shared instance; get and set both cast their target to SeedViewState and throw
     * ClassCastException for any other object.
     */
    public static final CurrentSeedItemProperty CURRENT_SEED_ITEM = new CurrentSeedItemProperty(SeedViewState.class, "currentSeedItem", "getCurrentSeedItem()Lcom/beldetra/pda/data/dto/SkuItem;");

    public CurrentSeedItemProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SeedViewState) obj).currentSeedItem;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((SeedViewState) obj).currentSeedItem = (SkuItem) obj2;
    }
}
