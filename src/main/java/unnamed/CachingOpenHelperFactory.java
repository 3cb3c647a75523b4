/*
 * Decorates another SQLite open-helper factory. create delegates with the same configuration and
 * wraps the helper it gets back in a WrappedOpenHelper, so each helper carries this factory's
 * cacheHook.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CachingOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final SupportSQLiteOpenHelper.Factory delegate;
    public final OpenHelperHook cacheHook;

    public CachingOpenHelperFactory(SupportSQLiteOpenHelper.Factory delegate,
                                    OpenHelperHook cacheHook) {
        this.delegate = delegate;
        this.cacheHook = cacheHook;
    }

    @Override
    public WrappedOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new WrappedOpenHelper(delegate.create(configuration), cacheHook);
    }
}
