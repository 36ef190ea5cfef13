/*
 * Builds components that provide VersionInfo entries, either from a fixed name and version or from
 * a value that an extractor derives from the Context held by the container.
 */
package app.version;

import P4.Component;
import P4.ComponentContainer;
import P4.Dependency;

import android.content.Context;

public abstract class LibraryComponents {
    public static Component createLibraryComponent(String name,String version){
        return Component.l(VersionInfo.a(name,version),VersionInfo.class);
    }

    public static Component createExtractedComponent(String name, ValueExtractor extractor) {
        // Context.class is passed to Dependency.l and the same class is fetched from the container
        // in extractVersion; the extractor runs only when the factory lambda is invoked, not when
        // this method returns.
        return Component.m(VersionInfo.class).b(Dependency.l(Context.class)).f((componentContainer) -> {
            return LibraryComponents.extractVersion(name, extractor, componentContainer);
        }).d();
    }

    private static VersionInfo extractVersion(String name, ValueExtractor extractor, ComponentContainer componentContainer){
        Context context = (Context)componentContainer.a(Context.class);
        return VersionInfo.a(name,extractor.extract(context));
    }

    public interface ValueExtractor {
        String extract(Object value);
    }
}
