/*
 * Presents an ordered list of member scopes as one MemberScope, answering each query by asking
 * every scope in the list and combining their answers; the debug name only serves toString.
 */
package app.scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import collections.CollectionUtils;
import descriptors.MemberScope;
import descriptors.ScopeUtils;
import functions.OnViewInputFunction;
import names.FqName;
import runtime.Intrinsics;

public final class ChainedMemberScope implements MemberScope {
    public final List scopes;
    public final String debugName;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up in every query.
     */
    public ChainedMemberScope(List scopes, String debugName) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        this.scopes = scopes;
        this.debugName = debugName;
        scopes.size();
        CollectionUtils.toSet(scopes).size();
    }

    @Override // descriptors.MemberScope
    public final void collectFunctions(FqName fqName, ArrayList result) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        for (MemberScope scope : (List<MemberScope>) scopes) {
            ScopeUtils.addFunctions(scope, fqName, result);
        }
    }

    @Override // descriptors.MemberScope
    public final boolean containsInAllScopes(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        List<MemberScope> memberScopes = scopes;
        if (!memberScopes.isEmpty()) {
            for (MemberScope memberScope : memberScopes) {
                if (!ScopeUtils.contains(memberScope, fqName)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // descriptors.MemberScope
    public final Collection collectContributed(FqName fqName, OnViewInputFunction filter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Set mutableSetOf = new HashSet();
        for (MemberScope memberScope : (List<MemberScope>) scopes) {
            Collection collectContributed = memberScope.collectContributed(fqName, filter);
            mutableSetOf.addAll(collectContributed);
        }
        return mutableSetOf;
    }

    @Override
    public final String toString() {
        return debugName;
    }
}
