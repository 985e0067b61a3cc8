package com.a.a.g;

/** Glide's com.bumptech.glide.request.RequestListener under its R8 name: a = onResourceReady / onLoadFailed. */
public interface d<R> {
    boolean a(com.a.a.c.b.p e, Object model, com.a.a.g.a.h<R> target, boolean isFirstResource);

    boolean a(R resource, Object model, com.a.a.g.a.h<R> target, com.a.a.c.a_2 dataSource, boolean isFirstResource);
}
