/*
 * Combines the VersionInfo entries from the container into one "name/version" string, built once
 * in the constructor, and each call to a() appends the entries held by VersionInfoStore at that
 * moment. getComponent registers createComponent as the factory, which passes the set from
 * componentContainer.f(VersionInfo.class) and the store from VersionInfoStore.a().
 */
package app.version;

import P4.Component;
import P4.ComponentContainer;
import P4.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements LibraryVersion {
    private final String version;
    private final VersionInfoStore versionInfoStore;

    LibraryVersionComponent(Set set, VersionInfoStore versionInfoStore) {
        this.version = buildVersionString(set);
        this.versionInfoStore = versionInfoStore;
    }

    public static Component getComponent() {
        return Component.e(LibraryVersion.class).b(Dependency.o(VersionInfo.class)).f(componentContainer -> LibraryVersionComponent.createComponent(componentContainer)).d();
    }

    private static LibraryVersion createComponent(ComponentContainer componentContainer) {
        return new LibraryVersionComponent(componentContainer.f(VersionInfo.class), VersionInfoStore.a());
    }

    // Joins the entries as "name/version" separated by spaces.
    private static String buildVersionString(Set set) {
        boolean hasMore;
        StringBuilder builder = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            VersionInfo versionInfo = (VersionInfo) it.next();
            builder.append(versionInfo.b());
            builder.append('/');
            builder.append(versionInfo.c());
            // A space is added only when another entry follows, so nothing trails the last one;
            // entries (n1, v1) and (n2, v2) give "n1/v1 n2/v2", an empty set gives "", and the
            // order follows the set's iterator.
            hasMore = it.hasNext();
            while (hasMore) {
                builder.append(' ');
                break;
            }
        }
        return builder.toString();
    }

    @Override
    public String a() {
        // With an empty store the cached string is returned as is; otherwise the store's entries
        // are rebuilt on every call and appended after one space, for example "n1/v1 n2/v2 n3/v3"
        // when the store holds (n3, v3). The space is added even when the cached string is empty.
        if (this.versionInfoStore.b().isEmpty()) {
            return this.version;
        }
        String await = this.version;
        String version = LibraryVersionComponent.buildVersionString(this.versionInfoStore.b());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(await);
        stringBuilder.append(" ");
        stringBuilder.append(version);
        return stringBuilder.toString();
    }
}
