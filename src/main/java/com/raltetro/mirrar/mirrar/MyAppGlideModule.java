/*
 * Marks this empty AppGlideModule for Glide's annotation processor, keeping Glide's default
 * configuration.
 */
package com.raltetro.mirrar.mirrar;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

}
