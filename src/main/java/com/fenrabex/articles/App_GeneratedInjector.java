/*
 * Empty entry-point interface installed in the singleton component; Hilt_App casts the root
 * component to it in onCreate to inject the application.
 */
package com.fenrabex.articles;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = App.class)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface App_GeneratedInjector {
}
