/*
 * Keeps Koin scopes by id and the set of known scope qualifiers, and seeds both with a root scope
 * at construction, so the "_root_" entry is present before any other scope is added.
 */
package di.koin

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q
import org.koin.core.scope.Scope

class ScopeRegistry(_koin: Koin) {
    val koin = _koin
    val scopeQualifiers = hashSetOf<Qualifier>()
    /**
     * A concurrent map, while scopeQualifiers is a plain hash set.
     */
    val scopes = ConcurrentHashMap<String, Scope>()
    val rootScope = Scope(rootQualifier, id = "_root_", isRoot = true, _koin)

    /**
     * Runs after the property initializers above, so rootScope already exists when it is
     * registered.
     */
    init {
        scopeQualifiers.add(rootScope.scopeQualifier)
        scopes[rootScope.id] = rootScope
    }

    companion object {

        val rootQualifier = _q("_root_")
    }
}
