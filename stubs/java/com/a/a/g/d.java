package com.a.a.g;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's com.bumptech.glide.request.RequestListener under its R8 name: a = onLoadFailed / onResourceReady.
 * Glide's callbacks hand on to them with the R8-named types (no target: the app does not read it).
 */
public interface d<R> extends RequestListener<R> {
    boolean a(com.a.a.c.b.p e, Object model, com.a.a.g.a.h<R> target, boolean isFirstResource);

    boolean a(R resource, Object model, com.a.a.g.a.h<R> target, com.a.a.c.a_2 dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return a(e == null ? null : new com.a.a.c.b.p(e), model, null, isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return a(resource, model, null, com.a.a.c.a_2.valueOf(dataSource.name()), isFirstResource);
    }
}
