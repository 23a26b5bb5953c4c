/*
 * Glide's generated entry point for the app: each configuration hook is forwarded to one
 * MyAppGlideModule instance, no modules are excluded, and request managers come from
 * GlideRequestManagerFactory.
 */
package com.bumptech.glide;

import app.glide.GlideRequestManagerFactory;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.raltetro.mirrar.mirrar.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  public final MyAppGlideModule myAppGlideModule = new MyAppGlideModule();

  public GeneratedAppGlideModuleImpl(Context context) {
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.raltetro.mirrar.mirrar.MyAppGlideModule");
    }
  }

  @Override
  public void applyOptions(
      @NonNull Context context, @NonNull GlideBuilder builder) {
    myAppGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    myAppGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Whether Glide also reads modules declared in the manifest is left to MyAppGlideModule.
    return myAppGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set, so no other module is excluded from Glide's setup.
    return Collections.emptySet();
  }

  @NonNull
  @Override
  public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // A new factory on each call, so Glide builds its request managers through the app's
    // GlideRequestManagerFactory instead of its default.
    return new GlideRequestManagerFactory();
  }
}
