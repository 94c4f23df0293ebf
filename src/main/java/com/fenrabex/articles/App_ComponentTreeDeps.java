/*
 * Empty marker whose @ComponentTreeDeps annotation registers a Hilt component tree.
 */
package com.fenrabex.articles;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {
}
