/*
 * Wraps Glide's RequestOptions so that each builder call returns AppRequestOptions instead of the
 * base type, which lets callers chain options without casts. Each override calls the superclass
 * method of the same name and casts its result; nothing is stored or changed here. The cast holds
 * because the Glide base methods return either this same object or a clone of it, and Object.clone
 * keeps the runtime class. Calls follow Glide's rules. After lock(), further changes are rejected
 * unless autoClone() was used, and with autoClone each change acts on a fresh copy, so results
 * must be kept.
 */
package app.api;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Values set in the argument replace those already held here; the cast result is this
        // object, or its clone when autoClone is on.
        return (AppRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        // Locks this object, and later modifying calls then work on a copy instead of throwing, so
        // a shared default can be extended without changing it.
        return (AppRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public AppRequestOptions lock() {
        // After this, Glide rejects further modifying calls on this object with an exception
        // unless autoClone was set; clone() gives an unlocked copy.
        return (AppRequestOptions) super.lock();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions dontTransform() {
        // Drops every transformation set so far, including any set by the fit and crop calls
        // below.
        return (AppRequestOptions) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public <T> AppRequestOptions transform(
            @NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // Required transform for one resource class: Glide fails the load if the decoded resource
        // of that class cannot take it, unlike optionalTransform.
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> AppRequestOptions optionalTransform(
            @NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // Same as transform for the class, except that a resource the transformation cannot apply
        // to loads untransformed rather than failing.
        return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public final AppRequestOptions optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @SafeVarargs
    @Deprecated
    @NonNull
    @Override
    @CheckResult
    public final AppRequestOptions transforms(
            @NonNull Transformation<Bitmap> ... transformations) {
        return (AppRequestOptions) super.transforms(transformations);
    }

    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final AppRequestOptions transform(
            @NonNull Transformation<Bitmap> ... transformations) {
        // Several transformations are combined into one and applied in the order given.
        return (AppRequestOptions) super.transform(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions transform(
            @NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions circleCrop() {
        // This and the other fit and crop calls set a Bitmap transformation; their optional
        // variants leave resources that cannot take it unchanged instead of failing the load.
        return (AppRequestOptions) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public final AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions timeout(@IntRange(from = 0) int value) {
        // Timeout in milliseconds for the network fetch; the annotation requires 0 or more.
        return (AppRequestOptions) super.timeout(value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // Chooses the frame at this time, in microseconds, when the source is a video.
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100, used together with encodeFormat when Glide encodes bitmaps for
        // its cache.
        return (AppRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> AppRequestOptions set(@NonNull Option<T> option, @NonNull T t) {
        return (AppRequestOptions) super.set(option, t);
    }

    @CheckResult
    @Override
    public AppRequestOptions clone() {
        // Unlike the other overrides this one is not @NonNull; the copy comes back unlocked, so it
        // can be changed even if this object was locked.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions override(int width) {
        // The single-argument form uses the width for both sides, so override(300) asks for
        // 300x300.
        return (AppRequestOptions) super.override(width);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions error(@DrawableRes int resId) {
        return (AppRequestOptions) super.error(resId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions fallback(@DrawableRes int resId) {
        return (AppRequestOptions) super.fallback(resId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions placeholder(@DrawableRes int resId) {
        return (AppRequestOptions) super.placeholder(resId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        // When true, the request is served only from cache and fails rather than fetching the
        // source.
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0f, to = 1.0f) float sizeMultiplier) {
        // Scales the target size by a factor from 0 to 1; for example, 0.5 on a 400x400 target
        // loads at 200x200.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }
}
